package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.j0_2;
import c.k0_2;

import a1.c_2;
import a1.d_2;

import com.quavonex.forum.R.LayoutIds;
import com.quavonex.forum.R.ViewIds;

public final class ItemImageTextBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView iconImage;

  @j0_2
  public final TextView titleText;

  private ItemImageTextBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView iconImage,
      @j0_2 TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ItemImageTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ItemImageTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is what gets bound, not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.item_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ItemImageTextBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is looked up first, so it is the one reported when both views are missing.
    missingId: {
      id = ViewIds.icon_image;
      ImageView iconImage = d_2.a(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The title field is bound to item_title_text, not title_text.
      id = ViewIds.item_title_text;
      TextView titleText = d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemImageTextBinding((LinearLayout) rootView, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
