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

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.google.android.material.button.MaterialButton;
import com.quavonex.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the eleven views of the purchase_list layout. bind creates an instance only when all of
 * them are found under the root.
 */
public final class PurchaseListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final CheckBox agreeCheckBox;

  @j0_2
  public final ImageView backIcon;

  @j0_2
  public final MaterialButton cancelButton;

  @j0_2
  public final MaterialButton confirmButton;

  @j0_2
  public final ConstraintLayout contentLayout;

  @j0_2
  public final TextView emptyText;

  @j0_2
  public final TextView footerText;

  @j0_2
  public final ImageView filterIcon;

  @j0_2
  public final SmartRefreshLayout refreshLayout;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final CheckBox selectAllCheckBox;

  /**
   * Arguments are matched by position from bind, not by field order. confirmButton and
   * cancelButton share a type, so swapping them compiles and swaps the buttons.
   */
  private PurchaseListBinding(@j0_2 LinearLayout rootView, @j0_2 MaterialButton confirmButton,
      @j0_2 MaterialButton cancelButton, @j0_2 ConstraintLayout contentLayout,
      @j0_2 CheckBox selectAllCheckBox, @j0_2 ImageView backIcon, @j0_2 ImageView filterIcon,
      @j0_2 RecyclerView recyclerView, @j0_2 SmartRefreshLayout refreshLayout,
      @j0_2 CheckBox agreeCheckBox, @j0_2 TextView emptyText, @j0_2 TextView footerText) {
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
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static PurchaseListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static PurchaseListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the inflated root. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID is reported when several views are absent. A root that is
   * not a LinearLayout ends in ClassCastException at the final cast.
   */
  @j0_2
  public static PurchaseListBinding bind(@j0_2 View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.confirm_button;
      MaterialButton confirmButton = (MaterialButton) d_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = (MaterialButton) d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.select_all_check_box;
      CheckBox selectAllCheckBox = (CheckBox) d_2.a(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      // backIcon is the view with ID icon_left, the same ID that other bindings in this package
      // look up.
      id = R.id.icon_left;
      ImageView backIcon = (ImageView) d_2.a(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      // filterIcon is the view with ID icon_right.
      id = R.id.icon_right;
      ImageView filterIcon = (ImageView) d_2.a(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.agree_check_box;
      CheckBox agreeCheckBox = (CheckBox) d_2.a(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = (TextView) d_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = (TextView) d_2.a(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new PurchaseListBinding((LinearLayout) rootView, confirmButton, cancelButton,
          contentLayout, selectAllCheckBox, backIcon, filterIcon, recyclerView, refreshLayout,
          agreeCheckBox, emptyText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
