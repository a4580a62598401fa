package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

/**
 * Holds R.layout.headed_list. head is the view with id view_head, and list is the one with id
 * recycler_view.
 */
public final class HeadedListBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final View head;

  @j0_2
  public final RecyclerView list;

  private HeadedListBinding(@j0_2 LinearLayout rootView, @j0_2 View head,
      @j0_2 RecyclerView list) {
    this.rootView = rootView;
    this.head = head;
    this.list = list;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static HeadedListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static HeadedListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent shapes the root's layout params, and attaching happens only when the flag is
    // set. A null parent with a true flag throws.
    View root = inflater.inflate(R.layout.headed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static HeadedListBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_head;
      // There is no cast here, so a view of any type under view_head satisfies the binding.
      View head = d_2.a(rootView, id);
      if (head == null) {
        break missingId;
      }

      return new HeadedListBinding((LinearLayout) rootView, head, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
