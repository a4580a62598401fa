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
 * Holds the three text views of the threeText layout. Its root is a ConstraintLayout rather than a
 * LinearLayout.
 */
public final class ThreeTextBinding implements c_2 {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final TextView firstText;

  @j0_2
  public final TextView secondText;

  @j0_2
  public final TextView thirdText;

  private ThreeTextBinding(@j0_2 ConstraintLayout rootView, @j0_2 TextView firstText,
      @j0_2 TextView secondText, @j0_2 TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @j0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @j0_2
  public static ThreeTextBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ThreeTextBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root for bind. The parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.threeText, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ThreeTextBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // firstText, secondText and thirdText map to primaryText, secondaryText and tertiaryText,
    // checked in that order.
    missingId: {
      id = ResourceIds.IdRes.primaryText;
      TextView firstText = d_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.secondaryText;
      TextView secondText = d_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.tertiaryText;
      TextView thirdText = d_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ThreeTextBinding((ConstraintLayout) rootView, firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
