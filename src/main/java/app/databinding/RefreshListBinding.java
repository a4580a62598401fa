package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.purchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is the SmartRefreshLayout itself, so rootView and refreshLayout refer to the same
 * object.
 */
public final class RefreshListBinding implements c_2 {
  @j0_2
  private final SmartRefreshLayout rootView;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding(@j0_2 SmartRefreshLayout rootView,
      @j0_2 RecyclerView recyclerView, @j0_2 SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @j0_2
  public SmartRefreshLayout a() {
    return rootView;
  }

  @j0_2
  public static RefreshListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RefreshListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RefreshListBinding bind(@j0_2 View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // This is the only ID that is checked, and its absence ends binding with the missing-view
      // exception.
      id = R.id.refresh_recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout is not looked up by ID, so it can never be reported missing. A root of
      // another type fails here with ClassCastException instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RefreshListBinding((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
