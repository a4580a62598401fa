/*
 * A resource entry, made with only a name; every other field comes through setters. type picks the
 * kind, with 1 for a question bank and 2 for the kind isPdf checks. The string getters give "" in
 * place of null, and selected holds an on/off mark that only setSelected changes.
 */
package com.quavonex.course.network.model;

public class ResourceItem {
    /**
     * A boxed Integer, left null until setCatalogId is called, so unboxing getCatalogId into an
     * int throws NullPointerException. The same holds for catalogType.
     */
    private Integer catalogId;
    private Integer catalogType;
    private String content;
    private String filePath;
    private int id;
    private String name;
    private boolean selected;
    private int type;//1:题库,2:资料

    public ResourceItem(String name) {
        this.name = name;
    }

    public Integer getCatalogId() {
        return catalogId;
    }

    public Integer getCatalogType() {
        return catalogType;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getType() {
        return type;
    }

    /**
     * Only type 2 counts; the default 0 of an item built by the constructor makes both this and
     * isQuestionBank false.
     */
    public boolean isPdf() {
        return type == 2;
    }

    public boolean isQuestionBank() {
        return type == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCatalogId(Integer catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogType(Integer catalogType) {
        this.catalogType = catalogType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }
}
