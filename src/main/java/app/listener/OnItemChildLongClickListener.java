package app.listener;

import android.view.View;

import c.j0_2;

public interface OnItemChildLongClickListener {

    /**
     * Child counterpart of onItemLongClick; it also returns a boolean to its caller.
     */
    boolean onItemChildLongClick(@j0_2 com.chad.library.adapter.base.f_2 adapter, @j0_2 View view, int position);
}
