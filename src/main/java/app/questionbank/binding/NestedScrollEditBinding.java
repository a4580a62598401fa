/*
 * Binds the nestedScrollEdit layout, a NestedScrollView root. Its content combines an
 * AliyunVodPlayerView and playback controls (seek bar, speed and time texts) with an input
 * EditText and a send button, images and two frames. bind looks up fifteen child views one after
 * another and builds the binding only when all are present; the first absent one ends the chain
 * with a NullPointerException naming its ID. The inflate overloads create the view unattached, add
 * it to a parent on request and delegate to bind. getRoot returns the scroll view for the caller
 * to display.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.QuestionBankResources;

public final class NestedScrollEditBinding implements ViewBinding {
    /**
     * Kept private and read through getRoot, which returns it typed as NestedScrollView rather
     * than plain View.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Player view from the Aliyun player library, found by the playerView ID like the controls
     * around it.
     */
    @NonNull
    public final AliyunVodPlayerView playerView;

    /**
     * controlPanel is a ConstraintLayout. The other control views are looked up from the root, not
     * from inside this panel, so they are found wherever they sit under the root.
     */
    @NonNull
    public final ConstraintLayout controlPanel;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Found under the actionButton ID, not a sendButton ID; search the layout by that ID when
     * changing this button.
     */
    @NonNull
    public final MaterialButton sendButton;

    /**
     * inputEdit and sendButton are separate views, and this binding sets up no link between them,
     * so any send handling belongs to the code that holds the binding.
     */
    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView speedText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView tipText;

    /**
     * Private and without checks: only bind calls it, after confirming every argument is non-null.
     */
    private NestedScrollEditBinding(@NonNull NestedScrollView rootView,
            @NonNull AliyunVodPlayerView playerView, @NonNull ConstraintLayout controlPanel,
            @NonNull LinearLayout infoLayout, @NonNull MaterialButton sendButton,
            @NonNull EditText inputEdit, @NonNull ImageView coverImage,
            @NonNull ImageView closeImage, @NonNull FrameLayout topFrame,
            @NonNull FrameLayout bottomFrame, @NonNull SeekBar progressBar,
            @NonNull TextView titleText, @NonNull TextView speedText, @NonNull TextView timeText,
            @NonNull TextView totalTimeText, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.controlPanel = controlPanel;
        this.infoLayout = infoLayout;
        this.sendButton = sendButton;
        this.inputEdit = inputEdit;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.speedText = speedText;
        this.timeText = timeText;
        this.totalTimeText = totalTimeText;
        this.tipText = tipText;
    }

    @NonNull
    public static NestedScrollEditBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            // viewId is reassigned before each of the fifteen lookups, so when one fails it still
            // holds that view's ID. Each lookup runs only if all earlier ones succeeded.
            viewId = QuestionBankResources.ViewIdValues.playerView;
            // A child that has the ID but another class fails this cast with ClassCastException
            // rather than producing the message below.
            AliyunVodPlayerView playerView = (AliyunVodPlayerView) ViewBindings.findChildViewById(view, viewId);
            if (playerView != null) {
                viewId = QuestionBankResources.ViewIdValues.controlPanel;
                ConstraintLayout controlPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                if (controlPanel != null) {
                    viewId = QuestionBankResources.ViewIdValues.infoLayout;
                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                    if (infoLayout != null) {
                        viewId = QuestionBankResources.ViewIdValues.actionButton;
                        MaterialButton sendButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
                        if (sendButton != null) {
                            viewId = QuestionBankResources.ViewIdValues.inputEdit;
                            EditText inputEdit = (EditText) ViewBindings.findChildViewById(view, viewId);
                            if (inputEdit != null) {
                                viewId = QuestionBankResources.ViewIdValues.coverImage;
                                ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (coverImage != null) {
                                    viewId = QuestionBankResources.ViewIdValues.closeImage;
                                    ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (closeImage != null) {
                                        // topFrame is looked up before bottomFrame. The order only
                                        // decides which ID is reported when both are absent.
                                        viewId = QuestionBankResources.ViewIdValues.topFrame;
                                        FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                        if (topFrame != null) {
                                            viewId = QuestionBankResources.ViewIdValues.bottomFrame;
                                            FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (bottomFrame != null) {
                                                viewId = QuestionBankResources.ViewIdValues.progressBar;
                                                SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(view, viewId);
                                                if (progressBar != null) {
                                                    viewId = QuestionBankResources.ViewIdValues.titleText;
                                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                    if (titleText != null) {
                                                        viewId = QuestionBankResources.ViewIdValues.speedText;
                                                        TextView speedText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                        if (speedText != null) {
                                                            viewId = QuestionBankResources.ViewIdValues.timeText;
                                                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                            if (timeText != null) {
                                                                viewId = QuestionBankResources.ViewIdValues.totalTimeText;
                                                                TextView totalTimeText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                if (totalTimeText != null) {
                                                                    viewId = QuestionBankResources.ViewIdValues.tipText;
                                                                    TextView tipText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (tipText != null) {
                                                                        // The root is cast to NestedScrollView only after
                                                                        // all fifteen children are found, so a wrong root
                                                                        // type surfaces as ClassCastException at this point.
                                                                        return new NestedScrollEditBinding((NestedScrollView) view, playerView, controlPanel, infoLayout, sendButton, inputEdit, coverImage, closeImage, topFrame, bottomFrame, progressBar, titleText, speedText, timeText, totalTimeText, tipText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Worked case: the first nine views are found, but the progressBar ID matches nothing.
        // viewId holds the progressBar ID, the five text lookups are skipped, and getResourceName
        // turns that ID into the full resource name quoted in the message.
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Delegates with no parent and no attaching, so the returned root has no parent until the
     * caller adds it.
     */
    @NonNull
    public static NestedScrollEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedScrollEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent, if given, only supplies layout
        // parameters. addView then attaches the root when asked, and it throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.nestedScrollEdit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same NestedScrollView stored by bind; this is the view to hand to setContentView
     * or to add to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
