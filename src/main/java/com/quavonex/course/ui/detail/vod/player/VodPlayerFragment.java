package com.quavonex.course.ui.detail.vod.player;

import android.os.Bundle;

import c.k0_2;

import com.quavonex.course.ui.player.VideoPlayerFragment;

public class VodPlayerFragment extends VideoPlayerFragment {

    /**
     * The course id is stored in the fragment arguments under "course_id", so it survives fragment
     * re-creation.
     */
    public static VodPlayerFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        VodPlayerFragment fragment = new VodPlayerFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public void H0(@k0_2 Bundle savedInstanceState) {
        super.H0(savedInstanceState);
        // This is assigned after super.H0, so it overrides any value the superclass sets there.
        videoType = 1;
    }

    @Override
    protected void onPlayClick() {
        eventViewModel.postPlayEvent();
    }
}
