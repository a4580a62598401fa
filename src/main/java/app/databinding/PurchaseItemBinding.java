package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the nineteen views of the purchase_item layout, each found once by ID in bind so callers
 * reach them without searching again. An instance exists only when every one of those views was
 * found under the root.
 */
public final class PurchaseItemBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final MaterialButton actionButton;

  @j0_2
  public final RoundedImageView avatar;

  @j0_2
  public final FrameLayout containerLeft;

  @j0_2
  public final FrameLayout containerRight;

  @j0_2
  public final TextView countText;

  @j0_2
  public final TextView dateText;

  @j0_2
  public final TextView descriptionText;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final ImageView iconLeft;

  @j0_2
  public final ImageView iconRight;

  @j0_2
  public final TextView nameText;

  @j0_2
  public final TextView originalPriceText;

  @j0_2
  public final TextView priceText;

  @j0_2
  public final TextView remarkText;

  @j0_2
  public final TextView statusText;

  @j0_2
  public final SwitchButton toggle;

  @j0_2
  public final TextView subtitleText;

  @j0_2
  public final TextView timeText;

  @j0_2
  public final TextView titleText;

  /**
   * bind passes its arguments by position, in an order that differs from the field declarations.
   * Most parameters are TextView, so swapping two of them still compiles but wires the wrong
   * views.
   */
  private PurchaseItemBinding(@j0_2 LinearLayout rootView, @j0_2 MaterialButton actionButton,
      @j0_2 Guideline guideline, @j0_2 ImageView iconLeft, @j0_2 ImageView iconRight,
      @j0_2 RoundedImageView avatar, @j0_2 FrameLayout containerLeft,
      @j0_2 FrameLayout containerRight, @j0_2 SwitchButton toggle,
      @j0_2 TextView titleText, @j0_2 TextView subtitleText, @j0_2 TextView priceText,
      @j0_2 TextView originalPriceText, @j0_2 TextView nameText,
      @j0_2 TextView descriptionText, @j0_2 TextView statusText, @j0_2 TextView dateText,
      @j0_2 TextView timeText, @j0_2 TextView countText, @j0_2 TextView remarkText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.guideline = guideline;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.avatar = avatar;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.countText = countText;
    this.remarkText = remarkText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PurchaseItemBinding inflate(@j0_2 LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root
    // element's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PurchaseItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the inflated root itself; the parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.purchase_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID in lookup order, and ClassCastException
   * if a found view or the root has an unexpected type.
   */
  @j0_2
  public static PurchaseItemBinding bind(@j0_2 View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) d_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView iconLeft = (ImageView) d_2.a(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = (ImageView) d_2.a(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.container_left;
      FrameLayout containerLeft = (FrameLayout) d_2.a(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.container_right;
      FrameLayout containerRight = (FrameLayout) d_2.a(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchButton toggle = (SwitchButton) d_2.a(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) d_2.a(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.original_price_text;
      TextView originalPriceText = (TextView) d_2.a(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) d_2.a(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) d_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) d_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) d_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) d_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = (TextView) d_2.a(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported before a
      // root that is not a LinearLayout fails.
      return new PurchaseItemBinding((LinearLayout) rootView, actionButton, guideline, iconLeft,
          iconRight, avatar, containerLeft, containerRight, toggle, titleText, subtitleText,
          priceText, originalPriceText, nameText, descriptionText, statusText, dateText, timeText,
          countText, remarkText);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
