package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.account.ResourceIds;

/**
 * Holds the views of the recyclerPanel layout. Each field is set once in the constructor and is
 * non-null once bind returns.
 */
public final class RecyclerPanelBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView icon;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final TextView title;

  @j0_2
  public final TextView subtitle;

  @j0_2
  public final TextView footer;

  private RecyclerPanelBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView icon,
      @j0_2 RecyclerView list, @j0_2 TextView title, @j0_2 TextView subtitle,
      @j0_2 TextView footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static RecyclerPanelBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RecyclerPanelBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root. The parent, if given, only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.recyclerPanel, parent, false);
    // If the flag is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RecyclerPanelBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.IdRes.icon;
      ImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.recyclerView;
      RecyclerView list = d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.titleText;
      TextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.subtitleText;
      TextView subtitle = d_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.headerText;
      // The footer field holds the view with the headerText ID.
      TextView footer = d_2.a(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RecyclerPanelBinding((LinearLayout) rootView, icon, list, title, subtitle,
          footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
