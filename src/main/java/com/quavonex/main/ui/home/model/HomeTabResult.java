package com.quavonex.main.ui.home.model;

import java.util.ArrayList;
import java.util.List;

public class HomeTabResult {

    private List<HomeTabItem> list;

    /**
     * Never returns null; a missing list reads as empty.
     */
    public List<HomeTabItem> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
