/*
 * Binds the purchase_recycler_switch layout. inflate builds the view tree and passes it to bind,
 * which resolves eleven child views by id below the root in field order, then casts the root to
 * LinearLayout and returns the binding. A missing id ends the lookups at once and throws a
 * NullPointerException carrying that id's resource name. Every field is final and set by the
 * private constructor, so the binding's references stay fixed after bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.quavonex.purchase.R;

/**
 * Typed references for the cart checkout (CartSettlementActivity): the back image, the goods list,
 * the price rows, the points switch and the pay button of the purchase_recycler_switch layout.
 */
public final class RecyclerSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final MaterialButton button;

  /**
   * Six TextView parameters sit side by side here, so bind must pass them in exactly this order;
   * swapping two still compiles but binds the wrong views.
   */
  private RecyclerSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView amountText,
      @NonNull TextView subtitleText, @NonNull FrameLayout frameLayout,
      @NonNull TextView statusText, @NonNull TextView footerText, @NonNull TextView dateText,
      @NonNull SwitchButton switchButton, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    this.frameLayout = frameLayout;
    this.statusText = statusText;
    this.footerText = footerText;
    this.dateText = dateText;
    this.switchButton = switchButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added just below, which
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.purchase_recycler_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup. For example, with image_view and recycler_view found but
      // title_text absent, the block is left while id equals R.id.title_text, and the eight later
      // ids are never searched.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // Typed as SwitchButton, so a view of another class under switch_button throws
      // ClassCastException at this assignment rather than the missing-view error.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root cast runs only here, after all eleven lookups, so a root that is not a
      // LinearLayout throws ClassCastException even when every child is present.
      return new RecyclerSwitchBinding((LinearLayout) rootView, imageView, recyclerView, titleText,
          amountText, subtitleText, frameLayout, statusText, footerText, dateText, switchButton,
          button);
    }
    // Builds the message from the full package:id/entry name, and can throw
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
