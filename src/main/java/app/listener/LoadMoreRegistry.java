package app.listener;

import c.k0_2;

public interface LoadMoreRegistry {

    /**
     * Registers the delegate that handles load-more for the implementing class.
     */
    void setOnLoadMoreListener(@k0_2 LoadMoreDelegate delegate);

}
