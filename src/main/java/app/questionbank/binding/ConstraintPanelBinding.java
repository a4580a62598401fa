/*
 * Binds the constraint_panel layout. Its ConstraintLayout root holds a Barrier, an icon, title,
 * subtitle and count text, confirm and cancel MaterialButtons, and a footer view. Both inflate
 * overloads end in bind, which resolves every child by id and passes them to the private
 * constructor. Callers then read the public final fields or getRoot.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.QuestionBankResources.LayoutIdValues;
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues;

public final class ConstraintPanelBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView countView;
    /**
     * Typed as a plain View because bind looks it up under the footer id without a narrowing cast,
     * so any view type with that id is accepted.
     */
    @NonNull
    public final View divider;
    /**
     * Filled from the icon id.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * The parameter order must match the call in bind. Three TextViews and two MaterialButtons
     * share types, so swapped arguments would still compile but bind the wrong views.
     */
    private ConstraintPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.barrier = barrier;
        this.imageView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.countView = textView3;
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
        this.divider = view;
    }

    /**
     * Checks barrier, icon, title, subtitle, count, confirm, cancel and footer in that order and
     * stops at the first one missing. Each else branch records the id of the lookup that failed.
     * For example, if title is found but subtitle is not, id becomes subtitle's id and the
     * exception names it. The root must be a ConstraintLayout, or the cast in the constructor call
     * fails.
     */
    @NonNull
    public static ConstraintPanelBinding bind(@NonNull View view) {
        int id = ViewIdValues.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            int id2 = ViewIdValues.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id2);
            if (imageView != null) {
                int id3 = ViewIdValues.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id3);
                if (textView != null) {
                    int id4 = ViewIdValues.subtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id4);
                    if (textView2 != null) {
                        int id5 = ViewIdValues.count;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id5);
                        if (textView3 != null) {
                            int id6 = ViewIdValues.confirm;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id6);
                            if (materialButton != null) {
                                int id7 = ViewIdValues.cancel;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id7);
                                if (materialButton2 != null) {
                                    // The footer id is written straight into id, so when this last
                                    // lookup fails no else branch is needed: the throw already
                                    // reports footer.
                                    id = ViewIdValues.footer;
                                    View viewById = ViewBindings.findChildViewById(view, id);
                                    if (viewById != null) {
                                        return new ConstraintPanelBinding((ConstraintLayout) view, barrier, imageView, textView, textView2, textView3, materialButton, materialButton2, viewById);
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Shared exit for every failed lookup; getResourceName turns the int id into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static ConstraintPanelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout params during inflation. Attaching happens
     * separately through addView, so passing attachToParent true with a null parent throws a
     * NullPointerException.
     */
    @NonNull
    public static ConstraintPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIdValues.constraint_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
