/*
 * Called for a long click on a child view inside an adapter item; returns a boolean to the caller.
 */
package app.listener;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnItemChildLongClickListener {

    boolean onItemChildLongClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter adapter, @NonNull View view, int position);
}
