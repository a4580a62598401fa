/*
 * Wraps the rounded_card layout, a ConstraintLayout root with eleven required children. Among them
 * are a Guideline, a RoundedImageView from a third-party library, and a divider kept as a plain
 * View. inflate creates the tree, optionally adds it to a parent, and then calls bind. bind
 * resolves every child by id in order and builds the binding only when all of them exist;
 * otherwise it throws, naming the first missing id. Every field of a returned instance is
 * therefore non-null and fixed.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.R;

/**
 * getRoot hands back the ConstraintLayout root. The private constructor means instances come only
 * from bind.
 */
public final class RoundedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A Guideline is a ConstraintLayout helper that positions other children. It is required here
   * just like the visible views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView descView;

  /**
   * Typed as plain View, so whatever class the divider element has, it is accepted without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final LinearLayout actionLayout;

  private RoundedCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView imageView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView priceView, @NonNull TextView oldPriceView,
      @NonNull TextView tagView, @NonNull TextView descView, @NonNull View dividerView,
      @NonNull ImageView badgeView, @NonNull LinearLayout actionLayout) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoundedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call yields the rounded_card root rather than the
    // parent. The parent, when given, still supplies the basis for the root's layout parameters.
    View root = inflater.inflate(R.layout.rounded_card, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call, so attaching callers
      // must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run from guideline through action_layout. The first null breaks out with id holding
    // that lookup's resource. For example, if card_price_text is missing, the fifth check breaks
    // with id set to R.id.card_price_text, and descView, dividerView and the rest are never
    // searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.card_image;
      // This cast requires the card_image view to be a RoundedImageView, and any other class
      // throws ClassCastException.
      RoundedImageView imageView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.card_title_text;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.card_subtitle_text;
      TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.card_price_text;
      TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.card_old_price_text;
      TextView oldPriceView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceView == null) {
        break missingId;
      }

      id = R.id.card_tag_text;
      TextView tagView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.card_desc_text;
      TextView descView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Unlike the other lookups, this result is not cast, so only absence can fail it.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.badge_image;
      ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed after all eleven child
      // lookups have passed.
      return new RoundedCardBinding((ConstraintLayout) rootView, guideline, imageView, titleView,
          subtitleView, priceView, oldPriceView, tagView, descView, dividerView, badgeView,
          actionLayout);
    }
    // Runs only after a break. getResourceName expands the integer id into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
