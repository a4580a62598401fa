/*
 * Live-class screen. It reads course, stream and teacher data from its launch intent, puts the
 * video player fragment and the book list fragment into their containers, and shows the teacher's
 * name, avatar and the online count. It observes LiveViewModel for the count and the sensitive
 * word list, and copies the list into SensitiveWordMasker's static list. The player container is
 * resized when focus returns, on resume and on configuration changes. Back presses go to the
 * player fragment first, and a tap outside a focused text field closes the keyboard.
 */
package com.quavonex.chat.ui.live.aliyun;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.quavonex.chat.R;
import com.quavonex.chat.SensitiveWordMasker;
import com.quavonex.chat.ui.live.aliyun.book.BookListFragment;
import com.quavonex.chat.ui.live.aliyun.player.LiveVideoFragment;
import com.quavonex.common.bean.StickyMessage;
import com.quavonex.common.util.StringFormatUtil;

import java.io.Serializable;
import java.util.List;

public class LiveActivity extends AppCompatActivity {

    /**
     * onCreate reads the extras under these same keys. The sticky list is cast to Serializable, so
     * the List implementation passed in must be serializable or the cast throws.
     */
    public static void start(Context context, int courseId, String live_url, String teacherName, String teacherAvatar, String chatRoomId, String liveTime, List<StickyMessage> stickyMessages, boolean isMuted) {
        Log.d("ccc", "LiveActivity.start: - = " + live_url);
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("live_url", live_url);
        intent.putExtra("teacher_name", teacherName);
        intent.putExtra("teacher_avatar", teacherAvatar);
        intent.putExtra("chat_room_id", chatRoomId);
        intent.putExtra("live_duration", liveTime);
        intent.putExtra("liveNews", (Serializable) stickyMessages);
        intent.putExtra("is_muted", isMuted);
        context.startActivity(intent);
    }

    /**
     * Null until onCreate finds it, which updateLayoutForOrientation checks before resizing.
     */
    FrameLayout playerContainer;
    private TextView countText;
    private LiveViewModel viewModel;

    /**
     * Held through the back-press interface; onCreate casts it to Fragment to add it, so the
     * player must be both.
     */
    private BackPressHandler playerFragment;

    private int courseId;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the orientation layout whenever the window regains focus, in addition to the
        // onResume and configuration-change calls.
        if (hasFocus) {
            updateLayoutForOrientation();
        }
    }

    private void updateOnlineCount(Integer count) {
        // The count is formatted into the %d pattern followed by the escaped suffix character.
        countText.setText(StringFormatUtil.formatIntArg("%d\u4eba", count));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_live);

        hideSystemUi();

        countText = findViewById(R.id.tv_online_count);
        playerContainer = findViewById(R.id.player_container);

        // Missing extras give null strings and an unmuted default.
        playerFragment = LiveVideoFragment.newInstance(getIntent().getStringExtra("live_url"), getIntent().getStringExtra("live_duration"), getIntent().getBooleanExtra("is_muted", false));
        // commit is asynchronous, so the fragment is attached after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.player_container, (Fragment) playerFragment).commit();
        List<StickyMessage> liveNews = (List<StickyMessage>) getIntent().getSerializableExtra("liveNews");
        // Defaults to 0 when the extra is absent, and that 0 is then passed to the book list.
        courseId = getIntent().getIntExtra("course_id", 0);
        getSupportFragmentManager().beginTransaction().replace(R.id.book_container, BookListFragment.newInstance(courseId)).commit();

        String teacherName = getIntent().getStringExtra("teacher_name");
        String teacherAvatar = getIntent().getStringExtra("teacher_avatar");

        TextView name = findViewById(R.id.tv_teacher_name);
        name.setText(teacherName);

        ImageView ivAvatar = findViewById(R.id.iv_teacher_avatar);
        // Glide loads the avatar asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(teacherAvatar).into(ivAvatar);


        // bindViewModel must run first: it assigns viewModel and registers the observers, so the
        // loaded word list reaches SensitiveWordMasker.
        bindViewModel();
        viewModel.loadSensitiveWords();
    }

    private void bindViewModel() {
        // The provider keeps one LiveViewModel for this activity's scope, so a recreated activity
        // gets the same instance and its current values.
        viewModel = new ViewModelProvider(this).get(LiveViewModel.class);
        viewModel.getOnlineCount().observe(this, this::updateOnlineCount);
        // Each posted list replaces all of the masker's words.
        viewModel.getSensitiveWordList().observe(this, list -> updateStickyMessages(list));
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * bounds; a null or non-EditText view gives false.
     */
    private boolean shouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = new int[]{0, 0};
            // Fills l with the view's top-left corner in window coordinates, the same space as the
            // event's coordinates at activity level.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Edges are exclusive. For example, a field at left 100 and width 200 has right 300,
            // so a touch at x=300 counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Static and touching only the static list, so the words outlive this activity and apply to
     * every masker caller; a null list keeps the old words.
     */
    private static void updateStickyMessages(List<String> stickyMessages) {
        if (stickyMessages == null) return;
        SensitiveWordMasker.sensitiveWords.clear();
        SensitiveWordMasker.sensitiveWords.addAll(stickyMessages);
    }

    private void hideSystemUi() {
        // Sets only the light-status-bar flag, so status bar icons are drawn dark; this call
        // replaces any other visibility flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Drawing bar backgrounds and clearing translucency lets the window paint the status bar
        // itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resizes again on each resume, since orientation may have changed while the activity was
        // in the background.
        updateLayoutForOrientation();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so the keyboard is dismissed at most once per gesture; the
        // event is always passed on afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v is non-null here because shouldHideKeyboard returns false for null.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The player fragment sees back first; only when it returns false does the activity handle
        // back normally.
        if (!playerFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("ccc", "LiveActivity.onConfigurationChanged: =================" );
        // Android calls this only when the activity handles the change itself, so the container is
        // resized without the activity being recreated.
        updateLayoutForOrientation();
    }

    private void updateLayoutForOrientation() {
        // Guards calls made before onCreate has found the container.
        if (this.playerContainer != null) {
            // Reads the current configuration rather than newConfig; an orientation that is
            // neither portrait nor landscape changes nothing.
            Configuration config = this.getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // Portrait: leave full screen and show the system bars again
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // VISIBLE clears the immersive flags that landscape set on the container.
                int uiOption = View.SYSTEM_UI_FLAG_VISIBLE;
                this.playerContainer.setSystemUiVisibility(uiOption);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    // SHORT_EDGES lets content extend into a display cutout along the short edges
                    // while in portrait.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    this.getWindow().setAttributes(lp);
                }
                // Player takes the screen width at a 16:9 ratio
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.playerContainer.getLayoutParams();
                // A getScreenWidth() value of 1080 gives a height of 607, truncated from 607.5.
                params.height = (int) (ScreenUtils.getScreenWidth() * 9.0F / 16.0F);
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            } else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Landscape: immersive full screen player
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // IMMERSIVE_STICKY hides both bars, and a swipe shows them briefly before they
                // hide again; the LAYOUT flags keep the content area from shifting when the bars
                // come and go.
                int uiOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                this.playerContainer.setSystemUiVisibility(uiOption);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    // NEVER keeps the player out of the cutout area in landscape.
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                    this.getWindow().setAttributes(lp);
                }
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) this.playerContainer.getLayoutParams();
                // Uses the full screen height instead of the 16:9 portrait height.
                params.height = ScreenUtils.getScreenHeight();
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            }
        }
    }

}
