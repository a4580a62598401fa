package com.quavonex.course.ui.detail.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import o9.d_2;

/**
 * 显示评论列表和发表评论
 */
public class CommentViewModel extends CourseViewModel2 {

    private y_2<List<Comment>> comments = new y_2<>();
    private y_2<Boolean> postResult = new y_2<>();

    /**
     * The response is subscribed on Schedulers.d(). Outcomes reach the fragment only through the
     * LiveData fields.
     */
    void submitComment(int courseId, String comment) {
        courseApi.postComment(courseId, comment)
                .J5(Schedulers.d())
                .b(new ResultObserver<Comment>() {
                    @Override
                    public void onFailure(@d_2 String message) {
                        // False is published before the message. The fragment acts only on true,
                        // so the message is what the user sees.
                        postResult.n(false);
                        CommentViewModel.this.message.n(message);
                    }

                    @Override
                    public void onSuccess(Comment data) {
                        // The returned Comment is not used. Only success matters.
                        postResult.n(true);
                    }
                });
    }

    /**
     * Only the page number is sent here, with no page size.
     */
    void loadComments(int courseId, int page) {
        courseApi.fetchComments(courseId, page)
                .J5(Schedulers.d())
                .b(new ResultObserver<CommentPage>() {
                    @Override
                    public void onFailure(@d_2 String message) {
                        CommentViewModel.this.message.n(message);
                    }

                    @Override
                    public void onSuccess(CommentPage data) {
                        // records are published as they are, and the fragment treats null as an
                        // empty page.
                        comments.n(data.getRecords());
                    }
                });
    }

    LiveData<List<Comment>> getComments() {
        return comments;
    }

    LiveData<Boolean> getPostResult() {
        return postResult;
    }

}
