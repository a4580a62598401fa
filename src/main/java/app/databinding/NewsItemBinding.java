package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.purchase.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the seven views of the news_item layout under a ConstraintLayout root. The guideline is
 * checked like the other views, so it must be present for bind to succeed.
 */
public final class NewsItemBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final RoundedImageView avatarImage;

  @j0_2
  public final TextView contentText;

  @j0_2
  public final TextView dateText;

  @j0_2
  public final Guideline guideline;

  @j0_2
  public final ImageView imageView;

  @j0_2
  public final TextView subtitleText;

  @j0_2
  public final TextView titleText;

  /**
   * Parameter order follows bind, not the field order. Four TextView parameters sit next to each
   * other, so a swap compiles unnoticed.
   */
  private NewsItemBinding(@j0_2 ConstraintLayout rootView, @j0_2 Guideline guideline,
      @j0_2 ImageView imageView, @j0_2 RoundedImageView avatarImage,
      @j0_2 TextView titleText, @j0_2 TextView subtitleText, @j0_2 TextView dateText,
      @j0_2 TextView contentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentText = contentText;
    this.dateText = dateText;
    this.guideline = guideline;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static NewsItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static NewsItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. Attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static NewsItemBinding bind(@j0_2 View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) d_2.a(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon_left;
      // imageView is the view with ID icon_left.
      ImageView imageView = (ImageView) d_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      RoundedImageView avatarImage = (RoundedImageView) d_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.news_title_text;
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.news_subtitle_text;
      TextView subtitleText = (TextView) d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.news_date_text;
      TextView dateText = (TextView) d_2.a(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.news_content_text;
      TextView contentText = (TextView) d_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root cast runs after every lookup, so a missing view is reported before a root that is
      // not a ConstraintLayout throws ClassCastException.
      return new NewsItemBinding((ConstraintLayout) rootView, guideline, imageView, avatarImage,
          titleText, subtitleText, dateText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
