/*
 * Gson-mapped filter group holding a type, a display name and a list of selectable tags, each tag
 * an id and a name. The same type value serves as the adapter's item view type and as the category
 * type that the activity and adapter test against 3.
 */
package com.quavonex.course.ui.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SearchCategory implements MultiItemEntity {
    @SerializedName("type")
    private int type;

    @SerializedName("typeName")
    private String typeName;
    @SerializedName("typeBeans")
    private List<SearchCategoryTag> typeBeans;

    /**
     * The raw type selects the row layout in SearchAdapter, so a new type number needs a matching
     * addItemType there.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<SearchCategoryTag> getTypeBeans() {
        return typeBeans;
    }

    public int getCategoryType() {
        return type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeBeans(List<SearchCategoryTag> typeBeans) {
        this.typeBeans = typeBeans;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class SearchCategoryTag {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
