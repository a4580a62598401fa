/*
 * Exposes the seven required views of the item_course layout as final fields over a
 * ConstraintLayout root: a Guideline, a rounded cover image, a description, a free tag image, two
 * price-related TextViews and a title. bind resolves them one after another and constructs the
 * binding only when all seven are found; otherwise it throws with the name of the first id that
 * failed. The inflate overloads build the tree from R.layout.item_course and feed it straight into
 * bind.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 课程项布局的 ViewBinding 封装。
 */
public final class ItemCourseBinding2 implements ViewBinding {
    /**
     * Same object passed to bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout root;

    // 引导线
    @NonNull
    public final Guideline guideline;
    // 课程封面
    @NonNull
    public final RoundedImageView cover;
    // 课程描述
    @NonNull
    public final TextView description;
    // 免费标签
    @NonNull
    public final ImageView freeTag;
    // 课程价格
    @NonNull
    public final TextView priceText;
    // 课程标题
    @NonNull
    public final TextView title;
    // 价格
    @NonNull
    public final TextView priceLabel;

    /**
     * Private so every instance is built by bind with all children already located; the parameter
     * order matches the lookup order in bind.
     */
    private ItemCourseBinding2(@NonNull ConstraintLayout rootView,
                               @NonNull Guideline itemCourseGuide,
                               @NonNull RoundedImageView itemCourseCover,
                               @NonNull TextView itemCourseDescription,
                               @NonNull ImageView itemCourseFreeTag,
                               @NonNull TextView itemCoursePrice,
                               @NonNull TextView itemCourseTitle,
                               @NonNull TextView priceLabel) {
        this.root = rootView;
        this.guideline = itemCourseGuide;
        this.cover = itemCourseCover;
        this.description = itemCourseDescription;
        this.freeTag = itemCourseFreeTag;
        this.priceText = itemCoursePrice;
        this.title = itemCourseTitle;
        this.priceLabel = priceLabel;
    }

    /**
     * 绑定现有视图树。
     */
    @NonNull
    public static ItemCourseBinding2 bind(@NonNull View view) {
        // Seven nested lookups, each setting id first; a Guideline is a View, so it is found the
        // same way as the visible children. If, say, the free tag is absent, id is
        // R.id.item_course_free_tag when control drops to the throw, and the price, title and
        // price label are never searched.
        int id = R.id.guideline;
        Guideline itemCourseGuide = ViewBindings.findChildViewById(view, id);
        if (itemCourseGuide != null) {
            id = R.id.item_course_cover;
            RoundedImageView itemCourseCover = ViewBindings.findChildViewById(view, id);
            if (itemCourseCover != null) {
                id = R.id.item_course_description;
                TextView itemCourseDescription = ViewBindings.findChildViewById(view, id);
                if (itemCourseDescription != null) {
                    id = R.id.item_course_free_tag;
                    ImageView itemCourseFreeTag = ViewBindings.findChildViewById(view, id);
                    if (itemCourseFreeTag != null) {
                        id = R.id.item_course_price;
                        TextView itemCoursePrice = ViewBindings.findChildViewById(view, id);
                        if (itemCoursePrice != null) {
                            id = R.id.item_course_title;
                            TextView itemCourseTitle = ViewBindings.findChildViewById(view, id);
                            if (itemCourseTitle != null) {
                                // This last lookup uses the plain id price, so priceLabel is a
                                // separate view from priceText, which came from item_course_price
                                // just above.
                                id = R.id.price;
                                TextView priceLabel = ViewBindings.findChildViewById(view, id);
                                if (priceLabel != null) {
                                    // Requires a ConstraintLayout root; another root type throws
                                    // ClassCastException here.
                                    return new ItemCourseBinding2((ConstraintLayout) view,
                                            itemCourseGuide, itemCourseCover, itemCourseDescription,
                                            itemCourseFreeTag, itemCoursePrice, itemCourseTitle, priceLabel);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 直接 inflate 布局。
     */
    @NonNull
    public static ItemCourseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the root itself, with the parent, if any, only
        // informing layout params. The view is attached next when attachToParent is true, which
        // then needs a non-null parent.
        View view = inflater.inflate(R.layout.item_course, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemCourseBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflater ignores the root's layout_ attributes in the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
