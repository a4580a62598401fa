/*
 * One answer choice of a question, holding its text plus selection and correctness flags that
 * start false.
 */
package com.quavonex.edu.questionbank.network.model;

public class QuestionOption {

    public QuestionOption(String content) {
        this.content = content;
    }

    private String content;
    private boolean isSelected;
    private boolean isRightAnswer;

    /**
     * Never returns null: a null content becomes the empty string, so callers can display or
     * compare it directly.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public boolean isRightAnswer() {
        return isRightAnswer;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRightAnswer(boolean rightAnswer) {
        isRightAnswer = rightAnswer;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
