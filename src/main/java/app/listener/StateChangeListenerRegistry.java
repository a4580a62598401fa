package app.listener;

import c.k0_2;

public interface StateChangeListenerRegistry {

    /**
     * Registers a single StateChangeEvent listener on the implementing class.
     */
    void setOnStateChangeListener(@k0_2 StateChangeEvent listener);
}
