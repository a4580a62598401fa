/*
 * Binds Comment items to the comment row layout and adds the library's load-more support. Each row
 * shows the name, time and text in red for VIP commenters and in grey shades otherwise. It also
 * loads the avatar and shows the VIP icon and mark only for VIPs.
 */
package com.quavonex.course.ui.detail.comment;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.CourseResources;

import image.ImageLoader;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Comment item) {
        String name = item.getUserName();
        // A name that matches the exact mobile-number pattern keeps its first 3 characters and
        // everything from index 7 on; an 11-digit name therefore shows 3 digits, four asterisks
        // and the last 4 digits.
        if (RegexUtils.isMobileExact(name)) {
            name = name.substring(0, 3) + "****" + name.substring(7);
        }

        helper.setText(CourseResources.IdRes.comment_user_name, name)
                .setTextColor(CourseResources.IdRes.comment_user_name, item.isVip() ? Color.RED : Color.parseColor("#666666"))
                .setText(CourseResources.IdRes.comment_create_time, item.getCreateTime())
                .setTextColor(CourseResources.IdRes.comment_create_time, item.isVip() ? Color.RED : Color.parseColor("#999999"))
                .setText(CourseResources.IdRes.comment_content, item.getCommentContent())
                .setTextColor(CourseResources.IdRes.comment_content, item.isVip() ? Color.RED : Color.parseColor("#333333"));

        ImageLoader.load(getContext(), item.getUserProfile(), helper.getView(CourseResources.IdRes.comment_user_avatar));

        // setGone hides the view when given true, so both VIP markers disappear for non-VIP
        // comments and show for VIP ones.
        helper.setGone(CourseResources.IdRes.comment_vip_icon, item.isVip() ? false : true);
        helper.setGone(CourseResources.IdRes.comment_vip_mark, item.isVip() ? false : true);
    }

    public CommentAdapter(@Nullable List<Comment> data) {
        super(CourseResources.LayoutIds.item_course_comment, data);
    }
}
