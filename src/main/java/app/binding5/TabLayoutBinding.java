/*
 * Wraps a layout whose root is a LinearLayout and exposes six of its children as typed final
 * fields: a ConstraintLayout, a RoundedImageView, a RecyclerView, a MagicIndicator, a plain View
 * and a TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * the children up one at a time in that order and stops at the first absent one, throwing
 * NullPointerException with its resource name. Only when all six are found does it cast the root
 * and build the holder, so a holder never has a null field.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.forum.res.LayoutIds;
import com.quavonex.forum.res.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Typed only as View, so callers get no subclass methods from this field.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayout,
      @NonNull RoundedImageView avatarImage, @NonNull RecyclerView recyclerView,
      @NonNull MagicIndicator magicIndicator, @NonNull View separatorView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.magicIndicator = magicIndicator;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; the view is attached by hand below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ViewIds.constraint_layout;
      // Each lookup overwrites id before it runs, so after a break id holds the view that was
      // missing. If constraint_layout and title_text are both absent, only constraint_layout is
      // reported.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ViewIds.avatar_image;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ViewIds.recycler_view;
      // recycler_view is the same id that RefreshListBinding2 checks. Each binding searches only
      // below the root it is given, so the two do not clash.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = ViewIds.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes last: a root that is not a LinearLayout throws ClassCastException only
      // after all six children were found.
      return new TabLayoutBinding((LinearLayout) rootView, constraintLayout, avatarImage,
          recyclerView, magicIndicator, separatorView, titleText);
    }
    // The integer id is turned into its resource name, so the message names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
