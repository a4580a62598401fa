/*
 * Centered message dialog with a title, a message and up to two buttons. Callers fill the fields
 * through the setters before the view is created, and onViewCreated copies them into the views of
 * the dialog_message layout. A null button text hides that button, and a null listener leaves it
 * with no click handler. Nothing in this class calls dismiss(), so a listener has to close the
 * dialog if that is wanted. onResume sizes the window each time the dialog resumes.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavonex.common.AppResources;

/**
 * 消息对话框
 */
public class MessageDialogFragment extends DialogFragment {
    /**
     * By default the title is empty and the message holds a placeholder text until setMessage
     * replaces it.
     */
    private CharSequence title = "";
    private CharSequence message = "提示";

    private CharSequence leftButtonText;
    private OnClickListener leftButtonListener;
    private CharSequence rightButtonText;
    private OnClickListener rightButtonListener;

    public MessageDialogFragment() {
    }

    public static MessageDialogFragment newInstance() {
        Bundle args = new Bundle();
        MessageDialogFragment fragment = new MessageDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        // Window attributes are changed before super.onResume, once the dialog's window exists.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // 90% of ScreenUtils.getScreenWidth(), truncated to int; for example, 1080 gives 972.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        // Height follows content while width stays at the computed 90%.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(layoutParams);
        // Replaces the window's default background with the app's dialog drawable.
        getDialog().getWindow().setBackgroundDrawableResource(AppResources.drawable.dialog_background);
        super.onResume();
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setLeftButton(CharSequence text, OnClickListener listener) {
        this.leftButtonText = text;
        this.leftButtonListener = listener;
    }

    public void setRightButton(CharSequence text, OnClickListener listener) {
        this.rightButtonText = text;
        this.rightButtonListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTextView = view.findViewById(AppResources.id.tv_title);
        titleTextView.setText(title);
        TextView messageTextView = view.findViewById(AppResources.id.tv_message);
        messageTextView.setText(message);

        TextView leftButtonView = view.findViewById(AppResources.id.tv_left);
        if (leftButtonText != null) {
            leftButtonView.setText(leftButtonText);
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the other button stays in
            // place.
            leftButtonView.setVisibility(View.INVISIBLE);
        }
        // The listener is attached independently of the text, so an invisible button may still
        // hold one.
        if (leftButtonListener!= null) {
            leftButtonView.setOnClickListener(leftButtonListener);
        }

        TextView rightButtonView = view.findViewById(AppResources.id.tv_right);
        if (rightButtonText != null) {
            rightButtonView.setText(rightButtonText);
        } else {
            rightButtonView.setVisibility(View.INVISIBLE);
        }
        if (rightButtonListener!= null) {
            rightButtonView.setOnClickListener(rightButtonListener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain tv_title, tv_message, tv_left and tv_right, since onViewCreated
        // looks each up and uses it without a null check.
        return inflater.inflate(AppResources.layout.dialog_message, container, false);
    }
}
