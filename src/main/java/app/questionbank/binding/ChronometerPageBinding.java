/*
 * Holds typed references to the views of the chronometer_page layout: a LinearLayout root with two
 * images, a Chronometer, seven text views and a ViewPager2. Callers either inflate the layout
 * through one of the inflate overloads or pass an already inflated root to bind. Both paths end in
 * bind, which looks up every required child by id and builds the binding through the private
 * constructor. The fields are final, so the binding keeps the views it found at bind time.
 */
package app.questionbank.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.edu.questionbank.QuestionBankResources.LayoutIdValues;
import com.quavonex.edu.questionbank.QuestionBankResources.ViewIdValues;

public final class ChronometerPageBinding implements ViewBinding {
    @NonNull
    public final TextView detailView;
    /**
     * Filled from the footnote view id.
     */
    @NonNull
    public final TextView footerView;
    @NonNull
    public final TextView hintView;
    /**
     * Filled from the header_icon id, while imageView below is filled from header_image.
     */
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelView;
    /**
     * Filled from the caption view id.
     */
    @NonNull
    public final TextView noteView;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Private and reachable only through getRoot, which returns the same view that bind received,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final Chronometer timer;
    @NonNull
    public final TextView valueView;

    /**
     * Only bind calls this. Several parameters share a type, so a swapped argument would still
     * compile but bind the wrong view. The argument order in bind must match this parameter list.
     */
    private ChronometerPageBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Chronometer chronometer, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.imageView = imageView2;
        this.iconView = imageView3;
        this.timer = chronometer;
        this.labelView = textView;
        this.valueView = textView2;
        this.detailView = textView3;
        this.footerView = textView4;
        this.statusView = textView5;
        this.hintView = textView6;
        this.noteView = textView7;
        this.pager = viewPager2;
    }

    /**
     * Looks up eleven children in a fixed order: header_image, header_icon, timer, label, value,
     * detail, footnote, status, hint, caption, pager. Each lookup runs only if the one before it
     * succeeded. When a lookup returns null, its else branch copies that lookup's id into id and
     * control falls through to the throw. For example, if both header views exist but timer is
     * missing, id ends as timer's id and the exception names that resource. The root must be a
     * LinearLayout, or the cast in the constructor call fails.
     */
    @NonNull
    public static ChronometerPageBinding bind(@NonNull View view) {
        int id = ViewIdValues.header_image;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView2 != null) {
            int id2 = ViewIdValues.header_icon;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id2);
            if (imageView3 != null) {
                int id3 = ViewIdValues.timer;
                Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(view, id3);
                if (chronometer != null) {
                    int id4 = ViewIdValues.label;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id4);
                    if (textView != null) {
                        int id5 = ViewIdValues.value;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id5);
                        if (textView2 != null) {
                            int id6 = ViewIdValues.detail;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id6);
                            if (textView3 != null) {
                                int id7 = ViewIdValues.footnote;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id7);
                                if (textView4 != null) {
                                    int id8 = ViewIdValues.status;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id8);
                                    if (textView5 != null) {
                                        int id9 = ViewIdValues.hint;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id9);
                                        if (textView6 != null) {
                                            int id10 = ViewIdValues.caption;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id10);
                                            if (textView7 != null) {
                                                int id11 = ViewIdValues.pager;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id11);
                                                if (viewPager2 != null) {
                                                    return new ChronometerPageBinding((LinearLayout) view, imageView2, imageView3, chronometer, textView, textView2, textView3, textView4, textView5, textView6, textView7, viewPager2);
                                                }
                                                // Reached only when pager is missing, because a
                                                // found pager has already returned.
                                                id = id11;
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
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
        // Every failed lookup ends here. getResourceName turns the int id into its resource name,
        // so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ChronometerPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated detached, with the parent only supplying layout params. It is
     * attached afterwards by addView when attachToParent is true. That case needs a non-null
     * parent, or the addView call throws a NullPointerException.
     */
    @NonNull
    public static ChronometerPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(LayoutIdValues.chronometer_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind searches from the inflated root, not from the parent, so the lookups are the same
        // whether or not the view was attached.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
