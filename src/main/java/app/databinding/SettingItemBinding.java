/*
 * Inflates or wraps the setting_item layout and binds thirteen child views, nine TextViews, two
 * ImageViews, a SwitchButton and a FrameLayout, into public final fields on a LinearLayout root.
 * Both inflate overloads pass the inflated root to bind, which looks the views up in a fixed order
 * and throws a NullPointerException naming the first missing ID. Several fields take views whose
 * IDs carry other names, so a layout edit must be checked against the ID each field is read from,
 * not against the field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.quavonex.purchase.R;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * Filled from the view with ID remark_text.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Filled from the view with ID icon_right.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView detailText;

  /**
   * Filled from the view with ID price_text.
   */
  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  /**
   * Filled from the view with ID name_text, while nameText comes from setting_name_text.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters follow bind's lookup order; nine share the TextView type, so a reorder here alone
   * would still compile and put views in the wrong fields.
   */
  private SettingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull ImageView coverImage, @NonNull ImageView arrowImage, @NonNull SwitchButton switchButton,
      @NonNull TextView labelText, @NonNull TextView infoText, @NonNull TextView detailText,
      @NonNull TextView noteText, @NonNull TextView statusText, @NonNull TextView timeText,
      @NonNull TextView amountText, @NonNull TextView resultText,
      @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.amountText = amountText;
    this.containerLayout = containerLayout;
    this.coverImage = coverImage;
    this.detailText = detailText;
    this.infoText = infoText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.nameText = nameText;
    this.resultText = resultText;
    this.statusText = statusText;
    this.switchButton = switchButton;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root instead of parent, with a non-null parent
    // still providing LayoutParams; attachment happens in addView below.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.setting_name_text;
      // Searches beneath rootView only; the cast assumes the layout declares this ID as a
      // TextView, otherwise a ClassCastException is thrown instead of the missing-view error.
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.setting_status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.setting_time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast assumes setting_item's top
      // element is a LinearLayout.
      return new SettingItemBinding((LinearLayout) rootView, nameText, coverImage, arrowImage,
          switchButton, labelText, infoText, detailText, noteText, statusText, timeText, amountText,
          resultText, containerLayout);
    }
    // id still holds the failed ID, so a missing container view gives a message ending in the
    // package:id/container_layout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
