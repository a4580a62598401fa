/*
 * Player fragment for on-demand courses. The factory stores the course id under "course_id" in the
 * arguments, onCreate sets videoType to 1, and a play tap asks eventViewModel to retry.
 */
package com.quavonex.course.ui.detail.vod.player;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavonex.course.ui.player.VideoPlayerFragment;

public class VodPlayerFragment extends VideoPlayerFragment {

    public static VodPlayerFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        VodPlayerFragment fragment = new VodPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned after super.onCreate, so it overrides any value the superclass sets there.
        videoType = 1;
    }

    @Override
    protected void onPlayClick() {
        // Play taps are routed to a retry request on the shared event view model.
        eventViewModel.requestRetry();
    }
}
