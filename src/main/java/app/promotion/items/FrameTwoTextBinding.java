package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import a1.c_2;
import a1.d_2;
import c.j0_2;
import c.k0_2;

import com.quavonex.promotion.R;

/**
 * Holds the two text views of R.layout.frame_two_text. Its root is a FrameLayout, which a()
 * returns as that type.
 */
public final class FrameTwoTextBinding implements c_2 {
    @j0_2
    private final FrameLayout rootView;

    @j0_2
    public final TextView firstTextView;

    @j0_2
    public final TextView secondTextView;

    private FrameTwoTextBinding(@j0_2 FrameLayout rootView,
                                @j0_2 TextView firstTextView,
                                @j0_2 TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @j0_2
    @Override
    public FrameLayout a() {
        return rootView;
    }

    @j0_2
    public static FrameTwoTextBinding inflate(
            @j0_2 LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FrameTwoTextBinding inflate(
            @j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done below; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.frame_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FrameTwoTextBinding bind(@j0_2 View rootView) {
        // id holds the lookup in progress, so a missing tv_frame_text1 is reported even if
        // tv_frame_text2 is missing too.
        int id = R.id.tv_frame_text1;
        missingId: {
            TextView firstTextView = (TextView) d_2.a(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.tv_frame_text2;
            TextView secondTextView = (TextView) d_2.a(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new FrameTwoTextBinding((FrameLayout) rootView, firstTextView, secondTextView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
