/*
 * Stand-in for androidx.viewbinding (not served by the registry): the interface that every
 * generated *Binding class of the app implements.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The root view of the inflated layout. */
    @NonNull
    View getRoot();
}
