/*
 * Uploads a batch of image files in parallel on a shared thread pool and reports the result once
 * every file has succeeded. Both upload methods do the same setup: they reset the static success
 * counter, show the progress dialog, create the pool on first use and queue one task per file.
 * Each task compresses its file and sends it through APIUtil. The callback records the returned
 * URL and counts successes under a lock. When the count equals the input size, the dialog is
 * dismissed on the UI thread and an UploadImageEvent carries the collected URLs through EventBus.
 * The list and map methods differ in how URLs are collected and in what the user is shown.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;

import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.components.ProgressDialog;
import com.zalrelor.motorclub.events.UploadImageEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 线程池工具类
 */
public class ThreadPoolUtil {

    private static final String TAG = ThreadPoolUtil.class.getName();
    /**
     * Pool sizes follow the processor count: on a 4-core device the core size is 5 and the maximum
     * is 9.
     */
    private final static int CPU_COUNT=Runtime.getRuntime().availableProcessors();
    private final static int CORE_POOL_SIZE=CPU_COUNT+1;
    private final static int MAXIMUM_POOL_SIZE=CPU_COUNT*2+1;


    /**用于记录图片上传的数量*/
    private static int count;
    /**
     * Assigned only by the upload methods; initThreadPool itself does not store into it, so each
     * direct call to initThreadPool returns a separate executor.
     */
    private static ThreadPoolExecutor poolExecutor;

    /**
     * 初始化线程池
     */
    public static ThreadPoolExecutor initThreadPool(){
        // With a bounded queue of 128, ThreadPoolExecutor grows past the core size only once the
        // queue is full. Threads above the core size end after 1 s idle. When all maximum threads
        // are busy and the queue is full, execute throws RejectedExecutionException under the
        // default policy.
        ThreadPoolExecutor threadPoolExecutor=new ThreadPoolExecutor(CORE_POOL_SIZE,MAXIMUM_POOL_SIZE,1L,TimeUnit.SECONDS,new LinkedBlockingDeque<Runnable>(128));
        return threadPoolExecutor;
    }

    /**
     * 上传图片，pathList为图片列表
     */
    public static void uploadImage(Activity activity,List<File> pathList,String remind){
        // The counter is static and shared with uploadImageWithMap, so it is reset here before any
        // task for this batch is queued.
        count=0;
        // URLs are appended in the order replies arrive, which can differ from pathList order: if
        // the second file finishes first, its URL sits at index 0.
        List<String> urlList=new ArrayList<>();
        ProgressDialog.getInstance().show(activity);
        // The executor is built once and shared by later calls.
        if(poolExecutor==null){
            poolExecutor =initThreadPool();
        }
        // The request parameters are built once, and the same list is passed to the upload of
        // every file.
        List params = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getUserId());
        for (File file : pathList) {
            Runnable runnable=()->{
                try {
                    // Compression runs on the pool thread before the upload. If it throws
                    // IOException, the upload for this file is skipped, and the batch's success
                    // count cannot reach the list size.
                    PhotoUtil.getInstance(activity).compressBitmapToFile(file, 100, 30);
                    APIUtil.getInstance().uploadImage(params,file,new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                // Reading the body can throw IOException; that is caught below,
                                // and the reply then counts as no success and shows no toast.
                                String res=response.body().string();
                                LogUtils.i(TAG,"上传图片接收的数据"+res);
                                // genResult decides success from the JSON text; only then is a URL
                                // extracted and counted.
                                if(JSONUtil.getInstance().genResult(res)){
                                    String imageUrl=JSONUtil.getInstance().getImageUrl(res);
                                    // The list serves as the lock because several callback threads
                                    // can reply at once. The add, the increment and the size check
                                    // happen together, so only one reply sees count equal to the
                                    // size.
                                    synchronized (urlList) {
                                    urlList.add(imageUrl);
                                    // The log number is taken before the increment, so the first
                                    // success logs as 0.
                                    LogUtils.i(TAG,"第"+count+"张照片上传成功");
                                    count++;
                                    // The dialog closes and the event is posted only when every
                                    // file has come back with a success result. An error result
                                    // leaves the dialog showing; a failed request closes it. An empty list
                                    // starts no task, so the dialog is never dismissed.
                                    if(count==pathList.size()){
                                        activity.runOnUiThread(()->{
                                            ProgressDialog.getInstance().dismiss();
                                        });
                                        // The event is posted from the callback thread, outside
                                        // the UI-thread block above, so subscribers receive it on
                                        // whatever thread their EventBus thread mode selects.
                                        EventBus.getDefault().post(new UploadImageEvent(urlList));
                                    }
                                    }
                                }
                                else{
                                    // An error reply only shows genMessage's text as a toast on
                                    // the UI thread; it does not advance the count.
                                    activity.runOnUiThread(()->AlertUtil.showToast(activity,"图片上传发生错误"+JSONUtil.getInstance().genMessage(res)));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            // onFailed carries a plain error string, which is shown as-is after
                            // the dialog is dismissed.
                            activity.runOnUiThread(()->{
                                ProgressDialog.getInstance().dismiss();
                                AlertUtil.showToast(activity,"图片上传发生错误"+err);
                            });
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            };
            // execute queues the task and returns at once, so this method returns before any
            // upload finishes and results arrive only through the event.
            poolExecutor.execute(runnable);
        }
    }


    /**
     * 上传图片，pathMap为图片名称与文件的映射
     */
    public static void uploadImageWithMap(Activity activity,Map<String,File> pathMap,String remind){
        // Resets the same static counter as uploadImage; here the total to reach is the number of
        // map entries.
        count=0;
        Map<String,String> urlMap=new HashMap<>();
        ProgressDialog.getInstance().show(activity);
        if(poolExecutor==null){
            poolExecutor =initThreadPool();
        }
        List params = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getUserId());
        // Each task captures its own entry, so the key under which its URL is stored is fixed when
        // the task is created.
        for (Map.Entry<String,File> entry : pathMap.entrySet()) {
            File file = entry.getValue();
            Runnable runnable=()->{
                try {
                    PhotoUtil.getInstance(activity).compressBitmapToFile(file, 100, 30);
                    APIUtil.getInstance().uploadImage(params,file,new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            try {
                                String res=response.body().string();
                                LogUtils.i(TAG,"上传图片接收的数据"+res);
                                if(JSONUtil.getInstance().genResult(res)){
                                    String imageUrl=JSONUtil.getInstance().getImageUrl(res);
                                    // Each URL goes under the name of its own file; replies come
                                    // on several threads, so they are counted one at a time.
                                    synchronized (urlMap) {
                                        urlMap.put(entry.getKey(),imageUrl);
                                        LogUtils.i(TAG,"第"+count+"张照片上传成功");
                                        count++;
                                        if(count==pathMap.size()){
                                            // This path shows the caller's remind text when all
                                            // uploads succeed, and closes the progress dialog.
                                            activity.runOnUiThread(()->{
                                                ProgressDialog.getInstance().dismiss();
                                                AlertUtil.showToast(activity,remind);
                                            });
                                            // Subscribers get a name-to-URL map instead of a list,
                                            // keyed like pathMap.
                                            EventBus.getDefault().post(new UploadImageEvent(urlMap));
                                        }
                                    }
                                }
                                else{
                                    activity.runOnUiThread(()->AlertUtil.showToast(activity,"图片上传发生错误"+JSONUtil.getInstance().genMessage(res)));
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            // Unlike the error branch of onSuccess, this branch passes the failure
                            // text itself through genMessage before showing it.
                            activity.runOnUiThread(()->AlertUtil.showToast(activity,"图片上传发生错误"+JSONUtil.getInstance().genMessage(err)));
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            };
            // Tasks are submitted in the iteration order of pathMap; completion order can differ.
            poolExecutor.execute(runnable);
        }
    }

}
