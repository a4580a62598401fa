package com.quavonex.main.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.main.network.model.AdviseBean;
import com.quavonex.main.network.model.AppConfig;
import com.quavonex.main.network.model.AppVersion;
import com.quavonex.main.network.model.UserAgreement;
import com.quavonex.main.ui.ad.Advertisement;
import com.quavonex.main.ui.home.document.model.DocumentListResult;
import com.quavonex.main.ui.home.document.model.FileListResult;
import com.quavonex.main.ui.home.encyclopedia.model.ArticleItem;
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaListResult;
import com.quavonex.main.ui.home.model.CommonWebsite;
import com.quavonex.main.ui.home.model.HomeDataBean;
import com.quavonex.main.ui.home.model.HomeTabResult;
import com.quavonex.main.ui.home.model.WebsiteCategory;
import com.quavonex.main.ui.home.opportunity.model.BusinessOpportunityResult;
import com.quavonex.main.ui.home.opportunity.model.OpportunityResponse;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlowListResult;
import com.quavonex.main.ui.home.workflowguide.model.WorkflowGuideResult;
import com.quavonex.main.ui.person.model.About;
import com.quavonex.main.ui.person.model.MineData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the home screens, the start-up data and the Mine tab. Each call returns an
 * Observable of the server's ResponseResult envelope, except getOpportunityList.
 */
public interface HomeApi {

    /**
     * @param type 2 = Android
     */
    @GET("home/getAppConfig")
    Observable<ResponseResult<AppConfig>> getAppConfig(@Query("type") int type);

    /**
     * @param position 1 = splash screen
     * @param type     picture size chosen by screen density: 0, 2 or 1
     */
    @GET("home/getAdviseList")
    Observable<ResponseResult<List<AdviseBean>>> getAdviseList(@Query("position") int position, @Query("type") int type);

    /**
     * The result maps a project id, as text, to that project's pop-up ad.
     */
    @GET("home/getAdvertisements")
    Observable<ResponseResult<Map<String, Advertisement>>> getAdvertisements();

    /**
     * @param closeType 1 = picture clicked, 2 = "don't show again", 3 = skipped or closed by itself
     */
    @FormUrlEncoded
    @POST("home/reportAdvertisement")
    Observable<ResponseResult<Object>> reportAdvertisement(@Field("id") int id, @Field("closeType") int closeType);

    @GET("home/getHomeTabs")
    Observable<ResponseResult<HomeTabResult>> getHomeTabs();

    @GET("home/getHomeData")
    Observable<ResponseResult<HomeDataBean>> getHomeData(@Query("projectId") int projectId);

    /**
     * @param type 2 = 招标文件, 3 = 中标文件
     */
    @GET("home/getDocumentList")
    Observable<ResponseResult<DocumentListResult>> getDocumentList(@Query("type") int type, @Query("current") int current);

    @GET("home/getFileList")
    Observable<ResponseResult<FileListResult>> getFileList(@Query("id") int fileId, @Query("current") int current);

    /**
     * The result is the file's URL.
     */
    @GET("home/getFileUrl")
    Observable<ResponseResult<String>> getFileUrl(@Query("id") int id);

    /**
     * @param parentId 0 = the top-level categories
     */
    @GET("home/getEncyclopediaList")
    Observable<ResponseResult<EncyclopediaListResult>> getEncyclopediaList(@Query("parentId") int parentId);

    @GET("home/getEncyclopediaArticles")
    Observable<ResponseResult<List<ArticleItem>>> getEncyclopediaArticles(@Query("categoryId") int categoryId,
                                                                         @Query("current") int current,
                                                                         @Query("size") int size);

    @GET("home/searchEncyclopedia")
    Observable<ResponseResult<List<ArticleItem>>> searchEncyclopedia(@Query("keyword") String keyword,
                                                                    @Query("current") int current,
                                                                    @Query("size") int size);

    @GET("home/getWorkFlowList")
    Observable<ResponseResult<WorkFlowListResult>> getWorkFlowList();

    /**
     * The steps of one workflow.
     */
    @GET("home/getWorkFlowListById")
    Observable<ResponseResult<WorkFlowListResult>> getWorkFlowListById(@Query("id") int flowId);

    /**
     * The guides of one workflow step.
     */
    @GET("home/getWorkflowGuide")
    Observable<ResponseResult<WorkflowGuideResult>> getWorkflowGuide(@Query("id") int stepId);

    /**
     * Same endpoint as ApiService.getAuthCode. The phone is RSA-encrypted.
     *
     * @param useType 2 = register, 4 = reset password
     */
    @GET("token/getAuthCode")
    Observable<ResponseResult<Object>> sendVerifyCode(@Query("phone") String phone, @Query("useType") int useType);

    @GET("home/getUserAgreement")
    Observable<ResponseResult<UserAgreement>> getUserAgreement(@Query("type") int type, @Query("platform") int platform);

    /**
     * Callers read the raw envelope: 0 = registered, 1008 = account exists, 1031 = wrong code.
     */
    @FormUrlEncoded
    @POST("token/register")
    Observable<ResponseResult<Object>> register(@Field("username") String username,
                                                @Field("password") String password,
                                                @Field("name") String name,
                                                @Field("phone") String phone,
                                                @Field("code") String code,
                                                @Field("type") int type,
                                                @Field("channelType") int channelType,
                                                @Field("inviteCode") String inviteCode);

    @GET("mine/getMineData")
    Observable<ResponseResult<MineData>> getMineData();

    @GET("mine/getAboutUs")
    Observable<ResponseResult<About>> getAboutUs();

    /**
     * Not wrapped in ResponseResult: the body is read as OpportunityResponse.
     */
    @GET("home/getOpportunityList")
    Observable<OpportunityResponse<BusinessOpportunityResult>> getOpportunityList();

    @GET("home/getWebsiteCategoryList")
    Observable<ResponseResult<List<WebsiteCategory>>> getWebsiteCategoryList();

    @GET("home/getWebsiteList")
    Observable<ResponseResult<List<CommonWebsite>>> getWebsiteList(@Query("categoryId") int categoryId);

    /**
     * @param type 2 = Android
     */
    @GET("home/getAppVersion")
    Observable<ResponseResult<AppVersion>> getAppVersion(@Query("type") int type);
}
