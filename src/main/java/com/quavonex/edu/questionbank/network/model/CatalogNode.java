/*
 * Node of a catalog tree of chapters and sections, read by Gson and shown by an expandable node
 * adapter that receives copies of childList through getChildNode. Whether a node has children
 * decides its item type and leaf status. Leaves report their own counts, while chapters sum their
 * subtree once and cache the sums, and accuracy is derived from those totals.
 */
package com.quavonex.edu.questionbank.network.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class CatalogNode extends BaseExpandNode {

    /**
     * Item types returned by getItemType: a node with children is a chapter, a childless node at
     * level 1 is a root section, and any other childless node is a section.
     */
    public static final int TYPE_CHAPTER = 0;
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_ROOT_SECTION = 2;

    //已做题目个数
    private int answeredCount;

    //正确题目个数
    @SerializedName("rightCount")
    private int correctCount;

    //商品id和类型
    private int goodsId;
    private int goodsType;

    //父目录id
    @SerializedName("parentId")
    private int parentId;

    //目录id
    private int id;

    //不完整正确题目个数
    @SerializedName("incorrectCount")
    private int incompleteCorrectCount;

    //错误题目个数
    @SerializedName("errorCount")
    private int incorrectCount;

    //是否选中
    private boolean isSelected;

    //目录深度
    private int level;

    //目录名称
    private String name;

    //收藏题目个数
    private int questionCollectCount;

    //错题个数
    private int questionErrorCount;

    //题目个数
    private int questionCount;

    //记录id
    private int recordId;

    //排序字段
    private int sort;
    private int submitStatus;

    private List<CatalogNode> childList = new ArrayList<>();

    /**
     * Cached subtree sums for chapter nodes, where -1 marks a sum not yet computed; only the
     * getters' first call and updateData write them, so adding or removing children after a total
     * is read leaves it stale.
     */
    private int totalCorrectCount = -1;
    private int totalCount = -1;
    private int totalAnsweredCount = -1;

    /**
     * Orders children by ascending sort value; call this before the adapter reads getChildNode,
     * since that copies the list in its current order.
     */
    public void sortChild() {
        if (childList != null) {
            Collections.sort(childList, (o1, o2) -> o1.getSort() - o2.getSort());
        }
    }

    /**
     * Refreshes the counts, cached totals and submit status from another node while keeping id,
     * name, children and selection, so an existing tree can be updated in place.
     */
    public void updateData(CatalogNode node) {
        this.answeredCount = node.answeredCount;
        this.totalAnsweredCount = node.totalAnsweredCount;
        this.questionCount = node.questionCount;
        this.totalCount = node.totalCount;
        this.correctCount = node.correctCount;
        this.totalCorrectCount = node.totalCorrectCount;
        this.submitStatus = node.submitStatus;
    }

    public List<CatalogNode> getChildList() {
        return childList;
    }

    @Override
    public @Nullable
    List<BaseNode> getChildNode() {
        // Returns a new list on each call, so changes the adapter makes to it don't reach
        // childList.
        return new ArrayList<>(childList);
    }

    public int getCorrectCount() {
        return correctCount;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getIncorrectCount() {
        return incorrectCount;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getQuestionCollectCount() {
        return questionCollectCount;
    }

    public int getQuestionErrorCount() {
        return questionErrorCount;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return submitStatus;
    }

    public int getItemType() {
        return getChildNode() == null || getChildNode().isEmpty()
                ? (isRoot() ? TYPE_ROOT_SECTION : TYPE_SECTION)
                : TYPE_CHAPTER;
    }

    public boolean isLeaf() {
        return getItemType() != TYPE_CHAPTER;
    }

    public boolean isRoot() {
        return level == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Percentage of correct answers over all questions in the subtree, e.g. 3 correct of 4 gives
     * 75.0; an empty subtree gives 0 instead of dividing by zero.
     */
    public float getAccuracy() {
        if (getTotalCount() > 0) {
            return getTotalCorrectCount() * 100f / getTotalCount();
        }
        return 0f;
    }

    public int getTotalCorrectCount() {
        if (isLeaf()) {
            return correctCount;
        }
        if (totalCorrectCount == -1) {
            totalCorrectCount = 0;
            for (CatalogNode node : childList) {
                totalCorrectCount += node.getTotalCorrectCount();
            }
        }
        return totalCorrectCount;
    }

    /**
     * Example: a chapter whose two sections hold 10 and 5 questions returns 15 on the first call
     * and the cached 15 after that.
     */
    public int getTotalCount() {
        if (isLeaf()) {
            return questionCount;
        }
        if (totalCount == -1) {
            totalCount = 0;
            for (CatalogNode node : childList) {
                totalCount += node.getTotalCount();
            }
        }
        return totalCount;
    }

    public int getTotalAnsweredCount() {
        if (isLeaf()) {
            return answeredCount;
        }
        if (totalAnsweredCount == -1) {
            totalAnsweredCount = 0;
            for (CatalogNode node : childList) {
                totalAnsweredCount += node.getTotalAnsweredCount();
            }
        }
        return totalAnsweredCount;
    }
}
