/*
 * Gives typed access to the post_header layout: a ConstraintLayout root with three rounded images,
 * an inner content ConstraintLayout, avatar, icon and badge images, and six text views. inflate
 * builds the views and hands the root to bind. bind checks thirteen IDs in a fixed order and
 * either returns a binding holding every view or throws a NullPointerException naming the first ID
 * it could not find. Because the constructor is private, a binding exists only once all thirteen
 * lookups have succeeded.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.forum.res.LayoutIds;
import com.quavonex.forum.res.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView contentView;

  /**
   * An inner ConstraintLayout found by ID content_layout, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RoundedImageView imageOne;

  @NonNull
  public final RoundedImageView imageThree;

  @NonNull
  public final RoundedImageView imageTwo;

  @NonNull
  public final ImageView iconView;

  /**
   * Filled from the view with ID title.
   */
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView countView;

  /**
   * Filled from the view with ID subtitle.
   */
  @NonNull
  public final TextView extraView;

  /**
   * The parameter order differs from the lookup order in bind. The call at the end of bind matches
   * arguments by position, so reordering either side silently swaps same-typed views, such as the
   * three RoundedImageViews or any two TextViews.
   */
  private PostHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatarView,
      @NonNull ImageView badgeView, @NonNull TextView contentView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dateView,
      @NonNull RoundedImageView imageOne, @NonNull RoundedImageView imageThree,
      @NonNull RoundedImageView imageTwo, @NonNull ImageView iconView, @NonNull TextView nameView,
      @NonNull TextView timeView, @NonNull TextView countView, @NonNull TextView extraView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.iconView = iconView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.countView = countView;
    this.extraView = extraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches the root; the parent only lends
    // layout parameters. Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.post_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if image_one exists but image_two does not, id is image_two at the break and the
    // message names it, even when later IDs such as badge are also absent.
    missingId: {
      id = ViewIds.image_one;
      RoundedImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ViewIds.image_two;
      RoundedImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ViewIds.image_three;
      RoundedImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.badge;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = ViewIds.content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = ViewIds.count;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order above. The root
      // cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new PostHeaderBinding((ConstraintLayout) rootView, avatarView, badgeView, contentView,
          contentLayout, dateView, imageOne, imageThree, imageTwo, iconView, nameView, timeView,
          countView, extraView);
    }
    // Only reached after a break, so id is the missing one. getResourceName gives its full
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
