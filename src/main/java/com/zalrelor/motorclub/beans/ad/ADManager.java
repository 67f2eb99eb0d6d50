/*
 * Singleton that requests ads, acts on ad clicks and reports each ad event to tracking URLs, while
 * also following activities through the application lifecycle callbacks. init must run first,
 * because downloads, toasts and installs on older devices use the stored Application and the
 * shared OkHttp client it configures. The lifecycle callbacks keep currentActivity on the most
 * recently resumed activity, and deep links, installs on API 24 and above, and placeholder
 * replacement all depend on it. A click enters dealADCallBack, which reports click URLs and then
 * opens a web page, downloads an APK directly or through a lookup URL, or launches a deep link;
 * the download-start, download-finish and install stages each report to their own URL lists.
 */
package com.zalrelor.motorclub.beans.ad;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.zalrelor.motorclub.ui.base.BaseWebViewActivity;
import com.zalrelor.motorclub.utils.AppInfoUtils;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StartActivityUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.log.LoggerInterceptor;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ADManager implements Application.ActivityLifecycleCallbacks {
    private final static String TAG = "ADManager";
    /**
     * Marked volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile ADManager instance;
    /**
     * Set on every resume and never cleared on pause, so it keeps pointing at the last resumed
     * activity even after that activity leaves the foreground.
     */
    private Activity currentActivity = null;
    /**
     * Activity that issued the latest ad request; when it is destroyed, the requests tagged with
     * it are cancelled.
     */
    private Activity adRequestActivity = null;
    /**
     * Filled only by a lookup response that carries a "clickid". Once set, it replaces __CLICKID__
     * in download-start, download-finish and install report URLs, and it keeps its old value for
     * later clicks until another lookup overwrites it.
     */
    private String clickid = "";
    private Map<String, String> publicParasMap;
    private ADCallbackListener adCallback;
    private Dialog adDialog;
    private long currentMillisecond = 0;
    private static final int MSG_AD_TIMER = 1234;
    private static String AD_URL = "http://app.mwadx.com/ad/apply";
    /*app下载目录*/
    private static final String APP_DOWNLOAD_DIRECTORY = "/";

    private Application application;
    /**
     * activityNum goes up on create and down on destroy; onShowActivityNum goes up on resume and
     * down on pause, so each is a running balance.
     */
    private int activityNum = 0;//activity的数量
    private int onShowActivityNum = 0;//用户可见的activity的总数
    private static boolean isDialogADShowDone;


    /**
     * The first check skips the lock once the instance exists; the second check inside the lock
     * stops two threads that both saw null from each creating an instance.
     */
    public static ADManager getInstance() {
        if (instance == null) {
            synchronized (ADManager.class) {
                if (instance == null) {
                    instance = new ADManager();
                }
            }
        }
        return instance;
    }

    /**
     * Every request made later by this class goes through the OkHttpUtils client built here, with
     * 10-second connect and read timeouts. The lifecycle callbacks only fire if this instance is
     * registered with the Application.
     */
    public void init(Application application){
        this.application = application;
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10_000L, TimeUnit.MILLISECONDS)
                .readTimeout(10_000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new LoggerInterceptor("oKHttpsUtils"))
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * 获取广告
     * @param parasMap 参数
     * @param callback 回调
     */
    private void _getAdNetWork(Activity context, Map<String, String> parasMap, final ADCallbackListener callback) {
        // The callback and the requesting activity are stored before the asynchronous GET is sent
        // with the map as query parameters. The response is parsed into BaseAdBean and passed to
        // onResult, and any failure goes to onError; nothing is delivered when the callback is
        // null.
        adCallback = callback;
        this.adRequestActivity = context;

        parasMap.toString();
        // Tagging the request with the activity lets onActivityDestroyed cancel it through
        // cancelTag.
        OkHttpUtils
                .get()
                .url(AD_URL)
                .params(parasMap)
                .tag(context)
                .build()
                .execute(new GenericsCallback<BaseAdBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callback != null) {
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onResponse(BaseAdBean result, int id) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
    }

    /*点击广告交互操作*/
    public void dealADCallBack(Activity context, BaseAdBean.AdsBean adsBean) {
        if (adsBean == null) {
            return;
        }
        try {
            // Click-tracking URLs are reported before the switch, so every click is counted
            // whatever the ad type is and even if the action that follows fails.
            List<String> thclkList = adsBean.getThclkurl();
            thclkurlCallback(thclkList);

            int adct = adsBean.getAdct();
            final String url = adsBean.getUrl();
            // adct chooses the action: 1 opens a web page, 2 downloads, 3 fills placeholders into
            // a lookup URL and then downloads, and 4 launches a deep link or falls back to
            // downloading. Any other value only produces the click report.
            switch (adct) {
                case 1://webview
                    String title = adsBean.getDisplaytitle();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);

                    StartActivityUtils.startBaseWebView(context, BaseWebViewActivity.class, false, bundle);
                    break;
                case 2://下载
                    // Download-start URLs are reported before the download begins. A URL
                    // containing ".apk" is fetched directly; any other URL is treated as a lookup
                    // that returns the real download link.
                    if (!TextUtils.isEmpty(url)) {
                        List<String> dsurlList = adsBean.getDsurl();
                        dsurlCallback(dsurlList);

                        if (url.contains(".apk")) {
                            _apkDownload(url, adsBean.getDfurl(), adsBean.getIsurl());
                        } else {
                            _getUrlAndDownload(url, adsBean.getDfurl(), adsBean.getIsurl());
                        }
                    }
                    break;
                case 3://获取下载地址后下载
                    if (!TextUtils.isEmpty(url)) {
                        // Only type 3 fills in placeholders before the lookup; type 2 sends its
                        // URL unchanged.
                        String newUrl = _replaceCallbackKey(url);
                        _getUrlAndDownload(newUrl, adsBean.getDfurl(), adsBean.getIsurl());
                    }
                    break;
                case 4://deeplink

                    String deeplink = adsBean.getDeeplink();
                    if (!TextUtils.isEmpty(deeplink)) {
                        deeplink = _replaceCallbackKey(deeplink);
                        String packageName = adsBean.getPack();
                        // The install check and the launch both use currentActivity, so they
                        // depend on an activity having been resumed since this instance was
                        // registered.
                        boolean isInstall = AppInfoUtils.checkAppInstalled(currentActivity, packageName);
                        if (isInstall) {
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplink));
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            currentActivity.startActivity(intent);
                        } else {
                            // When the target app is missing, the ad's url, not the deep link, is
                            // downloaded the same way as in type 2, and download-start is reported
                            // first.
                            List<String> dsurlList = adsBean.getDsurl();
                            dsurlCallback(dsurlList);

                            if (url.contains(".apk")) {
                                _apkDownload(url, adsBean.getDfurl(), adsBean.getIsurl());
                            } else {
                                _getUrlAndDownload(url, adsBean.getDfurl(), adsBean.getIsurl());
                            }
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception inside the handler is caught and only logged, so a malformed ad never
            // escapes to the caller.
            LogUtils.e(TAG, "广告交互行为数据解析失败");
        }
    }

    /**
     * Fetches the lookup URL and expects JSON with a "data" object. "dstlink" is preferred;
     * otherwise "deeplink" is used as the download link and any "clickid" is saved. If "data" is
     * missing, or it has neither key, nothing happens; a body that is not JSON only logs a parse
     * failure.
     */
    private void _getUrlAndDownload(String url, final List<String> dfUrls, final List<String> isUrls) {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(TAG, "回调Url获取apk下载地址：接口请求失败");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.has("data")) {
                        JSONObject obj = result.getJSONObject("data");
                        if (obj.has("dstlink")) {
                            String downloadApkUrl = obj.getString("dstlink");
                            _apkDownload(downloadApkUrl, dfUrls, isUrls);
                        } else if (obj.has("deeplink")) {
                            String downloadApkUrl = obj.getString("deeplink");
                            if (obj.has("clickid")) {
                                // The click id is stored before _apkDownload runs, so the
                                // download-finish and install reports that follow substitute it.
                                clickid = obj.getString("clickid");
                            }
                            _apkDownload(downloadApkUrl, dfUrls, isUrls);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "回调Url获取apk下载地址：数据解析失败");
                }

            }
        });
    }

    /*apk 下载*/
    private void _apkDownload(String url, final List<String> dfUrls, final List<String> isUrls) {
        try {
            if (url == null || TextUtils.isEmpty(url)) {
                return;
            }
            // The query is dropped, then the last path segment becomes the file name; for example,
            // "a/b/app.apk?x=1" gives "a/b/app.apk" and then "app.apk".
            String[] urlParams = url.split("\\?");
            String newkey = urlParams[0];
            String[] newkeys = newkey.split("/");
            final String fileName = newkeys[newkeys.length - 1];

            int index = fileName.lastIndexOf(".apk");//用于判断名字是否为 .apk 结尾
            // Names without ".apk" are dropped silently: no toast, no download and no reports.
            if (index != -1) {
                Toast.makeText(application.getApplicationContext(), "应用开始下载~", Toast.LENGTH_SHORT).show();

                // APP_DOWNLOAD_DIRECTORY is "/", so files go to the root of external storage.
                File destDir = new File(Environment.getExternalStorageDirectory(), APP_DOWNLOAD_DIRECTORY);
                if (!destDir.exists()) {
                    boolean flag = destDir.mkdirs();
                    LogUtils.d(TAG, "文件目录是否创建：" + flag + ",文件路径：" + destDir.getAbsolutePath());
                }

                final File apkfile = new File(destDir + "/" + fileName);
                // An existing file is taken as complete because downloads are written under a .tmp
                // name and renamed only after success. The download-finish report, the install and
                // the install report then run without any network fetch.
                if (apkfile.exists()) {//已经下载
                    LogUtils.d(TAG, "app已经下载：文件路径：" + apkfile.getAbsolutePath());
                    dfurlCallback(dfUrls);
                    _installApk(apkfile);
                    isurlCallbacl(isUrls);
                    return;
                }

                // Writing to fileName + ".tmp" means an interrupted download never occupies the
                // final name that the check above trusts.
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(destDir.getAbsolutePath(), fileName + ".tmp") {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        LogUtils.d(TAG, "apk下载：进度progress =" + progress * 100);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e(TAG, "apk下载：名称=" + fileName + "  --请求下载失败\nException::" + e.getMessage());
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // If the rename fails, the method returns before any reports or the
                        // install, and the .tmp file stays where it is.
                        if (!response.renameTo(apkfile)) {
                            LogUtils.e(TAG, "apk下载：名称=" + fileName + "  --文件保存失败");
                            return;
                        }
                        LogUtils.i(TAG, "apk下载：名称=" + fileName + "  --下载成功,保存地址=" + apkfile.getAbsolutePath());
                        // The order here, download-finish report, then the installer, then the
                        // install report, is the same as on the already-downloaded path.
                        dfurlCallback(dfUrls);
                        _installApk(apkfile);
                        isurlCallbacl(isUrls);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "apk下载：数据解析失败！");
        }

    }

    /*安装 apk*/
    private void _installApk(File apkfile) {
        // A null or missing file does nothing, with no intent and no log.
        if (apkfile != null && apkfile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {

                // setFlags replaces every earlier flag, so only the read grant is set; starting
                // from an activity does not need NEW_TASK.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //参数二:fileprovider authorities属性值
                Uri uri = FileProvider.getUriForFile(application.getApplicationContext(), "com.youzi.perpetualcalendar.fileProvider", apkfile);
                //参数一:上下文
                //参数二:Provider主机地址和清单文件中保持一致
                //参数三:分享的文件
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                currentActivity.startActivity(intent);

            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
                application.getApplicationContext().startActivity(intent);
            }
        }
    }

    /*参数替换*/
    private String _replaceCallbackKey(String url) {
        // Fills ad URL macros: the touch-coordinate placeholders become -999, the timestamp
        // placeholders become the current time in milliseconds, and width and height come from
        // currentActivity's display metrics. For example, "w=__width__&x=__down_x__" on a
        // 1080-pixel-wide screen becomes "w=1080&x=-999". Any exception, such as there being no
        // resumed activity, returns the URL unchanged.
        try {
            long utcTs = System.currentTimeMillis();
            DisplayMetrics dm = currentActivity.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            // String.replace replaces every occurrence, and no placeholder occurs inside another
            // (for example, "__re_down_x__" does not contain "__down_x__"), so the order of the
            // chain does not change the result.
            return url.replace("__down_x__", "-999").replace("__down_y__", "-999").replace("__up_x__", "-999")
                    .replace("__up_y__", "-999").replace("__re_down_x__", "-999").replace("__re_down_y__", "-999")
                    .replace("__re_up_x__", "-999").replace("__re_up_y__", "-999")
                    .replace("__utc_ts__", String.valueOf(utcTs)).replace("__utc_tsm__", String.valueOf(utcTs))
                    .replace("__up_tsm__", String.valueOf(utcTs)).replace("__up_tsm__", String.valueOf(utcTs))
                    .replace("__width__", String.valueOf(width)).replace("__height__", String.valueOf(height));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    /* ====================================================================== */

    /*
     * 广告回调接口汇总分发处理
     */

    public void imgtrackingCallback(List<String> urlList) {
        // Impression reporting: each non-empty URL is sent with id 1. A null or empty list sends
        // nothing, and a failure in one URL stops the rest only through the shared catch.
        try {
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        _adBehaviorCallBack(url, 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击时调用
    public void thclkurlCallback(List<String> urlList) {
        // Click reporting with id 2. Unlike the download and install reports, __CLICKID__ is not
        // substituted here.
        try {
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        _adBehaviorCallBack(url, 2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始下载前调用
    public void dsurlCallback(List<String> urlList) {
        // Download-start reporting with id 11; __CLICKID__ is replaced only once a lookup has
        // stored a click id.
        try {
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!TextUtils.isEmpty(clickid)) {
                            url = url.replace("__CLICKID__", clickid);
                        }
                        _adBehaviorCallBack(url, 11);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //下载完成时调用
    public void dfurlCallback(List<String> urlList) {
        // Download-finish reporting with id 12, with the same __CLICKID__ substitution as the
        // download-start reports.
        try {
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!TextUtils.isEmpty(clickid)) {
                            url = url.replace("__CLICKID__", clickid);
                        }
                        _adBehaviorCallBack(url, 12);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动安装apk后调用
    public void isurlCallbacl(List<String> urlList) {
        // Install reporting with id 21, sent after the installer intent has been started, not
        // after the install completes.
        try {
            if (urlList != null && urlList.size() > 0) {
                for (String url : urlList) {
                    if (!TextUtils.isEmpty(url)) {
                        if (!TextUtils.isEmpty(clickid)) {
                            url = url.replace("__CLICKID__", clickid);
                        }
                        _adBehaviorCallBack(url, 21);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告行为事件上报
     *
     * @param url 上报地址
     * @param id  行为类型
     */
    private void _adBehaviorCallBack(String url, int id) {
        // Fire-and-forget GET: the id is used only to label the log lines, and
        // parseNetworkResponse returns null without reading the body.
        OkHttpUtils.get()
                .url(url)
                .id(id)
                .build().execute(new Callback() {//这里不需要解析response
            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                LogUtils.i(TAG, "广告行为上报成功 id=" + id);
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e(TAG, "广告行为上报失败 id=" + id);
            }

            @Override
            public void onResponse(Object response, int id) {

            }
        });
    }

    /* ====================================================================== */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The count includes every activity of the app, not only those involved in ads.
        activityNum++;
        LogUtils.d(TAG, "activity" + activity + "创建 --num=" + activityNum);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        onShowActivityNum++;
        LogUtils.d(TAG, "activity:" + activity + "--可见=" + onShowActivityNum);
        // The latest resumed activity becomes the context for deep links, installs and placeholder
        // replacement.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        onShowActivityNum--;
        LogUtils.d(TAG, "activity可见=" + onShowActivityNum);
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destruction of the activity that made the ad request cancels its tagged
        // requests; other activities just lower the count.
        if (activity.equals(adRequestActivity)) {
            OkHttpUtils.getInstance().cancelTag(adRequestActivity);
            LogUtils.d(TAG, "取消了请求的activity=" + currentActivity);
        }
        activityNum--;
        LogUtils.d(TAG, "activity存在=" + activityNum);
    }

    /**
     * Null or empty input logs an error and returns an empty string; otherwise the text is
     * URL-encoded as UTF-8, for example "a b&c" becomes "a+b%26c". An encoding exception also
     * returns an empty string.
     */
    private String toURLEncoded(String paramString) {
        if ((paramString == null) || (paramString.equals(""))) {
            LogUtils.e(TAG, "toURLEncoded error:" + paramString);
            return "";
        }
        try {
            // This decodes the default-charset bytes as UTF-8; the Android default charset is
            // UTF-8, so the string comes back unchanged before encoding.
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            LogUtils.e(TAG, "toURLEncoded error:" + paramString + ",localException" + localException.toString());
        }
        return "";
    }

    /**
     * 获取网络类型
     *
     * @param mContext
     * @return 2G 1   3G 2  WIFI 3  4G 4
     */
    private String getNetType(Context mContext) {
        // Starts at 5, which is kept when there is no active or available network, when the type
        // is neither Wi-Fi nor mobile, when a mobile subtype matches no branch, or when any
        // exception occurs.
        int netType = 5;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    netType = 3;
                } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {

                    int subType = info.getSubtype();
                    String subTypeStr = info.getSubtypeName();
                    if (subType == TelephonyManager.NETWORK_TYPE_GPRS || subType == TelephonyManager.NETWORK_TYPE_EDGE
                            || subType == TelephonyManager.NETWORK_TYPE_CDMA
                            || subType == TelephonyManager.NETWORK_TYPE_1xRTT || subType == TelephonyManager.NETWORK_TYPE_IDEN) {
                        netType = 1;
                    } else if (subType == TelephonyManager.NETWORK_TYPE_UMTS || subType == TelephonyManager.NETWORK_TYPE_EVDO_0
                            || subType == TelephonyManager.NETWORK_TYPE_EVDO_A || subType == TelephonyManager.NETWORK_TYPE_HSDPA
                            || subType == TelephonyManager.NETWORK_TYPE_HSUPA || subType == TelephonyManager.NETWORK_TYPE_HSPA
                            || subType == TelephonyManager.NETWORK_TYPE_EVDO_B
                            || subType == TelephonyManager.NETWORK_TYPE_EHRPD || subType == TelephonyManager.NETWORK_TYPE_HSPAP) {
                        netType = 2;
                    } else if (subType == TelephonyManager.NETWORK_TYPE_LTE) {
                        netType = 4;
                    } else if (subTypeStr.equalsIgnoreCase("TD-SCDMA") || subTypeStr.equalsIgnoreCase("WCDMA")
                            || subTypeStr.equalsIgnoreCase("CDMA2000")) {
                        netType = 2;
                    }
                }
            }
        } catch (Exception ignored) {

        }

        return String.valueOf(netType);
    }

    /* 根据SIM卡的MNC判断运营商 */
    private String getSimOperatorByMnc() {
        // Returned when the operator code matches no case or the lookup throws; a null operator
        // returns an empty string instead.
        String defaultImu = "460000000010000";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telephonyManager.getSimOperator();

            if (operator == null) {
                return "";
            }

            // Each group of SIM operator codes maps to one fixed string, and an unlisted code
            // falls through to the default.
            switch (operator) {
                case "46000":
                case "46002":
                case "46007":
                case "46020":
                    //中国移动
                    return "460000000020000";
                case "46001":
                case "46006":
                case "46009":
                    //中国联通
                    return "460010000010000";
                case "46003":
                case "46005":
                case "46011":
                    //中国电信
                    return "460030000030000";
            }
        } catch (Exception ignored) {

        }
        return defaultImu;
    }

}
