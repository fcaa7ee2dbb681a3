/*
 * Declares the Retrofit HTTP API for the radio service's anchors, albums, programs, comments,
 * goods, topics, favorites and personal messages. Each method maps one absolute endpoint to an
 * RxJava Observable of a ZjJsonCallback envelope, and the envelope's type argument decides how the
 * JSON payload is parsed. GET methods put their arguments in the query string, and POST methods
 * send them as a form-encoded body. The methods share no state and need no call order, but each
 * request runs only once its Observable is subscribed.
 */
package com.evmetro.znj.zjfm.net_v2;

import com.evmetro.znj.zjfm.bean.ZjAlbumItem;
import com.evmetro.znj.zjfm.bean.ZjAnchorImg;
import com.evmetro.znj.zjfm.bean.ZjAnchorMsg;
import com.evmetro.znj.zjfm.bean.ZjAnchorPrivate;
import com.evmetro.znj.zjfm.bean.ZjAnchorVideo;
import com.evmetro.znj.zjfm.bean.ZjChoiceCmtItem;
import com.evmetro.znj.zjfm.bean.ZjCommentItem;
import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjFavoriteItem;
import com.evmetro.znj.zjfm.bean.ZjGoodsItem;
import com.evmetro.znj.zjfm.bean.ZjHotSearchItem;
import com.evmetro.znj.zjfm.bean.ZjInteractionInfo;
import com.evmetro.znj.zjfm.bean.ZjLastActivities;
import com.evmetro.znj.zjfm.bean.ZjMsgPraiseWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgReplyWrapper;
import com.evmetro.znj.zjfm.bean.ZjMsgUnread;
import com.evmetro.znj.zjfm.bean.ZjMyInteractionItem;
import com.evmetro.znj.zjfm.bean.ZjProgramPlayItem;
import com.evmetro.znj.zjfm.bean.ZjTopicItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.home.ZjNaviItem;
import com.evmetro.znj.zjfm.bean.radio.ZJTopicDTO;
import com.evmetro.znj.zjfm.bean.rsp.RspGetAlbumList;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.net.ZjJsonCallback;
import com.evmetro.znj.zjfm.search.bean.SearchItemInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation of this interface at runtime. Each URL is absolute, so the
 * base URL set on the Retrofit instance does not change where these requests go.
 */
public interface ZjV2Service {
    @GET("https://radio.example/api/anchor/isAnchor")
    Observable<ZjJsonCallback<ZjAnchorPrivate>>
    getAnchorIssue();

    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/issue")
    Observable<ZjJsonCallback>
    postAchorAddNews(@FieldMap Map<String, Object> params);

    /**
     * The int arguments are sent as decimal text. For example, type 1, page 2 and size 10 yield
     * type=1&currentPage=2&pageSize=10 after albumId. A null albumId is left out of the query
     * rather than sent empty.
     */
    @GET("https://radio.example/api/choice/programList")
    Observable<ZjJsonCallback<List<ZjEpisodeItem>>>
    getProgrameList(@Query("albumId") String id,
                    @Query("type") int type,
                    @Query("currentPage") int currentPage,
                    @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/choice/programDetail")
    Observable<ZjJsonCallback<ZjEpisodeItem>>
    getProgramDetail(@Query("id") String id);

    /**
     * Uses the same dynamicId key as the comment list and praise calls, so one identifier from a
     * ZjAnchorMsg can drive all three.
     */
    @GET("https://radio.example/api/anchor/dynamicDetail")
    Observable<ZjJsonCallback<ZjAnchorMsg>>
    getAnchorCommentDetail(@Query("dynamicId") String commentId);

    /**
     * Both arguments are strings. Retrofit drops a null one from the URL, so passing null for type
     * asks the server without that filter.
     */
    @GET("https://radio.example/api/Navigation/navigation")
    Observable<ZjJsonCallback<List<ZjNaviItem>>>
    getLiveCatList(@Query("enName") String catName,
                   @Query("type") String type);

    @GET("https://radio.example/api/anchor/dynamic")
    Observable<ZjJsonCallback<List<ZjAnchorMsg>>>
    getAnchorMsgList(@Query("currentPage") int currentPage,
                     @Query("pageSize") int pageSize,
                     @Query("anchorUid") String anchorUid);

    @GET("https://radio.example/api/Activity/getActivityList")
    Observable<ZjJsonCallback<List<ZjLastActivities>>>
    getLastActivityList(@Query("currentPage") int currentPage,
                        @Query("pageSize") int pageSize);


    /**
     * isPage is a separate query flag from the paging pair, and its meaning is set by the server.
     * The video list below takes the same four arguments in the same order.
     */
    @GET("https://radio.example/api/anchor/album")
    Observable<ZjJsonCallback<List<ZjAnchorImg>>>
    getAnchorImgList(@Query("currentPage") int currentPage,
                     @Query("pageSize") int pageSize,
                     @Query("anchorUid") String anchorUid,
                     @Query("isPage") int isPage);

    @GET("https://radio.example/api/anchor/video")
    Observable<ZjJsonCallback<List<ZjAnchorVideo>>>
    getAnchorVideoList(@Query("currentPage") int currentPage,
                       @Query("pageSize") int pageSize,
                       @Query("anchorUid") String anchorUid,
                       @Query("isPage") int isPage);

    /**
     * The argument order differs from the other list calls here, with the id and isPage before the
     * paging pair. The three adjacent ints are easy to swap without a compile error.
     */
    @GET("https://radio.example/api/anchor/moreDynamicComment")
    Observable<ZjJsonCallback<List<ZjCommentItem>>>
    getAnchorCommentList(@Query("dynamicId") String dynamicId,
                         @Query("isPage") int isPage,
                         @Query("currentPage") int currentPage,
                         @Query("pageSize") int pageSize);

    /**
     * Both values travel in the form body, not the URL. operate is sent as plain decimal text.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/dynamicLike")
    Observable<ZjJsonCallback>
    postAnchorPraise(@Field("dynamicId") String dynamicId,
                     @Field("operate") int operate);

    //创作人快速审核
    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/keyAudit")
    Observable<ZjJsonCallback>
    postAnchorQuickApproval(@Field("dynamicId") String dynamicId);

    /**
     * Unlike the other anchor POSTs, this one parses its payload as a single ZjCommentItem.
     * Callers can therefore read back a comment object from the response.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/dynamicComment")
    Observable<ZjJsonCallback<ZjCommentItem>>
    addAnchorReply(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/deleteReply")
    Observable<ZjJsonCallback>
    deleteAnchorReply(@Field("replyId") String replyId);

    /**
     * Deletion takes a map, so the field names are fixed by the caller rather than by this
     * signature, unlike deleteAnchorReply which fixes replyId.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/anchor/deleteDynamic")
    Observable<ZjJsonCallback>
    deleteAnchorComment(@FieldMap Map<String, Object> params);

    /**
     * The status is read with two named query strings, while the matching setCollectStatus takes a
     * free-form map. The caller must keep the keys of both in step.
     */
    @GET("https://radio.example/api/user/checkCollect")
    Observable<ZjJsonCallback<ZjFavoriteItem>>
    checkFavoriteStatus(@Query("favoriteId") String favoriteId,
                        @Query("type") String type);

    /**
     * The payload is parsed as a Boolean. Form values are stringified from Object, so numbers and
     * strings in the map are both accepted.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/user/collect")
    Observable<ZjJsonCallback<Boolean>>
    setCollectStatus(@FieldMap Map<String, Object> params);

    @GET("https://radio.example/api/anchor/infoById")
    Observable<ZjJsonCallback<ZjZhuBoItem>>
    getAnchorInfoById(@Query("id") String anchorId);

    /**
     * Every map entry becomes one query parameter, in the map's iteration order. A null key or
     * value makes Retrofit throw before the request is sent.
     */
    @GET("https://radio.example/api/radio/getTopicList")
    Observable<ZjJsonCallback<List<ZJTopicDTO>>>
    getTopicList(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("https://radio.example/api/radio/topPost")
    Observable<ZjJsonCallback>
    setTopPost(@FieldMap Map<String, String> map);

    /**
     * Takes the same kind of map as getTopicList, so a missing key simply leaves that parameter
     * out of the search.
     */
    @GET("https://radio.example/api/search/keyWord")
    Observable<ZjJsonCallback<SearchItemInfo>>
    getSearchResult(@QueryMap Map<String, String> map);

    @GET("https://radio.example/api/Activity/activityCount")
    Observable<ZjJsonCallback>
    addActivityCount(@Query("activityId") String id);

    @GET("https://radio.example/api/Search/getHotSearchList")
    Observable<ZjJsonCallback<List<ZjHotSearchItem>>>
    getHomeHotSearchList();

    @GET("https://radio.example/api/anchor/recommend")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>>
    getAnchorRecommentList(@Query("currentPage") int currentPage,
                           @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/anchor/top")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>>
    getAnchorRankList(@Query("currentPage") int currentPage,
                      @Query("pageSize") int pageSize);

    /**
     * Both view-count updates send a single id field and differ only in path. Calling the wrong
     * one sends the id to the other endpoint.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/tvLive/updateViews")
    Observable<ZjJsonCallback>
    updateTvLiveViewNum(@Field("id") String id);

    @FormUrlEncoded
    @POST("https://radio.example/api/live/updateViews")
    Observable<ZjJsonCallback>
    updateVideoViewNum(@Field("id") String id);

    @GET("https://radio.example/api/anchor/program")
    Observable<ZjJsonCallback<List<ZjProgramPlayItem>>>
    getAnchorProgramList(@Query("currentPage") int currentPage,
                         @Query("pageSize") int pageSize,
                         @Query("anchorUid") String anchorUid);

    /**
     * Returns ZjChoiceItem entries, the same type as the choice album calls below, so their
     * results can share display code.
     */
    @GET("https://radio.example/api/anchor/collection")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>>
    getAnchorAlbumList(@Query("currentPage") int currentPage,
                       @Query("pageSize") int pageSize,
                       @Query("anchorUid") String anchorUid);

    @GET("https://radio.example/api/anchor/goods")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>>
    getHotGoodsList(@Query("currentPage") int currentPage,
                    @Query("pageSize") int pageSize,
                    @Query("anchorUid") String anchorUid);

    @GET("https://radio.example/api/anchor/hotSale")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>>
    getAnchorHotSale(@Query("currentPage") int currentPage,
                     @Query("pageSize") int pageSize);

    /**
     * Values are Objects, stringified per entry. Unlike getChoiceList, any Map implementation is
     * accepted here.
     */
    @GET("https://radio.example/api/goods/getGoodsList")
    Observable<ZjJsonCallback<List<ZjGoodsItem>>>
    getZjGoodsList(@QueryMap Map<String, Object> params);


    /**
     * The parameter is declared as HashMap, so callers holding another Map type must copy into a
     * HashMap first.
     */
    @GET("https://radio.example/api/choice/albumList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>>
    getChoiceList(@QueryMap HashMap<String, Object> params);

    @GET("https://radio.example/api/choice/albumDetail")
    Observable<ZjJsonCallback<ZjChoiceItem>>
    getChoiceDetail(@Query("id") String id);


    @GET("https://radio.example/api/choice/hotList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>>
    getChoiceHotList();

    @GET("https://radio.example/api/choice/newestList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>>
    getChoiceLatestList(@Query("type") int type);

    @GET("https://radio.example/api/choice/rankList")
    Observable<ZjJsonCallback<List<ZjChoiceItem>>>
    getChoiceRankList(@Query("type") int type,
                      @Query("currentPage") int currentPage,
                      @Query("pageSize") int pageSize);

    /**
     * Retrofit writes the fields in the map's iteration order, and a TreeMap iterates by sorted
     * key. For example, entries id and content go out as content first, then id.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/choice/comment")
    Observable<ZjJsonCallback<Boolean>>
    postChoiceComment(@FieldMap TreeMap<String, String> params);

    /**
     * The paging keys here are currentPage and pageSize. The mine endpoints further down use page
     * instead, so the two groups cannot share a parameter map.
     */
    @GET("https://radio.example/api/choice/commentList")
    Observable<ZjJsonCallback<List<ZjChoiceCmtItem>>>
    getChoiceCommentList(@Query("id") String id,
                         @Query("currentPage") int currentPage,
                         @Query("pageSize") int pageSize,
                         @Query("sortType") int sortType);

    /**
     * This deletion is a GET with the id in the query string, unlike the anchor deletions, which
     * are form POSTs.
     */
    @GET("https://radio.example/api/choice/delComment")
    Observable<ZjJsonCallback<Boolean>>
    deleteChoiceComment(@Query("id") String id);

    @GET("https://radio.example/api/Interactive/getInteractiveList")
    Observable<ZjJsonCallback<List<ZjInteractionInfo>>>
    getNowInterList(@Query("currentPage") int currentPage,
                    @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/anchor/radioRecommendAnchor")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>>
    getRadioRecAnchor(@Query("type") int type,
                      @Query("currentPage") int currentPage,
                      @Query("pageSize") int pageSize);

    /**
     * getMyPraise and getMyReply hit the same path with the same arguments and differ only in
     * declared payload. Whatever type is sent, the body is parsed as the wrapper of whichever
     * method is called.
     */
    @GET("https://radio.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgPraiseWrapper>>
    getMyPraise(@Query("type") int type,
                @Query("page") int page,
                @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/mine/message")
    Observable<ZjJsonCallback<ZjMsgReplyWrapper>>
    getMyReply(@Query("type") int type,
               @Query("page") int page,
               @Query("pageSize") int pageSize);

    /**
     * type is a String here, while getUnReadCount takes an int for its type. A caller passing a
     * number must convert it.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/user/clear")
    Observable<ZjJsonCallback>
    clearAllMsg(@Field("type") String type);

    @FormUrlEncoded
    @POST("https://radio.example/api/user/readMessage")
    Observable<ZjJsonCallback>
    readMsg(@FieldMap Map<String, Object> params);

    @GET("https://radio.example/api/mine/messageNum")
    Observable<ZjJsonCallback<ZjMsgUnread>>
    getUnReadCount(@Query("type") int type);

    /**
     * type is sent as a string and paging uses page rather than currentPage.
     */
    @GET("https://radio.example/api/mine/favorite")
    Observable<ZjJsonCallback<List<ZjAlbumItem>>>
    getMyCollect(@Query("type") String type,
                 @Query("page") int page,
                 @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/mine/interactionTopic")
    Observable<ZjJsonCallback<List<ZjTopicItem>>>
    getMyTopic(@Query("page") int page,
               @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/mine/interaction")
    Observable<ZjJsonCallback<List<ZjMyInteractionItem>>>
    getMyInteraction(@Query("type") int type,
                     @Query("page") int page,
                     @Query("pageSize") int pageSize);

    /**
     * Both favorite album calls return an RspGetAlbumList wrapper instead of a bare list, so
     * callers unwrap one more level than with getMyCollect.
     */
    @GET("https://radio.example/api/mine/favoriteAlbum")
    Observable<ZjJsonCallback<RspGetAlbumList>>
    getMyAlbumList(@Query("page") int page,
                   @Query("pageSize") int pageSize);

    @GET("https://radio.example/api/mine/favoriteChoice")
    Observable<ZjJsonCallback<RspGetAlbumList>>
    getMyMultAlbumList(@Query("page") int page,
                       @Query("pageSize") int pageSize);

    /**
     * flag is sent as decimal text in the form body next to anchorId.
     */
    @FormUrlEncoded
    @POST("https://radio.example/api/user/follow")
    Observable<ZjJsonCallback>
    setFocusStatus(@Field("anchorId") String anchorId,
                   @Field("flag") int flag);

    @GET("https://radio.example/api/mine/attention")
    Observable<ZjJsonCallback<List<ZjZhuBoItem>>>
    getMyAttention(@Query("page") int page,
                   @Query("pageSize") int pageSize);


    /**
     * Takes the same map shape as getTopicList but parses a single ZJTopicDTO rather than a list.
     */
    @GET("https://radio.example/api/radio/topicdetail")
    Observable<ZjJsonCallback<ZJTopicDTO>>
    getTopicDetail(@QueryMap Map<String, String> map);


}
