/*
 * Binds the live_player layout: a FrameLayout root with title and subtitle texts and a
 * LivePlayerView. bind resolves the three children in that order and throws at the first missing
 * one. inflate creates the layout and hands the root to bind; getRoot returns that root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

import com.quavonex.player.live.LivePlayerView;

public final class LivePlayerBinding implements ViewBinding {
    @NonNull
    public final LivePlayerView playerView;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private LivePlayerBinding(@NonNull FrameLayout rootFrame, @NonNull TextView titleText,
                               @NonNull TextView subtitleText, @NonNull LivePlayerView playerView) {
        this.rootFrame = rootFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.playerView = playerView;
    }

    @NonNull
    public static LivePlayerBinding bind(@NonNull View rootView) {
        // Each step overwrites id before searching, so when the chain stops, id names the view
        // that was not found. For example, a missing live_subtitle_text means the player view is
        // never looked up.
        int id = R.id.live_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.live_subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = R.id.live_player_view;
                LivePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
                if (playerView != null) {
                    // All three children exist at this point; the root must be a FrameLayout for
                    // the cast.
                    return new LivePlayerBinding((FrameLayout) rootView, titleText, subtitleText, playerView);
                }
            }
        }
        // The numeric ID is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false so that bind always receives the inflated root itself, whether
        // or not it is then added to parent.
        View root = inflater.inflate(R.layout.live_player, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
