package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.CourseResources;

/**
 * Binds searchInput, image, divider, recyclerView and emptyText of the search_list layout to its
 * LinearLayout root. All five are required.
 */
public final class SearchListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final EditText searchInput;

  @j0_2
  public final ImageView image;

  @j0_2
  public final View divider;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final TextView emptyText;

  private SearchListBinding(@j0_2 LinearLayout rootView, @j0_2 EditText searchInput,
      @j0_2 ImageView image, @j0_2 View divider, @j0_2 RecyclerView recyclerView,
      @j0_2 TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.image = image;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static SearchListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SearchListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(CourseResources.LayoutIds.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SearchListBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = CourseResources.IdRes.search_input;
      EditText searchInput = d_2.a(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The image field is read from the icon_one id.
      id = CourseResources.IdRes.icon_one;
      ImageView image = d_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = CourseResources.IdRes.divider;
      // Declared as plain View, so any view carrying this id is accepted. The other lookups also
      // require their declared class.
      View divider = d_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CourseResources.IdRes.recycler_view;
      RecyclerView recyclerView = d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = CourseResources.IdRes.empty_text;
      TextView emptyText = d_2.a(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // This line runs only when all five views exist. A root that is not a LinearLayout throws
      // ClassCastException.
      return new SearchListBinding((LinearLayout) rootView, searchInput, image, divider,
          recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
