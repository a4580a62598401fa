package app.listener;

import android.view.View;

import c.j0_2;

public interface OnItemChildClickListener {

    /**
     * Takes the same arguments as OnItemClickListener.onItemClick, under a separate callback.
     */
    void onItemChildClick(@j0_2 com.chad.library.adapter.base.f_2<?, ?> adapter, @j0_2 View view, int position);
}
