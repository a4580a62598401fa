package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

/**
 * Holds R.layout.search_refresh. The constructor is private, so instances only come from bind,
 * with all four child fields non-null.
 */
public final class SearchRefreshBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView back;

  @j0_2
  public final EditText input;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final SmartRefreshLayout refresh;

  private SearchRefreshBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView back,
      @j0_2 EditText input, @j0_2 RecyclerView list, @j0_2 SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.back = back;
    this.input = input;
    this.list = list;
    this.refresh = refresh;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static SearchRefreshBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SearchRefreshBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with parent builds the root's layout params, and the root is attached only when
    // requested. If the flag is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.search_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SearchRefreshBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name: et_input, iv_back, recycler_view,
      // refresh_layout. The first absent one is named in the exception.
      id = R.id.et_input;
      EditText input = (EditText) d_2.a(rootView, id);
      if (input == null) {
        break missingId;
      }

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refresh = (SmartRefreshLayout) d_2.a(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The constructor takes back before input, so the argument order differs from the lookup
      // order. The root cast throws if the layout's root is not a LinearLayout.
      return new SearchRefreshBinding((LinearLayout) rootView, back, input, list, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
