package com.quavonex.chat.network;

import com.quavonex.chat.network.model.BookItem;
import com.quavonex.common.network.model.ResponseResult;

import io.reactivex.b0_2;

import java.util.List;

import p9.f_2;
import p9.t_2;

public interface ChatApi {

    /**
     * 根据课程id 获取关联商品数据源
     */
    @f_2("courseInfo/getCourseRelateCommodityInfo")
    b0_2<ResponseResult<List<BookItem>>> getRelatedCommodities(@t_2("courseId") int courseId);

    /**
     * Each returned string may hold several words. LiveViewModel strips the brackets and splits
     * them on commas.
     */
    @f_2("courseInfo/getSensitiveWords")
    b0_2<ResponseResult<List<String>>> getSensitiveWords();

    /**
     * 获取环信IM号
     */
    @f_2("token/createAIIMAccountForEasemob")
    b0_2<ResponseResult<Object>> createImAccount();
}
