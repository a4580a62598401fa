/*
 * Gives typed access to the profile layout: a LinearLayout root and twenty-three child views.
 * These are a ConstraintLayout Barrier, a MaterialButton, two FrameLayouts, eight image views (one
 * of them a ShapeableImageView) and eleven TextViews. The inflate overloads create the tree from
 * R.layout.profile and pass it to bind. bind resolves each child by id in the order the fields are
 * declared, stops at the first one that is absent and throws a NullPointerException that names it.
 * Only a fully resolved set of views reaches the private constructor, so every public field of a
 * returned binding is non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavonex.template.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, and bind requires it to be present just like the
   * visible children.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Resolved from R.id.card_button, not from an id named after the field.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * The argument order matches the call at the end of bind. Because many parameters share the type
   * ImageView or TextView, swapping two of them would still compile and would bind the wrong views
   * to the fields.
   */
  private ProfileBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull MaterialButton button, @NonNull FrameLayout leftLayout,
      @NonNull FrameLayout rightLayout, @NonNull ImageView coverImage,
      @NonNull ImageView thumbImage, @NonNull ImageView playImage, @NonNull ImageView shareImage,
      @NonNull ImageView avatarImage, @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView badgeImage, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView dateText,
      @NonNull TextView countText, @NonNull TextView statusText, @NonNull TextView tagText,
      @NonNull TextView infoText, @NonNull TextView remarkText, @NonNull TextView nameText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.button = button;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.coverImage = coverImage;
    this.thumbImage = thumbImage;
    this.playImage = playImage;
    this.shareImage = shareImage;
    this.avatarImage = avatarImage;
    this.shapeImage = shapeImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.countText = countText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.infoText = infoText;
    this.remarkText = remarkText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored at bind time; apart from the child references, the binding
    // keeps no other state.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only shapes layout params.
    // Attaching happens through addView below, which needs parent to be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first view that is not found.
    missingId: {
      id = R.id.barrier;
      // Lookups run in field order. If both barrier and card_button were absent, only barrier
      // would be named, because the break leaves the block at the first miss and the rest are
      // never checked.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.card_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.left_layout;
      FrameLayout leftLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      FrameLayout rightLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.shape_image;
      // The cast requires a ShapeableImageView under shape_image; a plain ImageView there would
      // throw ClassCastException rather than the missing-view error.
      ShapeableImageView shapeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // badgeImage is resolved from R.id.icon_image, while the iconImage field below is resolved
      // from R.id.marker_image. Any change to these ids must follow this mapping rather than the
      // field names.
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.marker_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.remark_text;
      TextView remarkText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root cast assumes the profile layout's top view is a LinearLayout, which matches
      // getRoot's return type; any other root type fails here with ClassCastException.
      return new ProfileBinding((LinearLayout) rootView, barrier, button, leftLayout, rightLayout,
          coverImage, thumbImage, playImage, shareImage, avatarImage, shapeImage, badgeImage,
          iconImage, titleText, subtitleText, priceText, dateText, countText, statusText, tagText,
          infoText, remarkText, nameText, timeText);
    }
    // Only reached through a break, with id holding the unresolved id. getResourceName gives its
    // package:id/name form, so a missing time_text produces a message ending in id/time_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
