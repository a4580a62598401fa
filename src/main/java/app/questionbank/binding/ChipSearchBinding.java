/*
 * Wraps the chip_search layout, keeping final references to its four required child views under a
 * LinearLayout root. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up each child by ID and builds the binding only when all of them are found. bind can also
 * be used on a view that was inflated elsewhere.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.quavonex.edu.questionbank.R;

/**
 * ChipSearchBinding — 布局 chip_search 的视图绑定。
 */
public final class ChipSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchImageView;
    @NonNull
    public final TextView searchTextView;

    private ChipSearchBinding(@NonNull LinearLayout rootView,
                              @NonNull ChipGroup chipGroup,
                              @NonNull EditText searchEditText,
                              @NonNull ImageView searchImageView,
                              @NonNull TextView searchTextView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.searchEditText = searchEditText;
        this.searchImageView = searchImageView;
        this.searchTextView = searchTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    @NonNull
    public static ChipSearchBinding bind(@NonNull View rootView) {
        // 依次查找必需的子 View，任何一个缺失都抛出异常并报告其 ID
        int id = R.id.chip_group;
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
        // id is reassigned before each lookup, so after a failed null check it still holds that
        // view's ID. For example, if search_edit_text is absent, the chain stops at its check with
        // id equal to R.id.search_edit_text, and that name is the one reported.
        if (chipGroup != null) { id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText != null) { id = R.id.search_image;
                ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
                if (searchImageView != null) { id = R.id.search_text;
                    TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
                    if (searchTextView != null) {
                        // The root must be a LinearLayout; a root of another type throws
                        // ClassCastException here, after all four children were found.
                        return new ChipSearchBinding((LinearLayout) rootView, chipGroup,
                                searchEditText, searchImageView, searchTextView);
                    }
                } } }
        // Only the first missing ID in lookup order is reported, even when later views are missing
        // too.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChipSearchBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root rather than the
        // parent; the parent only supplies layout params, and attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.chip_search, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
