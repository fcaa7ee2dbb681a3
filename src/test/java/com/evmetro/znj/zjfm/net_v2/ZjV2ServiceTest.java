/*
 * Exercises ZjV2Service against a MockWebServer by queuing a canned reply envelope for each call
 * and then checking the HTTP method, path, query and form body the service actually sent. The
 * service comes from ZjV2Example.create pointed at the mock server, so every declared absolute URL
 * is redirected there with its path intact. Each call enqueues one response and takes one request,
 * so the calls in a test run strictly one after another. The final tests cover null handling: a
 * null String argument is dropped from the query, while a null map value fails before anything is
 * sent.
 */
package com.evmetro.znj.zjfm.net_v2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.TreeMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ZjV2ServiceTest {
    /**
     * JUnit builds a new instance per test method, so each test gets its own server; it must be
     * initialised before the service field below, which reads its URL.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * The interceptor in create swaps only scheme, host and port, so the service's declared paths
     * reach the mock server unchanged.
     */
    private final ZjV2Service service = ZjV2Example.create(server.url("/").toString());

    @After
    public void shutdown() throws Exception {
        // Runs after every test and releases the server's port; any response left in the queue is
        // discarded.
        server.shutdown();
    }

    /** Answers the call with data (single quotes for double), checks the request it sent. */
    private <T> T call(String data, Observable<T> call, String sent) throws Exception {
        // Single quotes become double quotes, so test data must not contain apostrophes; the
        // envelope always carries code 200 and msg ok, and viewCounts reads that code back.
        server.enqueue(new MockResponse().setBody(("{'code':200,'msg':'ok','data':" + data + "}").replace('\'', '"')));
        // The Retrofit Observable sends nothing until subscribed, so the request goes out here and
        // this blocks until the reply is parsed.
        T reply = call.blockingFirst();
        // takeRequest blocks until a request has arrived; it pairs with the single response queued
        // above.
        RecordedRequest request = server.takeRequest();
        // The first five characters of the path are cut so expectations start after that fixed
        // prefix; trim removes the trailing space left by an empty GET body, e.g. "GET
        // anchor/isAnchor ".
        assertEquals(sent, (request.getMethod() + " " + request.getPath().substring(5) + " " + request.getBody().readUtf8()).trim());
        return reply;
    }

    /**
     * Values are Strings cast to V, so V may be Object for Map<String,Object> parameters; an odd
     * number of arguments throws ArrayIndexOutOfBoundsException, and a HashMap gives no fixed key
     * order.
     */
    @SuppressWarnings("unchecked")
    private static <V> HashMap<String, V> map(String... pairs) {
        HashMap<String, V> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], (V) pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void isAnchor() throws Exception {
        // The reply's data field is read as an object with an int isAnchor.
        assertEquals(1, call("{'isAnchor':1}", service.getAnchorIssue(), "GET anchor/isAnchor").data.isAnchor);
    }

    @Test
    public void anchorDynamics() throws Exception {
        // A map passed to a POST is sent as a form body, e.g. content=Hi.
        call("{}", service.postAchorAddNews(map("content", "Hi")), "POST anchor/issue content=Hi");
        // Query parameters appear in the order the method's arguments are declared.
        call("[]", service.getAnchorMsgList(1, 10, "u1"), "GET anchor/dynamic?currentPage=1&pageSize=10&anchorUid=u1");
        assertEquals(2, call("{'likeNum':2}", service.getAnchorCommentDetail("d3"), "GET anchor/dynamicDetail?dynamicId=d3").data.likeNum);
        call("true", service.deleteAnchorComment(map("dynamicId", "d3")), "POST anchor/deleteDynamic dynamicId=d3");
    }

    @Test
    public void praiseAndApproval() throws Exception {
        // The int 0 is still sent as operate=0, not omitted.
        call("{}", service.postAnchorPraise("d1", 0), "POST anchor/dynamicLike dynamicId=d1&operate=0");
        call("{}", service.postAnchorQuickApproval("d1"), "POST anchor/keyAudit dynamicId=d1");
    }

    @Test
    public void dynamicComments() throws Exception {
        assertEquals("r3", call("{'id':'r3'}", service.addAnchorReply(map("dynamicId", "d1")), "POST anchor/dynamicComment dynamicId=d1").data.id);
        // isPage and currentPage are separate ints, here 1 and 2.
        call("[]", service.getAnchorCommentList("d1", 1, 2, 10), "GET anchor/moreDynamicComment?dynamicId=d1&isPage=1&currentPage=2&pageSize=10");
        call("true", service.deleteAnchorReply("r3"), "POST anchor/deleteReply replyId=r3");
    }

    @Test
    public void anchorPage() throws Exception {
        assertEquals("u1", call("{'id':'u1'}", service.getAnchorInfoById("u1"), "GET anchor/infoById?id=u1").data.id);
        // isPage 0 and 1 in this and the next line check both values reach the query.
        call("[]", service.getAnchorImgList(1, 10, "u1", 0), "GET anchor/album?currentPage=1&pageSize=10&anchorUid=u1&isPage=0");
        call("[]", service.getAnchorVideoList(1, 10, "u1", 1), "GET anchor/video?currentPage=1&pageSize=10&anchorUid=u1&isPage=1");
        call("[]", service.getAnchorProgramList(1, 10, "u1"), "GET anchor/program?currentPage=1&pageSize=10&anchorUid=u1");
        call("[]", service.getAnchorAlbumList(1, 10, "u1"), "GET anchor/collection?currentPage=1&pageSize=10&anchorUid=u1");
    }

    @Test
    public void anchorLists() throws Exception {
        call("[]", service.getAnchorRecommentList(1, 10), "GET anchor/recommend?currentPage=1&pageSize=10");
        // A JSON array reply is read as a list, and the first element's fansNum comes back as 80.
        assertEquals(80, call("[{'fansNum':80}]", service.getAnchorRankList(1, 10), "GET anchor/top?currentPage=1&pageSize=10").data.get(0).fansNum);
        call("[]", service.getRadioRecAnchor(2, 1, 10), "GET anchor/radioRecommendAnchor?type=2&currentPage=1&pageSize=10");
    }

    @Test
    public void goods() throws Exception {
        call("[]", service.getHotGoodsList(1, 10, "u1"), "GET anchor/goods?currentPage=1&pageSize=10&anchorUid=u1");
        assertEquals(40, call("[{'saleNum':40}]", service.getAnchorHotSale(1, 10), "GET anchor/hotSale?currentPage=1&pageSize=10").data.get(0).saleNum);
        // For a GET, a map becomes query parameters rather than a form body.
        call("[]", service.getZjGoodsList(map("anchorUid", "u2")), "GET goods/getGoodsList?anchorUid=u2");
    }

    @Test
    public void choices() throws Exception {
        call("[]", service.getChoiceList(map("type", "2")), "GET choice/albumList?type=2");
        assertEquals("a1", call("{'id':'a1'}", service.getChoiceDetail("a1"), "GET choice/albumDetail?id=a1").data.id);
        call("[]", service.getChoiceHotList(), "GET choice/hotList");
        call("[]", service.getChoiceLatestList(1), "GET choice/newestList?type=1");
        call("[]", service.getChoiceRankList(1, 1, 10), "GET choice/rankList?type=1&currentPage=1&pageSize=10");
    }

    @Test
    public void albumPrograms() throws Exception {
        call("[]", service.getProgrameList("a1", 1, 1, 20), "GET choice/programList?albumId=a1&type=1&currentPage=1&pageSize=20");
        assertEquals("e1", call("{'id':'e1'}", service.getProgramDetail("e1"), "GET choice/programDetail?id=e1").data.id);
    }

    /** The TreeMap sends the comment's fields sorted by key. */
    @Test
    public void albumComments() throws Exception {
        // With two keys a HashMap's order may vary, so the TreeMap fixes the body order as albumId
        // then content.
        assertTrue(call("true", service.postChoiceComment(new TreeMap<>(map("content", "Wow", "albumId", "a1"))),
                "POST choice/comment albumId=a1&content=Wow").data);
        call("[]", service.getChoiceCommentList("a1", 1, 10, 0), "GET choice/commentList?id=a1&currentPage=1&pageSize=10&sortType=0");
        // Deleting a comment is sent as a GET carrying the id in the query.
        call("true", service.deleteChoiceComment("m1"), "GET choice/delComment?id=m1");
    }

    @Test
    public void navigation() throws Exception {
        // The path keeps its capitalised segment, Navigation, exactly as sent.
        assertEquals("music", call("[{'enName':'music'}]", service.getLiveCatList("music", "1"),
                "GET Navigation/navigation?enName=music&type=1").data.get(0).enName);
    }

    @Test
    public void activities() throws Exception {
        assertEquals(10, call("[{'viewNum':10}]", service.getLastActivityList(1, 10), "GET Activity/getActivityList?currentPage=1&pageSize=10").data.get(0).viewNum);
        call("{}", service.addActivityCount("ac1"), "GET Activity/activityCount?activityId=ac1");
    }

    @Test
    public void favourites() throws Exception {
        call("{}", service.checkFavoriteStatus("a1", "1"), "GET user/checkCollect?favoriteId=a1&type=1");
        assertTrue(call("true", service.setCollectStatus(map("status", "1")), "POST user/collect status=1").data);
        // The mine endpoints page with page rather than currentPage.
        call("[]", service.getMyCollect("1", 1, 10), "GET mine/favorite?type=1&page=1&pageSize=10");
        // The reply is an object whose list field holds the albums.
        assertEquals("a1", call("{'list':[{'id':'a1'}]}", service.getMyAlbumList(1, 10), "GET mine/favoriteAlbum?page=1&pageSize=10").data.list.get(0).id);
        call("{}", service.getMyMultAlbumList(1, 10), "GET mine/favoriteChoice?page=1&pageSize=10");
    }

    @Test
    public void follows() throws Exception {
        // Both the String and the int travel in the form body.
        call("true", service.setFocusStatus("u1", 1), "POST user/follow anchorId=u1&flag=1");
        assertEquals("u1", call("[{'id':'u1'}]", service.getMyAttention(1, 10), "GET mine/attention?page=1&pageSize=10").data.get(0).id);
    }

    @Test
    public void topics() throws Exception {
        call("[]", service.getTopicList(map("uid", "u1")), "GET radio/getTopicList?uid=u1");
        assertEquals(1, call("{'top':1}", service.getTopicDetail(map("id", "t1")), "GET radio/topicdetail?id=t1").data.top);
        call("{}", service.setTopPost(map("id", "t1")), "POST radio/topPost id=t1");
        call("[]", service.getMyTopic(1, 10), "GET mine/interactionTopic?page=1&pageSize=10");
    }

    @Test
    public void search() throws Exception {
        // Search results come as an object with typed lists; the first program's id is read here.
        assertEquals("e2", call("{'programs':[{'id':'e2'}]}", service.getSearchResult(map("keyWord", "Stories")),
                "GET search/keyWord?keyWord=Stories").data.programs.get(0).id);
        // This path uses a capital S, unlike search/keyWord above.
        call("[]", service.getHomeHotSearchList(), "GET Search/getHotSearchList");
    }

    @Test
    public void viewCounts() throws Exception {
        call("{}", service.updateTvLiveViewNum("tv1"), "POST tvLive/updateViews id=tv1");
        // The envelope's code is read back even though data is an empty object.
        assertEquals(200, call("{}", service.updateVideoViewNum("l1"), "POST live/updateViews id=l1").code);
    }

    @Test
    public void interactions() throws Exception {
        call("[]", service.getNowInterList(1, 10), "GET Interactive/getInteractiveList?currentPage=1&pageSize=10");
        assertEquals(1, call("[{'type':1}]", service.getMyInteraction(1, 1, 10), "GET mine/interaction?type=1&page=1&pageSize=10").data.get(0).type);
    }

    /** Praise and reply messages share one path and differ in the wrapper they are read into. */
    @Test
    public void messages() throws Exception {
        // Praise and reply both hit mine/message and are told apart only by the type value, 1 or
        // 2.
        assertEquals("ms1", call("{'praiseList':[{'id':'ms1'}]}", service.getMyPraise(1, 1, 10), "GET mine/message?type=1&page=1&pageSize=10").data.praiseList.get(0).id);
        assertEquals("ms2", call("{'replyList':[{'id':'ms2'}]}", service.getMyReply(2, 1, 10), "GET mine/message?type=2&page=1&pageSize=10").data.replyList.get(0).id);
        call("{}", service.getUnReadCount(2), "GET mine/messageNum?type=2");
        // A null data field still parses, because the envelope object itself is not null.
        call("null", service.readMsg(map("type", "2")), "POST user/readMessage type=2");
        call("null", service.clearAllMsg("2"), "POST user/clear type=2");
    }

    @Test
    public void nullAlbumIdIsLeftOutWhileZeroIntsGo() throws Exception {
        // The null albumId drops out of the query entirely, while the three zero ints are still
        // sent.
        call("[]", service.getProgrameList(null, 0, 0, 0), "GET choice/programList?type=0&currentPage=0&pageSize=0");
    }

    @Test
    public void nullMapValueThrows() {
        // Retrofit rejects a null map value with IllegalArgumentException while building the
        // request, for both form-body and query maps.
        assertThrows(IllegalArgumentException.class, () -> service.postAchorAddNews(map("content", null)).blockingFirst());
        assertThrows(IllegalArgumentException.class, () -> service.getTopicList(map("id", null)).blockingFirst());
        // Zero recorded requests shows both failures happened before anything reached the network.
        assertEquals(0, server.getRequestCount());
    }
}
