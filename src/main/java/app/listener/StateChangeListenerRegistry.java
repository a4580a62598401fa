package app.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

public interface StateChangeListenerRegistry {

    /**
     * Registers a single up-fetch listener on the implementing class.
     */
    void setOnStateChangeListener(@Nullable OnUpFetchListener listener);
}
