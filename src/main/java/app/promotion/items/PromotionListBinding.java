package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

/**
 * 列表视图绑定：
 * - root：LinearLayout
 * - image：图片
 * - recyclerView：列表
 * - title：标题
 */
// 实现视图绑定接口 ViewBinding，要求必须实现 getRoot() 返回根视图
public final class PromotionListBinding implements ViewBinding {
    @NonNull
    // root 不可变
    private final LinearLayout root;

    @NonNull // image 不可变
    public final ImageView image;

    @NonNull // recyclerView 不可变
    public final RecyclerView recyclerView;

    @NonNull // title 不可变
    public final TextView title;

    /**
     * Only bind calls this, after every child lookup has succeeded.
     */
    private PromotionListBinding(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @Override
    // 实现接口规定的方法 --- @override

    // @NonNull 注解：表示返回值不能为 null
    @NonNull
    public LinearLayout getRoot() {
        // 返回布局根节点
        return root;
    }

    /**
     * 快速 inflate：
     * 自动把 XML inflate 出来再 bind
     */
    @NonNull
    public static PromotionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * inflate 重载方法
     */
    @NonNull
    public static PromotionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // inflate 布局
        View root = inflater.inflate(R.layout.layout_promotion_recycler_view, parent, false);

        // 如果需要 attach 到父容器
        if (attachToParent) {
            // The view is inflated unattached and added here, so it is attached at most once.
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        // 调用下面的 bind
        return bind(root);
    }

    /**
     * 绑定已创建的 View
     */
    @NonNull
    public static PromotionListBinding bind(@NonNull View rootView) {
        // 每个 id 重复兜底块

        // 1️⃣ iv_image
        // 作用：绑定图片
        // 说明：R.id.iv_image 是 XML 中 ImageView 的 id
        int id = R.id.iv_image;

        // The cast throws ClassCastException if the view under this id has a different type.
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        // Checks run image, recyclerView, title in that order, and only the first missing one is
        // reported.
        if (image == null) { // 找不到控件，抛出 NullPointerException
            // getResourceName(id) 返回控件的资源名字符串
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 2️⃣ recyclerview
        // 作用：绑定 RecyclerView
        // 说明：R.id.recyclerview 是 XML 中 RecyclerView 的 id
        id = R.id.recyclerview;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // 找不到控件，抛异常
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 3️⃣ title_recyclerview
        // 作用：绑定标题 TextView
        // 说明：R.id.title_recyclerview 是 XML 中 TextView 的 id
        id = R.id.title_recyclerview;

        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        // rootView is cast to LinearLayout only after all three children are found. Any other root
        // type throws ClassCastException.
        if (title == null) {
            // 找不到控件，抛异常
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // 4️⃣ 创建绑定对象
        // new PromotionListBinding(...) 将 rootView + 子控件包装起来
        // 外部可以直接通过 binding.image / binding.recyclerView / binding.title 访问
        return new PromotionListBinding((LinearLayout) rootView, image, recyclerView, title);
    }
}
