/*
 * Binds a summary card layout, whose root is a LinearLayout, to eight typed child views. inflate
 * builds the layout and passes its root to bind, which checks each id in turn. It throws a
 * NullPointerException naming the first absent view, so a returned binding always has every field
 * set.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 摘要卡片绑定：
 * - root：LinearLayout
 * - titleText、image、subtitle、priceText、oldPriceText、buyButton、discountText、statusText
 */
public final class ItemSummaryBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull public final TextView titleText;

    @NonNull public final ImageView image;

    @NonNull public final TextView subtitle;

    @NonNull public final TextView priceText;

    @NonNull public final TextView oldPriceText;

    @NonNull public final MaterialButton buyButton;

    @NonNull public final TextView discountText;

    @NonNull public final TextView statusText;

    /**
     * Arguments follow the lookup order in bind. Six of them are TextViews, so misordered
     * arguments still compile and would silently swap views.
     */
    private ItemSummaryBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
            @NonNull ImageView image, @NonNull TextView subtitle, @NonNull TextView priceText,
            @NonNull TextView oldPriceText, @NonNull MaterialButton buyButton,
            @NonNull TextView discountText, @NonNull TextView statusText) {
        this.root = root;
        this.titleText = titleText;
        this.image = image;
        this.subtitle = subtitle;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.buyButton = buyButton;
        this.discountText = discountText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView is called on it directly when attachToParent
        // is true, so it must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_item_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSummaryBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按最后查找的 id 抛异常
        int id;
        // id is set before each lookup, so a break leaves it on the missing view's id, and only
        // that first missing view is reported.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Lookups are limited to this rootView's subtree, so sharing R.id.iv_image with the
            // detail layout's icon does not mix the two layouts.
            id = R.id.iv_image;
            ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            MaterialButton btnBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException for any other root class,
            // not the missing-view error.
            return new ItemSummaryBinding((LinearLayout) rootView, tvTitle, ivImage, tvSubtitle,
                    tvPrice, tvOldPrice, btnBuy, tvDiscount, tvStatus);
        }
        // Reached only by a break out of the labeled block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
