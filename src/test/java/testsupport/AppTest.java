package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavonex.common.util.SpUtil;
import com.quavonex.main.app.ProjectApp;
import com.quavonex.main.ui.login.LoginActivity;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import apiserver.ApiServer;
import app.core.UserSession;

/**
 * The common part of the screen tests: the API server replacement with a fresh store for each
 * test, the main looper, toasts and the shown texts, and a login through the app's own login
 * screen.
 */
public abstract class AppTest {
    /** A user of store-auth.json and the password whose SHA-256 the store keeps. */
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "abc12345";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(ApiServer.DEFAULT_PORT);
    }

    /**
     * The app as on every start after the first (privacy policy accepted, its SDKs and routes
     * started), in a fresh process for ARouter: its state is static, while each test has its own
     * application.
     */
    @Before
    public void startApp() throws Exception {
        for (String router : new String[]{"launcher.ARouter", "launcher._ARouter"}) {
            Field hasInit = Class.forName("com.alibaba.android.arouter." + router).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_first_fun", false);
        ProjectApp.getInstance().initSdksAfterConsent();
        // the session is process-wide, while each test's server knows no session yet
        UserSession.getInstance().setCookie("");
    }

    @After
    public void stopServer() {
        // requests and timers that the test's screens left running end with it: a late request
        // would meet the next test's server without a session, and its code 1000 log that test out
        Schedulers.shutdown();
        Schedulers.start();
        server.stop();
    }

    /** Runs the main looper for the given time, letting the app's requests come back. */
    public static void idle(long millis) {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Clicks the view once the app's click throttle (1000 ms) and text debounce (800 ms), both in
     * real time, have passed, so repeated clicks and typed texts take effect as a person's would.
     */
    public static void click(View view) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        idle(50);
        view.performClick();
    }

    /** Logs in as the store's user through LoginActivity, as a person would. */
    public static void login() {
        login(PHONE, PASSWORD);
    }

    public static void login(String phone, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        ((TextView) activity.findViewById(com.quavonex.main.R.id.et_phone)).setText(phone);
        ((TextView) activity.findViewById(com.quavonex.main.R.id.et_password)).setText(password);
        ((CompoundButton) activity.findViewById(com.quavonex.main.R.id.cb_agree)).setChecked(true);
        activity.findViewById(com.quavonex.main.R.id.btn_login).performClick();
        // until the session cookie arrives, or the login screen shows why it did not
        await(() -> UserSession.getInstance().isLoggedIn() || ShadowToast.getLatestToast() != null);
        idle(600);
        controller.pause().stop().destroy();
    }

    /** The text of the latest toast; the app's toasts carry it in their own text view. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        StringBuilder out = new StringBuilder();
        texts(toast.getView(), out, false);
        return out.toString().trim();
    }

    /**
     * Waits for a toast with the text among all the toasts of this test (a later one from another
     * screen does not hide it), and tells whether one came.
     */
    public static boolean toastShown(String text) {
        BooleanSupplier shown = () -> {
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                StringBuilder out = new StringBuilder();
                texts(toast.getView(), out, false);
                if (text.equals(ShadowToast.getTextOfLatestToast()) || out.toString().trim().equals(text)) {
                    return true;
                }
            }
            return false;
        };
        await(shown);
        return shown.getAsBoolean();
    }

    /** Every text shown below the view, a line each. */
    public static String shownTexts(View view) {
        StringBuilder out = new StringBuilder();
        texts(view, out, true);
        return out.toString();
    }

    /**
     * The rows of a list as its adapter binds them (headless lists are not laid out row by row):
     * each row's texts, a line each; a BaseQuickAdapter's footer and empty view left out.
     */
    public static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        int count = adapter.getItemCount();
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter<?, ?> quick = (BaseQuickAdapter<?, ?>) adapter;
            count = quick.getHeaderLayoutCount() + quick.getData().size();
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            StringBuilder out = new StringBuilder();
            texts(row(list, i), out, false);
            rows.add(out.toString().trim());
        }
        return rows;
    }

    /** A tap on a row of a BaseQuickAdapter's list, as its item click listener gets it. */
    public static void clickRow(RecyclerView list, int position) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, row(list, position), position);
    }

    /** The view of one row of a list, as its adapter binds it; clicks on it reach the adapter's listeners. */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    public static void texts(View view, StringBuilder out, boolean onlyShown) {
        if (view == null || (onlyShown ? !view.isShown() : view.getVisibility() != View.VISIBLE)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), out, onlyShown);
            }
        }
    }

    /** Runs the app's own start call from an activity and brings up the activity it starts. */
    public static <T extends Activity> T launch(Consumer<Activity> start, Class<T> type) {
        start.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return launched(type);
    }

    /** Brings up the activity that the app last asked to start, which must be of the type. */
    public static <T extends Activity> T launched(Class<T> type) {
        return launchedController(type).get();
    }

    /** As {@link #launched}, giving its controller, which may take it back and forth. */
    public static <T extends Activity> ActivityController<T> launchedController(Class<T> type) {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected a start of " + type.getName() + ", got " + intent);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        LAUNCHED.add(controller);
        return controller;
    }

    /** The activities launched brought up; destroyed after each test, so they leave the app's event bus. */
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    @After
    public void destroyLaunched() {
        for (ActivityController<?> controller : LAUNCHED) {
            controller.destroy();
        }
        LAUNCHED.clear();
    }

    /** Runs the main looper until the condition holds (the app's requests come back), 10 s at most. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle(100);
            try {
                Thread.sleep(90);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Clicks the row of the list once it is laid out. */
    public static void clickRow(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        await(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Runs the main looper until the activity shows the text, and gives what it shows. */
    public static String awaitShown(Activity activity, String text) {
        await(() -> shownTexts(activity.getWindow().getDecorView()).contains(text));
        return shownTexts(activity.getWindow().getDecorView());
    }

    /**
     * Pictures (1200x900 PNG files) put in the device's media store beforehand, as a camera or a
     * download would, under the names given; the store gives each file a name of its own.
     */
    public static File[] devicePictures(String... names) throws IOException {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        File[] pictures = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, names[i]);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                pictures[i] = new File(row.getString(0));
            }
            pictures[i].getParentFile().mkdirs();
            ImageIO.write(new BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB), "png", pictures[i]);
        }
        return pictures;
    }

    /**
     * Picks the device's pictures as a person would: a tap on what opens the picker (the app's
     * picture dialog's gallery, or a screen's own add button), then a tick on each in the picker's
     * grid and its 完成.
     */
    public static void pickPictures(Activity activity, View opener, File... pictures) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        opener.performClick();
        forResult(activity, ImageGridActivity.class, grid -> {
            for (File picture : pictures) {
                tap(grid, picture.getName());
            }
            tap(grid, "完成");
        });
    }

    /**
     * Brings up the screen that the activity started for a result, works it with the taps and
     * hands its result back to the activity, as the system does.
     */
    public static <T extends Activity> void forResult(Activity activity, Class<T> type, Consumer<T> taps) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null || !asked.intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected a start of " + type.getName() + " for a result, got " + (asked == null ? null : asked.intent));
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, asked.intent).setup();
        LAUNCHED.add(controller);
        taps.accept(controller.get());
        if (!controller.get().isFinishing()) {
            throw new AssertionError(type.getName() + " did not finish");
        }
        shadowOf(activity).receiveResult(asked.intent, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
        idle(100);
    }

    /** Taps the text that the activity shows, once shown: the clickable view that holds it gets the click. */
    public static void tap(Activity activity, String text) {
        View[] found = new View[1];
        await(() -> (found[0] = shown(activity.getWindow().getDecorView(), text)) != null);
        if (found[0] == null) {
            throw new AssertionError("not shown: " + text + " in\n" + shownTexts(activity.getWindow().getDecorView()));
        }
        View target = found[0];
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        click(target);
    }

    /** The shown view below the view that shows the text. */
    public static View shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
