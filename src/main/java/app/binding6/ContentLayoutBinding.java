package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import a1.d_2;
import com.quavonex.main.R;

/**
 * Holds R.layout.content_layout. contentLayout is the view with id content_layout under the root
 * and is a separate object from rootView.
 */
public final class ContentLayoutBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final TextView content;

  @j0_2
  public final LinearLayout contentLayout;

  private ContentLayoutBinding(@j0_2 LinearLayout rootView, @j0_2 TextView content,
      @j0_2 LinearLayout contentLayout) {
    this.rootView = rootView;
    this.content = content;
    this.contentLayout = contentLayout;
  }

  @Override
  @j0_2
  public LinearLayout a() {
    return rootView;
  }

  @j0_2
  public static ContentLayoutBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ContentLayoutBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against parent shapes the root's layout params, and attaching happens only when
    // the flag asks for it. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ContentLayoutBinding bind(@j0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) d_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new ContentLayoutBinding((LinearLayout) rootView, content, contentLayout);
    }
    // The name has the "package:id/name" form, for example ending in ":id/content_layout" when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
