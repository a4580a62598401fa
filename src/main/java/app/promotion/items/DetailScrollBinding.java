/*
 * Holds typed references to seventeen child views of a detail layout whose root is a
 * NestedScrollView. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up every required id in a fixed order and builds the binding only when all are found. A missing
 * view ends the lookup with a NullPointerException naming that id's resource, so callers get
 * either a fully filled binding or an exception. The private constructor sets every field once.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.promotion.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 详情页绑定：
 * - root：NestedScrollView
 * - 若干主要视图引用：container、图标、封面、态标、标题、副标题、价格等
 */
// ViewBindings.a：在根视图中按 id 查找子视图
public final class DetailScrollBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot, whose return type narrows ViewBinding's View to
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView root;

    @NonNull public final Guideline startGuideline;

    @NonNull public final Guideline endGuideline;

    @NonNull public final LinearLayout container;

    /**
     * Filled from R.id.civUserAvatar.
     */
    @NonNull public final CircleImageView avatar;

    /**
     * Filled from R.id.iv_image.
     */
    @NonNull public final ImageView icon;

    /**
     * Filled from R.id.rivTourCover.
     */
    @NonNull public final RoundedImageView cover;

    /**
     * Filled from R.id.ivStatusBadge.
     */
    @NonNull public final ImageView badge;

    @NonNull public final Guideline middleGuideline;

    /**
     * Filled from R.id.clContent.
     */
    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final Guideline bottomGuideline;

    /**
     * Filled from R.id.tvTourTitle; the subtitle and price fields below come from the matching
     * tvTour ids.
     */
    @NonNull public final TextView titleText;

    @NonNull public final Guideline topGuideline;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView priceText;

    @NonNull public final TextView oldPriceText;

    /**
     * Filled from R.id.tvTagHarvest.
     */
    @NonNull public final TextView tagText;

    @NonNull public final MaterialButton actionButton;

    /**
     * Arguments follow the lookup order in bind. Many share a type, such as the five TextViews and
     * five Guidelines, so a swapped argument still compiles; keep this list, the fields and the
     * call in bind aligned when adding a view.
     */
    private DetailScrollBinding(@NonNull NestedScrollView rootView, @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline, @NonNull LinearLayout container,
            @NonNull CircleImageView avatar, @NonNull ImageView icon, @NonNull RoundedImageView cover,
            @NonNull ImageView badge, @NonNull Guideline middleGuideline,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline bottomGuideline,
            @NonNull TextView titleText, @NonNull Guideline topGuideline, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView oldPriceText, @NonNull TextView tagText,
            @NonNull MaterialButton actionButton) {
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
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached.
     */
    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it. addView below attaches it only on request, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_detail__scroll, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static DetailScrollBinding bind(@NonNull View rootView) {
        // 任一子视图缺失时跳出，按最后查找的 id 抛异常
        int id;
        // The labeled block exits on the first null. id is reassigned before each lookup, so after
        // a break it holds the absent view's id, and only the first missing view is reported.
        missingId: {
            id = R.id.guideline_start;
            // Each cast assumes the view with that id has that class; a different class fails with
            // ClassCastException, not with the missing-view error.
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.civUserAvatar;
            CircleImageView civUserAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (civUserAvatar == null) {
                break missingId;
            }

            // The same R.id.iv_image is used by ItemSummaryBinding for its image field.
            id = R.id.iv_image;
            ImageView ivCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCategoryIcon == null) {
                break missingId;
            }

            id = R.id.rivTourCover;
            RoundedImageView rivTourCover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (rivTourCover == null) {
                break missingId;
            }

            id = R.id.ivStatusBadge;
            ImageView ivStatusBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusBadge == null) {
                break missingId;
            }

            id = R.id.guideline_middle;
            Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.guideline_bottom;
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.tvTourTitle;
            TextView tvTourTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTourTitle == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.tvTourSubtitle;
            TextView tvTourSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTourSubtitle == null) {
                break missingId;
            }

            id = R.id.tvTourPrice;
            TextView tvTourPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTourPrice == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvTagHarvest;
            TextView tvTagHarvest = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTagHarvest == null) {
                break missingId;
            }

            id = R.id.btnAction;
            MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // The root must be a NestedScrollView; otherwise this cast throws ClassCastException
            // even after every lookup succeeded.
            return new DetailScrollBinding((NestedScrollView) rootView, guidelineStart, guidelineEnd,
                    llContainer, civUserAvatar, ivCategoryIcon, rivTourCover, ivStatusBadge,
                    guidelineMiddle, clContent, guidelineBottom, tvTourTitle, guidelineTop,
                    tvTourSubtitle, tvTourPrice, tvOldPrice, tvTagHarvest, btnAction);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
