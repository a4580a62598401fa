/*
 * The paths of the API server replacement (see ApiServer) for the account module: profile, coins, points, feedback, password, phone, answered from the store
 * (its part in store-account.json) and the request.
 *
 * The profile fields are those of the user in "users" (store-auth.json). The coin balance and the points
 * are the purchase module's "coinBalances" and "pointBalances" (store-purchase.json).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class AccountEndpoints {
    private AccountEndpoints() {
    }

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    static void register(Map<String, Endpoint> endpoints) {
        // AccountApi.getStudentInfo (also read as PhoneInfo by the cancel screen)
        endpoints.put("mine/getStudentInfo", (request, store) -> AuthEndpoints.publicUser(request.user(store)));
        // AccountApi.updateUserInfo: each of name, gender, birthday, profilePath that the request names
        endpoints.put("mine/updateUserInfo", (request, store) -> {
            JsonObject user = request.user(store);
            String name = request.param("name", null);
            String gender = request.param("gender", null);
            String birthday = request.param("birthday", null);
            String profilePath = request.param("profilePath", null);
            if (name == null && gender == null && birthday == null && profilePath == null) {
                throw new ApiError(1, "没有要修改的信息");
            }
            if (name != null && (name.trim().isEmpty() || name.length() > 15)) {
                throw new ApiError(1, "昵称长度在1-15位之间");
            }
            if (gender != null && !gender.equals("男") && !gender.equals("女")) {
                throw new ApiError(1, "性别错误");
            }
            if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
                throw new ApiError(1, "生日格式错误");
            }
            // the birthday is kept and answered in the form the profile reads: yyyy-MM-dd HH:mm:ss
            String[][] fields = {{"name", name}, {"gender", gender}, {"birthday", birthday == null ? null : birthday + " 00:00:00"}, {"profilePath", profilePath}};
            for (String[] field : fields) {
                if (field[1] != null) {
                    user.addProperty(field[0], field[1]);
                }
            }
            return null;
        });
        // AccountApi.getPayConfig: the coin balance, the recharge note and options
        endpoints.put("mine/getPayConfig", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject config = new JsonObject();
            config.addProperty("myBalance", PurchaseEndpoints.coinBalance(store, user.get("id").getAsInt()));
            config.add("description", store.get("accountCoinDescription"));
            config.add("list", store.get("accountRechargeOptions"));
            return config;
        });
        // AccountApi.getPayRecord: the coin balance and the user's coin records, newest first
        endpoints.put("mine/getPayRecord", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject result = new JsonObject();
            result.addProperty("myPoint", PurchaseEndpoints.coinBalance(store, user.get("id").getAsInt()));
            result.add("recordList", newestFirst(HomeFunctionEndpoints.where(store, "accountCoinRecords", "userId", user.get("id").getAsInt()), "creatTime"));
            return result;
        });
        // AccountApi.getMyInte: the points balance and a page of the user's points history
        endpoints.put("myOrder/myInte", (request, store) -> {
            JsonObject user = request.user(store);
            JsonArray records = newestFirst(HomeFunctionEndpoints.where(store, "accountPointRecords", "userId", user.get("id").getAsInt()), "date");
            JsonObject result = new JsonObject();
            result.add("url", store.get("accountPointBanner"));
            result.addProperty("nowInte", PurchaseEndpoints.points(store, user.get("id").getAsInt()));
            result.add("list", HomeFunctionEndpoints.page(records, request));
            return result;
        });
        // AccountApi.getCommonProblems
        endpoints.put("mine/getCommonProblems", (request, store) -> store.get("accountCommonProblems"));
        // AccountApi.submitFeedback: the text, the uploaded pictures' addresses (a JSON array) and a phone
        endpoints.put("mine/submitFeedback", (request, store) -> {
            JsonObject user = request.user(store);
            String content = request.param("feedbackContent", "");
            if (content.trim().isEmpty()) {
                throw new ApiError(1, "反馈意见不能为空");
            }
            String phone = request.param("phone", "");
            if (!MOBILE.matcher(phone).matches()) {
                throw new ApiError(1, "手机号格式错误");
            }
            String pictures = request.param("feedBackPic", "");
            JsonArray feedbacks = store.getAsJsonArray("accountFeedback");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", feedbacks.size() + 1);
            feedback.addProperty("userId", user.get("id").getAsInt());
            feedback.addProperty("feedbackContent", content);
            feedback.addProperty("phone", phone);
            feedback.add("picPathList", pictures.isEmpty() ? new JsonArray() : JsonParser.parseString(pictures).getAsJsonArray());
            feedback.addProperty("creatTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.add("replyContent", null);
            feedbacks.add(feedback);
            return null;
        });
        // AccountApi.getMyFeedback: the user's feedback with the replies, newest first
        endpoints.put("mine/myFeedback", (request, store) ->
                newestFirst(HomeFunctionEndpoints.where(store, "accountFeedback", "userId", request.user(store).get("id").getAsInt()), "creatTime"));
        // AccountApi.resetPassword: SHA-256 hex of the old, new and repeated password; 1036 a wrong old one
        endpoints.put("mine/resetPassword", (request, store) -> {
            JsonObject user = request.user(store);
            if (!user.get("passwordSha256").getAsString().equalsIgnoreCase(request.param("oldPassword"))) {
                throw new ApiError(1036, "旧密码不正确");
            }
            String newPassword = request.param("newPassword");
            if (!newPassword.equalsIgnoreCase(request.param("againPassword"))) {
                throw new ApiError(1, "两次输入的新密码不一致");
            }
            user.addProperty("passwordSha256", newPassword.toLowerCase());
            return null;
        });
        // AccountApi.checkOldPhone: type 1 checks the bound phone, type 2 binds a new one; each
        // with the code that token/getAuthCode kept for use type 3
        endpoints.put("mine/checkOldPhone", (request, store) -> {
            JsonObject user = request.user(store);
            int type = request.intParam("type");
            String phone = request.param("phone");
            if (type == 1 && !phone.equals(user.get("phone").getAsString())) {
                throw new ApiError(1, "手机号与当前绑定的手机号不一致");
            }
            if (type == 2 && !MOBILE.matcher(phone).matches()) {
                throw new ApiError(1, "手机号格式错误");
            }
            if (type == 2 && AuthEndpoints.userByPhone(store, phone) != null) {
                throw new ApiError(1008, "该手机号已注册");
            }
            if (type != 1 && type != 2) {
                throw new ApiError(1, "类型错误");
            }
            AuthEndpoints.checkCode(store, 3, request.param("code"));
            if (type == 2) {
                user.addProperty("phone", phone);
            }
            return null;
        });
        // AccountApi.getAccountCancellationHit: the notice of the first step (HTML)
        endpoints.put("mine/getAccountCancellationHit", (request, store) -> {
            request.user(store);
            JsonObject hint = new JsonObject();
            hint.add("accountCancellationHit", store.get("accountCancellationHint"));
            return hint;
        });
        // AccountApi.deleteUser: the user and their sessions are gone; the phone no longer logs in
        endpoints.put("mine/deleteUser", (request, store) -> {
            JsonObject user = request.user(store);
            endpoints.get("token/logout").answer(request, store);
            store.getAsJsonArray("users").remove(user);
            return null;
        });
    }

    /** The items by their time field, newest first. */
    static JsonArray newestFirst(JsonArray items, String timeField) {
        List<JsonElement> list = new ArrayList<>();
        items.forEach(list::add);
        list.sort((a, b) -> b.getAsJsonObject().get(timeField).getAsString()
                .compareTo(a.getAsJsonObject().get(timeField).getAsString()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }
}
