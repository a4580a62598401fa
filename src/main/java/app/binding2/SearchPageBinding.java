/*
 * Binds the search_page layout, exposing a MaterialButton, an EditText, an ImageView, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate builds the tree and
 * hands it to bind, which checks the five children in a fixed order. bind throws a
 * NullPointerException naming the first absent id; otherwise it stores the views through the
 * private constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.template.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchPageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SearchPageBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton searchButton,
      @NonNull EditText searchInput, @NonNull ImageView clearIcon,
      @NonNull RecyclerView resultList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPageBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.search_button;
      MaterialButton searchButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // clearIcon is resolved from R.id.icon_image, and resultList below from R.id.recycler_view.
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The SmartRefreshLayout lookup runs last, so it is checked only after the other four views
      // are found. The cast fails with ClassCastException if a different view type carries
      // refresh_layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new SearchPageBinding((LinearLayout) rootView, searchButton, searchInput, clearIcon,
          resultList, refreshLayout);
    }
    // id still holds the id whose lookup failed, and its resource name ends the exception message;
    // for example, search_input is reported when only the button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
