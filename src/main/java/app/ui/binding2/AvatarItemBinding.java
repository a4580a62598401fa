/*
 * Binds the avatar_item layout's views to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up seven child views by ID in a fixed order and throws at the first
 * one that is absent. The ConstraintLayout root is kept privately and returned by getRoot. Callers
 * then read the public fields directly instead of searching the view tree.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding implements ViewBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout thirdFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout firstFrame;

    /**
     * Private, so instances only come from bind, and only after every view has been found.
     */
    private AvatarItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout firstFrame,
                               @NonNull FrameLayout secondFrame, @NonNull LinearLayout contentLayout,
                               @NonNull CircleImageView avatar, @NonNull FrameLayout thirdFrame,
                               @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.contentLayout = contentLayout;
        this.avatar = avatar;
        this.thirdFrame = thirdFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just tried. When a lookup returns null, the nested
        // ifs fall through with id still set, so the exception names that view. For example, a
        // missing avatar_image leaves id at R.id.avatar_image, and none of the later lookups run.
        int id = R.id.avatar_first_frame;
        FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
        if (firstFrame != null) {
            id = R.id.avatar_second_frame;
            FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
            if (secondFrame != null) {
                id = R.id.avatar_content_layout;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = R.id.avatar_image;
                    CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
                    if (avatar != null) {
                        id = R.id.avatar_third_frame;
                        FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
                        if (thirdFrame != null) {
                            id = R.id.avatar_title_text;
                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = R.id.avatar_subtitle_text;
                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                if (subtitleText != null) {
                                    // The root is cast to ConstraintLayout; a root of any other
                                    // type raises ClassCastException here.
                                    return new AvatarItemBinding((ConstraintLayout) rootView, firstFrame, secondFrame,
                                            contentLayout, avatar, thirdFrame, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into readable "package:type/name" text for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view to it.
        View root = inflater.inflate(R.layout.avatar_item, parent, false);
        // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
        // true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
