/*
 * Converts server response text into bean objects and back with one Gson held by a lazily created
 * shared instance, and reads the response envelope fields "status", "data", "message" and "err"
 * with org.json. A typical path is to check genResult on the raw text, take the "data" payload
 * with genData or processData, then pass that text to a gen* parser. Each parser gets its target
 * type from an anonymous TypeToken subclass, which keeps generic arguments such as
 * List<FriendBean> that a plain class literal would lose. Obtain the object through getInstance,
 * since only getInstance assigns gson. The static helpers getJson and getErrorInfo need no
 * instance. Status 0 means success, and processData also reacts to status 2000.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.zalrelor.motorclub.beans.AreaBean;
import com.zalrelor.motorclub.beans.ArticleBean;
import com.zalrelor.motorclub.beans.BadgeBean;
import com.zalrelor.motorclub.beans.BaseBean;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.BlacklistBean;
import com.zalrelor.motorclub.beans.BrandBean;
import com.zalrelor.motorclub.beans.CityBean;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.ClubManagerBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.FollowBean;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.GroupChatBean;
import com.zalrelor.motorclub.beans.HistoryBean;
import com.zalrelor.motorclub.beans.LikeBean;
import com.zalrelor.motorclub.beans.MentionBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.beans.RankBean;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.beans.RideResultBean;
import com.zalrelor.motorclub.beans.TextMsgBean;
import com.zalrelor.motorclub.beans.UserInfoResponse;
import com.zalrelor.motorclub.beans.ad.BaseAdBean;
import com.zalrelor.motorclub.events.LoginEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    private final String TAG = JSONUtil.class.getName();
    /**
     * Shared by the instance parsers. It is assigned only in getInstance, so it stays null on an
     * object built with the public constructor.
     */
    private Gson gson;

    /**
     * The single shared object, created on the first getInstance call.
     */
    private static JSONUtil jsonUtil;

    public JSONUtil() {

    }

    /**
     * Creates the object and its Gson together on the first call, so a caller never sees the
     * instance without a parser.
     */
    public static JSONUtil getInstance() {
        if (jsonUtil == null) {
            jsonUtil = new JSONUtil();
            jsonUtil.gson = new Gson();
        }
        return jsonUtil;
    }

    /**
     * Parses a whole response envelope whose data field is typed as UserInfoResponse, for example
     * text shaped like {"status":0,"data":{...}}.
     */
    public BaseBean<UserInfoResponse> genUserInfo(String userInfo) {
        Type type = new TypeToken<BaseBean<UserInfoResponse>>() {
        }.getType();
        return gson.fromJson(userInfo, type);
    }

    /**
     * Expects the data payload that has already been pulled out, such as the result of genData,
     * not the whole envelope.
     */
    public UserInfoResponse genUserInfoResponse(String data) {
        Type type = new TypeToken<UserInfoResponse>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    /**
     * Gson's fromJson returns null for null or empty input, so callers must handle a null map as
     * well as an empty one.
     */
    public Map<String, String> genStringMap(String data) {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = gson.fromJson(data, type);
        return map;
    }

    public List<String> genStringList(String data) {
        Type type = new TypeToken<List<String>>() {
        }.getType();
        List<String> strings = gson.fromJson(data, type);
        return strings;
    }

    /**
     * These Map serializers differ only in the declared value type, and toJson writes the map's
     * entries as one JSON object. For example, a map {a=1.5} becomes {"a":1.5}.
     */
    public String genDoubleString(Map<String, Double> value) {
        return gson.toJson(value);
    }

    public String genIntegerString(Map<String, Integer> value) {
        return gson.toJson(value);
    }

    public String genStringString(Map<String, Integer> value) {
        return gson.toJson(value);
    }

    public String genMapString(Map<String, String> value) {
        return gson.toJson(value);
    }

    public String genRequestBodyString(RequestBody body) {
        return gson.toJson(body);
    }

    /**
     * Serializes against the runtime class, so fields declared in subclasses are written too. The
     * argument must not be null, because getClass is called on it.
     */
    public <T> String genString(T object) {
        return gson.toJson(object, object.getClass());
    }

    /**
     * Declares an ArrayList in the TypeToken, so Gson builds that concrete list class.
     */
    public ArrayList<BaseAdBean.AdsBean> genAdBean(String adData) {
        Type type = new TypeToken<ArrayList<BaseAdBean.AdsBean>>() {
        }.getType();
        return gson.fromJson(adData, type);
    }

    /**
     * Expects a JSON array payload. Handing in the envelope object instead makes Gson throw,
     * because the outer value is not an array.
     */
    public List<FriendBean> genFriendListBean(String friendData) {
        Type type = new TypeToken<List<FriendBean>>() {
        }.getType();
        return gson.fromJson(friendData, type);
    }

    public FriendBean genFriendBean(String friendData) {
        Type type = new TypeToken<FriendBean>() {
        }.getType();
        return gson.fromJson(friendData, type);
    }

    public List<BikeUserBean> genBikeUserBeanList(String res) {
        Type type = new TypeToken<List<BikeUserBean>>() {
        }.getType();
        List<BikeUserBean> bean = gson.fromJson(res, type);
        return bean;
    }

    public List<BlacklistBean> genBlackList(String res) {
        Type type = new TypeToken<List<BlacklistBean>>() {
        }.getType();
        List<BlacklistBean> blacklist = gson.fromJson(res, type);
        return blacklist;
    }

    public List<CycleBean> genCycles(String res) {
        Type type = new TypeToken<List<CycleBean>>() {
        }.getType();
        List<CycleBean> list = gson.fromJson(res, type);
        return list;
    }

    public List<ClubManagerBean> genClubManagerBeanList(String clubs) {
        Type type = new TypeToken<List<ClubManagerBean>>() {
        }.getType();
        return gson.fromJson(clubs, type);
    }

    public List<BadgeBean> genBadgeBeanList(String clubs) {
        Type type = new TypeToken<List<BadgeBean>>() {
        }.getType();
        return gson.fromJson(clubs, type);
    }

    /**
     * Takes the full envelope, unlike the list parsers around it. It checks status first and
     * parses only the data field. A non-zero, missing or unreadable status returns null.
     */
    public BikeUserBean genBikeUserBean(String res) {
        if (genResult(res)) {
            String data = genData(res);
            Type type = new TypeToken<BikeUserBean>() {
            }.getType();
            BikeUserBean bean = gson.fromJson(data, type);
            return bean;
        } else {
            return null;
        }

    }

    /**
     * Also takes the full envelope, but parses data without checking status. A missing data field
     * makes genData return null, and Gson then returns null.
     */
    public BikeUserInfoBean genBikeUserInfoBean(String res) {
        String data = genData(res);
        Type type = new TypeToken<BikeUserInfoBean>() {
        }.getType();
        BikeUserInfoBean bean = gson.fromJson(data, type);
        return bean;
    }

    public List<BikeUserInfoBean> genBikeUserInfoBeanList(String res) {
        Type type = new TypeToken<List<BikeUserInfoBean>>() {
        }.getType();
        List<BikeUserInfoBean> bean = gson.fromJson(res, type);
        return bean;
    }

    public List<AreaBean> genAreaBean(String res) {
        Type type = new TypeToken<List<AreaBean>>() {
        }.getType();
        List<AreaBean> bean = gson.fromJson(res, type);
        return bean;
    }

    public GroupChatBean genGroupChatBean(String res) {
        Type type = new TypeToken<GroupChatBean>() {
        }.getType();
        GroupChatBean bean = gson.fromJson(res, type);
        return bean;
    }

    public RideResultBean genRideResultBean(String res) {
        Type type = new TypeToken<RideResultBean>() {
        }.getType();
        RideResultBean bean = gson.fromJson(res, type);
        return bean;
    }

    /**
     * The list parsers from here on expect the data payload itself, for example the string
     * returned by genData or processData.
     */
    public List<MomentBean> genMomentBeanList(String data) {
        Type type = new TypeToken<List<MomentBean>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public List<MentionBean> genMentionBeanListBean(String data) {
        Type type = new TypeToken<List<MentionBean>>() {
        }.getType();
        List<MentionBean> bean = gson.fromJson(data, type);
        return bean;
    }

    public List<LikeBean> genLikeBeanListBean(String data) {
        Type type = new TypeToken<List<LikeBean>>() {
        }.getType();
        List<LikeBean> bean = gson.fromJson(data, type);
        return bean;
    }

    public List<CommentBean> genCommentBeanListBean(String data) {
        Type type = new TypeToken<List<CommentBean>>() {
        }.getType();
        List<CommentBean> bean = gson.fromJson(data, type);
        return bean;
    }

    public MomentBean genMomentBeanBean(String data) {
        Type type = new TypeToken<MomentBean>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public List<GroupChatBean> genGroupChatListBean(String data) {
        Type type = new TypeToken<List<GroupChatBean>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public List<ArticleBean> genArticleList(String data) {
        Type type = new TypeToken<List<ArticleBean>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public List<RecruitBean> genRecruitListBean(String data) {
        Type type = new TypeToken<List<RecruitBean>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public RecruitBean genRecruitBean(String data) {
        Type type = new TypeToken<RecruitBean>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public ArrayList<ClubBean> genClubListBean(String data) {
        Type type = new TypeToken<ArrayList<ClubBean>>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public ClubBean genClubBean(String data) {
        Type type = new TypeToken<ClubBean>() {
        }.getType();
        return gson.fromJson(data, type);
    }

    public ArrayList<HistoryBean> genHistoryBean(String re) {
        Type type = new TypeToken<ArrayList<HistoryBean>>() {
        }.getType();
        return gson.fromJson(re, type);
    }

    public List<TextMsgBean> genTextMsgBeanList(String re) {
        Type type = new TypeToken<List<TextMsgBean>>() {
        }.getType();
        return gson.fromJson(re, type);
    }

    public TextMsgBean genTextMsgBean(String re) {
        Type type = new TypeToken<TextMsgBean>() {
        }.getType();
        return gson.fromJson(re, type);
    }

    /**
     * Returns true only when the status integer equals 0. For example, {"status":0} gives true and
     * {"status":1} gives false. Text that is not a JSON object, or that lacks status, prints the
     * stack trace and returns false.
     */
    public boolean genResult(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            return jsonObject.getInt("status") == 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On Android's org.json, getString turns a nested object or array into its JSON text, which is
     * why this result can be handed to the gen* parsers. A missing data field, or input that is
     * not a JSON object, gives null.
     */
    public String genData(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);

            return jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the server's message text, or null when the field is missing or the input is not a
     * JSON object.
     */
    public String genMessage(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            return jsonObject.getString("message");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public FollowBean genFollow(String res) {
        Type type = new TypeToken<FollowBean>() {
        }.getType();
        return gson.fromJson(res, type);
    }

    /**
     * Requires status 0 and a data object that holds imageUrl. Every other case, including a
     * failed status, returns an empty string, not null.
     */
    public String getImageUrl(String res) {
        if (genResult(res)) {
            try {
                JSONObject resultObject = new JSONObject(res);
                JSONObject dataObject = resultObject.getJSONObject("data");
                return dataObject.getString("imageUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public List<RankBean> genRankList(String res) {
        Type type = new TypeToken<List<RankBean>>() {
        }.getType();
        List<RankBean> rankBeans = gson.fromJson(res, type);
        return rankBeans;
    }

    public List<BrandBean> genBrandList(String brandData) {
        Type type = new TypeToken<List<BrandBean>>() {
        }.getType();
        List<BrandBean> brandBeens = gson.fromJson(brandData, type);
        return brandBeens;
    }

    // 读取assets中的json文件
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try {
            // Lines are appended without their line breaks, which does not change JSON content. On
            // IOException the text read so far is returned, so a missing asset gives an empty
            // string.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    public List<CityBean> getCity(Context context) {
        //获取json数据
        String str = getJson("215769261212907d88cs3454tya", context);
        //把json数据转为集合
        Type type = new TypeToken<List<CityBean>>() {
        }.getType();
        // Parses with a new Gson instead of the shared field. An empty string from getJson makes
        // fromJson return null.
        List<CityBean> jsonList = new Gson().fromJson(str, type);
        return jsonList;
    }

    /**
     * Static, so it works without the shared instance. It returns the err object serialized back
     * to text, or null when err is missing or is not an object.
     */
    public static String getErrorInfo(String re) {
        try {
            JSONObject resultObject = new JSONObject(re);
            JSONObject errObject = resultObject.getJSONObject("err");
            return errObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reading the body consumes it, so the response must not have been read before this call. Any
     * failure, including text that is not valid JSON, leaves the result null.
     */
    public JSONObject getResultJSON(Response response) {
        String s;
        JSONObject jo = null;

        try {
            s = response.body().string();
            jo = new JSONObject(s);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jo;
    }

    /**
     * Status 0 returns data as text. Status 2000 posts a LoginEvent and then falls through to
     * return null. Any other status is logged and returns null. When getResultJSON gives null, the
     * getInt call throws, the catch below handles it, and the result is also null.
     */
    public String processData(Response response) {
        try {
            JSONObject jsonObject = getResultJSON(response);

            // A sticky post keeps the last LoginEvent, so a subscriber that registers later still
            // receives it.
            if (jsonObject.getInt("status") == 2000) {
                EventBus.getDefault().postSticky(new LoginEvent());
            } else if (jsonObject.getInt("status") != 0) {
                // Printed only when LogUtils debug output is on and the level threshold allows
                // errors.
                LogUtils.e("err", jsonObject.toString());
                return null;
            } else if (jsonObject.getInt("status") == 0) {
                return jsonObject.getString("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
