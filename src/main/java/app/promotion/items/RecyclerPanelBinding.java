/*
 * Wraps a LinearLayout-rooted panel holding an icon, a RecyclerView and two text views under
 * iv_icon, recycler_view, tv_title and tv_subtitle. bind searches these ids in that order and
 * builds the binding only when all four are found. If one is missing, it throws naming the first
 * missing id. The RecyclerView is only looked up and stored here; no adapter or layout manager is
 * set on it.
 */
package app.promotion.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.promotion.R;

public final class RecyclerPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private RecyclerPanelBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView imageView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull TextView titleView,
                                 @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Creates the panel with no parent, so it is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent provides layout params while false stops the inflater from attaching; any
        // attaching is left to addView.
        View root = inflater.inflate(R.layout.recycler_panel, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress, so the error path can report exactly which of
        // the four children was absent.
        int id = R.id.iv_icon;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The view under recycler_view must be a RecyclerView or a subclass of it, or the cast
            // throws ClassCastException.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Example: if tv_title is missing, id becomes R.id.tv_title before the break, and the
            // tv_subtitle lookup is skipped.
            id = R.id.tv_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; another root type throws ClassCastException here.
            return new RecyclerPanelBinding(
                    (LinearLayout) rootView,
                    imageView,
                    recyclerView,
                    titleView,
                    subtitleView);
        }
        // Reached only from a break; the message carries the resource name of the id held in id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
