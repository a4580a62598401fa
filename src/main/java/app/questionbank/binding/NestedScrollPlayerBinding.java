/*
 * Binds the nestedScrollPlayer layout, a NestedScrollView root holding an AliyunVodPlayerView with
 * its playback controls, an action area with a MaterialButton, an episode RecyclerView and several
 * labels. bind walks nineteen child lookups in a fixed nested order. It builds the binding only
 * when every view is present and otherwise throws a NullPointerException that names the first
 * absent ID. Both inflate overloads create the layout detached, add it to a parent on request and
 * finish in bind; getRoot returns the scroll view.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.QuestionBankResources;

/**
 * Holds final references to nineteen child views plus the root. The fields are public, so callers
 * reach views directly, for example binding.titleText.
 */
public final class NestedScrollPlayerBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Player view from the Aliyun player library. The player controls below are separate views,
     * looked up from the root by their own IDs.
     */
    @NonNull
    public final AliyunVodPlayerView playerView;

    @NonNull
    public final ConstraintLayout controlPanel;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * actionLayout and actionButton have different IDs, so a layout that has one but not the other
     * still fails bind.
     */
    @NonNull
    public final LinearLayout actionLayout;

    /**
     * Here the field and its ID share the name actionButton; the edit layout binding binds the
     * same ID as sendButton.
     */
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView closeImage;

    /**
     * durationText has its own ID, separate from timeText and totalTimeText, and all three are
     * required.
     */
    @NonNull
    public final TextView durationText;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FrameLayout topFrame;

    /**
     * Typed as SeekBar, which is what bind casts the found view to; a plain ProgressBar under this
     * ID would fail the cast.
     */
    @NonNull
    public final SeekBar progressBar;

    /**
     * Found under the recyclerView ID; this binding sets no adapter on it.
     */
    @NonNull
    public final RecyclerView episodeList;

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

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tagText;

    /**
     * Private: bind is its only caller and passes only views it has already checked against null.
     */
    private NestedScrollPlayerBinding(@NonNull NestedScrollView rootView,
            @NonNull AliyunVodPlayerView playerView, @NonNull ConstraintLayout controlPanel,
            @NonNull LinearLayout infoLayout, @NonNull LinearLayout actionLayout,
            @NonNull MaterialButton actionButton, @NonNull ImageView coverImage,
            @NonNull ImageView closeImage, @NonNull TextView durationText,
            @NonNull FrameLayout bottomFrame, @NonNull FrameLayout topFrame,
            @NonNull SeekBar progressBar, @NonNull RecyclerView episodeList,
            @NonNull TextView titleText, @NonNull TextView speedText, @NonNull TextView timeText,
            @NonNull TextView totalTimeText, @NonNull TextView tipText,
            @NonNull TextView nameText, @NonNull TextView tagText) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.controlPanel = controlPanel;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.closeImage = closeImage;
        this.durationText = durationText;
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        this.progressBar = progressBar;
        this.episodeList = episodeList;
        this.titleText = titleText;
        this.speedText = speedText;
        this.timeText = timeText;
        this.totalTimeText = totalTimeText;
        this.tipText = tipText;
        this.nameText = nameText;
        this.tagText = tagText;
    }

    @NonNull
    public static NestedScrollPlayerBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            // viewId always holds the ID of the lookup in progress, so if any of the nineteen
            // searches comes back null, the code below can name that exact ID.
            viewId = QuestionBankResources.ViewIdValues.playerView;
            // A view with the ID but of a different class fails this cast with ClassCastException,
            // which bypasses the message below.
            AliyunVodPlayerView playerView = (AliyunVodPlayerView) ViewBindings.findChildViewById(view, viewId);
            if (playerView != null) {
                viewId = QuestionBankResources.ViewIdValues.controlPanel;
                ConstraintLayout controlPanel = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
                if (controlPanel != null) {
                    // controlPanel and infoLayout are each searched from the root, not from inside
                    // one another, so their nesting in the layout can change without touching this
                    // code as long as both stay under the root.
                    viewId = QuestionBankResources.ViewIdValues.infoLayout;
                    LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                    if (infoLayout != null) {
                        viewId = QuestionBankResources.ViewIdValues.actionLayout;
                        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                        if (actionLayout != null) {
                            viewId = QuestionBankResources.ViewIdValues.actionButton;
                            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
                            if (actionButton != null) {
                                viewId = QuestionBankResources.ViewIdValues.coverImage;
                                ImageView coverImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (coverImage != null) {
                                    viewId = QuestionBankResources.ViewIdValues.closeImage;
                                    ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                    if (closeImage != null) {
                                        viewId = QuestionBankResources.ViewIdValues.durationText;
                                        TextView durationText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                        if (durationText != null) {
                                            // bottomFrame is looked up before topFrame, so if both
                                            // are absent the message names bottomFrame.
                                            viewId = QuestionBankResources.ViewIdValues.bottomFrame;
                                            FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                            if (bottomFrame != null) {
                                                viewId = QuestionBankResources.ViewIdValues.topFrame;
                                                FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
                                                if (topFrame != null) {
                                                    viewId = QuestionBankResources.ViewIdValues.progressBar;
                                                    SeekBar progressBar = (SeekBar) ViewBindings.findChildViewById(view, viewId);
                                                    if (progressBar != null) {
                                                        // episodeList is the only field whose ID name
                                                        // differs from its own. Other layouts also use the
                                                        // recyclerView ID, which causes no clash because the
                                                        // search stays within this root's tree.
                                                        viewId = QuestionBankResources.ViewIdValues.recyclerView;
                                                        RecyclerView episodeList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                        if (episodeList != null) {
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
                                                                                // nameText and tagText come last in the chain; the
                                                                                // edit layout's binding has neither.
                                                                                viewId = QuestionBankResources.ViewIdValues.nameText;
                                                                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                if (nameText != null) {
                                                                                    viewId = QuestionBankResources.ViewIdValues.tagText;
                                                                                    TextView tagText = (TextView) ViewBindings.findChildViewById(view, viewId);
                                                                                    if (tagText != null) {
                                                                                        // Reached only after all nineteen lookups pass. The
                                                                                        // root is cast to NestedScrollView here, so a layout
                                                                                        // with another root type fails with
                                                                                        // ClassCastException.
                                                                                        return new NestedScrollPlayerBinding((NestedScrollView) view, playerView, controlPanel, infoLayout, actionLayout, actionButton, coverImage, closeImage, durationText, bottomFrame, topFrame, progressBar, episodeList, titleText, speedText, timeText, totalTimeText, tipText, nameText, tagText);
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
                        }
                    }
                }
            }
        // Worked case: the first eleven views are found, but no view has the recyclerView ID.
        // viewId holds that ID, the seven text lookups after it never run, and the exception
        // message ends with the recyclerView resource name.
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    /**
     * Convenience form with no parent: the returned root is unattached, and it is up to the caller
     * to add it.
     */
    @NonNull
    public static NestedScrollPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedScrollPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false on this call, so the inflater only uses parent for layout
        // parameters. addView then attaches the root when attachToParent is true, and that branch
        // throws NullPointerException on a null parent.
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.nestedScrollPlayer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root stored by bind; repeated calls give the same object.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
