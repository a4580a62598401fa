package app.listener;

import androidx.annotation.Nullable;

public interface StateChangeListenerRegistry {

    /**
     * Registers a single StateChangeEvent listener on the implementing class.
     */
    void setOnStateChangeListener(@Nullable StateChangeEvent listener);
}
