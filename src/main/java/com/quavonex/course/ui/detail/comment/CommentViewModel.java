/*
 * Runs the comment requests for one course and exposes their outcomes as LiveData. loadComments
 * posts each page's records to comments and any error to the inherited message field.
 * submitComment posts true or false to postResult, plus the error text on failure. postValue is
 * used because the callbacks are not moved to the main thread.
 */
package com.quavonex.course.ui.detail.comment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 显示评论列表和发表评论
 */
public class CommentViewModel extends CourseViewModel2 {

    /**
     * Holds only the latest page's records, not the full list; the fragment decides whether to
     * replace or append by using its own page counter.
     */
    private MutableLiveData<List<Comment>> comments = new MutableLiveData<>();
    private MutableLiveData<Boolean> postResult = new MutableLiveData<>();

    /**
     * The response is subscribed on Schedulers.io(). Outcomes reach the fragment only through the
     * LiveData fields.
     */
    void submitComment(int courseId, String comment) {
        courseApi.sendComment(courseId, comment)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Comment>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                        postResult.postValue(false);
                        CommentViewModel.this.message.postValue(message);
                    }

                    @Override
                    public void onSuccess(Comment data) {
                        postResult.postValue(true);
                    }
                });
    }

    void loadComments(int courseId, int page) {
        courseApi.getCommentList(courseId, page)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<CommentPage>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                        CommentViewModel.this.message.postValue(message);
                    }

                    @Override
                    public void onSuccess(CommentPage data) {
                        // A page whose records field is null posts null, which the fragment treats
                        // the same as an empty page.
                        comments.postValue(data.getRecords());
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
