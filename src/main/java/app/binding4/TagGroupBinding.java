/*
 * Binds a tag group layout with a LinearLayout root, a TagFlowLayout and a title TextView. Both
 * inflate overloads hand the inflated root to bind, which looks up the two children and throws a
 * NullPointerException naming the first one missing. The container field is the root itself, so it
 * can never be missing.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;
import com.quavonex.course.view.flowLayout.TagFlowLayout;

public final class TagGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind, which passes the same LinearLayout as both root and container.
   */
  private TagGroupBinding(@NonNull LinearLayout root, @NonNull TagFlowLayout tagLayout,
      @NonNull LinearLayout container, @NonNull TextView titleText) {
    this.root = root;
    this.tagLayout = tagLayout;
    this.container = container;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind needs. Attaching, when requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(CourseResources.LayoutIds.tagGroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagGroupBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // id is assigned before each lookup, so a break tells the error path which view was missing.
    missingId: {
      id = CourseResources.IdRes.tagLayout;
      TagFlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for. It can fail only with ClassCastException, never
      // through the missing-view path.
      LinearLayout container = (LinearLayout) rootView;

      id = CourseResources.IdRes.labelText;
      // titleText is read from the view whose id is labelText.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new TagGroupBinding((LinearLayout) rootView, tagLayout, container, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
