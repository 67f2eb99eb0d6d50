/*
 * Wraps the club's HTTP API as one method per endpoint. Each method builds a fixed URL string and
 * passes it, together with a callback made by getOkCallback, to a request helper inherited from
 * BaseOH. Reads and most small actions use doGetWithAuth, with their arguments appended to the
 * query string. Writes shaped like objects turn a bean or a small map into JSON through JSONUtil
 * and go out through doPostJson or doPostJsonWithAuth. No method returns a result; the caller
 * learns the outcome only through the NetDataCallback it passed in. The two upload methods alone
 * bypass BaseOH: they build a multipart request themselves and run it on the calling thread.
 */
package com.zalrelor.motorclub.utils;

import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.ComplaintBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.beans.InvitationBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.beans.request.BindMobileRequest;
import com.zalrelor.motorclub.beans.request.BindPushIdRequest;
import com.zalrelor.motorclub.beans.request.ForgetRequest;
import com.zalrelor.motorclub.beans.request.LoginRequest;
import com.zalrelor.motorclub.beans.request.RegisterRequest;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.utils.net.BaseOH;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class APIUtil extends BaseOH {
    private final static String TAG = "APIUTIL";
    /**
     * getInstance reads this field to choose between returning it and constructing a new APIUtil.
     */
    private static APIUtil apiUtil;

    /**
     * Private, so outside code can obtain an APIUtil only through getInstance.
     */
    private APIUtil() {
    }

    /**
     * Returns apiUtil when it is set; otherwise it constructs an APIUtil and returns that
     * directly, leaving the field unchanged.
     */
    public static APIUtil getInstance() {
        if (apiUtil == null)
            return new APIUtil();
        return apiUtil;
    }

    // URL-encodes a free-text query value; null stays the literal "null"
    private static String encodeParam(String value) {
        // Without this check URLEncoder.encode would throw on null; returning the text "null"
        // keeps the URL well formed, and callers then send that word to the server.
        if (value == null)
            return "null";
        try {
            // Form-style encoding turns spaces into plus signs and reserved characters into
            // percent escapes, so "a b&c" becomes "a+b%26c" and cannot add a stray parameter to
            // the query.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every JVM must support, so this fallback to the raw value is not
            // expected to run.
            return value;
        }
    }

    /**
     * Nothing is awaited here; the reply or the failure reaches netDataCallback through the
     * wrapper that getOkCallback builds, as with every GET method below.
     */
    public void getRank(NetDataCallback netDataCallback) {
        doGetWithAuth("http://api.bikeclub.example/bike/rank/list",
                getOkCallback(netDataCallback));
    }

    public void getMoments(String type, Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Values are joined by plain string concatenation, so type "1", pageNo 2 and pageSize 10
        // give "list?type=1&pageNo=2&pageSize=10", and a null Integer appears as "pageNo=null".
        doGetWithAuth("http://api.bikeclub.example/bike/moment/list?type=" + type+"&pageNo="+pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getMomentById(Long id, NetDataCallback netDataCallback) {
        // A null id is concatenated as the text "null", giving "getMoment?id=null"; no check stops
        // that request from being sent.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/getMoment?id="+id,
                getOkCallback(netDataCallback));
    }
    /**
     * Sends only the moment id; recording a view as history has its own call, createHistory.
     */
    public void viewMoment(Long momentId, NetDataCallback netDataCallback) {
        doGetWithAuth("http://api.bikeclub.example/bike/moment/viewMoment?momentId="+momentId,
                getOkCallback(netDataCallback));
    }
    public void getRecommendMoment(Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Has the same paging shape as getMoments but takes no type filter and calls the listall
        // path.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/listall?pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getFollowedMoments(Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Paging values are Integer, so a null still builds a URL, ending in "pageSize=null".
        doGetWithAuth("http://api.bikeclub.example/bike/moment/getFollowedMoments?pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getNearMoments(double lat, double lng, Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Doubles print through Double.toString, so 31.23 becomes "lat=31.23", but a very small
        // value such as 0.0001 becomes "1.0E-4" in the query.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/getNearMoments?lat="+lat+"&lng="+lng+"&pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getUserByNickname(String nickname, NetDataCallback netDataCallback) {
        // The nickname passes through encodeParam, so spaces, ampersands and non-ASCII characters
        // keep to this one parameter.
        doGetWithAuth("http://api.bikeclub.example/bike/user/getUserByNickname?nickname="+encodeParam(nickname),
                getOkCallback(netDataCallback));
    }
    public void getHotMomentHourly(Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Calls the hot/list path with plain paging and no other filter.
        doGetWithAuth("http://api.bikeclub.example/bike/hot/list?pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void searchMoments(Long clubId,Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Filters by clubId; a null clubId is sent as "clubId=null" rather than being left out.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/search?clubId="+clubId+"&pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void searchBikeUserByNickname(String nickname,Integer pageNo, Integer pageSize, NetDataCallback netDataCallback) {
        // Only the nickname is encoded; the Integer paging values go in as they are.
        doGetWithAuth("http://api.bikeclub.example/bike/user/searchBikeUserByNickname?nickname="+encodeParam(nickname)+"&pageNo="+pageNo+"&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }


    public void getUser(Long userId, NetDataCallback netDataCallback) {
        // Looks up one user record by id through the getBikeUser path.
        doGetWithAuth("http://api.bikeclub.example/bike/user/getBikeUser?userId=" + userId,
                getOkCallback(netDataCallback));
    }

    public void getUserNearBy(Long userId, NetDataCallback netDataCallback) {
        // Builds exactly the same URL as getUser; the two differ only in their method names.
        doGetWithAuth("http://api.bikeclub.example/bike/user/getBikeUser?userId=" + userId,
                getOkCallback(netDataCallback));
    }

    public void getBadge(NetDataCallback netDataCallback) {
        // Same path as getBadges but without a userId parameter.
        doGetWithAuth("http://api.bikeclub.example/bike/badge/list",
                getOkCallback(netDataCallback));
    }

    public void getHistory(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Uses int paging, which cannot be null, unlike the Integer forms above.
        doGetWithAuth("http://api.bikeclub.example/bike/history/list?pageNo=" + pageNo+"&pageSize="+pageSize,
                getOkCallback(netDataCallback));
    }

    public void clearHistory(Long userId, NetDataCallback netDataCallback) {
        // The target user is chosen by the userId argument that is passed in.
        doGetWithAuth("http://api.bikeclub.example/bike/history/clearHistory?userId=" + userId,
                getOkCallback(netDataCallback));
    }

    public void getFav(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        doGetWithAuth("http://api.bikeclub.example/bike/fav/list?pageNo=" + pageNo+"&pageSize="+pageSize,
                getOkCallback(netDataCallback));
    }

    public void updateUserPrivacy(int isPrivacy, NetDataCallback netDataCallback) {
        // Sends isPrivacy unchanged; no range check is made here, so any int reaches the server.
        doGetWithAuth("http://api.bikeclub.example/bike/user/updateUserPrivacy?isPrivacy=" + isPrivacy,
                getOkCallback(netDataCallback));
    }

    public void updateUserCanChat(int canChat, NetDataCallback netDataCallback) {
        // As with updateUserPrivacy, canChat is passed on without any check on its value.
        doGetWithAuth("http://api.bikeclub.example/bike/user/updateUserCanChat?canChat=" + canChat,
                getOkCallback(netDataCallback));
    }
    public void createHistory(Long momentId, NetDataCallback netDataCallback) {
        // A state-changing call made as a GET, keyed only by momentId.
        doGetWithAuth("http://api.bikeclub.example/bike/history/createHistory?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }
    public void createLike(Long momentId, NetDataCallback netDataCallback) {
        // Its counterpart, deleteLikeByMomentId, is also keyed by the moment id.
        doGetWithAuth("http://api.bikeclub.example/bike/like/createLike?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }
    public void createRecruitMember(Long recruitId, NetDataCallback netDataCallback) {
        // Note the recruit/member path; getRecruitMembers reads from the different recruitMember
        // path.
        doGetWithAuth("http://api.bikeclub.example/bike/recruit/member/createRecruitMember?recruitId=" + recruitId,
                getOkCallback(netDataCallback));
    }
    public void createFav(Long momentId, NetDataCallback netDataCallback) {
        // It can be reversed with deleteFavByMomentId using the same moment id, or with deleteFav
        // using the fav record's own id.
        doGetWithAuth("http://api.bikeclub.example/bike/fav/createFav?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }

    public void createBlacklist(Long blockUserId, NetDataCallback netDataCallback) {
        // blockUserId names the user to block; removal in deleteBlockUser takes a blacklist record
        // id instead.
        doGetWithAuth("http://api.bikeclub.example/bike/blacklist/createBlacklist?blockUserId=" + blockUserId,
                getOkCallback(netDataCallback));
    }

    public void createComplaint(ComplaintBean complaintBean, NetDataCallback netDataCallback) {
        // Like modifyUser, it posts through the auth variant, while the create methods further
        // down use doPostJson.
        doPostJsonWithAuth("http://api.bikeclub.example/bike/complaint/createComplaint", JSONUtil.getInstance().genString(complaintBean),
                getOkCallback(netDataCallback));
    }


    public void getBlacklist(Long userId, int pageNo, NetDataCallback netDataCallback) {
        // The page size is fixed at 20, so callers choose only pageNo and userId.
        doGetWithAuth("http://api.bikeclub.example/bike/blacklist/list?userId=" + userId+"&pageNo="+pageNo + "&pageSize=20",
                getOkCallback(netDataCallback));
    }

    public void getModels(String brand, NetDataCallback netDataCallback) {
        // brand is appended without encodeParam, so it must already be safe to place in a query
        // string.
        doGetWithAuth("http://api.bikeclub.example/bike/model/list?brand=" + brand,
                getOkCallback(netDataCallback));
    }

    public void getBrand(NetDataCallback netDataCallback) {
        // Asks for a single page of 500 brands; getBrands is the pageable form of the same path.
        doGetWithAuth("http://api.bikeclub.example/bike/brand/list?pageNo=1&pageSize=500",
                getOkCallback(netDataCallback));
    }

    public void getCycle(Long id, NetDataCallback netDataCallback) {
        // Fetches one cycle record by its own id, not by user.
        doGetWithAuth("http://api.bikeclub.example/bike/cycle/getCycle?id=" + id,
                getOkCallback(netDataCallback));
    }

    public void getCycles(Long userId, NetDataCallback netDataCallback) {
        // Always asks for the first page of 30 cycles, so a user with more gets only those 30 from
        // this call.
        doGetWithAuth("http://api.bikeclub.example/bike/cycle/list?userId=" + userId+"&pageNo=1&pageSize=30",
                getOkCallback(netDataCallback));
    }

    public void getFriends(Long userId,Integer type, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // The Integer type goes before userId in the query; a null type is sent as "type=null".
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFriendsByPage?type="+type+"&userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getFollowed(Long userId,Integer type, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // This overload takes a type and calls friend/getFollowed; the four-argument overload
        // without a type calls user/getFollowed, so which one runs depends on whether a type is
        // passed.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFollowed?type="+type+"&userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getUserMoments(Long userId,String momentType, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // momentType is appended raw, without encodeParam, so it must contain no query-reserved
        // characters.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/getUserMoments?momentType="+momentType+"&userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getBadges(Long userId, NetDataCallback netDataCallback) {
        // Same path as getBadge, with userId added to choose whose badges are listed.
        doGetWithAuth("http://api.bikeclub.example/bike/badge/list?userId=" + userId,
                getOkCallback(netDataCallback));
    }
    public void getRecruits(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Plain paged list; there is no location or owner filter.
        doGetWithAuth("http://api.bikeclub.example/bike/recruit/list?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getMyRecruitList(NetDataCallback netDataCallback) {
        // Takes no arguments; the list it returns depends on what the request itself carries.
        doGetWithAuth("http://api.bikeclub.example/bike/recruit/getMyRecruitList",
                getOkCallback(netDataCallback));
    }

    public void getNearbyUsers(double lat, double lng, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // The coordinates print as in getNearMoments, so the Double.toString rules apply here too.
        doGetWithAuth("http://api.bikeclub.example/bike/user/getNearbyUsers?lat=" + lat + "&lng=" + lng+"&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getNearbyRecruit(double lat, double lng, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Has the same parameter layout as getNearbyUsers but calls the recruit path.
        doGetWithAuth("http://api.bikeclub.example/bike/recruit/getNearbyRecruit?lat=" + lat + "&lng=" + lng+"&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getFollowed(Long userId, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // This is the type-less overload, which calls the user/getFollowed path.
        doGetWithAuth("http://api.bikeclub.example/bike/user/getFollowed?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getFans(Long userId, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Pages through fans for the given userId with getFansByPage.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFansByPage?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getBrands(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Both paging values are the caller's own, unlike the fixed page of 500 in getBrand.
        doGetWithAuth("http://api.bikeclub.example/bike/brand/list?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getClubs(Long userId,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // The query holds only pageNo and pageSize.
        doGetWithAuth("http://api.bikeclub.example/bike/club/list?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getClub(Long id, NetDataCallback netDataCallback) {
        // Fetches a single club by its id.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getClub?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void getHotClubs(int type,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Puts type last, after the paging values; the other club list methods follow the same
        // order.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getHotClubs?pageNo=" + pageNo + "&pageSize=" + pageSize+ "&type="+type,
                getOkCallback(netDataCallback));
    }
    public void getBrandClubs(int type,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Same URL shape as getHotClubs on the getBrandClubs path.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getBrandClubs?pageNo=" + pageNo + "&pageSize=" + pageSize+"&type="+type,
                getOkCallback(netDataCallback));
    }
    public void getFansClubs(int type,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Same URL shape on the getFansClubs path.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getFansClubs?pageNo=" + pageNo + "&pageSize=" + pageSize+"&type="+type,
                getOkCallback(netDataCallback));
    }
    public void getAreaClubs(int type,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Same URL shape on the getAreaClubs path.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getAreaClubs?pageNo=" + pageNo + "&pageSize=" + pageSize+"&type="+type,
                getOkCallback(netDataCallback));
    }
    public void getMyClubs(NetDataCallback netDataCallback) {
        // Takes no parameters, so it always asks for the same URL.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getMyClubs",
                getOkCallback(netDataCallback));
    }


    public void getMentions( int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // The path and query are joined from two literals, which gives "list?pageNo=...".
        doGetWithAuth("http://api.bikeclub.example/bike/mention/list"  + "?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getUserMentions(Long userId, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Adds userId before the paging values, unlike getMentions.
        doGetWithAuth("http://api.bikeclub.example/bike/mention/getUserMentions"  + "?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getLikes( int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Takes only paging; there is no user filter, unlike getUserLikes.
        doGetWithAuth("http://api.bikeclub.example/bike/like/list"  + "?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getUserLikes(Long userId,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Lists likes for the userId that is passed in.
        doGetWithAuth("http://api.bikeclub.example/bike/like/getUserLikes"  + "?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getComments(Long momentId, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Comments are keyed by momentId on the comments (plural) path.
        doGetWithAuth("http://api.bikeclub.example/bike/comments/getCommentsByMomentId"  + "?momentId=" + momentId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getUserComments(Long userId, int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Lists comments for the given userId.
        doGetWithAuth("http://api.bikeclub.example/bike/comments/getUserComments"  + "?userId=" + userId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getClubManagers(Long clubId,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Pages the managers of one club; removing one goes through deleteClubManager with a
        // manager record id.
        doGetWithAuth("http://api.bikeclub.example/bike/club/getClubManagers"  + "?clubId=" + clubId + "&pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getGroupChats(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Plain paged list of group chats.
        doGetWithAuth("http://api.bikeclub.example/bike/groupchat/list?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getRideResult(Long userId, NetDataCallback netDataCallback) {
        // Only userId is sent; there is no paging.
        doGetWithAuth("http://api.bikeclub.example/bike/ride/getRideResult?userId=" + userId,
                getOkCallback(netDataCallback));
    }
    public void addFriend(Long friendId, NetDataCallback netDataCallback) {
        // Calls the same addFriend path as follow, but without a type parameter.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/addFriend?friendId=" + friendId,
                getOkCallback(netDataCallback));
    }
    public void follow(Long friendId,Integer type, NetDataCallback netDataCallback) {
        // Same path as addFriend with type added; a null type is sent as "type=null".
        doGetWithAuth("http://api.bikeclub.example/bike/friend/addFriend?friendId=" + friendId+"&type="+type,
                getOkCallback(netDataCallback));
    }
    public void getFriend(Long id, NetDataCallback netDataCallback) {
        // Looks up a friend record by its id, unlike getFriendByUserId, which keys by friendId.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFriend?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void getRecruitMembers(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Reads from the recruitMember path, not the recruit/member path that createRecruitMember
        // writes to.
        doGetWithAuth("http://api.bikeclub.example/bike/recruitMember/searchRecruitMember?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getCityRank(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // The rank methods below share this paging shape and differ only in path.
        doGetWithAuth("http://api.bikeclub.example/bike/rank/getCityRank?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getCountryRank(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Country-level ranking with the same paging shape.
        doGetWithAuth("http://api.bikeclub.example/bike/rank/getCountryRank?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }

    public void getProvinceRank(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Province-level ranking with the same paging shape.
        doGetWithAuth("http://api.bikeclub.example/bike/rank/getProvinceRank?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void getFriendByUserId(Long friendId,NetDataCallback netDataCallback) {
        // Keyed by friendId, where getFriend takes the friend record's id.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFriendByUserId?friendId=" + friendId,
                getOkCallback(netDataCallback));
    }

    public void getFriendRank(int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // Friend-scoped ranking with the same paging shape.
        doGetWithAuth("http://api.bikeclub.example/bike/rank/getFriendRank?pageNo=" + pageNo + "&pageSize=" + pageSize,
                getOkCallback(netDataCallback));
    }
    public void deleteFriend(Long id, NetDataCallback netDataCallback) {
        // The id is a friend record id, as in getFriend.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/deleteFriend?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void resign(NetDataCallback netDataCallback) {
        // Uses the ssj prefix shared with login and register, and the URL ends in a bare "?" with
        // no parameters.
        doGetWithAuth("http://api.bikeclub.example/ssj/user/resign?",
                getOkCallback(netDataCallback));
    }
    public void deleteMoment(Long momentId, NetDataCallback netDataCallback) {
        // The delete methods below are all GET requests with one id in the query.
        doGetWithAuth("http://api.bikeclub.example/bike/moment/deleteMoment?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }
    public void deleteFav(Long id, NetDataCallback netDataCallback) {
        // id here is the fav record id, not a moment id.
        doGetWithAuth("http://api.bikeclub.example/bike/fav/deleteFav?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void deleteFavByMomentId(Long momentId, NetDataCallback netDataCallback) {
        // Removes a favourite by moment id, so the caller does not need the fav record id.
        doGetWithAuth("http://api.bikeclub.example/bike/fav/deleteFavByMomentId?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }
    public void deleteLikeByMomentId(Long momentId, NetDataCallback netDataCallback) {
        // Reverses createLike using the same moment id.
        doGetWithAuth("http://api.bikeclub.example/bike/like/deleteLikeByMomentId?momentId=" + momentId,
                getOkCallback(netDataCallback));
    }

    public void deleteComment(Long id, NetDataCallback netDataCallback) {
        // Note the plural deleteComments path, which matches createComments.
        doGetWithAuth("http://api.bikeclub.example/bike/comments/deleteComments?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void deleteBlockUser(Long id, NetDataCallback netDataCallback) {
        // Takes the blacklist record id, not the blocked user's id that createBlacklist takes.
        doGetWithAuth("http://api.bikeclub.example/bike/blacklist/deleteBlacklist?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void deleteCycle(Long id, NetDataCallback netDataCallback) {
        // Deletes a cycle by the id that getCycle uses.
        doGetWithAuth("http://api.bikeclub.example/bike/cycle/deleteCycle?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void deleteClubManager(Long id, NetDataCallback netDataCallback) {
        // Uses the clubManager path, while listing uses club/getClubManagers.
        doGetWithAuth("http://api.bikeclub.example/bike/clubManager/deleteClubManager?id=" + id,
                getOkCallback(netDataCallback));
    }
    public void searchFriend(int pageNo, int pageSize, String keyword, NetDataCallback netDataCallback) {
        // Here keyword is the last argument, while searchClub takes it first, so check the
        // argument order when calling.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/search?pageNo=" + pageNo + "&pageSize=" + pageSize + "&keyword=" + encodeParam(keyword),
                getOkCallback(netDataCallback));
    }
    public void searchClub(String keyword,int pageNo, int pageSize, NetDataCallback netDataCallback) {
        // keyword is encoded; the int paging values need no encoding.
        doGetWithAuth("http://api.bikeclub.example/bike/club/search?pageNo=" + pageNo + "&pageSize=" + pageSize + "&keyword=" + encodeParam(keyword),
                getOkCallback(netDataCallback));
    }

    public void createMoment(MomentBean momentBean, NetDataCallback netDataCallback) {
        // Serialises the whole MomentBean to JSON and posts it with doPostJson rather than the
        // auth variant used by createComplaint.
        doPostJson("http://api.bikeclub.example/bike/moment/createMoment", JSONUtil.getInstance().genString(momentBean),
                getOkCallback(netDataCallback));
    }
    public void createCycle(CycleBean cycleBean, NetDataCallback netDataCallback) {
        // updateCycle posts the same bean type to modifycycle.
        doPostJson("http://api.bikeclub.example/bike/cycle/createCycle", JSONUtil.getInstance().genString(cycleBean),
                getOkCallback(netDataCallback));
    }
    public void createRecruit(RecruitBean recruitBean, NetDataCallback netDataCallback) {
        // Posts the RecruitBean as JSON.
        doPostJson("http://api.bikeclub.example/bike/recruit/createRecruit", JSONUtil.getInstance().genString(recruitBean),
                getOkCallback(netDataCallback));
    }
    public void createClub(ClubBean clubBean, NetDataCallback netDataCallback) {
        // Posts the ClubBean as JSON.
        doPostJson("http://api.bikeclub.example/bike/club/createClub", JSONUtil.getInstance().genString(clubBean),
                getOkCallback(netDataCallback));
    }
    public void createInvitation(InvitationBean invitationBean, NetDataCallback netDataCallback) {
        // Posts the InvitationBean as JSON.
        doPostJson("http://api.bikeclub.example/bike/invitation/createInvitation", JSONUtil.getInstance().genString(invitationBean),
                getOkCallback(netDataCallback));
    }
    public void createComment(CommentBean commentBean, NetDataCallback netDataCallback) {
        // Posts to the plural createComments path, matching deleteComment.
        doPostJson("http://api.bikeclub.example/bike/comments/createComments", JSONUtil.getInstance().genString(commentBean),
                getOkCallback(netDataCallback));
    }
    public void createGroupChat(GroupChatBean groupChatBean, NetDataCallback netDataCallback) {
        // updateGroupChat posts the same bean type to modifyGroupChat.
        doPostJson("http://api.bikeclub.example/bike/groupchat/createGroupChat", JSONUtil.getInstance().genString(groupChatBean),
                getOkCallback(netDataCallback));
    }
    public void getGroupChat(String convId, NetDataCallback netDataCallback) {
        // convId is appended raw, without encodeParam, so it must contain no query-reserved
        // characters.
        doGetWithAuth("http://api.bikeclub.example/bike/groupchat/getGroupChatChatByConvId?convId=" + convId,
                getOkCallback(netDataCallback));
    }
    public void getAreas(String parentCode, NetDataCallback netDataCallback) {
        // parentCode is appended raw and the page is fixed at 200 entries, so any children past
        // 200 are not returned by this call.
        doGetWithAuth("http://api.bikeclub.example/bike/area/search?parentCode=" + parentCode+"&pageNo=1&pageSize=200",
                getOkCallback(netDataCallback));
    }


    public void getFollowNums(Long userId, NetDataCallback netDataCallback) {
        // Only userId is sent.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getFollowNums?userId=" + userId,
                getOkCallback(netDataCallback));
    }
    public void getIsFollow(Long friendId,int type, NetDataCallback netDataCallback) {
        // Puts type before friendId; the int type is sent unchanged.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/getIsFollow?type=" + type+"&friendId="+friendId,
                getOkCallback(netDataCallback));
    }
    public void updateGroupChat(GroupChatBean groupChatBean, NetDataCallback netDataCallback) {
        // Posts the whole bean, so any fields the bean holds go into the JSON body.
        doPostJson("http://api.bikeclub.example/bike/groupchat/modifyGroupChat", JSONUtil.getInstance().genString(groupChatBean),
                getOkCallback(netDataCallback));
    }

    public void updateCycle(CycleBean cycleBean, NetDataCallback netDataCallback) {
        // The path is the lowercase modifycycle, unlike the createCycle path.
        doPostJson("http://api.bikeclub.example/bike/cycle/modifycycle", JSONUtil.getInstance().genString(cycleBean),
                getOkCallback(netDataCallback));
    }

    public void updateLocation(BikeUserBean bikeUserBean, NetDataCallback netDataCallback) {
        // Sends the whole BikeUserBean, so location fields go along with any other fields it
        // holds.
        doPostJson("http://api.bikeclub.example/bike/user/updateLocation",
                JSONUtil.getInstance().genString(bikeUserBean),
                getOkCallback(netDataCallback));
    }
    public void updateRideLocation(BikeUserBean bikeUserBean, NetDataCallback netDataCallback) {
        // Same body as updateLocation, sent to the updateRideLocation path.
        doPostJson("http://api.bikeclub.example/bike/user/updateRideLocation",
                JSONUtil.getInstance().genString(bikeUserBean),
                getOkCallback(netDataCallback));
    }


    public void login(LoginRequest loginRequest, NetDataCallback netDataCallback) {
        // Login, bindMobile, bindPushId and register all post their request bean as JSON under the
        // ssj prefix through doPostJson.
        doPostJson("http://api.bikeclub.example/ssj/user/login",
                JSONUtil.getInstance().genString(loginRequest),
                getOkCallback(netDataCallback));
    }
    public void bindPhone(BindMobileRequest bindMobileRequest, NetDataCallback netDataCallback) {
        // Serialises BindMobileRequest as the body.
        doPostJson("http://api.bikeclub.example/ssj/user/bindMobile",
                JSONUtil.getInstance().genString(bindMobileRequest),
                getOkCallback(netDataCallback));
    }

    public void bindPushId(BindPushIdRequest bindPushIdRequest, NetDataCallback netDataCallback) {
        // Serialises BindPushIdRequest as the body.
        doPostJson("http://api.bikeclub.example/ssj/user/bindPushId",
                JSONUtil.getInstance().genString(bindPushIdRequest),
                getOkCallback(netDataCallback));
    }

    public void register(RegisterRequest registerRequest, NetDataCallback netDataCallback) {
        // Note the v2 suffix on the register path.
        doPostJson("http://api.bikeclub.example/ssj/user/register/v2",
                JSONUtil.getInstance().genString(registerRequest),
                getOkCallback(netDataCallback));
    }

    public void modifyUser(BikeUserBean bikeUserBean, NetDataCallback netDataCallback) {
        // One of only two calls that use doPostJsonWithAuth, the other being createComplaint.
        doPostJsonWithAuth("http://api.bikeclub.example/ssj/user/modifyUser",
                JSONUtil.getInstance().genString(bikeUserBean),
                getOkCallback(netDataCallback));
    }

    public void sendCaptcha(String phone, NetDataCallback netDataCallback) {
        // The body is a one-key map, so the JSON carries only username.
        Map<String, String> map = new HashMap<>();
        // String.valueOf turns a null phone into the text "null" rather than failing.
        map.put("username", String.valueOf(phone));
        doPostJson("http://api.bikeclub.example/ssj/user/vcode",
                JSONUtil.getInstance().genMapString(map),
                getOkCallback(netDataCallback));
    }

    public void setFriendRemark(FriendBean friendBean, NetDataCallback netDataCallback) {
        // A null friendBean throws NullPointerException before any request is made; a null remark
        // becomes "null" through String.valueOf and is then encoded.
        doGetWithAuth("http://api.bikeclub.example/bike/friend/setFriendRemark?friendId=" + friendBean.getId() + "&remark=" + encodeParam(String.valueOf(friendBean.getRemark())),
                getOkCallback(netDataCallback));
    }

    public void modifyPwd(Long userId, String pwd, NetDataCallback netDataCallback) {
        // Both values are sent as strings, so userId 7 appears in the JSON as "7", not as a
        // number.
        Map<String, String> map = new HashMap<>();
        map.put("password", String.valueOf(pwd));
        // String.valueOf of a null Long yields the text "null", so a missing userId is still sent.
        map.put("userId", String.valueOf(userId));
        doPostJson("http://api.bikeclub.example/ssj/user/modifyPassword",
                JSONUtil.getInstance().genMapString(map),
                getOkCallback(netDataCallback));
    }
    public void modifyPwdByPhone(ForgetRequest forgetRequest, NetDataCallback netDataCallback) {
        // Unlike the other password calls, this one uses the bike prefix rather than ssj.
        doPostJson("http://api.bikeclub.example/bike/user/forgetPwd",
                JSONUtil.getInstance().genString(forgetRequest),
                getOkCallback(netDataCallback));
    }
    public void sendFeedback(String feedbackType,String content,String contact, NetDataCallback netDataCallback) {
        // This call alone goes to a different host and a .json path.
        Map<String, String> map = new HashMap<>();
        // mediaId and positionId are the same constant strings on every call; only the other three
        // values come from the caller.
        map.put("mediaId", "YOUR_MEDIA_ID");
        map.put("feedbackType", feedbackType);
        map.put("content", content);
        map.put("positionId", "YOUR_POSITION_ID");
        // HashMap accepts null values, so a null contact or content is put into the map and left
        // to genMapString.
        map.put("contact", contact);
        doPostJson("http://dsp.bikeclub.example/game/feedback/saveFeedback.json",
                JSONUtil.getInstance().genMapString(map),
                getOkCallback(netDataCallback));
    }

    /**
     * Runs synchronously: execute blocks the calling thread, and IOException from the network or
     * the file goes to the caller, not to onFailed.
     */
    public void uploadImage(List<Map<String,String>> params,File file,NetDataCallback netDataCallback) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Form type gives the multipart/form-data encoding that file upload forms use.
        builder.setType(MultipartBody.FORM);//设置类型
        //向Builder中添加参数和文件
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("image/jpeg"), file));
        //添加其他普通参数
        if(params != null){
            // Every entry of every map becomes its own form part, so a key that appears in two
            // maps is sent twice; with null params only the file is sent.
            for (Map<String,String> map : params) {
                for(String s :map.keySet()){
                    // Each value is read back by key from its own map, keeping parts in that map's
                    // key order.
                    builder.addFormDataPart(s, map.get(s));
                }
            }
        }
        //创建RequestBody
        MultipartBody body = builder.build();
        //创建Request
        Request request = new Request.Builder()
                .url("http://api.bikeclub.example/bike/moment/uploadImage") //接口地址
                .post(body)
                .build();
        // A new client is built for every upload, and the request goes out without the BaseOH
        // helpers that the other methods use.
        OkHttpClient okHttpClient = new OkHttpClient();
        //执行上传
        try (Response response = okHttpClient.newCall(request).execute()) {
            // Any status outside 200 to 299 sends the response body text to onFailed, and the
            // success branch is skipped.
            if (!response.isSuccessful()) {
                // The body is read before try-with-resources closes the response.
                netDataCallback.onFailed(response.body().string());
            } else
            {
                // onSuccess receives the open Response, which is closed when this block ends, so
                // the callback must read the body before it returns.
                netDataCallback.onSuccess(response);
                // The local file is deleted only after a successful upload; on failure or
                // exception it stays on disk, and the result of delete is ignored.
                if(file.exists()){
                    file.delete();
                }
            }
        }
    }

    /**
     * Follows uploadImage step by step except for the media type string and the target path, and
     * it never deletes the local file.
     */
    public void uploadVideo(List<Map<String,String>> params,File file,NetDataCallback netDataCallback) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // Sets the same form-data type as in uploadImage.
        builder.setType(MultipartBody.FORM);//设置类型
        //向Builder中添加参数和文件
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("video"), file));
        //添加其他普通参数
        if(params != null){
            // Flattens params into form parts exactly as uploadImage does, including repeated
            // keys.
            for (Map<String,String> map : params) {
                for(String s :map.keySet()){
                    builder.addFormDataPart(s, map.get(s));
                }
            }
        }
        //创建RequestBody
        MultipartBody body = builder.build();
        //创建Request
        Request request = new Request.Builder()
                .url("http://api.bikeclub.example/bike/moment/uploadVideo") //接口地址
                .post(body)
                .build();
        // A separate client per upload, as in uploadImage.
        OkHttpClient okHttpClient = new OkHttpClient();
        //执行上传
        try (Response response = okHttpClient.newCall(request).execute()) {
            // Failure passes the error body text to onFailed before the response is closed.
            if (!response.isSuccessful()) {
                netDataCallback.onFailed(response.body().string());
            } else {
                // As in uploadImage, the Response is closed after onSuccess returns, so the
                // callback must consume the body before then.
                netDataCallback.onSuccess(response);
            }
        }
    }

}
