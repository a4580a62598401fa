/*
 * Inflates or wraps the purchase_list layout and exposes eleven of its child views, including two
 * MaterialButtons, two CheckBoxes, a SmartRefreshLayout and a RecyclerView, as public final fields
 * on a LinearLayout root. Both inflate overloads hand the inflated view to bind, which finds the
 * children in a fixed order and throws a NullPointerException naming the first missing ID. Unlike
 * the refresh_list binding, the SmartRefreshLayout here is a child found by ID rather than the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Filled from the view with ID icon_left, so the field name does not match its ID.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  /**
   * Filled from the view with ID icon_right.
   */
  @NonNull
  public final ImageView filterIcon;

  /**
   * Looked up by ID refresh_layout beneath the root rather than taken from the root itself, so it
   * is a different view from the one getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Parameter order mirrors bind's lookup order, not field order; since many arguments share a
   * type, a reorder on one side only would compile yet bind views to the wrong fields.
   */
  private PurchaseListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton cancelButton, @NonNull ConstraintLayout contentLayout,
      @NonNull CheckBox selectAllCheckBox, @NonNull ImageView backIcon, @NonNull ImageView filterIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CheckBox agreeCheckBox, @NonNull TextView emptyText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.agreeCheckBox = agreeCheckBox;
    this.backIcon = backIcon;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.filterIcon = filterIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are created from the root's layout_* attributes during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, while a non-null parent still
    // shapes its LayoutParams; addView below handles attachment.
    View root = inflater.inflate(R.layout.purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // The casts assume each ID is declared with the matching widget type in the layout; a
      // mismatch throws ClassCastException rather than reaching the missing-view path.
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.icon_left;
      ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Runs only when all eleven lookups found a view; the root cast assumes purchase_list's top
      // element is a LinearLayout.
      return new PurchaseListBinding((LinearLayout) rootView, confirmButton, cancelButton,
          contentLayout, selectAllCheckBox, backIcon, filterIcon, recyclerView, refreshLayout,
          agreeCheckBox, emptyText, footerText);
    }
    // id holds the ID that failed; a missing footer view yields a message ending in the
    // package:id/footer_text resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
