package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.j0_2;
import c.k0_2;
import a1.c_2;
import com.quavonex.main.R;

/**
 * The layout's root is itself the TextView, so there are no child lookups and no missing-id path.
 */
public final class TextItemBinding implements c_2 {
  @j0_2
  private final TextView rootView;

  private TextItemBinding(@j0_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @j0_2
  public TextView a() {
    return rootView;
  }

  @j0_2
  public static TextItemBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static TextItemBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static TextItemBinding bind(@j0_2 View rootView) {
    // Casting null would succeed in Java, so without this check a null view would be stored
    // silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextItemBinding((TextView) rootView);
  }
}
