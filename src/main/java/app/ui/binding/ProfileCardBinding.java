/*
 * Inflates or wraps the profileCard layout and binds nine required descendants: a FrameLayout
 * header, three LinearLayout panels, a CircleImageView, an ImageView and three TextViews. Both
 * inflate overloads funnel into bind, which resolves the views in a fixed order so that the first
 * missing id is the one reported. The views go to the private constructor only when all nine
 * exist. Callers then reach them through the public final fields for the life of the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.account.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the ten views of the profileCard layout. The root itself is private and is exposed only
 * through getRoot().
 */
public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final LinearLayout bottomPanel;

  /**
   * Typed as CircleImageView, so the view found under IdRes.avatar must be that class or its
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView icon;

  /**
   * Bound from IdRes.contentPanel, distinct from topPanel and bottomPanel, which use their own
   * ids.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView countText;

  private ProfileCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout topPanel, @NonNull LinearLayout bottomPanel,
      @NonNull CircleImageView avatar, @NonNull ImageView icon, @NonNull LinearLayout panel,
      @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.container = container;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.avatar = avatar;
    this.icon = icon;
    this.panel = panel;
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutRes.profileCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The header FrameLayout is read from IdRes.headerContainer; RefreshProfileBinding reads its
      // container from a different id, topContainer.
      id = ResourceIds.IdRes.headerContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.bottomPanel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // IdRes.icon is shared with several other bindings in this package, each of which requires a
      // view with this id in its own layout.
      id = ResourceIds.IdRes.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.contentPanel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Nine successful lookups lead here; because findChildViewById returns an unchecked generic
      // type, a view of the wrong class would already have failed at its assignment above.
      return new ProfileCardBinding((LinearLayout) rootView, container, topPanel, bottomPanel,
          avatar, icon, panel, nameText, levelText, countText);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, e.g. ending
    // in id/levelText when only that lookup failed, and throws Resources.NotFoundException for an
    // id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
