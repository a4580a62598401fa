/*
 * Binds search_list, a LinearLayout screen with a search EditText, back icon, title, and a
 * RecyclerView alongside a SmartRefreshLayout from the scwang library. Both inflate paths end in
 * bind, which checks five ids in the order et_input, iv_back, recycler_view, refresh_layout,
 * tv_title. It throws naming the first one missing. Every field of a returned binding is therefore
 * non-null and refers to a view inside the same root.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private SearchListBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; use the three-argument form to let a parent supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block by break skips the return and falls through to the throw, with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // As with the other lookups, the type comes from the assignment, so a view with this id that
      // is not a SmartRefreshLayout throws ClassCastException rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SearchListBinding((LinearLayout) rootView, etInput, ivBack, recyclerView,
          refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name; for example, a missing
    // refresh_layout gives the prefix followed by refresh_layout's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
