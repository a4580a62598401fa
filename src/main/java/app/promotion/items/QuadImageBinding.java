/*
 * Wraps a LinearLayout-rooted layout of four image views, found by iv_image1 to iv_image4. The
 * inflate overloads create the tree and pass its root to bind. bind checks the four ids in order
 * and creates the binding only when all are present, so each image field is non-null on every
 * instance. A missing image stops the lookups at once and throws with that image's id name.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

public final class QuadImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final ImageView fourthImageView;

    private QuadImageBinding(@NonNull LinearLayout rootView,
                             @NonNull ImageView firstImageView,
                             @NonNull ImageView secondImageView,
                             @NonNull ImageView thirdImageView,
                             @NonNull ImageView fourthImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuadImageBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created detached and without layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuadImageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false keeps layout params parent-aware but leaves the root detached
        // until the optional addView below.
        View root = inflater.inflate(R.layout.quad_image, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent has to be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuadImageBinding bind(@NonNull View rootView) {
        // id follows the lookups from iv_image1 to iv_image4, so a failure is reported under the
        // id that was being searched.
        int id = R.id.iv_image1;
        missingId: {
            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            // Example: with iv_image1 and iv_image2 present but iv_image3 missing, the block
            // breaks here, id is R.id.iv_image3, and iv_image4 is never looked up.
            id = R.id.iv_image3;
            ImageView thirdImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.iv_image4;
            ImageView fourthImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new QuadImageBinding(
                    (LinearLayout) rootView,
                    firstImageView,
                    secondImageView,
                    thirdImageView,
                    fourthImageView);
        }
        // Turns the id that caused the break into its resource name for the exception message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
