/*
 * Binds the tab_layout layout, rooted at a LinearLayout, and exposes an ImageView, a Material
 * TabLayout, a TextView and a ViewPager2. inflate creates the tree and passes it to bind. bind
 * resolves the four views by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. bind only gathers references and does not link tabLayout to pager.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.edu.questionbank.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameter order (imageView, pager, subtitleText, tabLayout) differs from the lookup order in
   * bind; the types all differ, so a swap here would not compile.
   */
  private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ViewPager2 pager, @NonNull TextView subtitleText, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pager = pager;
    this.subtitleText = subtitleText;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The imageView field comes from the icon id.
      id = R.id.icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.label;
      // subtitleText is filled from the label id, not from an id named after the field.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      // Assigned straight to ViewPager2, so a view of another class under pager throws
      // ClassCastException here.
      if (pager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new TabLayoutBinding((LinearLayout) rootView, imageView, pager, subtitleText,
          tabLayout);
    }
    // id still holds the failed lookup, for example pager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
