package app.listener;

import android.view.View;

import c.j0_2;

public interface OnItemLongClickListener {

    /**
     * Unlike the click listener, this returns a boolean result to its caller.
     */
    boolean onItemLongClick(@j0_2 com.chad.library.adapter.base.f_2 adapter, @j0_2 View view, int position);
}
