package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.account.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the ten views of the profileCard layout. The root itself is private and is exposed only
 * through a().
 */
public final class ProfileCardBinding implements c_2 {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final FrameLayout container;

  @j0_2
  public final LinearLayout topPanel;

  @j0_2
  public final LinearLayout bottomPanel;

  @j0_2
  public final CircleImageView avatar;

  @j0_2
  public final ImageView icon;

  @j0_2
  public final LinearLayout panel;

  @j0_2
  public final TextView nameText;

  @j0_2
  public final TextView levelText;

  @j0_2
  public final TextView countText;

  private ProfileCardBinding(@j0_2 LinearLayout rootView, @j0_2 FrameLayout container,
      @j0_2 LinearLayout topPanel, @j0_2 LinearLayout bottomPanel,
      @j0_2 CircleImageView avatar, @j0_2 ImageView icon, @j0_2 LinearLayout panel,
      @j0_2 TextView nameText, @j0_2 TextView levelText, @j0_2 TextView countText) {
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
  @j0_2
  public LinearLayout a() {
    // Returns the same root instance that bind received.
    return rootView;
  }

  @j0_2
  public static ProfileCardBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ProfileCardBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching is done below, so
    // layout params come from parent either way.
    View root = inflater.inflate(ResourceIds.LayoutRes.profileCard, parent, false);
    // A null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ProfileCardBinding bind(@j0_2 View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    // Nine lookups run in declaration order, and the first null stops the rest. Only one missing
    // ID is ever reported.
    missingId: {
      // container is read from the headerContainer ID and panel from contentPanel.
      id = ResourceIds.IdRes.headerContainer;
      FrameLayout container = d_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.topPanel;
      LinearLayout topPanel = d_2.a(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.bottomPanel;
      LinearLayout bottomPanel = d_2.a(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.avatar;
      CircleImageView avatar = d_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.icon;
      ImageView icon = d_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.contentPanel;
      LinearLayout panel = d_2.a(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.nameText;
      TextView nameText = d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.levelText;
      TextView levelText = d_2.a(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.countText;
      TextView countText = d_2.a(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ProfileCardBinding((LinearLayout) rootView, container, topPanel, bottomPanel,
          avatar, icon, panel, nameText, levelText, countText);
    }
    // id still holds the lookup that failed, because each step assigns it before checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
