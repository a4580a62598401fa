/*
 * Inflates or wraps the threeTextCard layout and holds its three TextViews plus the
 * ConstraintLayout root. bind finds the three card text ids in order, then exposes the root itself
 * as the public container. The child lookups search only below the root, so the container is
 * obtained by a cast rather than a lookup. Any missing text view ends bind with a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.account.ResourceIds;

public final class ThreeTextCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Refers to the same object as the private rootView, giving callers a public field for the root
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  private ThreeTextCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutRes.threeTextCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeTextCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = ResourceIds.IdRes.cardPrimaryText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.cardSecondaryText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.cardTertiaryText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // No lookup is made for the container: the root is cast and stored, so it exists whenever
      // bind gets this far.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The root argument and container are the same cast of rootView, so a root that is not a
      // ConstraintLayout would already have failed on the line above.
      return new ThreeTextCardBinding((ConstraintLayout) rootView, firstText, secondText, thirdText,
          container);
    }
    // For example, if only cardTertiaryText is missing, the first two lookups pass and id names
    // cardTertiaryText in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
