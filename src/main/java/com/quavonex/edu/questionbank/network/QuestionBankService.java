package com.quavonex.edu.questionbank.network;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.edu.questionbank.network.model.AnswerResultBean;
import com.quavonex.edu.questionbank.network.model.CatalogListResult;
import com.quavonex.edu.questionbank.network.model.ModePurchasedInfo;
import com.quavonex.edu.questionbank.network.model.PracticeOverview;
import com.quavonex.edu.questionbank.network.model.PurchasedState;
import com.quavonex.edu.questionbank.network.model.QuestionBankModule;
import com.quavonex.edu.questionbank.network.model.QuestionListResultNew;
import com.quavonex.edu.questionbank.network.model.QuestionVideoInfo;
import com.quavonex.edu.questionbank.network.model.RecentPracticeRecord;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QuestionBankService {

    String MAJOR_ID = "majorId";

    /**
     * 获取智能刷题菜单
     *
     * @param classification 底层题库id
     */
    @POST("questionBank/getQuestionBankMode")
    Observable<ResponseResult<List<QuestionBankModule>>> getQuestionBankModes(@Query("classification") int classification);

    /**
     * 获取练习概览
     * 获取练习概览
     *
     * @param classification 底层题库id
     */
    @POST("questionBank/getQuestionStatisticsInfo")
    Observable<ResponseResult<PracticeOverview>> getQuestionStatistics(@Query("classification") int classification);

    /**
     * 获取最近练习记录
     *
     * @param classification 底层题库id
     */
    @POST("questionBank/getRecentRecord")
    Observable<ResponseResult<List<RecentPracticeRecord>>> getRecentRecords(@Query("classification") int classification);

    /**
     * 获取错题目录列表
     *
     * @param modeId 模块id
     */
    @GET("questionBank/getErrorCatalog")
    Observable<ResponseResult<CatalogListResult>> getErrorCatalog(@Query("modeId") int modeId);


    /**
     * 获取收藏目录列表
     *
     * @param modeId 模块id
     */
    @GET("questionBank/getCollectCatalog")
    Observable<ResponseResult<CatalogListResult>> getCollectCatalog(@Query("modeId") int modeId);

    /**
     * 获取答题记录目录列表
     *
     * @param modeId 模块id
     */
    @GET("questionBank/getRecordCatalog")
    Observable<ResponseResult<CatalogListResult>> getRecordCatalog(@Query("modeId") int modeId);

    /**
     * 获取目录列表
     *
     * @param modeId 模块id
     */
    @POST("questionBank/getQuestionCatalog")
    Observable<ResponseResult<CatalogListResult>> getQuestionCatalog(@Query("modeId") int modeId);


    /**
     * 获取模块购买信息
     *
     * @param modeId 模块id
     */
    @GET("questionBank/getQuestionMode")
    Observable<ResponseResult<ModePurchasedInfo>> getQuestionMode(@Query("modeId") int modeId);

    /**
     * 获取每日智能提分考试试题
     *
     * @param taskId  任务id
     * @param current 第几页
     * @param size    每页条数
     */
    @GET("dailyTask/getQuestionInfoByTaskId")
    Observable<ResponseResult<QuestionListResultNew>> getDailyTaskQuestions(@Query("taskId") int taskId, @Query("current") Integer current,
                                                                      @Query("size") Integer size);


    /**
     * 提交每日智能提分考试试题
     *
     * @param taskId 任务id
     */
    @POST("dailyTask/submitUserAnswer")
    Observable<ResponseResult<Object>> submitDailyTaskAnswer(@Query("taskId") int taskId);

    /**
     * 获取练习/考试试题
     *
     * @param catalogId      目录id
     * @param modeId         模块id
     * @param recordId       记录id
     * @param isReset        是否重置
     * @param catchUserAnswer 是否查询用户已做答案
     * @param current        当前页
     * @param size           每页数量
     */
    @GET("questionBank/getQuestionInfo")
    Observable<ResponseResult<QuestionListResultNew>> getQuestionInfo(@Query("catalogId") String catalogId, @Query("modeId") int modeId, @Query("recordId") int recordId,
                                                                @Query("isReset") int isReset, @Query("catchUserAnswer") int catchUserAnswer,
                                                                @Query("current") Integer current, @Query("size") Integer size);

    /**
     * 获取做题记录目录的题目
     *
     * @param catalogId 目录id
     * @param modeId    模块id
     * @param recordId  记录id
     * @param current   当前页
     * @param size      每页数量
     */
    @GET("questionBank/getRecordQuestion")
    Observable<ResponseResult<QuestionListResultNew>> getRecordQuestions(@Query("catalogId") int catalogId,
                                                                   @Query("modeId") int modeId,
                                                                   @Query("recordId") int recordId,
                                                                   @Query("current") Integer current,
                                                                   @Query("size") Integer size);

    /**
     * 获取错题目录的题目
     *
     * @param catalogId 目录id
     * @param modeId    模块id
     * @param recordId  记录id
     * @param current   当前页
     * @param size      每页数量
     */
    @GET("questionBank/getErrorQuestion")
    Observable<ResponseResult<QuestionListResultNew>> getErrorQuestions(@Query("catalogId") int catalogId,
                                                                  @Query("modeId") int modeId,
                                                                  @Query("recordId") int recordId,
                                                                  @Query("current") Integer current,
                                                                  @Query("size") Integer size);

    /**
     * 获取收藏目录的题目
     *
     * @param catalogId 目录id
     * @param modeId    模块id
     * @param recordId  记录id
     * @param current   当前页
     * @param size      每页数量
     */
    @GET("questionBank/getCollectQuestion")
    Observable<ResponseResult<QuestionListResultNew>> getCollectQuestions(@Query("catalogId") int catalogId,
                                                                    @Query("modeId") int modeId,
                                                                    @Query("recordId") int recordId,
                                                                    @Query("current") Integer current,
                                                                    @Query("size") Integer size);

    /**
     * 修改收藏状态
     *
     * @param catalogId  目录id
     * @param questionId 题目id
     * @param status     状态
     */
    @GET("questionBank/changeCollecStatus")
    Observable<ResponseResult<Object>> changeCollectStatus(@Query("catalogId") int catalogId, @Query("questionId") int questionId,
                                                     @Query("status") int status);

    /**
     * 修改错题状态
     *
     * @param catalogId  目录id
     * @param questionId 题目id
     * @param status     状态
     */
    @GET("questionBank/changeErrorStatus")
    Observable<ResponseResult<Object>> changeErrorStatus(@Query("catalogId") int catalogId, @Query("questionId") int questionId,
                                                   @Query("status") int status);

    /**
     * 提交答案
     *
     * @param catalogId 目录id
     * @param recordId  记录id
     */
    @POST("questionBank/submitUserAnswer")
    Observable<ResponseResult<Object>> submitUserAnswer(@Query("catalogId") int catalogId, @Query("recordId") int recordId);

    /**
     * 保存答案
     *
     * @param catalogId  目录id
     * @param recordId   记录id
     * @param userAnswer 用户答案
     * @param time       耗时
     */
    @FormUrlEncoded
    @POST("questionBank/saveUserAnswer")
    Observable<ResponseResult<AnswerResultBean>> saveUserAnswer(@Query("catalogId") int catalogId,
                                                          @Query("recordId") int recordId,
                                                          @Field("userAnswer") String userAnswer,
                                                          @Query("duration") String time);

    /**
     * 保存答案
     *
     * @param taskId 任务id
     * @param userAnswer 答题记录详情
     */
    @FormUrlEncoded
    @POST("dailyTask/saveUserAnswer")
    Observable<ResponseResult<AnswerResultBean>> saveDailyTaskAnswer(@Query("taskId") int taskId,
                                                          @Field("recordDetail") String userAnswer);

    /**
     * 获取题目视频播放信息
     *
     * @param questionId 题目id
     * @param vid        播放视频id
     * @param type       客户端类型
     */
    @GET("questionBank/getQuestionMediaPlayInfo")
    Observable<ResponseResult<QuestionVideoInfo>> getQuestionMediaPlayInfo(@Query("questionId") int questionId, @Query("vid") String vid,
                                                                     @Query("type") int type);

    /**
     * 获取纠错类型
     */
    @GET("questionBank/getQuestionErrType")
    Observable<ResponseResult<List<String>>> getQuestionErrorTypes();


    /**
     * 提交纠错信息
     *
     * @param questionId 题目Id
     * @param catalogId  目录id
     * @param content    错误内容
     * @param errType    错误类型
     */
    @GET("questionBank/submitQuestionErrInfo")
    Observable<ResponseResult<Object>> submitErrorInfo(@Query("questionId") int questionId, @Query("catalogId") int catalogId,
                                                 @Query("content") String content, @Query("errType") String errType);

    /**
     * 获取是否已购买
     *
     * @param productId   商品id
     * @param productType 商品类型
     */
    @GET("authority/hasAuthority")
    Observable<ResponseResult<PurchasedState>> hasAuthority(@Query("bizId") int productId, @Query("type") int productType);

}
