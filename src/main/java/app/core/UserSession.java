/*
 * Holds the user's session as one lazily created shared instance. init loads the stored project id
 * and cookie, opens the Room user database and sets the public key. Login state is simply a
 * non-empty cookie. Project id, project name and upper limit are loaded from preferences on the
 * first get and written through on each set, while the avatar is exposed as LiveData. A separate
 * in-memory map backs the cached int and float accessors, and their writes are mirrored to
 * preferences.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import cn.jpush.android.api.JPushInterface;

import com.quavonex.common.room.UserDatabase;
import com.quavonex.common.util.SpUtil;

public class UserSession {

    private String baseUrl = "";

    private Application application;

    private String cookie;

    private String nickName;

    private MutableLiveData<String> avatar = new MutableLiveData<>("");

    public UserDatabase database;

    private String deviceId = "";

    private String defaultAvatar = "";

    public String publicKey;


    private boolean oneKeyLoginEnabled = false;

    private Integer projectId;

    private String projectName;

    private Float upperLimit;

    public String getBaseUrl() {
        return baseUrl;
    }

    public static UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public String getCookie() {
        return cookie;
    }

    public String getDefaultAvatar() {
        return defaultAvatar == null ? "" : defaultAvatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public LiveData<String> getAvatar() {
        return avatar;
    }

    public void setProjectId(int projectId) {
        if (this.projectId == projectId) return;
        SpUtil.putInt("sp_key_project_id", projectId);
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        SpUtil.putString("sp_key_project_name", projectName);
        this.projectName = projectName;
    }

    public void setUpperLimit(float upperLimit) {
        SpUtil.putFloat("SP_KEY_UPPER_LIMIT", upperLimit);
        this.upperLimit = upperLimit;
    }

    public static UserSession instance;

    public void init(Application application) {
        if (application == null) return;
        this.application = application;
        // Loads projectId from preferences now, so that setProjectId later compares against a
        // loaded value rather than an unset field.
        getProjectId();
        cookie = SpUtil.getString("Cookie", "");
        // Room otherwise rejects database calls made on the main thread.
        database = Room
                .databaseBuilder(this.application, UserDatabase.class, "im_user_info.db")
                .allowMainThreadQueries()
                .build();
        setPublicKey(loadKeyMaterial());
    }

    // 去掉分段标记后得到公钥
    private static String loadKeyMaterial() {
        String content = "前缀MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi1HUDVomLJgUArfyQJUp8BGSM/DXFofnlLupSwqsrej后缀前缀/EWJMpoVi1GBCNLvIKeODS3ptrTwqeFNqbS58gDtdiaBkm7WxsPtaFRKqdWMJutMprEL1QH/EDi+UNpYHithehks+/yHafnaw7ypCkqO20DqJCylZ后缀前缀+WQg925TSng7EE6qw0NJXvXdKn9x4iUy24PdnYaTokBqJ56daawwT4+V7gNo5ULUDzNoj8B0bA8A+RLydKEmoHQwmfHKtZbDClSvJvQHah后缀前缀+LwLK4d0JuVba0CYIIG6RI3Xo1uOfzL4HpcH+1AYnR6WSQrF5rMBb/FFWLEM9AF/0m9uBTsAHH7ZrqNwIDAQAB后缀";
        // Strips each marker from the stored string. replaceAll takes a regex, but the markers
        // hold no special characters, so they are removed literally.
        return content.replaceAll("前缀", "").replaceAll("后缀", "");
    }

    /**
     * Uses the stored id, or else the JPush registration id, which is then saved. If that is also
     * empty, the field stays empty and the next call tries again.
     */
    public void loadDeviceId() {
        deviceId = SpUtil.getString("sp_key_device_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = JPushInterface.getRegistrationID(application);
            SpUtil.putString("sp_key_device_id", deviceId);
        }
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = JPushInterface.getRegistrationID(application);
            SpUtil.putString("sp_key_device_id", deviceId);
        }
        return deviceId;
    }

    /**
     * Before init or after logout the cookie is null or empty, so this returns false.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(cookie);
    }

    public boolean isOneKeyLoginEnabled() {
        return oneKeyLoginEnabled;
    }

    /**
     * Clears the avatar and the cookie in preferences, while the nickname and project settings are
     * kept.
     */
    public void logout() {
        setAvatar("");
        setCookie("");
    }


    public void setAvatar(String avatar) {
        // The preference is written only when the new value differs from the LiveData's current
        // value. postValue delivers later on the main thread, so a repeat call made before
        // delivery writes again.
        if (!TextUtils.equals(avatar, this.avatar.getValue())) {
            SpUtil.putString("sp_key_user_avatar", avatar);
        }
        this.avatar.postValue(avatar);
    }

    /**
     * Each key must keep one type, because reading a key set through the other setter throws
     * ClassCastException. Nothing is loaded from preferences into this map.
     */
    private androidx.collection.ArrayMap<String, Object> cache = new androidx.collection.ArrayMap<>();

    public void setCachedFloat(String key, float f) {
        Float tmp = (Float) cache.get(key);
        // Skips the write when the value is unchanged. NaN never equals itself, so a NaN value is
        // always written.
        if (tmp != null && tmp.floatValue() == f) {
            return;
        }
        SpUtil.putFloat(key, f);
        cache.put(key, f);

    }

    public void setCachedInt(String key, int i) {
        Integer tmp = (Integer) cache.get(key);
        if (tmp != null && tmp.intValue() == i) {
            return;
        }
        SpUtil.putInt(key, i);
        cache.put(key, i);
    }

    /**
     * Reads only the in-memory map, so after a restart it returns defVal until the key is set
     * again.
     */
    public float getCachedFloat(String key, float defVal) {
        Float tmp = (Float) cache.get(key);
        if (tmp == null) {
            return defVal;
        }
        return tmp.floatValue();
    }

    public int getCachedInt(String key, int defVal) {
        Integer tmp = (Integer) cache.get(key);
        if (tmp == null) {
            return defVal;
        }
        return tmp.intValue();
    }

    public int getProjectId() {
        if (projectId == null) {
            projectId = SpUtil.getInt("sp_key_project_id", 0);
        }
        return projectId;
    }

    public String getProjectName() {
        if (projectName == null) {
            // Falls back to a fixed label when no name is stored.
            projectName = SpUtil.getString("sp_key_project_name", "选择科目");
        }

        return projectName;
    }

    public Float getUpperLimit() {
        if (upperLimit == null) {
            upperLimit = SpUtil.getFloat("SP_KEY_UPPER_LIMIT", 0f);
        }
        // A stored value of zero or less reads as 10000 without changing the field: stored 0 gives
        // 10000, and stored 250 gives 250.
        if (upperLimit <= 0F) {
            return 10000F;
        }
        return upperLimit;
    }

    public void setOneKeyLoginEnabled(boolean oneKeyLoginEnable) {
        this.oneKeyLoginEnabled = oneKeyLoginEnable;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setCookie(String cookie) {
        SpUtil.putString("Cookie", cookie);
        this.cookie = cookie;
    }

    public void setDefaultAvatar(String defaultAvatar) {
        this.defaultAvatar = defaultAvatar;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }


}
