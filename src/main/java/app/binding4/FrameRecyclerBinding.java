package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Wraps the frame_recycler layout, whose FrameLayout root must contain a RecyclerView with the id
 * recycler_view.
 */
public final class FrameRecyclerBinding implements c_2 {
  @j0_2
  private final FrameLayout rootView;

  @j0_2
  public final RecyclerView recyclerView;

  private FrameRecyclerBinding(@j0_2 FrameLayout rootView,
      @j0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @j0_2
  public FrameLayout a() {
    return rootView;
  }

  @j0_2
  public static FrameRecyclerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static FrameRecyclerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CourseResources.LayoutIds.frame_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FrameRecyclerBinding bind(@j0_2 View rootView) {
    // With a single required view, no labeled block is needed, and the missing id is reported
    // directly.
    int id = CourseResources.IdRes.recycler_view;
    RecyclerView recyclerView = d_2.a(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root other than a FrameLayout throws ClassCastException here.
    return new FrameRecyclerBinding((FrameLayout) rootView, recyclerView);
  }
}
