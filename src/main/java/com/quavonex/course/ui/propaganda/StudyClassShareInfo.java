package com.quavonex.course.ui.propaganda;

/**
 * Share content for a course (studyClass/shareStudyClass): title, text, link and picture.
 */
public class StudyClassShareInfo {
    private String title;
    private String content;
    private String url;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
