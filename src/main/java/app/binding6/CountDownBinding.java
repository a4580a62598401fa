/*
 * Wraps an inflated count_down layout, whose root is a FrameLayout, in an object whose final
 * fields point straight at its check box, rounded image, close icon and countdown text. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up each required child
 * once and throws if any is absent. Callers then reach views through the fields instead of
 * repeated findViewById calls.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.main.R;

public final class CountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCountDown;

  private CountDownBinding(@NonNull final FrameLayout rootView, @NonNull final CheckBox checkBox,
      @NonNull final RoundedImageView image, @NonNull final ImageView ivClose,
      @NonNull final FrameLayout root, @NonNull final TextView tvCountDown) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.ivClose = ivClose;
    this.root = root;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own FrameLayout rather than the parent,
    // which is the view bind needs. A parent, if given, still supplies layout params. Attaching is
    // done separately through addView, so attachToParent true needs a non-null parent.
    final View root = inflater.inflate(R.layout.count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress. After a break, it names the first missing view for
    // the exception message.
    int id;
    missingId: {
      id = R.id.check_box;
      final CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.image;
      final RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root itself becomes the root field. It is not searched for, so a non-FrameLayout root
      // throws ClassCastException here.
      final FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_count_down;
      final TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      return new CountDownBinding((FrameLayout) rootView, checkBox, image, ivClose, root,
          tvCountDown);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
