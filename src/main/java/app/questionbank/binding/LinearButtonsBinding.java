/*
 * Binds the linearButtons layout, a LinearLayout root with two MaterialButtons and a TextView,
 * each found by its ID under the root. inflate builds the layout without attaching it, optionally
 * adds it to the parent and delegates to bind. bind either returns a binding holding all three
 * views or throws, naming the first one it could not find. The fields are final, so a binding
 * keeps referring to the views it was built from.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.QuestionBankResources;

public final class LinearButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView messageText;

    private LinearButtonsBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
    }

    @NonNull
    public static LinearButtonsBinding bind(@NonNull View view) {
        int viewId;
        View missingId;
            // Lookups run in a fixed order: primary, then secondary, then message. viewId is
            // overwritten before each one, so it holds the ID that failed. For example, if
            // primaryButton is found but secondaryButton is not, the nested ifs fall through with
            // viewId set to the secondaryButton ID, and that name goes into the message.
            viewId = QuestionBankResources.ViewIdValues.primaryButton;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
            if (primaryButton != null) {
                viewId = QuestionBankResources.ViewIdValues.secondaryButton;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, viewId);
                if (secondaryButton != null) {
                    viewId = QuestionBankResources.ViewIdValues.messageText;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, viewId);
                    if (messageText != null) {
                        return new LinearButtonsBinding((LinearLayout) view, primaryButton, secondaryButton, messageText);
                    }
                }
            }
        // Every failed lookup lands here, and the NullPointerException carries the resource name
        // of viewId.
        missingId = view;
        String missingIdName = missingId.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }

    @NonNull
    public static LinearButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(QuestionBankResources.LayoutIdValues.linearButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
