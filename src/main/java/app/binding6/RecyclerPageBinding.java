/*
 * Binds the activity_recycler_page layout: a LinearLayout root holding a back ImageView, a
 * RecyclerView and a title TextView. The inflate overloads create the tree and pass it to bind.
 * bind looks up the three children in order and returns a binding only when all exist, otherwise
 * throwing with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * 列表页布局的 ViewBinding 封装。
 */
public final class RecyclerPageBinding implements ViewBinding {
    /**
     * Kept privately and returned by getRoot; it is exactly the view bind received.
     */
    @NonNull
    private final LinearLayout root;

    // 返回按钮
    @NonNull
    public final ImageView backButton;
    // 列表
    @NonNull
    public final RecyclerView recyclerView;
    // 页面标题
    @NonNull
    public final TextView titleText;

    private RecyclerPageBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView ivBack,
                                @NonNull RecyclerView recyclerView,
                                @NonNull TextView tvTitle) {
        this.root = rootView;
        this.backButton = ivBack;
        this.recyclerView = recyclerView;
        this.titleText = tvTitle;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static RecyclerPageBinding bind(@NonNull View view) {
        // Lookups run iv_back, recycler_view, tv_title, and id is updated before each one. If
        // recycler_view is absent the message names it and tv_title is not searched.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // ClassCastException results here unless the root is a LinearLayout.
                    return new RecyclerPageBinding((LinearLayout) view, ivBack, recyclerView, tvTitle);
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
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind; a true
        // attachToParent requires a non-null parent for the addView call.
        View view = inflater.inflate(R.layout.activity_recycler_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflater skips the root's layout_ attributes from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
