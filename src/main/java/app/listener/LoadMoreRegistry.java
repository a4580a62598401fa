package app.listener;

import androidx.annotation.Nullable;

public interface LoadMoreRegistry {

    /**
     * Registers the delegate that handles load-more for the implementing class.
     */
    void setOnLoadMoreListener(@Nullable LoadMoreDelegate delegate);

}
