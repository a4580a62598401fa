/*
 * Holds one workflow entry's id, display name and two icon strings, plus selection and
 * invisibility flags. getIcon switches to the highlight icon while the entry is selected, and
 * getName never returns null.
 */
package com.quavonex.main.ui.home.workflowguide.model;

public class WorkFlow {
    private int id;
    private String icon;
    private String name;
    private boolean isSelected;
    private boolean isInvisible;
    private String highlightIcon;

    public WorkFlow() {
    }

    /**
     * Returns highlightIcon whenever isSelected is true, even if highlightIcon is null, and
     * otherwise returns icon.
     */
    public String getIcon() {
        if (isSelected) {
            return highlightIcon;
        }
        return icon;
    }

    /**
     * Creates an entry with only the invisibility flag set, leaving id 0, strings null and
     * selection false.
     */
    public WorkFlow(boolean isInvisible) {
        this.isInvisible = isInvisible;
    }

    public String getHighlightIcon() {
        return highlightIcon;
    }

    public int getId() {
        return id;
    }

    /**
     * Maps a null name to an empty string, so callers can use the result without a null check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isInvisible() {
        return isInvisible;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInvisible(boolean invisible) {
        isInvisible = invisible;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
