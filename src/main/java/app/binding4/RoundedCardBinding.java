package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.makeramen.roundedimageview.RoundedImageView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.R;

/**
 * Binds R.layout.rounded_card. A built instance has every field non-null.
 */
public final class RoundedCardBinding implements c_2 {
  @j0_2
  private final ConstraintLayout root;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final RoundedImageView imageView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final TextView priceView;

  @j0_2
  public final TextView oldPriceView;

  @j0_2
  public final TextView tagView;

  @j0_2
  public final TextView descView;

  @j0_2
  public final View dividerView;

  @j0_2
  public final ImageView badgeView;

  @j0_2
  public final LinearLayout actionLayout;

  private RoundedCardBinding(@j0_2 ConstraintLayout rootView, @j0_2 Guideline guideline,
      @j0_2 RoundedImageView imageView, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 TextView priceView, @j0_2 TextView oldPriceView,
      @j0_2 TextView tagView, @j0_2 TextView descView, @j0_2 View dividerView,
      @j0_2 ImageView badgeView, @j0_2 LinearLayout actionLayout) {
    this.root = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.tagView = tagView;
    this.descView = descView;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.actionLayout = actionLayout;
  }

  /**
   * Returns the view bind() received, as a ConstraintLayout.
   */
  @Override
  @j0_2
  public ConstraintLayout a() {
    return root;
  }

  @j0_2
  public static RoundedCardBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RoundedCardBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent, which bind() then
    // casts. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.rounded_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RoundedCardBinding bind(@j0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits with id holding the identifier of the first lookup that returned null. Nothing
    // after it is checked.
    missingId: {
      // The Guideline is required too, so a layout without it fails binding even though a
      // Guideline draws nothing.
      id = R.id.guideline;
      Guideline guideline = (Guideline) d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.card_image;
      // A child under this id of another class throws ClassCastException rather than the
      // missing-view message.
      RoundedImageView imageView = (RoundedImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.card_price_text;
      TextView priceView = (TextView) d_2.a(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.card_old_price_text;
      TextView oldPriceView = (TextView) d_2.a(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.card_tag_text;
      TextView tagView = (TextView) d_2.a(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.card_desc_text;
      TextView descView = (TextView) d_2.a(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so any View class under this id is accepted.
      View dividerView = d_2.a(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeView = (ImageView) d_2.a(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = (LinearLayout) d_2.a(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      return new RoundedCardBinding((ConstraintLayout) rootView, guideline, imageView, titleView,
          subtitleView, priceView, oldPriceView, tagView, descView, dividerView, badgeView,
          actionLayout);
    }
    // Only reached through a break. Reports the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
