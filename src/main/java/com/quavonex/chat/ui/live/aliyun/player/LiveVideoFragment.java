/*
 * Plays a live stream in a fragment and lets the viewer send chat text through a dialog.
 * onCreateView reads the url, duration and mute flag from the arguments set by newInstance, then
 * parses the url as an optional name-to-url quality map. onActivityCreated wires the player
 * listeners, observes the activity-scoped LiveViewModel, hands the player its source and shows a
 * 3-second title tip. The qualitySwitching and loadingTimeoutReset flags are shared by the
 * quality, first-frame and loading callbacks. Sent chat text travels from ChatInputFragment back
 * through onChatSent to the view model.
 */
package com.quavonex.chat.ui.live.aliyun.player;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.quavonex.chat.R;
import com.quavonex.chat.SensitiveWordMasker;
import com.quavonex.chat.ui.live.aliyun.BackPressHandler;
import com.quavonex.chat.ui.live.aliyun.LiveViewModel;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.SecurityUtil;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.player.live.LivePlayItem;

import app.ui.binding2.LivePlayerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Back presses reach the player view through BackPressHandler.
 */
public class LiveVideoFragment extends BaseFragment implements BackPressHandler {
    /**
     * Either a plain stream url or a JSON object that maps quality names to urls; parseQualityList
     * works out which.
     */
    private String liveUrl;
    private String liveDuration;
    /**
     * Starts from the is_muted argument and is replaced by each value that getChatMuted delivers.
     */
    private boolean muted;
    private LiveViewModel viewModel;

    private LivePlayerBinding binding;

    /**
     * 聊天室消息输入
     */
    private ChatInputFragment chatInputFragment;//输入聊天消息

    /**
     * Set by a quality pick and cleared by the next first frame, so only the first frame after a
     * switch shows the switched-quality note.
     */
    private boolean qualitySwitching = false;
    private String pendingQualityName = "";

    /**
     * While true, a long load can trigger one reload. It turns false when that reload fires and
     * back to true on loading end or after a quality switch completes, so a stalled load reloads
     * at most once until then.
     */
    private boolean loadingTimeoutReset = true;

    private void initPlayerListeners() {
        binding.playerView.setOnChatMessageSwitcherClickListener(this::onChatSwitchChanged);

        // 输入聊天
        binding.playerView.setOnSendChatMessageClickListener(this::onSendChatClick);

        //当清晰度切换时调用
        binding.playerView.setOnQualityItemClickListener(this::onQualitySelected);

        binding.playerView.setOnFirstFrameStartListener(() -> {
            onFirstFrameStart();
        });

        binding.playerView.setOnLoadingListener(new IPlayer.OnLoadingStatusListener() {
            // Time of the latest onLoadingBegin, which onLoadingProgress uses to measure how long
            // the current load has run.
            private long loadStartTime;

            @Override
            public void onLoadingBegin() {
                loadStartTime = System.currentTimeMillis();
                Log.w("ccc", "LiveVideoFragment.onLoadingBegin: timestemp = " + loadStartTime);
            }

            @Override
            public void onLoadingEnd() {
                Log.w("ccc", "LiveVideoFragment.onLoadingBegin: loading time = " + ((System.currentTimeMillis() - loadStartTime) / 1000));
                loadingTimeoutReset = true;
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                // Only the first progress event past the limit acts; clearing the flag stops
                // repeat reloads during the same stall.
                if (loadingTimeoutReset) {
                    // Whole seconds, truncated: for a load begun at 0 ms this is 6 at 6999 ms and
                    // 7 at 7000 ms, and only the latter passes the test below.
                    int loadingTime = (int) ((System.currentTimeMillis() - loadStartTime) / 1000);
                    if (loadingTime > 6) {
                        binding.subtitleText.setVisibility(View.VISIBLE);
                        binding.subtitleText.setText(R.string.player_loading);
                        loadingTimeoutReset = false;
                        // The tip stays for 3 seconds whether or not the reload finishes sooner.
                        binding.subtitleText.postDelayed(this::hideLoadingTip, 3000);
                        binding.playerView.reload();
                    }
                }
            }

            private void hideLoadingTip() {
                binding.subtitleText.setVisibility(View.GONE);
            }
        });
    }

    private void initViewModel() {
        // Scoped to the activity, so any other fragment that asks that activity's provider for
        // LiveViewModel gets the same instance. Observers are tied to the view lifecycle, so this
        // must run after onCreateView.
        viewModel = new ViewModelProvider(getActivity()).get(LiveViewModel.class);
        viewModel.getFinished().observe(getViewLifecycleOwner(), this::onLiveStatusChanged);
        viewModel.getChatMuted().observe(getViewLifecycleOwner(), this::onMutedChanged);
    }

    /**
     * Only records the pick; the message waits for onFirstFrameStart, which fires once the new
     * stream renders.
     */
    private void onQualitySelected(String qualityName) {
        qualitySwitching = true;
        pendingQualityName = qualityName;
    }

    private void onFirstFrameStart() {
        Log.d("ccc", "LiveVideoFragment.onRenderingStart: ==== ");
        // 切换清晰度成功
        if (qualitySwitching) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(StringFormatUtil.formatStringArg("清晰度切换到%s", pendingQualityName));
            binding.subtitleText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.subtitleText.setVisibility(View.GONE);
                }
            }, 1000);
            qualitySwitching = false;
            // Re-arms the stall reload, since the switch may have happened while it was disarmed.
            loadingTimeoutReset = true;
        }
    }

    private void onMutedChanged(Boolean t) {
        // A null value counts as not muted.
        muted = t == null ? false : t;
        updateMuted();
    }

    public static LiveVideoFragment newInstance(String liveUrl, String liveDuration, boolean muted) {
        Bundle args = new Bundle();
        args.putString("live_url", liveUrl);
        args.putString("live_duration", liveDuration);
        args.putBoolean("is_muted", muted);
        LiveVideoFragment fragment = new LiveVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filled by parseQualityList; an empty list means liveUrl is played as the stream url itself.
     */
    List<LivePlayItem> qualityList = new ArrayList<>();

    private void parseQualityList() {
        try {
            Gson gson = new Gson();
            // A plain url is not a JSON object, and null or empty input yields a null map, so both
            // end in a caught exception and leave the list empty. Gson's default map keeps JSON
            // order, so entries are added in the order they appear in the JSON.
            Map<String, String> qualityUrlMap = gson.fromJson(liveUrl, new com.google.gson.reflect.TypeToken<Map<String, String>>() {
            }.getType());
            for (String key : qualityUrlMap.keySet()) {
                LivePlayItem item = new LivePlayItem();
                item.setName(key);
                item.setUrl(qualityUrlMap.get(key));
                qualityList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupUrlSource() {
        UrlSource urlSource = new UrlSource();
        // With a parsed map, the first quality becomes the starting stream and the whole list
        // feeds the player's quality picker; otherwise liveUrl is played directly.
        if (qualityList.size() > 0) {
            urlSource.setUri(qualityList.get(0).getUrl());
            binding.playerView.setQualityList(qualityList);
        } else {
            urlSource.setUri(liveUrl);
        }
        binding.playerView.setUrlSource(urlSource);
    }

    private void showLiveTip() {
        if (TextUtils.isEmpty(liveDuration)) {
            binding.titleText.setText("直播还未开始");
        } else {
            binding.titleText.setText(StringFormatUtil.formatStringArg("老师已直播：%s", liveDuration));
        }
        // Only onFinish does anything: the title is hidden 3 seconds after it is set.
        new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.titleText.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners go on before setupUrlSource so the first loading and first-frame events of the
        // new source are caught. updateMuted applies the argument value until the observed
        // LiveData delivers its own.
        initPlayerListeners();
        initViewModel();
        setupUrlSource();
        updateMuted();
        showLiveTip();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments come from newInstance; a fragment built any other way has none, and this line
        // throws.
        Bundle bundle = getArguments();
        liveUrl = bundle.getString("live_url");
        liveDuration = bundle.getString("live_duration");
        muted = bundle.getBoolean("is_muted");
        parseQualityList();

        // A new input dialog is built for each view; showChatInput and onConfigurationChanged both
        // use this instance.
        chatInputFragment = ChatInputFragment.newInstance();
        chatInputFragment.setOnSendListener(this::onChatSent);

        binding = LivePlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.playerView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.playerView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.playerView.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only portrait triggers this; a change to landscape leaves an open input dialog as it is.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏时收起键盘并关闭输入框
            if (chatInputFragment != null && chatInputFragment.isVisible()) {
                chatInputFragment.hideKeyboardIfShown();
                chatInputFragment.dismiss();
            }
        }
    }

    private void updateMuted() {
        binding.playerView.setMuted(muted);
    }

    private void onChatSwitchChanged(boolean checked) {
        // The chat switcher's checked state is passed on as the view model's mic flag.
        viewModel.setMicEnabled(checked);
    }

    private void onSendChatClick(View view) {
        showChatInput();
    }

    /**
     * The value is ignored: any emission, including false, tells the player the live has finished.
     */
    private void onLiveStatusChanged(Boolean finished) {
        binding.playerView.onLiveFinished();
    }

    private void onChatSent(String text) {
        sendChatMessage(text);
    }

    private void sendChatMessage(String text) {
        // Sent text goes to the view model through setTitle, with the served sensitive words masked.
        viewModel.setTitle(SensitiveWordMasker.mask(text));
    }

    private void showChatInput() {
        chatInputFragment.show(getChildFragmentManager(), "11");
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever the player view returns, so the player decides whether the press is
        // consumed.
        return binding.playerView.onBackPressed();
    }

    /**
     * 聊天室消息输入对话框
     */
    public static class ChatInputFragment extends DialogFragment {
        /**
         * Receives the raw text typed in the dialog when send is tapped.
         */
        interface OnSendListener {
            void onSend(String content);
        }

        public static ChatInputFragment newInstance() {
            Bundle bundle = new Bundle();
            ChatInputFragment fragment = new ChatInputFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private EditText inputEditText;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Frameless and using the dialog theme; onStart sets the layout size and gravity
            // later.
            setStyle(STYLE_NO_FRAME, R.style.ChatInputDialogStyle);
        }

        private OnSendListener listener;

        void setOnSendListener(OnSendListener listener) {
            this.listener = listener;
        }

        /**
         * Does nothing before onViewCreated has found the input field.
         */
        void hideKeyboardIfShown() {
            if (inputEditText == null) {
                return;
            }
            hideKeyboard(inputEditText);
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            // 强制全屏且全范围
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // No dim and a full-window layout anchored to the bottom, so the root view covers the
            // screen and taps outside the controls land on it and cancel.
            lp.dimAmount = 0;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            inputEditText = view.findViewById(R.id.chat_input_edit);
            SecurityUtil.disableEditTextSelection(inputEditText);
            Button button = view.findViewById(R.id.chat_input_send_button);
            // The keyboard opens as soon as the dialog view is created; a tap on the root view
            // outside the controls hides it and closes the dialog.
            KeyboardUtils.showSoftInput(inputEditText);
            button.setOnClickListener(this::onSendClick);
            view.setOnClickListener(this::onCancelClick);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.layout_live_chat_room_input_view, container, false);
        }

        @Override
        public void onPause() {
            super.onPause();
        }

        private void onCancelClick(View view) {
            hideKeyboard(inputEditText);
            dismiss();
        }

        /**
         * The dialog stays open after sending and the field is cleared for the next message; empty
         * text is passed to the listener too.
         */
        private void onSendClick(View view) {
            hideKeyboard(inputEditText);
            if (listener != null) {
                listener.onSend(inputEditText.getText().toString());
            }
            inputEditText.setText("");
        }

        private void hideKeyboard(View view) {
            // Needs the fragment to be attached, because getContext supplies the input method
            // service.
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
