/*
 * Binds the profile_screen layout to twenty typed child views: three RecyclerViews, three
 * LinearLayout containers, a ConstraintLayout header, an ImageView and twelve TextViews. inflate
 * loads the layout and passes its LinearLayout root to bind, which looks the children up one by
 * one in a fixed order. Only when all twenty are found does bind build the binding. The first
 * missing child ends the search and is named in the thrown NullPointerException. The binding keeps
 * no other state and does not fill the views.
 */
package ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import res.AppResources;

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * There are twenty-one parameters, in the same order as the field declarations and as bind's
   * final call. Because twelve are TextViews, swapping two of them still compiles, so positions
   * must be checked by hand when editing.
   */
  private ProfileScreenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView firstList,
      @NonNull LinearLayout firstContainer, @NonNull RecyclerView secondList,
      @NonNull LinearLayout secondContainer, @NonNull TextView labelText,
      @NonNull RecyclerView thirdList, @NonNull LinearLayout thirdContainer,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView iconImage,
      @NonNull TextView addressText, @NonNull TextView balanceText,
      @NonNull TextView codeText, @NonNull TextView dateText, @NonNull TextView emailText,
      @NonNull TextView nameText, @NonNull TextView noteText, @NonNull TextView phoneText,
      @NonNull TextView statusText, @NonNull TextView titleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.firstContainer = firstContainer;
    this.secondList = secondList;
    this.secondContainer = secondContainer;
    this.labelText = labelText;
    this.thirdList = thirdList;
    this.thirdContainer = thirdContainer;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.addressText = addressText;
    this.balanceText = balanceText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.emailText = emailText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.phoneText = phoneText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to bind, which for inflate is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params. addView follows only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Search order follows the fields: each list precedes its container, and label_text sits
      // between the second and third pairs, followed by header_layout, icon_image and the eleven
      // remaining text views. If several ids are missing, only the first in this order is
      // reported.
      id = AppResources.ViewIds.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.first_container;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.second_container;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.third_list;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.third_container;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      // header_layout must resolve to a ConstraintLayout; a view of another type under this id
      // throws ClassCastException at the assignment rather than reaching the missing-view message.
      id = AppResources.ViewIds.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // icon_image is the same id ImageListBinding looks up; each bind searches only its own
      // rootView, so the two layouts' views are not mixed.
      id = AppResources.ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // footer_text is the last check. For example, a layout lacking only footer_text runs all
      // nineteen earlier lookups successfully and then throws naming footer_text.
      id = AppResources.ViewIds.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a wrong root type is seen only
      // once all twenty children exist.
      return new ProfileScreenBinding((LinearLayout) rootView, firstList, firstContainer,
          secondList, secondContainer, labelText, thirdList, thirdContainer, headerLayout,
          iconImage, addressText, balanceText, codeText, dateText, emailText, nameText, noteText,
          phoneText, statusText, titleText, footerText);
    }
    // The resource name includes the package, type and entry, so the message identifies exactly
    // which of the twenty ids is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
