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
 * Holds the three views of the simpleList layout plus its LinearLayout root.
 */
public final class SimpleListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView icon;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final TextView title;

  private SimpleListBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView icon,
      @j0_2 RecyclerView list, @j0_2 TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.title = title;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static SimpleListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SimpleListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(ResourceIds.LayoutRes.simpleList, parent, false);
    // Throws NullPointerException when the flag is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SimpleListBinding bind(@j0_2 View rootView) {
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

      // title is read from the headerText ID.
      id = ResourceIds.IdRes.headerText;
      TextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new SimpleListBinding((LinearLayout) rootView, icon, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
