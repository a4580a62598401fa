package app.listener;

import android.view.View;

import c.j0_2;

public interface OnItemClickListener {

    /**
     * Receives the adapter, the clicked item view and its position.
     */
    void onItemClick(@j0_2 com.chad.library.adapter.base.f_2<?, ?> adapter, @j0_2 View view, int position);
}
