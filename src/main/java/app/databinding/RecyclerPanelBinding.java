package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import a1.c_2;
import a1.d_2;

import c.j0_2;
import c.k0_2;

import com.quavonex.purchase.R;

/**
 * Binding for layout F0. Both rootView and container are typed LinearLayout. container is whatever
 * is found under g4, while a() returns the root passed to bind.
 */
public final class RecyclerPanelBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final LinearLayout container;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final TextView subtitleText;

  @j0_2
  public final TextView titleText;

  private RecyclerPanelBinding(@j0_2 LinearLayout rootView, @j0_2 LinearLayout container,
      @j0_2 RecyclerView recyclerView, @j0_2 TextView subtitleText,
      @j0_2 TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static RecyclerPanelBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static RecyclerPanelBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.F0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static RecyclerPanelBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The RecyclerView here is looked up under i4. ButtonListBinding looks up its RecyclerView
      // under c8, so the two layouts cannot share that id.
      id = R.id.f4;
      TextView titleText = (TextView) d_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.g4;
      LinearLayout container = (LinearLayout) d_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView subtitleText = (TextView) d_2.a(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.i4;
      RecyclerView recyclerView = (RecyclerView) d_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This is the only normal exit. The two TextView arguments can be swapped without a compile
      // error, so keep the constructor's order. A root that is not a LinearLayout throws
      // ClassCastException.
      return new RecyclerPanelBinding((LinearLayout) rootView, container, recyclerView,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
