package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

/**
 * Holds R.layout.search_list. All four child views must be present, or bind throws rather than
 * returning a partial binding.
 */
public final class SearchListBinding3 implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView back;

  @j0_2
  public final EditText input;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final TextView title;

  private SearchListBinding3(@j0_2 LinearLayout rootView, @j0_2 ImageView back,
      @j0_2 EditText input, @j0_2 RecyclerView list, @j0_2 TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.input = input;
    this.list = list;
    this.title = title;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static SearchListBinding3 inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SearchListBinding3 inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout params suited to it. addView runs only when
    // attachToParent is true, and it throws if parent is then null.
    View root = inflater.inflate(R.layout.search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SearchListBinding3 bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in alphabetical order of id name, so et_input is checked before iv_back. When
      // several views are missing, the earliest name is reported.
      id = R.id.et_input;
      EditText input = (EditText) d_2.a(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = (ImageView) d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes back before input. This is the reverse of the lookup order, so the
      // arguments must be kept in constructor order.
      return new SearchListBinding3((LinearLayout) rootView, back, input, list, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
