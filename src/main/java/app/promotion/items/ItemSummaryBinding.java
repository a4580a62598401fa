package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;

import a1.c_2;
import a1.d_2;

/**
 * 摘要卡片绑定：
 * - root：LinearLayout
 * - titleText、image、subtitle、priceText、oldPriceText、buyButton、discountText、statusText
 */
public final class ItemSummaryBinding implements c_2 {
    @j0_2
    private final LinearLayout root;

    @j0_2 public final TextView titleText;

    @j0_2 public final ImageView image;

    @j0_2 public final TextView subtitle;

    @j0_2 public final TextView priceText;

    @j0_2 public final TextView oldPriceText;

    @j0_2 public final MaterialButton buyButton;

    @j0_2 public final TextView discountText;

    @j0_2 public final TextView statusText;

    /**
     * The TextView parameters are adjacent, so swapping two in the call below still compiles but
     * binds the wrong views.
     */
    private ItemSummaryBinding(@j0_2 LinearLayout root, @j0_2 TextView titleText,
            @j0_2 ImageView image, @j0_2 TextView subtitle, @j0_2 TextView priceText,
            @j0_2 TextView oldPriceText, @j0_2 MaterialButton buyButton,
            @j0_2 TextView discountText, @j0_2 TextView statusText) {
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
    @j0_2
    public LinearLayout a() {
        return root;
    }

    @j0_2
    public static ItemSummaryBinding inflate(@j0_2 LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemSummaryBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_summary, parent, false);
        if (attachToParent) {
            // The view is inflated unattached and added here, so it is attached at most once.
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemSummaryBinding bind(@j0_2 View rootView) {
        // 任一子视图缺失时跳出，按最后查找的 id 抛异常
        int id;
        // Each lookup stores its id before searching, so the break reports exactly the lookup that
        // failed. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) d_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = (ImageView) d_2.a(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = (TextView) d_2.a(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = (TextView) d_2.a(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = (TextView) d_2.a(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.btn_buy;
            MaterialButton btnBuy = (MaterialButton) d_2.a(rootView, id);
            if (btnBuy == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = (TextView) d_2.a(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) d_2.a(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all eight children were found. The root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new ItemSummaryBinding((LinearLayout) rootView, tvTitle, ivImage, tvSubtitle,
                    tvPrice, tvOldPrice, btnBuy, tvDiscount, tvStatus);
        }
        // Reached only through a break, so id is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
