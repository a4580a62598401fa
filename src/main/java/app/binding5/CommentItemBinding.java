/*
 * Gives typed access to the views of the comment_item layout: a LinearLayout root holding an
 * avatar and six text views. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up every child by ID and either returns a binding or throws a NullPointerException
 * naming the first ID it could not find. Instances come only from bind, so each public field holds
 * a non-null view found under the returned root.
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

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView floorView;

  /**
   * Filled from the view with ID user_score.
   */
  @NonNull
  public final TextView likeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView replyView;

  /**
   * Private, so the only instances are those built at the end of bind, after all seven lookups
   * returned non-null views.
   */
  private CommentItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView contentView, @NonNull TextView dateView, @NonNull TextView floorView,
      @NonNull TextView likeView, @NonNull TextView nameView, @NonNull TextView replyView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.contentView = contentView;
    this.dateView = dateView;
    this.floorView = floorView;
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
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater generates no parent layout parameters for the root and
    // attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies layout parameters for
    // the root. Attaching is done separately by addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are absent the message names the
    // earliest. For example, with both user_name and user_score missing, the break after user_name
    // comes first and that ID is reported.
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

      id = ViewIds.user_score;
      TextView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = ViewIds.user_floor;
      TextView floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CommentItemBinding((LinearLayout) rootView, avatarView, contentView, dateView,
          floorView, likeView, nameView, replyView);
    }
    // Reached only through a break, so id still holds the ID that was just tried and not found.
    // getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
