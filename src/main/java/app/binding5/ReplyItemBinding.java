/*
 * Gives typed access to the reply_item layout: a LinearLayout root with an avatar and five text
 * views. inflate produces the views, and bind looks up six IDs in order. It returns the binding,
 * or throws a NullPointerException naming the first missing ID. Its IDs match
 * CommentItemBinding's, except that the like view is found under user_like and there is no floor
 * view.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.forum.res.LayoutIds;
import com.quavonex.forum.res.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dateView;

  /**
   * Filled from the view with ID user_like.
   */
  @NonNull
  public final TextView likeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView replyView;

  private ReplyItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView contentView, @NonNull TextView dateView, @NonNull TextView likeView,
      @NonNull TextView nameView, @NonNull TextView replyView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.likeView = likeView;
    this.nameView = nameView;
    this.replyView = replyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Attaching through
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if user_content is absent, the lookups for user_reply and user_like never run and
    // the message names user_content.
    missingId: {
      id = ViewIds.user_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.user_name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.user_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.user_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.user_reply;
      TextView replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }

      id = ViewIds.user_like;
      TextView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. Arguments are matched to the
      // constructor by position.
      return new ReplyItemBinding((LinearLayout) rootView, avatarView, contentView, dateView,
          likeView, nameView, replyView);
    }
    // Only reachable through a break, so id is the lookup that failed. getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
