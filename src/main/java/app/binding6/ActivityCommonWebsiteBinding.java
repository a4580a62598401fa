/*
 * Binds the back image, the website RecyclerView and the TabLayout of activity_common_website
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which throws on the
 * first of the three ids it cannot find.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.main.R;

/**
 * Typed references for the back image, the category tabs and the website list of the
 * activity_common_website layout, rooted in a LinearLayout.
 */
public final class ActivityCommonWebsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private ActivityCommonWebsiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_website, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebsiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search order iv_back, recycler_view, tab_layout decides what is reported. With the
      // last two missing, only recycler_view is named.
      id = R.id.iv_back;
      // Each result is cast to the assigned type here, so a view of another class under the id
      // raises ClassCastException.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a LinearLayout.
      return new ActivityCommonWebsiteBinding((LinearLayout) rootView, backImage, recyclerView,
          tabLayout);
    }
    // getResourceName turns the failing id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
