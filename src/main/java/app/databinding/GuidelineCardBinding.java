/*
 * Wraps the views of layout C0, whose root must be a ConstraintLayout. inflate builds the tree,
 * optionally attaches it to a parent, and passes the root to bind, which finds five required
 * children in the order q3, v3, W3, X3, Y3. Each lookup throws its own NullPointerException right
 * after a null result instead of breaking out of a labeled block, so the first missing id in that
 * order is the one reported and the later lookups never run.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 标准 ViewBinding，指向布局 R.layout.C0
 * 用于访问布局中的各个视图组件。
 */
public final class GuidelineCardBinding implements ViewBinding {

    // 根布局（即 XML 的最外层容器，ConstraintLayout）
    @NonNull
    private final ConstraintLayout rootView;

    // ConstraintLayout 中使用的辅助线 Guideline
    @NonNull
    public final Guideline guideline;

    // 图片控件
    @NonNull
    public final ImageView image;

    // 圆角图片控件
    @NonNull
    public final RoundedImageView photo;

    // 文字控件
    @NonNull
    public final TextView title;

    // 文字控件
    @NonNull
    public final TextView subtitle;

    // 构造方法，用于将控件引用注入到当前 ViewBinding 中
    private GuidelineCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline,
            @NonNull ImageView image,
            @NonNull RoundedImageView photo,
            @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.image = image;
        this.photo = photo;
        this.title = title;
        this.subtitle = subtitle;
    }

    // 获取当前 ViewBinding 对应的布局根视图
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * 快速 inflate 使用该布局并绑定视图
     *
     * @param inflater LayoutInflater
     * @param parent   父布局
     * @param attachToParent 是否附加到 parent
     * @return 填充后的 ViewBinding 实例
     */
    @NonNull
    public static GuidelineCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // 加载布局 R.layout.C0（由布局 XML 自动生成）
        View root = inflater.inflate(R.layout.C0, parent, false);
        // The inflate call above passes false, so parent only supplies layout parameters.
        // Attaching happens here, and a true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root); // 调用 bind 进行控件绑定
    }

    /**
     * 简化调用，仅用于不依附 parent 的 inflate
     */
    @NonNull
    public static GuidelineCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to derive layout parameters from, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 核心方法：按 ID 查找各控件并绑定到 Binding 类实例
     *
     * @param rootView 界面中已 inflate 的布局视图
     * @return 绑定完成的 GuidelineCardBinding 对象
     */
    @NonNull
    public static GuidelineCardBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup so that each failure message can resolve the id
        // that was just tried.
        int id;

        // 1. Guideline 控件（用于约束布局）
        id = R.id.q3;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        // The resource name is looked up only on this failure path. The cast above would already
        // have thrown ClassCastException if q3 held a view that is not a Guideline.
        if (guideline == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // 2. 图片控件
        id = R.id.v3;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // 3. 圆角图片
        id = R.id.W3;
        // ButtonPanelBinding2 binds its photo under R3, so the same field name maps to different
        // ids in different layouts.
        RoundedImageView photo = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (photo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // 4. 文字
        id = R.id.X3;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // 5. 文字
        id = R.id.Y3;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Once this check passes, all five references are non-null, matching the @NonNull fields.
        // The constructor call below still casts rootView and throws ClassCastException if the
        // root is not a ConstraintLayout.
        if (subtitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // 构造并返回绑定对象
        return new GuidelineCardBinding((ConstraintLayout) rootView, guideline, image, photo, title, subtitle);
    }
}
