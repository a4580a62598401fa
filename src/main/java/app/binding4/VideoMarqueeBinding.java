/*
 * Binds the video_marquee layout: a FrameLayout root exposing an inner FrameLayout, a cover
 * ImageView, a MarqueeView, a bottom LinearLayout and a VideoPlayerView. Both inflate overloads
 * produce the root and pass it to bind. bind resolves the five children in field order, throws on
 * the first absent one, then casts the root and builds the instance.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalong.marqueeview.MarqueeView;
import com.quavonex.player.VideoPlayerView;

import com.quavonex.course.CourseResources;

public final class VideoMarqueeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * An inner FrameLayout found by id. It is distinct from the root FrameLayout returned by
     * getRoot.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final MarqueeView marqueeView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final VideoPlayerView playerView;

    private VideoMarqueeBinding(
            @NonNull FrameLayout root,
            @NonNull FrameLayout containerLayout,
            @NonNull ImageView coverImage,
            @NonNull MarqueeView marqueeView,
            @NonNull LinearLayout bottomLayout,
            @NonNull VideoPlayerView playerView
    ) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.coverImage = coverImage;
        this.marqueeView = marqueeView;
        this.bottomLayout = bottomLayout;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoMarqueeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent lets the inflater build layout params without attaching, and attaching is handled
        // below. When attachToParent is true, a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.video_marquee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoMarqueeBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception message names it. The checks stop at the
        // first miss, so a layout lacking both marquee_view and player_view reports only
        // marquee_view.
        int id;
        id = CourseResources.IdRes.container_layout;
        FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
        if (containerLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.cover_image;
        ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
        if (coverImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.marquee_view;
        MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
        if (marqueeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.bottom_layout;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.player_view;
        VideoPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast runs only after all five children were found. A root that is not a
        // FrameLayout then throws ClassCastException.
        return new VideoMarqueeBinding(
                (FrameLayout) rootView,
                containerLayout,
                coverImage,
                marqueeView,
                bottomLayout,
                playerView
        );
    }
}
