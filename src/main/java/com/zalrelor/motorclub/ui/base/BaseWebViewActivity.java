/*
 * A generic web page screen. It takes an optional "title" and "url" from the Intent extras, shows
 * the title, loads the URL, and offers back and refresh buttons. Any download the page starts is
 * handed to the system DownloadManager through downloadBySystem. The file is saved in the public
 * Downloads directory under a name guessed from the URL, the Content-Disposition header and the
 * mime type.
 */
package com.zalrelor.motorclub.ui.base;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.zalrelor.motorclub.utils.AppInfoUtils;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityBasewebviewBinding;
import com.tencent.smtt.sdk.DownloadListener;

import java.io.File;

/**
 * H5页面统一的基类
 */

public class BaseWebViewActivity extends BaseActivity implements View.OnClickListener {

    private static String TAG = "BaseWebViewActivity";
    private ActivityBasewebviewBinding binding;
    private String title;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default action bar is hidden because the layout supplies its own title, back and
        // refresh controls.
        getSupportActionBar().hide();

        binding = ActivityBasewebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        binding.goBack.setOnClickListener(this);
        binding.refresh.setOnClickListener(this);
        // Both extras are optional. With no extras, or with an empty value, the layout's default
        // title stays and no page is loaded.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("title")) {
                title = extras.getString("title");
                if (!TextUtils.isEmpty(title)) {
                    binding.title.setText(title);
                }
            }
            if (extras.containsKey("url")) {
                url = extras.getString("url");
                LogUtils.d(TAG, "url=" + url);
                if (!TextUtils.isEmpty(url)) {
                    binding.webview.loadUrl(url);
                }
            }
        }

        binding.webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                LogUtils.d(TAG, "webView下载:" +
                        "url=" + url
                        + ", contentDisposition=" + contentDisposition
                        + " ,mimetype=" + mimetype
                );
                // Each download the page triggers becomes a separate DownloadManager request.
                downloadBySystem(url, contentDisposition, mimetype);
            }
        });

    }

    /**
     * 点击页面的事件处理器
     */
    @Override
    public void onClick(View v) {
        // Only the two buttons registered in onCreate route clicks here, so the default branch
        // does nothing.
        switch (v.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.refresh:
                binding.webview.reload();
                break;
            default:
                break;
        }
    }


    /**
     * This resolves to the root of the public Downloads directory, so downloads land directly there.
     */
    private static final String APP_DOWNLOAD_DIRECTORY = "/";

    /**
     * 使用系统下载器下载
     */
    private void downloadBySystem(String url, String contentDisposition, String mimeType) {
        LogUtils.d(TAG, "url=" + url + "\ncontentDisposition=" + contentDisposition + "\nmimeType=" + mimeType);
        String realMimeType = mimeType;
        // A URL ending in ".apk" gets the package-archive mime type, whatever the server declared.
        // For example, ".../app.apk" sent as application/octet-stream is saved with the
        // installer's type. The file-name guess below uses this corrected type as well.
        if (url != null && !TextUtils.isEmpty(url) && url.endsWith(".apk")) {
            realMimeType = "application/vnd.android.package-archive";
        }
        //指定下载地址
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        //允许媒体扫描，根据下载的文件类型被加入相册、音乐等媒体库
        request.allowScanningByMediaScanner();
        //设置通知的显示类型，下载进行时和完成后显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        //设置通知栏的描述
        request.setDescription(AppInfoUtils.getAppName(this));
        // The settings that follow allow only Wi-Fi and forbid metered networks. An enqueued
        // download can therefore wait until such a connection is available.
        request.setMimeType(realMimeType);
        //不允许在计费流量下下载
        request.setAllowedOverMetered(false);
        //该记录在下载管理界面不可见
        request.setVisibleInDownloadsUi(false);
        //允许漫游时下载
        request.setAllowedOverRoaming(true);
        //允许下载的网路类型
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        LogUtils.d(TAG, "realMimeType:" + realMimeType);

        //最后获取文件名
        String fileName = URLUtil.guessFileName(url, contentDisposition, realMimeType);
        // guessFileName prefers a name from contentDisposition and otherwise builds one from the
        // URL and the mime type.
        LogUtils.d(TAG, "fileName:" + fileName);

        // A child path of "/" resolves to the Downloads directory itself. The mkdirs result is
        // only logged, and the request is enqueued either way.
        File externalStorageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(externalStorageDirectory, APP_DOWNLOAD_DIRECTORY);
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            LogUtils.d(TAG, "文件目录是否创建：" + mkdirs + ",文件路径：" + file.getAbsolutePath());
        }
        //设置文件的保存的位置
        request.setDestinationUri(Uri.fromFile(new File(file + "/" + fileName)));

        //获取DownloadManager
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        //调用enqueue方法加入到下载队列
        long downloadId = downloadManager.enqueue(request);
        // The toast appears as soon as the request is queued. Progress and completion are shown
        // only through the system notification set above.
        Toast.makeText(this, "应用开始下载~", Toast.LENGTH_SHORT).show();
        // The id is only logged. This activity does not track when the download finishes.
        LogUtils.d(TAG, "downloadId:" + downloadId);
    }

    @Override
    public void destroy() {
        // This is BaseActivity's teardown hook. It drops the binding so the web view is not held.
        binding = null;
    }
}
