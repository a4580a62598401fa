package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.account.ResourceIds;

/**
 * Holds the three card text views of the threeTextCard layout. container and the private root are
 * the same ConstraintLayout.
 */
public final class ThreeTextCardBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final TextView firstText;

  @j0_2
  public final TextView secondText;

  @j0_2
  public final TextView thirdText;

  @j0_2
  public final ConstraintLayout container;

  private ThreeTextCardBinding(@j0_2 ConstraintLayout rootView, @j0_2 TextView firstText,
      @j0_2 TextView secondText, @j0_2 TextView thirdText,
      @j0_2 ConstraintLayout container) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.container = container;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ThreeTextCardBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ThreeTextCardBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root for bind. The parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.threeTextCard, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ThreeTextCardBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The three card texts are checked in order. The first absent one is the ID named in the
      // exception.
      id = ResourceIds.IdRes.cardPrimaryText;
      TextView firstText = d_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.cardSecondaryText;
      TextView secondText = d_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.cardTertiaryText;
      TextView thirdText = d_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // container is the root itself, not a child found by ID, so it is never reported missing. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ThreeTextCardBinding((ConstraintLayout) rootView, firstText, secondText, thirdText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
