/*
 * Gives typed access to the user_card layout: a LinearLayout root with an avatar and seven text
 * views. inflate creates the views, and bind resolves eight IDs in a fixed order. It builds the
 * binding only when each ID is found, and otherwise throws with the name of the first absent ID.
 * Several fields are filled from IDs whose names differ from the field names, so the mapping in
 * bind shows which view each field holds.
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

public final class UserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView floorView;

  @NonNull
  public final TextView levelView;

  @NonNull
  public final TextView nameView;

  /**
   * Filled from the view with ID user_content.
   */
  @NonNull
  public final TextView postCountView;

  /**
   * Filled from the view with ID user_score.
   */
  @NonNull
  public final TextView scoreView;

  /**
   * Filled from the view with ID user_reply.
   */
  @NonNull
  public final TextView signatureView;

  private UserCardBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull TextView dateView, @NonNull TextView floorView, @NonNull TextView levelView,
      @NonNull TextView nameView, @NonNull TextView postCountView, @NonNull TextView scoreView,
      @NonNull TextView signatureView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.dateView = dateView;
    this.floorView = floorView;
    this.levelView = levelView;
    this.nameView = nameView;
    this.postCountView = postCountView;
    this.scoreView = scoreView;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, only lends layout parameters. When
    // attachToParent is true, addView below requires a non-null parent.
    View root = inflater.inflate(LayoutIds.user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: with user_level and user_floor both missing, the break after user_level is hit
    // first and the message names user_level.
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
      TextView postCountView = ViewBindings.findChildViewById(rootView, id);
      if (postCountView == null) {
        break missingId;
      }

      id = ViewIds.user_reply;
      TextView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = ViewIds.user_level;
      TextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = ViewIds.user_score;
      TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = ViewIds.user_floor;
      TextView floorView = ViewBindings.findChildViewById(rootView, id);
      if (floorView == null) {
        break missingId;
      }

      // All eight views are passed by position, and seven of them are TextViews. Reordering these
      // arguments or the constructor parameters would compile but assign the wrong views. The cast
      // needs a LinearLayout root.
      return new UserCardBinding((LinearLayout) rootView, avatarView, dateView, floorView,
          levelView, nameView, postCountView, scoreView, signatureView);
    }
    // Reached only through a break, with id at the failed lookup. getResourceName supplies the
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
