/*
 * Binds the activity_web_page layout: a LinearLayout root containing a back ImageView, a title
 * TextView and a WebView. inflate builds the tree and calls bind. bind locates all three by id and
 * returns the binding, or throws NullPointerException carrying the resource name of the first one
 * absent.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

/**
 * WebView 页面布局的 ViewBinding 封装。
 */
public final class WebPageBinding implements ViewBinding {
    /**
     * Same object bind received; getRoot returns it.
     */
    @NonNull
    private final LinearLayout root;

    // 返回按钮
    @NonNull
    public final ImageView backButton;
    // 页面标题
    @NonNull
    public final TextView titleText;
    // 网页容器
    @NonNull
    public final WebView webView;

    private WebPageBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView ivBack,
                           @NonNull TextView tvTitle,
                           @NonNull WebView webView) {
        this.root = rootView;
        this.backButton = ivBack;
        this.titleText = tvTitle;
        this.webView = webView;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static WebPageBinding bind(@NonNull View view) {
        // Search order is iv_back, tv_title, web_view, and id is set before each lookup. If
        // tv_title is absent the error names it and web_view is never searched.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                id = R.id.web_view;
                WebView webView = ViewBindings.findChildViewById(view, id);
                if (webView != null) {
                    // Throws ClassCastException when the root is not a LinearLayout.
                    return new WebPageBinding((LinearLayout) view, ivBack, tvTitle, webView);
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
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return is the layout root, with the parent only
        // supplying layout params. A true attachToParent with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_web_page, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static WebPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the root's layout_ attributes from the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
