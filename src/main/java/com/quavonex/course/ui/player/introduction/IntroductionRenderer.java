/*
 * Pluggable renderer that can replace the default introduction layout. VodIntroductionFragment
 * uses one when IntroductionRendererHolder has been given one, and then calls refreshIntroduction
 * instead of filling its own views.
 */
package com.quavonex.course.ui.player.introduction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavonex.course.network.model.CourseIntroduction;

/**
 * 简介渲染器
 */
public abstract class IntroductionRenderer {
    /**
     * Returns the binding whose root becomes the fragment's view.
     */
    public abstract ViewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Receives the fragment's context each time the holder hands out the renderer.
     */
    public abstract void attachContext(Context context);

    public abstract void showIntroduction(CourseIntroduction introduction, boolean isLiving);

    /**
     * Called with each non-null introduction the fragment loads.
     */
    public abstract void refreshIntroduction(CourseIntroduction introduction);
}
