/*
 * Declares the course backend's HTTP endpoints for Retrofit, each returning an RxJava Observable
 * of a ResponseResult wrapper around the parsed body. Every argument is sent as a URL query
 * parameter, even on POST methods, so no request carries a body. Paged endpoints take current as
 * the page number and size as the page length. Several paths are declared twice with different
 * Java signatures or result types, so callers choose a method by the model they want back. With
 * Retrofit's RxJava adapter, a request goes out only when the returned Observable is subscribed.
 */
package com.quavonex.course.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.course.network.model.BottomBarData;
import com.quavonex.course.network.model.CatalogNode;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.network.model.CourseIntroduction;
import com.quavonex.course.network.model.CourseListResult;
import com.quavonex.course.network.model.CourseVideoParams;
import com.quavonex.course.network.model.CourseVideoParamsBean;
import com.quavonex.course.network.model.LiveCourseCatalogueBean;
import com.quavonex.course.network.model.LiveVideoDownloadParams;
import com.quavonex.course.network.model.PackageCourseResult;
import com.quavonex.course.network.model.PurchasedCourse;
import com.quavonex.course.network.model.ResourceItem;
import com.quavonex.course.ui.detail.comment.Comment;
import com.quavonex.course.ui.detail.comment.CommentPage;
import com.quavonex.course.ui.detail.vod.VodAuthority;
import com.quavonex.course.ui.detail.vod.VodPurchaseAuthority;
import com.quavonex.course.ui.propaganda.PropagandaCourseInfo;
import com.quavonex.course.ui.propaganda.StudyClassShareInfo;
import com.quavonex.course.ui.search.SearchCategory;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {
    /**
     * Asks for study classes by the ids string, sent as it stands, one page at a time.
     */
    @GET("studyClass/getStudyClassByIds")
    Observable<ResponseResult<List<Course>>> getStudyClassByIds(@Query("ids") String ids, @Query("current") int page, @Query("size") int size);

    /**
     * A POST that still sends every filter as a query parameter. The price bounds are strings, so
     * a null bound is left out of the URL rather than sent, while majorId, onlyUnlock, page and
     * size are primitives and are always sent.
     */
    @POST("courseInfo/getCoursePage")
    Observable<ResponseResult<CourseListResult>> searchCourses(
            @Query("name") String keywords,
            @Query("majorId") int majorId,
            @Query("priceLt") String priceLt,
            @Query("priceGt") String priceGt,
            @Query("current") int page,
            @Query("onlyUnlock") int onlyUnlock,
            @Query("size") int size
    );

    /**
     * Reads the same course page path as searchCourses, but with GET and filtered by major and
     * searchType instead of keyword and price.
     */
    @GET("courseInfo/getCoursePage")
    Observable<ResponseResult<CourseListResult>> getCoursePageByMajor(
            @Query("majorId") int majorId,
            @Query("searchType") int searchType,
            @Query("current") int page,
            @Query("size") int size
    );

    /**
     * Same path again, filtered by an ids string rather than by major.
     */
    @GET("courseInfo/getCoursePage")
    Observable<ResponseResult<CourseListResult>> getCoursePageByIds(@Query("ids") String ids, @Query("current") int page, @Query("size") int size);

    /**
     * Sends both id and type to the buy-and-collect path and gets back the purchase, collect and
     * unlock flags read by BottomBarData.
     */
    @POST("coursePack/buyAndCollect")
    Observable<ResponseResult<BottomBarData>> buyAndCollectCoursePack(@Query("id") int id, @Query("type") int type);

    /**
     * Same path and result as buyAndCollectCoursePack but with no type parameter in the URL.
     */
    @POST("coursePack/buyAndCollect")
    Observable<ResponseResult<BottomBarData>> buyAndCollectCoursePackById(@Query("id") int id);

    @POST("coursePack/collect")
    Observable<ResponseResult<Object>> collectCoursePack(@Query("id") int id, @Query("type") int type, @Query("status") int status);

    /**
     * Same path, method and query keys as collectCoursePack, so both send identical requests.
     */
    @POST("coursePack/collect")
    Observable<ResponseResult<Object>> collectCoursePackAlt(@Query("id") int id, @Query("type") int type, @Query("status") int status);

    @POST("myOrder/getCollect")
    Observable<ResponseResult<List<Course>>> getCollectedCourses(@Query("current") int page, @Query("size") int pageSize);

    /**
     * Boxed Integer parameters let a caller pass null, which Retrofit drops from the query string
     * instead of sending an empty value.
     */
    @GET("coursePack/getClassRoomLists")
    Observable<ResponseResult<List<PackageCourseResult>>> getClassRoomLists(
            @Query("classId") Integer major,
            @Query("current") Integer page,
            @Query("size") Integer pageSize,
            @Query("type") Integer type
    );

    /**
     * Both filters are nullable and omitted from the URL when null.
     */
    @GET("commonData/getSubjectsList")
    Observable<ResponseResult<List<SearchCategory>>> getSubjects(
            @Query("id") Integer id,
            @Query("type") Integer type
    );

    @POST("shoppingCart/addToShoppingCart")
    Observable<ResponseResult<Object>> addToShoppingCart(@Query("goodsId") int courseId, @Query("goodsType") int courseType);

    /**
     * Sends the same goodsId and goodsType keys as addToShoppingCart; only the order in the query
     * string follows the swapped parameter order, so the two calls carry the same pairs.
     */
    @POST("shoppingCart/addToShoppingCart")
    Observable<ResponseResult<Object>> addToShoppingCartSwapped(@Query("goodsType") int courseType, @Query("goodsId") int courseId);

    @POST("authority/deblock")
    Observable<ResponseResult<Object>> deblockGoods(@Query("goodsType") int goodsType, @Query("goodsId") int goodsId);

    /**
     * A GET that reports watching progress for a section; progress is sent as a double in the URL.
     */
    @GET("videoInfo/submitProgress")
    Observable<ResponseResult<Object>> submitProgress(
            @Query("courseId") int courseId,
            @Query("sectionId") int sectionId,
            @Query("progress") double progress,
            @Query("type") int type
    );

    @POST("live/getLivePlayList")
    Observable<ResponseResult<List<LiveCourseCatalogueBean>>> getLivePlayList(@Query("courseId") int id);

    @POST("live/applyLive")
    Observable<ResponseResult<Object>> applyLive(@Query("courseId") int id);

    /**
     * live/getPlayParam is also declared below with LiveVideoDownloadParams as its result, so one
     * response can be parsed into either model.
     */
    @POST("live/getPlayParam")
    Observable<ResponseResult<CourseVideoParamsBean>> getLivePlayParam(@Query("liveId") int id, @Query("multiDefinition") int multiDefinition);

    @POST("live/getPlayParam")
    Observable<ResponseResult<LiveVideoDownloadParams>> getLiveVideoDownloadParams(@Query("liveId") int id, @Query("multiDefinition") int multiDefinition);

    @POST("live/getCoursePlayParam")
    Observable<ResponseResult<CourseVideoParamsBean>> getCoursePlayParam(@Query("courseId") int id, @Query("multiDefinition") int multiDefinition);

    /**
     * The same path is declared as a POST parsed into CourseIntroduction at the end of this
     * interface; this one uses GET and parses PropagandaCourseInfo.
     */
    @GET("coursePack/getCourseInfoByPlayType")
    Observable<ResponseResult<PropagandaCourseInfo>> getPropagandaCourseInfo(@Query("courseId") int id, @Query("playType") int playType);

    @GET("coursePack/getTeachingMaterials")
    Observable<ResponseResult<List<ResourceItem>>> getTeachingMaterials(@Query("itemType") int itemType, @Query("itemId") int itemId);

    @GET("videoInfo/getNodeListByCourseId")
    Observable<ResponseResult<List<CatalogNode>>> getNodeListByCourseId(@Query("courseId") int courseId);

    @GET("videoInfo/playVideo")
    Observable<ResponseResult<CourseVideoParams>> getVideoPlayInfo(@Query("nodeId") int nodeId);

    /**
     * Identical path, method and parameter to getVideoPlayInfo.
     */
    @GET("videoInfo/playVideo")
    Observable<ResponseResult<CourseVideoParams>> getVideoPlayInfoAlt(@Query("nodeId") int nodeId);

    /**
     * authority/hasAuthority is parsed as VodPurchaseAuthority here and as VodAuthority in
     * checkVodAuthority, with the same bizId and type query.
     */
    @POST("authority/hasAuthority")
    Observable<ResponseResult<VodPurchaseAuthority>> checkAuthority(@Query("bizId") int bizId, @Query("type") int type);

    @POST("authority/hasAuthority")
    Observable<ResponseResult<VodAuthority>> checkVodAuthority(@Query("bizId") int bizId, @Query("type") int type);

    @POST("coursePack/getCoursePhoneById")
    Observable<ResponseResult<String>> getCoursePhone(@Query("id") int id);

    @GET("coursePack/getMyCourse")
    Observable<ResponseResult<List<PurchasedCourse>>> getMyCoursePack(@Query("current") int page, @Query("size") int pageSize);

    @GET("studyClass/getMyCollectStudyClass")
    Observable<ResponseResult<CourseListResult>> getMyCollectedStudyClasses(@Query("current") int page, @Query("size") int pageSize);

    @POST("studyClass/shareStudyClass")
    Observable<ResponseResult<StudyClassShareInfo>> shareStudyClass(@Query("id") int id);

    /**
     * A null courseId or page is left out of the request.
     */
    @GET("comment/getCommentList")
    Observable<ResponseResult<CommentPage>> getCommentList(
            @Query("courseId") Integer courseId,
            @Query("current") Integer page
    );

    /**
     * The comment text goes out as a URL-encoded query value on a GET, not as a body.
     */
    @GET("comment/sendComment")
    Observable<ResponseResult<Comment>> sendComment(
            @Query("courseId") Integer courseId,
            @Query("content") String content
    );

    @POST("coursePack/getCourseInfoByPlayType")
    Observable<ResponseResult<CourseIntroduction>> getCourseIntroduction(@Query("courseId") int id, @Query("playType") int playType);
}
