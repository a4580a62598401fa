/*
 * Binds system_message_item, a LinearLayout row of four text views whose ids read content, time,
 * title and unread. inflate creates the row and delegates to bind. bind looks up each text view in
 * turn and throws for the first absent one. Since the fields are final and set once, a caller can
 * inflate a row, keep the binding, and rewrite the four texts each time the row is reused.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.main.R;

public final class SystemMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemSystemMessageContent;

  @NonNull
  public final TextView itemSystemMessageTime;

  @NonNull
  public final TextView itemSystemMessageTitle;

  @NonNull
  public final TextView itemSystemMessageUnread;

  /**
   * Parameter order is content, time, title, unread, matching the field order and the call in
   * bind.
   */
  private SystemMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSystemMessageContent, @NonNull TextView itemSystemMessageTime,
      @NonNull TextView itemSystemMessageTitle, @NonNull TextView itemSystemMessageUnread) {
    this.root = rootView;
    this.itemSystemMessageContent = itemSystemMessageContent;
    this.itemSystemMessageTime = itemSystemMessageTime;
    this.itemSystemMessageTitle = itemSystemMessageTitle;
    this.itemSystemMessageUnread = itemSystemMessageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated against parent but not attached, so a caller such as a list adapter can
    // add it later; passing attachToParent true adds it at once.
    View root = inflater.inflate(R.layout.system_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share id; if item_system_message_time is the first one missing, the checks
    // stop there and that id reaches the throw even if later ids are also absent.
    missingId: {
      id = R.id.item_system_message_content;
      TextView itemSystemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMessageContent == null) {
        break missingId;
      }

      id = R.id.item_system_message_time;
      TextView itemSystemMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMessageTime == null) {
        break missingId;
      }

      id = R.id.item_system_message_title;
      TextView itemSystemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMessageTitle == null) {
        break missingId;
      }

      id = R.id.item_system_message_unread;
      TextView itemSystemMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (itemSystemMessageUnread == null) {
        break missingId;
      }

      // All four TextViews are found by this point; the root must be a LinearLayout or the cast
      // throws.
      return new SystemMessageItemBinding((LinearLayout) rootView, itemSystemMessageContent,
          itemSystemMessageTime, itemSystemMessageTitle, itemSystemMessageUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, and the resource name in the message
    // identifies which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
