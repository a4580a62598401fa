/*
 * Gives typed access to the search_list layout, a LinearLayout root holding an EditText, an
 * ImageView, a divider view, a RecyclerView and a second TextView. Both inflate overloads send the
 * new root to bind, which resolves the five children in a fixed order. It builds the instance only
 * when all are present; otherwise it throws a NullPointerException with the first missing id's
 * name.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.CourseResources;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView image;

  /**
   * Typed as plain View, so a view of any class with the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput,
      @NonNull ImageView image, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.image = image;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true, the root is added afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(CourseResources.LayoutIds.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = CourseResources.IdRes.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The image field is found through the icon_one id, the same constant FrameDetailsBinding
      // uses for iconOne.
      id = CourseResources.IdRes.icon_one;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CourseResources.IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // recycler_view is the same id constant that FrameRecyclerBinding looks up.
      id = CourseResources.IdRes.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = CourseResources.IdRes.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new SearchListBinding((LinearLayout) rootView, searchInput, image, divider,
          recyclerView, emptyText);
    }
    // id still holds the constant assigned just before the failed lookup, so getResourceName names
    // that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
