package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import a1.c_2;
import a1.d_2;

/**
 * 详情页绑定：
 * - root：NestedScrollView
 * - 若干主要视图引用：container、图标、封面、态标、标题、副标题、价格等
 */
// d_2.a：在根视图中按 id 查找子视图
public final class DetailScrollBinding implements c_2 {
    @j0_2
    private final NestedScrollView root;

    @j0_2 public final Guideline startGuideline;

    @j0_2 public final Guideline endGuideline;

    @j0_2 public final LinearLayout container;

    @j0_2 public final CircleImageView avatar;

    @j0_2 public final ImageView icon;

    @j0_2 public final RoundedImageView cover;

    @j0_2 public final ImageView badge;

    @j0_2 public final Guideline middleGuideline;

    @j0_2 public final ConstraintLayout contentLayout;

    @j0_2 public final Guideline bottomGuideline;

    @j0_2 public final TextView titleText;

    @j0_2 public final Guideline topGuideline;

    @j0_2 public final TextView subtitleText;

    @j0_2 public final TextView priceText;

    @j0_2 public final TextView oldPriceText;

    @j0_2 public final TextView tagText;

    @j0_2 public final MaterialButton actionButton;

    /**
     * Five Guideline and five TextView parameters sit side by side, so swapping two in the call
     * below still compiles but binds the wrong views.
     */
    private DetailScrollBinding(@j0_2 NestedScrollView rootView, @j0_2 Guideline startGuideline,
            @j0_2 Guideline endGuideline, @j0_2 LinearLayout container,
            @j0_2 CircleImageView avatar, @j0_2 ImageView icon, @j0_2 RoundedImageView cover,
            @j0_2 ImageView badge, @j0_2 Guideline middleGuideline,
            @j0_2 ConstraintLayout contentLayout, @j0_2 Guideline bottomGuideline,
            @j0_2 TextView titleText, @j0_2 Guideline topGuideline, @j0_2 TextView subtitleText,
            @j0_2 TextView priceText, @j0_2 TextView oldPriceText, @j0_2 TextView tagText,
            @j0_2 MaterialButton actionButton) {
        this.root = rootView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
        this.cover = cover;
        this.badge = badge;
        this.middleGuideline = middleGuideline;
        this.contentLayout = contentLayout;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.topGuideline = topGuideline;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.tagText = tagText;
        this.actionButton = actionButton;
    }

    @Override
    @j0_2
    public NestedScrollView a() {
        return root;
    }

    @j0_2
    public static DetailScrollBinding inflate(@j0_2 LayoutInflater inflater) {
        // With a null parent, the XML root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static DetailScrollBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_detail__scroll, parent, false);

        if (attachToParent) {
            // The view is inflated unattached and added here, so it is attached at most once.
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @j0_2
    public static DetailScrollBinding bind(@j0_2 View rootView) {
        // 任一子视图缺失时跳出，按最后查找的 id 抛异常
        int id;
        // Each lookup stores its id before searching, so the break leaves id holding exactly the
        // lookup that failed. Lookups stop at the first missing view.
        missingId: {
            id = R.id.guideline_start;
            Guideline guidelineStart = (Guideline) d_2.a(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) d_2.a(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout) d_2.a(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.civUserAvatar;
            CircleImageView civUserAvatar = (CircleImageView) d_2.a(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            // The iv_image view fills icon here, while cover comes from rivTourCover.
            id = R.id.iv_image;
            ImageView ivCategoryIcon = (ImageView) d_2.a(rootView, id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.rivTourCover;
            RoundedImageView rivTourCover = (RoundedImageView) d_2.a(rootView, id);
            if (rivTourCover == null) {
                break missingId;
            }

            id = R.id.ivStatusBadge;
            ImageView ivStatusBadge = (ImageView) d_2.a(rootView, id);
            if (ivStatusBadge == null) {
                break missingId;
            }

            id = R.id.guideline_middle;
            Guideline guidelineMiddle = (Guideline) d_2.a(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) d_2.a(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            Guideline guidelineBottom = (Guideline) d_2.a(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.tvTourTitle;
            TextView tvTourTitle = (TextView) d_2.a(rootView, id);
            if (tvTourTitle == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) d_2.a(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.tvTourSubtitle;
            TextView tvTourSubtitle = (TextView) d_2.a(rootView, id);
            if (tvTourSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTourPrice;
            TextView tvTourPrice = (TextView) d_2.a(rootView, id);
            if (tvTourPrice == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = (TextView) d_2.a(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvTagHarvest;
            TextView tvTagHarvest = (TextView) d_2.a(rootView, id);
            if (tvTagHarvest == null) {
                break missingId;
            }

            id = R.id.btnAction;
            MaterialButton btnAction = (MaterialButton) d_2.a(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // Reached only when all sixteen children were found. rootView must be a
            // NestedScrollView or the cast throws ClassCastException.
            return new DetailScrollBinding((NestedScrollView) rootView, guidelineStart, guidelineEnd,
                    llContainer, civUserAvatar, ivCategoryIcon, rivTourCover, ivStatusBadge,
                    guidelineMiddle, clContent, guidelineBottom, tvTourTitle, guidelineTop,
                    tvTourSubtitle, tvTourPrice, tvOldPrice, tvTagHarvest, btnAction);
        }
        // Reached only through a break, so id is the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
