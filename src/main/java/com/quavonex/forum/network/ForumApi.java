/*
 * Declares the forum and news HTTP endpoints for Retrofit, each returning an RxJava Observable of
 * a ResponseResult wrapper. Every argument travels as a URL query parameter, even on POST calls,
 * and paged lists take current for the page and size for its length. Several endpoints are
 * declared twice under different names or result types, with the same path and parameters.
 */
package com.quavonex.forum.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.forum.ui.community.BannerItem;
import com.quavonex.forum.ui.community.PostPage;
import com.quavonex.forum.ui.community.Plate;
import com.quavonex.forum.ui.community.detail.post.PostStatusResponse;
import com.quavonex.forum.ui.community.list.ListPageResponse;
import com.quavonex.forum.ui.community.mine.PostListResponse;
import com.quavonex.forum.ui.community.mine.ReplyListResponse;
import com.quavonex.forum.ui.news.NewsListResponse;
import com.quavonex.forum.ui.news.detail.NewsDetail;

import io.reactivex.Observable;

import java.util.List;

import model.ReplyPage;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getMyCollectedPosts parses into the collection package's PostListResponse, a different class
 * from the imported mine PostListResponse that getMyForumPosts uses.
 */
public interface ForumApi {
    @GET("community/getPlate")
    Observable<ResponseResult<List<Plate>>> getPlates();

    @GET("community/communityIndex")
    Observable<ResponseResult<PostPage>> getCommunityIndex(
            @Query("current") int page,
            @Query("size") int size
    );

    /**
     * A POST with no body and no parameters.
     */
    @POST("community/getCommunityBanner")
    Observable<ResponseResult<List<BannerItem>>> getCommunityBanners();

    /**资讯*/

    @GET("news/getNews")
    Observable<ResponseResult<NewsListResponse>> getNewsByMajor(
            @Query("majorId") int majorId,
            @Query("current") int page,
            @Query("size") int size
    );

    /**
     * The id goes in the query string even though the call is a POST.
     */
    @POST("news/getNewsById")
    Observable<ResponseResult<NewsDetail>> getNewsDetail(@Query("id") int id);


    /**论坛*/

    /**
     * 搜索板块
     */
    @GET("community/viewAll")
    Observable<ResponseResult<ListPageResponse>> searchCommunities(
            @Query("search") String search,
            @Query("plateId") int plateId,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * 获取回复列表
     */
    @GET("community/getReplyList")
    Observable<ResponseResult<ReplyPage>> getReplies(
            @Query("type") int type,
            @Query("id") int id,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * 发布
     */
    @GET("community/posted")
    Observable<ResponseResult<Object>> publishPost(
        @Query("jobId") int jobId,
        @Query("title") String title,
        @Query("content") String content,
        @Query("imgPath") String imgPath,
        @Query("plateId") int plateId
    );

    /**
     * 收藏
     */
    @POST("community/myForumCollect")
    Observable<ResponseResult<com.quavonex.forum.ui.community.collection.PostListResponse>> getMyCollectedPosts(
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * 操作收藏
     */
    @GET("community/collectPost")
    Observable<ResponseResult<PostStatusResponse>> setPostCollected(
            @Query("id") Integer id,
            @Query("status") Integer status
    );

    /**
     * Sends the same request as getReplies and parses the same result type.
     */
    @GET("community/getReplyList")
    Observable<ResponseResult<ReplyPage>> getReplyPage(
        @Query("type") int type,
        @Query("id") int id,
        @Query("current") int current,
        @Query("size") int size
    );

    /**
     * The boxed Integer parameters let a caller pass null, and Retrofit leaves a query parameter
     * out when its value is null.
     */
    @POST("community/reply")
    Observable<ResponseResult<Object>> replyToComment(
            @Query("level") Integer level,
            @Query("masterId") Integer masterId,
            @Query("replyId") Integer replyId,
            @Query("userId") Integer userId,
            @Query("content") String content
    );

    /**
     * This method and getMyForumPosts send the same request to community/myForum and differ only
     * in how the response is parsed. The caller must choose the one whose response class matches
     * what the server returns for the given type.
     */
    @GET("community/myForum")
    Observable<ResponseResult<ReplyListResponse>> getMyForumItems(
            @Query("type") int type,
            @Query("current") int current,
            @Query("size") int size
    );

    @GET("community/myForum")
    Observable<ResponseResult<PostListResponse>> getMyForumPosts(
            @Query("type") int type,
            @Query("current") int current,
            @Query("size") int size
    );

    /**
     * deleteForumPost below sends the identical request.
     */
    @GET("community/deletePost")
    Observable<ResponseResult<Object>> deletePost(
            @Query("type") int type,
            @Query("id") int id
    );

    @GET("community/deletePost")
    Observable<ResponseResult<Object>> deleteForumPost(
            @Query("type") int type,
            @Query("id") int id
    );
}
