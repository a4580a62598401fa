package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.kyleduo.switchbutton.SwitchButton;
import com.quavonex.purchase.R;

/**
 * Holds the thirteen views of the setting_item layout. Several fields are bound to IDs whose names
 * differ from the field names, so the ID used in bind, not the field name, decides which view each
 * field holds.
 */
public final class SettingItemBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView arrowImage;

  @j0_2
  public final TextView amountText;

  @j0_2
  public final FrameLayout containerLayout;

  @j0_2
  public final ImageView coverImage;

  @j0_2
  public final TextView detailText;

  @j0_2
  public final TextView infoText;

  @j0_2
  public final TextView labelText;

  @j0_2
  public final TextView noteText;

  @j0_2
  public final TextView nameText;

  @j0_2
  public final TextView resultText;

  @j0_2
  public final TextView statusText;

  @j0_2
  public final SwitchButton switchButton;

  @j0_2
  public final TextView timeText;

  /**
   * Parameters follow bind's lookup order, not the field order. Most are TextView, so a swapped
   * argument compiles and binds the wrong view.
   */
  private SettingItemBinding(@j0_2 LinearLayout rootView, @j0_2 TextView nameText,
      @j0_2 ImageView coverImage, @j0_2 ImageView arrowImage, @j0_2 SwitchButton switchButton,
      @j0_2 TextView labelText, @j0_2 TextView infoText, @j0_2 TextView detailText,
      @j0_2 TextView noteText, @j0_2 TextView statusText, @j0_2 TextView timeText,
      @j0_2 TextView amountText, @j0_2 TextView resultText,
      @j0_2 FrameLayout containerLayout) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static SettingItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SettingItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and the parent only supplies layout params. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SettingItemBinding bind(@j0_2 View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.setting_name_text;
      TextView nameText = (TextView) d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.icon_right;
      // coverImage is the view with ID icon_right.
      ImageView coverImage = (ImageView) d_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.arrow_image;
      ImageView arrowImage = (ImageView) d_2.a(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = (SwitchButton) d_2.a(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) d_2.a(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.price_text;
      // infoText is the view with ID price_text.
      TextView infoText = (TextView) d_2.a(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = (TextView) d_2.a(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.name_text;
      // noteText is the view with ID name_text, while nameText comes from setting_name_text.
      TextView noteText = (TextView) d_2.a(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.setting_status_text;
      TextView statusText = (TextView) d_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.setting_time_text;
      TextView timeText = (TextView) d_2.a(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      // amountText is the view with ID remark_text.
      TextView amountText = (TextView) d_2.a(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = (TextView) d_2.a(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = (FrameLayout) d_2.a(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is cast after every lookup, so a missing view is reported before a root type
      // mismatch.
      return new SettingItemBinding((LinearLayout) rootView, nameText, coverImage, arrowImage,
          switchButton, labelText, infoText, detailText, noteText, statusText, timeText, amountText,
          resultText, containerLayout);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
