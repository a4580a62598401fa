package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the four image views of R.layout.quad_image. None is null once bind returns, since bind is
 * the only caller of the constructor.
 */
public final class QuadImageBinding implements c_2 {
    @j0_2
    private final LinearLayout rootView;

    @j0_2
    public final ImageView firstImageView;

    @j0_2
    public final ImageView secondImageView;

    @j0_2
    public final ImageView thirdImageView;

    @j0_2
    public final ImageView fourthImageView;

    private QuadImageBinding(@j0_2 LinearLayout rootView,
                             @j0_2 ImageView firstImageView,
                             @j0_2 ImageView secondImageView,
                             @j0_2 ImageView thirdImageView,
                             @j0_2 ImageView fourthImageView) {
        this.rootView = rootView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.thirdImageView = thirdImageView;
        this.fourthImageView = fourthImageView;
    }

    @j0_2
    @Override
    public LinearLayout a() {
        return rootView;
    }

    @j0_2
    public static QuadImageBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without a container's layout
        // params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static QuadImageBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then adding by hand keeps attachment optional; attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.quad_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static QuadImageBinding bind(@j0_2 View rootView) {
        // Lookups run iv_image1 to iv_image4 and id always holds the current one, so the error
        // reports the lowest-numbered missing image and stops there.
        int id = R.id.iv_image1;
        missingId: {
            ImageView firstImageView = (ImageView) d_2.a(rootView, id);
            if (firstImageView == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView secondImageView = (ImageView) d_2.a(rootView, id);
            if (secondImageView == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            ImageView thirdImageView = (ImageView) d_2.a(rootView, id);
            if (thirdImageView == null) {
                break missingId;
            }

            id = R.id.iv_image4;
            ImageView fourthImageView = (ImageView) d_2.a(rootView, id);
            if (fourthImageView == null) {
                break missingId;
            }

            // The cast runs only after all four images are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new QuadImageBinding(
                    (LinearLayout) rootView,
                    firstImageView,
                    secondImageView,
                    thirdImageView,
                    fourthImageView);
        }
        // Reached only by a break from the block above.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
