/*
 * Gives typed access to the views of the splash layout under a FrameLayout root: a start button,
 * two image views, a ConstraintLayout and a time text. inflate creates the layout and calls bind.
 * bind requires the ids btn_start, image, iv, layout and tv_time, in that order. It throws for the
 * first one missing, or otherwise stores all five in final fields through the private constructor.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button startButton;

  /**
   * Holds the view whose id is image. iconView holds the separate view whose id is iv.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView iconView;

  /**
   * Holds the view whose id is layout. It must be a ConstraintLayout, while the root of this
   * binding is a FrameLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Only bind calls this. The parameters image, iv and layout map by position to imageView,
   * iconView and contentLayout.
   */
  private SplashBinding(@NonNull FrameLayout rootView, @NonNull Button btnStart,
      @NonNull ImageView image, @NonNull ImageView iv, @NonNull ConstraintLayout layout,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.startButton = btnStart;
    this.imageView = image;
    this.iconView = iv;
    this.contentLayout = layout;
    this.timeText = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params. Attaching is done by the optional addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast needs a FrameLayout root.
      return new SplashBinding((FrameLayout) rootView, startButton, imageView, iconView,
          contentLayout, timeText);
    }
    // id keeps the last id tried, so a missing iv is reported even when tv_time is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
