/*
 * Called for a long click on an adapter item, with the adapter, view and position; returns a
 * boolean.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemLongClickListener {

    boolean onItemLongClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position);
}
