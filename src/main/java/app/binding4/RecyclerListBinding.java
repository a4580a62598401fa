package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;
import com.quavonex.course.R;

/**
 * Binds R.layout.recycler_list. A built instance has every field non-null.
 */
public final class RecyclerListBinding implements c_2 {
  @j0_2
  private final LinearLayout root;

  @j0_2
  public final ConstraintLayout contentLayout;

  @j0_2
  public final ProgressBar progressBar;

  @j0_2
  public final ImageView avatarView;

  @j0_2
  public final ImageView thumbView;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final TextView titleView;

  @j0_2
  public final TextView subtitleView;

  @j0_2
  public final TextView timeView;

  @j0_2
  public final TextView countView;

  private RecyclerListBinding(@j0_2 LinearLayout rootView,
      @j0_2 ConstraintLayout contentLayout, @j0_2 ProgressBar progressBar,
      @j0_2 ImageView avatarView, @j0_2 ImageView thumbView,
      @j0_2 RecyclerView recyclerView, @j0_2 TextView titleView,
      @j0_2 TextView subtitleView, @j0_2 TextView timeView, @j0_2 TextView countView) {
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.avatarView = avatarView;
    this.thumbView = thumbView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.countView = countView;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return root;
  }

  @j0_2
  public static RecyclerListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RecyclerListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the new root, not parent, and bind() casts that return
    // value. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RecyclerListBinding bind(@j0_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits with id still holding the identifier whose lookup returned null.
    missingId: {
      id = R.id.list_content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) d_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarView = (ImageView) d_2.a(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // thumbView is bound to icon_image, the id the other bindings in this package use for their
      // icon or logo.
      id = R.id.icon_image;
      ImageView thumbView = (ImageView) d_2.a(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // recycler_view is also the id CheckableListBinding binds as listView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      TextView titleView = (TextView) d_2.a(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      TextView subtitleView = (TextView) d_2.a(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.list_time_text;
      TextView timeView = (TextView) d_2.a(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.list_count_text;
      TextView countView = (TextView) d_2.a(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException rather than the
      // missing-view message.
      return new RecyclerListBinding((LinearLayout) rootView, contentLayout, progressBar,
          avatarView, thumbView, recyclerView, titleView, subtitleView, timeView, countView);
    }
    // Only reached through a break. Names the first absent child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
