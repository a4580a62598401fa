/*
 * Binds a filter layout whose LinearLayout root holds a RangeSeekBar and a TextView. inflate
 * always delegates to bind. bind requires both children to be found and reports the first missing
 * one by its resource name. The container field is not a separate child: it is the root itself.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.course.CourseResources;
import com.jaygoo.widget.RangeSeekBar;

public final class RangeFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView valueText;

  /**
   * Called only from bind. There, root and container are the same LinearLayout object.
   */
  private RangeFilterBinding(@NonNull LinearLayout root, @NonNull RangeSeekBar seekBar,
      @NonNull LinearLayout container, @NonNull TextView valueText) {
    this.root = root;
    this.seekBar = seekBar;
    this.container = container;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind;
    // addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(CourseResources.LayoutIds.rangeFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeFilterBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Every lookup records its id first, so a break leaves the error path with the id of the view
    // that was missing.
    missingId: {
      id = CourseResources.IdRes.seekBar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step never takes the missing-view path. It
      // throws ClassCastException only if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = CourseResources.IdRes.labelText;
      // The valueText field is filled from the view with id labelText.
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RangeFilterBinding((LinearLayout) rootView, seekBar, container, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
