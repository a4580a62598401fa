/*
 * Gives typed access to the views of the settings layout under a LinearLayout root: a logout
 * button, a clear-cache FrameLayout, a back image, a push switch and nine text views. inflate
 * creates the layout and calls bind. bind checks thirteen ids in a fixed order and throws for the
 * first absent one; when all are present, it passes every view to the private constructor, which
 * stores them in final fields. The binding only holds these views. Click handling, switch state
 * and the text shown are left to the caller.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyleduo.switchbutton.SwitchButton;
import com.quavonex.main.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton logoutButton;

  /**
   * Holds the view whose id is clear_cache. It is a FrameLayout, separate from cacheText, which
   * holds tv_cache.
   */
  @NonNull
  public final FrameLayout clearCacheLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library, so the layout must declare that
   * exact type for the id sb_push.
   */
  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView beianNumberText;

  @NonNull
  public final TextView bindMobileText;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView cancelAccountText;

  @NonNull
  public final TextView modifyPasswordText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, after all thirteen lookups succeed. The arguments follow the order of
   * the lookups, and each is renamed on storage, for example btnLogout to logoutButton and sbPush
   * to pushSwitch. A new view added to the layout must be added here, to the fields and to bind in
   * matching order.
   */
  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnLogout,
      @NonNull FrameLayout clearCache, @NonNull ImageView ivBack, @NonNull SwitchButton sbPush,
      @NonNull TextView tvAbout, @NonNull TextView tvBeianNumber,
      @NonNull TextView tvBindMobile, @NonNull TextView tvCache,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvModifyPassword,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.logoutButton = btnLogout;
    this.clearCacheLayout = clearCache;
    this.backImage = ivBack;
    this.pushSwitch = sbPush;
    this.aboutText = tvAbout;
    this.beianNumberText = tvBeianNumber;
    this.bindMobileText = tvBindMobile;
    this.cacheText = tvCache;
    this.cancelAccountText = tvCancelAccount;
    this.modifyPasswordText = tvModifyPassword;
    this.privacyText = tvPrivacy;
    this.protocolText = tvProtocol;
    this.versionText = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent contributes only layout params. The
    // addView below is the only attach step, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_logout;
      // The type of each lookup comes from the variable it is assigned to. A view with id
      // btn_logout that is not a MaterialButton would fail with a cast error, not a missing-view
      // error.
      MaterialButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      FrameLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.sb_push;
      SwitchButton pushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_beian_number;
      TextView beianNumberText = ViewBindings.findChildViewById(rootView, id);
      if (beianNumberText == null) {
        break missingId;
      }

      // The checks run in order, so a failure here means btn_logout through tv_beian_number were
      // all found.
      id = R.id.tv_bind_mobile;
      TextView bindMobileText = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileText == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView cacheText = ViewBindings.findChildViewById(rootView, id);
      if (cacheText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView cancelAccountText = ViewBindings.findChildViewById(rootView, id);
      if (cancelAccountText == null) {
        break missingId;
      }

      id = R.id.tv_modify_password;
      TextView modifyPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (modifyPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast needs the root of settings to be a LinearLayout. Every argument is known to be
      // non-null here.
      return new SettingsBinding((LinearLayout) rootView, logoutButton, clearCacheLayout, backImage,
          pushSwitch, aboutText, beianNumberText, bindMobileText, cacheText, cancelAccountText,
          modifyPasswordText, privacyText, protocolText, versionText);
    }
    // Names the first missing id in lookup order. If tv_about and tv_version are both absent, the
    // message names tv_about, the fifth check, and the rest are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
