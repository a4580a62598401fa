package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Binds the title and list of the linear_recycler layout to its LinearLayout root. Both views are
 * required.
 */
public final class LinearRecyclerBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final TextView title;

  @j0_2
  public final RecyclerView recyclerView;

  private LinearRecyclerBinding(@j0_2 LinearLayout rootView, @j0_2 TextView title,
      @j0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static LinearRecyclerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static LinearRecyclerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CourseResources.LayoutIds.linear_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static LinearRecyclerBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The field title is read from the list_title id, and recyclerView from list_recycler, so
      // the field names differ from the ids.
      id = CourseResources.IdRes.list_title;
      TextView title = d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = CourseResources.IdRes.list_recycler;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line runs only when both views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LinearRecyclerBinding((LinearLayout) rootView, title, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
