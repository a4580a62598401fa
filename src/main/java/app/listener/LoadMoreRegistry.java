/*
 * Registers a load-more listener from the BaseQuickAdapter library; null is accepted.
 */
package app.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreRegistry {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener delegate);

}
