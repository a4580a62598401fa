package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Wraps the frame_text layout: a FrameLayout root with one required TextView.
 */
public final class FrameTextBinding implements c_2 {
  @j0_2
  private final FrameLayout rootView;

  @j0_2
  public final TextView textView;

  private FrameTextBinding(@j0_2 FrameLayout rootView, @j0_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @j0_2
  public FrameLayout a() {
    return rootView;
  }

  @j0_2
  public static FrameTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static FrameTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CourseResources.LayoutIds.frame_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FrameTextBinding bind(@j0_2 View rootView) {
    // IdRes.frame_text is the view id. It shares its name with LayoutIds.frame_text, but it is a
    // separate constant.
    int id = CourseResources.IdRes.frame_text;
    TextView textView = d_2.a(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new FrameTextBinding((FrameLayout) rootView, textView);
  }
}
