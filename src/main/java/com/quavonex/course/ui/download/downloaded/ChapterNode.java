/*
 * Chapter row in the downloaded-lessons list: it holds an id, a name and the lesson nodes shown
 * beneath it when it is expanded.
 */
package com.quavonex.course.ui.download.downloaded;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class ChapterNode extends BaseExpandNode {
    private int chapterId;
    private String name;
    private List<LessonNode> lessons;

    public List<LessonNode> getLessons() {
        // Creates the list on first use, so callers can add lessons straight to the returned list
        // and see them in getChildNode.
        if(lessons == null){
            lessons = new ArrayList<>();
        }
        return lessons;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        // Null until getLessons or setLessons supplies a list; after that it returns a copy, so
        // changes to the result never reach the chapter.
        if(lessons == null){
            return null;
        }
        return new ArrayList<>(lessons);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLessons(List<LessonNode> lessons) {
        this.lessons = lessons;
    }

    public int getId() {
        return chapterId;
    }

    public String getName() {
        return name;
    }

    public void setId(int chapterId) {
        this.chapterId = chapterId;
    }
}
