package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds R.layout.detail_header. All five child views are required. bind either returns a binding
 * with every field set or throws.
 */
public final class DetailHeaderBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final ImageView back;

  @j0_2
  public final TextView content;

  @j0_2
  public final RecyclerView list;

  @j0_2
  public final ImageView share;

  @j0_2
  public final TextView title;

  private DetailHeaderBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView back,
      @j0_2 TextView content, @j0_2 RecyclerView list, @j0_2 ImageView share,
      @j0_2 TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.list = list;
    this.share = share;
    this.title = title;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static DetailHeaderBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static DetailHeaderBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with parent builds the root's layout params for it, and addView runs only on
    // request. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static DetailHeaderBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order: iv_back, iv_share, recycler_view, tv_content,
      // tv_title. The first one missing is the one reported.
      id = R.id.iv_back;
      ImageView back = (ImageView) d_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = (ImageView) d_2.a(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView list = (RecyclerView) d_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the lookup order, so content comes
      // before share here.
      return new DetailHeaderBinding((LinearLayout) rootView, back, content, list, share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
