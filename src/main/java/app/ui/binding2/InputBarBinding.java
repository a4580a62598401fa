/*
 * Binds the input_bar layout: a FrameLayout root holding a button and a text field. bind finds the
 * button first, then the text field, and throws naming the first one missing. inflate builds the
 * layout and delegates to bind.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.chat.R;

public final class InputBarBinding implements ViewBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final EditText inputText;
    @NonNull
    private final FrameLayout rootFrame;

    private InputBarBinding(@NonNull FrameLayout rootFrame, @NonNull Button button, @NonNull EditText inputText) {
        this.rootFrame = rootFrame;
        this.button = button;
        this.inputText = inputText;
    }

    @NonNull
    public static InputBarBinding bind(@NonNull View rootView) {
        // The lookup order matters for the error: if both views are absent, the message names
        // input_button, because id still holds it.
        int id = R.id.input_button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.input_text;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText != null) {
                // Reached only with both views present; the root must be a FrameLayout for the
                // cast.
                return new InputBarBinding((FrameLayout) rootView, button, inputText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Params come from parent, but attaching is left to the following line, so a null parent
        // with attachToParent true throws.
        View root = inflater.inflate(R.layout.input_bar, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
