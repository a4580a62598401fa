/*
 * Binds the activity_news_detail layout: a LinearLayout root with a back ImageView, a plain View
 * used as a line, and content, date and title TextViews. inflate builds the tree and calls bind.
 * bind finds the five children by id in order and returns a fully populated binding, or throws
 * naming the first id it could not find.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * 详情页布局的 ViewBinding 封装。
 */
public final class NewsDetailBinding implements ViewBinding {
    /**
     * The view bind was called with; getRoot hands it back.
     */
    @NonNull
    private final LinearLayout root;

    // 返回按钮
    @NonNull
    public final ImageView backButton;
    // 分割线
    @NonNull
    public final View divider;
    // 正文内容
    @NonNull
    public final TextView contentText;
    // 日期
    @NonNull
    public final TextView dateText;
    // 标题
    @NonNull
    public final TextView titleText;

    private NewsDetailBinding(@NonNull LinearLayout rootView,
                              @NonNull ImageView ivBack,
                              @NonNull View line,
                              @NonNull TextView tvContent,
                              @NonNull TextView tvDate,
                              @NonNull TextView tvTitle) {
        this.root = rootView;
        this.backButton = ivBack;
        this.divider = line;
        this.contentText = tvContent;
        this.dateText = tvDate;
        this.titleText = tvTitle;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static NewsDetailBinding bind(@NonNull View view) {
        // Order is iv_back, line, tv_content, tv_date, tv_title, and id always holds the one
        // currently searched. A layout lacking tv_date throws with that name after three
        // successful lookups, and tv_title is never checked.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.line;
            // line is typed as a plain View, so a widget of any type with this id satisfies the
            // lookup.
            View line = ViewBindings.findChildViewById(view, id);
            if (line != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(view, id);
                if (tvContent != null) {
                    id = R.id.tv_date;
                    TextView tvDate = ViewBindings.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // The passed view must be a LinearLayout or the cast throws
                            // ClassCastException.
                            return new NewsDetailBinding((LinearLayout) view, ivBack, line, tvContent, tvDate, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 布局。
     */
    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The explicit addView
        // below then attaches it, and needs parent to be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_news_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent form leaves the root's layout_ attributes from the XML unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
