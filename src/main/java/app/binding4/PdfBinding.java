/*
 * Binds the pdf layout: a LinearLayout root exposing a title, a nested LinearLayout, a PDFView, a
 * RecyclerView, a subtitle and a link text. Both inflate overloads create the root and pass it to
 * bind. bind looks up the six children in field order and throws on the first that is missing.
 * Only then does it cast the root and build the instance.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import com.quavonex.course.CourseResources;

public final class PdfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleText;

    /**
     * A LinearLayout nested inside the root, found by id. It is a separate view from the root
     * returned by getRoot.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView linkText;

    private PdfBinding(
            @NonNull LinearLayout root,
            @NonNull TextView titleText,
            @NonNull LinearLayout contentLayout,
            @NonNull PDFView pdfView,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView subtitleText,
            @NonNull TextView linkText
    ) {
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.pdfView = pdfView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment. The caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PdfBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only to derive layout params, and attaching is done separately below. If
        // attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(CourseResources.LayoutIds.pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PdfBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so a failure names the absent id. The six checks run
        // in field order, so with both pdf_view and link_text missing only pdf_view is reported.
        int id;
        id = CourseResources.IdRes.pdf_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.pdf_view;
        PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
        if (pdfView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The list uses the shared id list_recycler_view, and the texts use pdf-prefixed ids, so
        // the layout must define exactly these names.
        id = CourseResources.IdRes.list_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.pdf_subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = CourseResources.IdRes.link_text;
        TextView linkText = ViewBindings.findChildViewById(rootView, id);
        if (linkText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast happens last, so a root that is not a LinearLayout throws
        // ClassCastException only after all six children were found.
        return new PdfBinding(
                (LinearLayout) rootView,
                titleText,
                contentLayout,
                pdfView,
                recyclerView,
                subtitleText,
                linkText
        );
    }
}
