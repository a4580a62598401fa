/*
 * Inflates or binds the checkable_list layout and keeps typed references to its root LinearLayout
 * and nine required child views. inflate builds the view tree, optionally adds it to a parent, and
 * then hands it to bind. Callers that already have the tree can call bind directly. bind either
 * returns an instance with every field set or throws, so a constructed binding never holds a null
 * view. All references are final and stay fixed for the binding's lifetime.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavonex.course.R;

/**
 * getRoot exposes the LinearLayout root. The constructor is private, so every instance comes from
 * bind after all of its lookups have succeeded.
 */
public final class CheckableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView listView;

  private CheckableListBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
      @NonNull TextView codeView, @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
      @NonNull CheckBox checkBox, @NonNull LinearLayout infoLayout, @NonNull ImageView iconView,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView listView) {
    this.root = rootView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.checkBox = checkBox;
    this.infoLayout = infoLayout;
    this.iconView = iconView;
    this.footerLayout = footerLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build layout parameters that suit it, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.checkable_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckableListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break leaves this labelled block at the first null lookup, and id still holds that
    // lookup's resource id. For example, if code_text is absent, the second check breaks with id
    // equal to R.id.code_text, and the nine lookups after it never run.
    missingId: {
      id = R.id.name_text;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.left_frame;
      FrameLayout leftFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.list_footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException when the root is not a LinearLayout. Each
      // child cast above fails the same way if the found view has another class.
      return new CheckableListBinding((LinearLayout) rootView, nameView, codeView, leftFrame,
          rightFrame, checkBox, infoLayout, iconView, footerLayout, listView);
    }
    // Only a break reaches this point. getResourceName turns the stored integer id into its full
    // resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
