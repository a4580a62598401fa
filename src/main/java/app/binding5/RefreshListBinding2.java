package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import c.j0_2;
import c.k0_2;

import a1.c_2;
import a1.d_2;

import com.quavonex.forum.R.LayoutIds;
import com.quavonex.forum.R.ViewIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The layout root is itself the SmartRefreshLayout, so rootView and refreshLayout always hold the
 * same object.
 */
public final class RefreshListBinding2 implements c_2 {
  @j0_2
  private final SmartRefreshLayout rootView;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding2(@j0_2 SmartRefreshLayout rootView,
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
  public static RefreshListBinding2 inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RefreshListBinding2 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.refresh_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RefreshListBinding2 bind(@j0_2 View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The refresh layout needs no lookup, so recycler_view is the only id that can be reported
      // missing. A root of any other type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RefreshListBinding2((SmartRefreshLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
