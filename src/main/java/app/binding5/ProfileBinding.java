/*
 * Binds the ten required views of the activity_reply_detail layout under a LinearLayout root,
 * including a SmartRefreshLayout, a RecyclerView and an EditText. inflate builds the tree from
 * that layout and passes it to bind, which looks the ids up in order and throws on the first one
 * absent. Each field's view is decided by the id searched in bind. For example, avatarBadge holds
 * the view with id iv_back and postsView the one with id tv_send.
 */
package app.binding5;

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
import com.quavonex.forum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of activity_reply_detail: back, the answer at the top (avatar, name, time, text, reply count), its replies and the reply input with send.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.iv_back.
   */
  @NonNull
  public final ImageView avatarBadge;

  @NonNull
  public final ImageView avatar;

  /**
   * Holds the TextView found under R.id.tv_nickname. bioView, nameView and followingView take
   * tv_time, tv_content and tv_reply_count in turn.
   */
  @NonNull
  public final TextView followersView;

  @NonNull
  public final TextView bioView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView followingView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView postsView;

  /**
   * Only bind calls this, after all ten lookups returned non-null views.
   */
  private ProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarBadge,
      @NonNull ImageView avatar,
      @NonNull TextView followersView,
      @NonNull TextView bioView,
      @NonNull TextView nameView,
      @NonNull TextView followingView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull EditText input,
      @NonNull TextView postsView) {
    this.rootView = rootView;
    this.avatarBadge = avatarBadge;
    this.avatar = avatar;
    this.followersView = followersView;
    this.bioView = bioView;
    this.nameView = nameView;
    this.followingView = followingView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.input = input;
    this.postsView = postsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reply_detail, parent, false);
    // parent must be non-null here; with a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after a break names it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView avatarBadge = ViewBindings.findChildViewById(rootView, id);
      if (avatarBadge == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView followersView = ViewBindings.findChildViewById(rootView, id);
      if (followersView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView bioView = ViewBindings.findChildViewById(rootView, id);
      if (bioView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView followingView = ViewBindings.findChildViewById(rootView, id);
      if (followingView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The result is cast to the third-party SmartRefreshLayout at this assignment, so a
      // different class under refresh_layout raises ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView postsView = ViewBindings.findChildViewById(rootView, id);
      if (postsView == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout; otherwise this cast throws after all
      // lookups have succeeded.
      return new ProfileBinding((LinearLayout) rootView, avatarBadge, avatar, followersView, bioView, nameView, followingView, refreshLayout, recyclerView, input, postsView);
    }
    // Reached only by a break. For example, if tv_time and et_input are both absent, id is
    // R.id.tv_time and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
