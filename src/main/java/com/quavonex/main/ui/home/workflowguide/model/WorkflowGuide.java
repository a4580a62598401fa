package com.quavonex.main.ui.home.workflowguide.model;

/**
 * One guide of a workflow step. content is HTML.
 */
public class WorkflowGuide {

    private String title;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
