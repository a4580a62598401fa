package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.tabbed_list. The constructor is private, so every instance comes
 * from bind, which leaves all four fields non-null.
 */
public final class TabbedListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView back;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final MagicIndicator tabs;

  private TabbedListBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView back,
      @j0_2 RecyclerView list, @j0_2 MagicIndicator tabs) {
    this.rootView = rootView;
    this.back = back;
    this.list = list;
    this.tabs = tabs;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static TabbedListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TabbedListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while attaching waits
    // for the flag. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tabbed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TabbedListBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, so when several views are absent the first
      // name in that order is reported.
      id = R.id.iv_back;
      ImageView back = (ImageView) d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabs = (MagicIndicator) d_2.a(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new TabbedListBinding((LinearLayout) rootView, back, list, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
