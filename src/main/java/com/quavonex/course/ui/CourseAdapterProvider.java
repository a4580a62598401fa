/*
 * Holds one shared provider that hands out list adapters for regular, live and purchased courses.
 * Callers may install their own adapter with a setter. Until then, each getter builds a fresh
 * default adapter on every call rather than storing it, so two calls return two distinct
 * instances. Once a setter has run, every later get returns that same installed object.
 */
package com.quavonex.course.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.network.model.PurchasedCourse;
import com.quavonex.course.ui.live.LiveCourseAdapter;
import com.quavonex.course.ui.mine.MyCourseAdapter;

/**
 * 课程适配器提供者
 */
public class CourseAdapterProvider {
    
    private static CourseAdapterProvider instance;
    private BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    private BaseQuickAdapter<Course, BaseViewHolder> liveAdapter;
    private BaseQuickAdapter<PurchasedCourse, BaseViewHolder> purchasedAdapter;
    
    /**
     * Creates the single instance lazily on the first call; the private constructor stops other
     * classes from making more.
     */
    public static CourseAdapterProvider getInstance() {
        if (instance == null) {
            instance = new CourseAdapterProvider();
        }
        return instance;
    }
    
    public BaseQuickAdapter<Course, BaseViewHolder> getCourseAdapter() {
        // The default is not saved into the field, so an adapter installed later still takes
        // effect on the next call.
        if (courseAdapter == null) {
            // 未设置时返回新的默认实现
            return new CourseAdapter();
        }
        return courseAdapter;
    }
    
    public BaseQuickAdapter<Course, BaseViewHolder> getLiveAdapter() {
        if (liveAdapter == null) {
            // 未设置时返回新的默认实现
            return new LiveCourseAdapter();
        }
        return liveAdapter;
    }

    public BaseQuickAdapter<PurchasedCourse, BaseViewHolder> getPurchasedAdapter() {
        if (purchasedAdapter == null) {
            return new MyCourseAdapter();
        }
        return purchasedAdapter;
    }

    
    // 私有构造函数
    private CourseAdapterProvider() {}
    
    // 设置自定义实现
    public void setCourseAdapter(BaseQuickAdapter<Course, BaseViewHolder> adapter) {
        this.courseAdapter = adapter;
    }
    
    public void setLiveAdapter(BaseQuickAdapter<Course, BaseViewHolder> adapter) {
        this.liveAdapter = adapter;
    }

    /**
     * 设置已购课程适配器
     */
    public void setPurchasedAdapter(BaseQuickAdapter<PurchasedCourse, BaseViewHolder> adapter) {
        this.purchasedAdapter = adapter;
    }

}
