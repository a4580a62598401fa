package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.R;

/**
 * Binds R.layout.checkable_list. A built instance has every field non-null.
 */
public final class CheckableListBinding implements c_2 {
  @j0_2
  private final LinearLayout root;

  @j0_2
  public final TextView nameView;

  @j0_2
  public final TextView codeView;

  @j0_2
  public final FrameLayout leftFrame;

  @j0_2
  public final FrameLayout rightFrame;

  @j0_2
  public final CheckBox checkBox;

  @j0_2
  public final LinearLayout infoLayout;

  @j0_2
  public final ImageView iconView;

  @j0_2
  public final LinearLayout footerLayout;

  @j0_2
  public final RecyclerView listView;

  private CheckableListBinding(@j0_2 LinearLayout rootView, @j0_2 TextView nameView,
      @j0_2 TextView codeView, @j0_2 FrameLayout leftFrame, @j0_2 FrameLayout rightFrame,
      @j0_2 CheckBox checkBox, @j0_2 LinearLayout infoLayout, @j0_2 ImageView iconView,
      @j0_2 LinearLayout footerLayout, @j0_2 RecyclerView listView) {
    this.root = rootView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.checkBox = checkBox;
    this.infoLayout = infoLayout;
    this.iconView = iconView;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return root;
  }

  @j0_2
  public static CheckableListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static CheckableListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root rather than parent, which bind() casts.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.checkable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static CheckableListBinding bind(@j0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits with id holding the identifier of the lookup that returned null.
    missingId: {
      id = R.id.name_text;
      TextView nameView = (TextView) d_2.a(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeView = (TextView) d_2.a(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = (FrameLayout) d_2.a(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = (FrameLayout) d_2.a(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) d_2.a(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) d_2.a(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Bound to icon_image, the same id that TabbedPagerBinding and RecyclerListBinding use.
      id = R.id.icon_image;
      ImageView iconView = (ImageView) d_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.list_footer_layout;
      LinearLayout footerLayout = (LinearLayout) d_2.a(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // listView is bound to recycler_view, not to a list-specific id.
      id = R.id.recycler_view;
      RecyclerView listView = (RecyclerView) d_2.a(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new CheckableListBinding((LinearLayout) rootView, nameView, codeView, leftFrame,
          rightFrame, checkBox, infoLayout, iconView, footerLayout, listView);
    }
    // Only reached through a break. Names the first absent child in lookup order, starting from
    // name_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
