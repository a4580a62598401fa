/*
 * Binds the progress_item layout. Its ConstraintLayout root holds title, subtitle and count text,
 * a ProgressBar, an image, confirm and cancel MaterialButtons, and a footer view held as divider.
 * The inflate overloads inflate the layout and delegate to bind. bind resolves every child by id,
 * and the private constructor stores them in final public fields with the root available through
 * getRoot.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.quavonex.edu.questionbank.QuestionBankResources.LayoutIdValues;
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final MaterialButton cancelButton;
    @NonNull
    public final TextView countView;
    /**
     * Filled from the footer id as a plain View with no cast, so the layout may use any view type
     * there.
     */
    @NonNull
    public final View divider;
    /**
     * Filled from the image id.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order must follow the constructor call in bind. Same-typed TextViews and
     * MaterialButtons would compile in any order, so a mismatch would bind the wrong view.
     */
    private ProgressItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ProgressBar progressBar2, @NonNull ImageView imageView2, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull View view) {
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.countView = textView3;
        this.progressBar = progressBar2;
        this.imageView = imageView2;
        this.confirmButton = materialButton;
        this.cancelButton = materialButton2;
        this.divider = view;
    }

    /**
     * Looks up title, subtitle, count, progress, image, confirm, cancel and footer in that order,
     * each nested inside the success of the one before. The first null sends control through an
     * else branch that sets id to that lookup's id. For example, if confirm is missing, id becomes
     * the confirm id and the exception reports it. The root view must be a ConstraintLayout.
     */
    @NonNull
    public static ProgressItemBinding bind(@NonNull View view) {
        int id = ViewIdValues.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int id2 = ViewIdValues.subtitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id2);
            if (textView2 != null) {
                int id3 = ViewIdValues.count;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id3);
                if (textView3 != null) {
                    int id4 = ViewIdValues.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id4);
                    if (progressBar != null) {
                        int id5 = ViewIdValues.image;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id5);
                        if (imageView != null) {
                            int id6 = ViewIdValues.confirm;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, id6);
                            if (materialButton != null) {
                                int id7 = ViewIdValues.cancel;
                                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, id7);
                                if (materialButton2 != null) {
                                    // The footer id goes directly into id, which lets a failed
                                    // footer lookup fall straight through to the throw with the
                                    // correct id.
                                    id = ViewIdValues.footer;
                                    View viewById = ViewBindings.findChildViewById(view, id);
                                    if (viewById != null) {
                                        return new ProgressItemBinding((ConstraintLayout) view, textView, textView2, textView3, progressBar, imageView, materialButton, materialButton2, viewById);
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
        // Common exit for all missing views; the message carries the resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached, with no parent for layout params.
     */
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only provides layout params, then attaches with
     * addView if requested. attachToParent true with a null viewGroup throws a
     * NullPointerException there.
     */
    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIdValues.progress_item, viewGroup, false);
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
