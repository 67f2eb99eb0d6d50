/*
 * Hosts the two-page publish screen: a tabbed pager from PubAdapter, a header whose right button
 * asks the current page to publish, and the image pipeline for camera and picker results.
 * Publishing works through EventBus. A header tap posts a sticky PubMomentEvent on page 0 or a
 * PubArticleEvent otherwise, captured or picked images go to PhotoUtil.doCrop, and a finished crop
 * is announced as a sticky CropEvent. currentImagePath links these steps, since the crop output
 * name is derived from it when cropping starts and again when the crop result returns. A
 * PubbResultEvent with code 0 closes the screen, which listens from onCreate until onDestroy.
 */
package com.zalrelor.motorclub.ui.moment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.zalrelor.common.beans.CropEvent;
import com.zalrelor.motorclub.adapter.PubAdapter;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.events.PubArticleEvent;
import com.zalrelor.motorclub.events.PubMomentEvent;
import com.zalrelor.motorclub.events.PubMomentMediaEvent;
import com.zalrelor.motorclub.events.PubbResultEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.me.setting.EditPersonInfoActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityPubBinding;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PubActivity extends BaseActivity implements View.OnClickListener{

    private ActivityPubBinding binding;
    private PubViewModel pubViewModel;
    /**
     * Source image of the crop in progress; it is set before doCrop and read again in the
     * TYPE_CROP branch to rebuild the same output name, so it must not change between those two
     * points.
     */
    private String currentImagePath;
    private PubAdapter pubAdapter;
    private ViewPager viewPager;

    /**
     * Configures the header with title, right-side label, yellow text at size 14 and this activity
     * as click listener, binds the pager to its adapter and lets the tab layout follow it. On API
     * 23 and above it asks for read and write storage together, with request code 1, whenever read
     * access is missing; below that level storage permissions are granted at install time.
     */
    private void initView(){
        HeaderUtil.initHeadWithRight(this,binding.getRoot()
                ,"发布内容","发布"
                ,getResources().getColor(R.color.button_yellow,getTheme()),14,this);
        pubAdapter=new PubAdapter(getSupportFragmentManager());
        viewPager=binding.pager;
        viewPager.setAdapter(pubAdapter);
        binding.tabLayout.setupWithViewPager(viewPager);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(PubActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            int REQUEST_EXTERNAL_STORAGE = 1;
            String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(PubActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider scoped to this activity returns the same PubViewModel across
        // configuration changes.
        pubViewModel = new ViewModelProvider(this).get(PubViewModel.class);
        initView();
        // getRes comes from the base view model: "success" opens EditPersonInfoActivity, and any
        // other value, null included, is passed to a dialog.
        pubViewModel.getRes().observe(this,(res)->{

            if (res!=null&&res.equals("success")){
                startActivity(new Intent(this, EditPersonInfoActivity.class));
            }else {
                AlertUtil.showCommonDialog(this,res);
            }
        });
        // Results on pubRes: "success" gives a short toast and any other value is shown in a
        // dialog.
        pubViewModel.getPubRes().observe(this,(res)->{
            if (res.equals("success")){
                Toast.makeText(this,"短信已经发送",Toast.LENGTH_SHORT).show();
            }else {
                AlertUtil.showCommonDialog(this,res);
            }
        });
        // Registering here and unregistering in onDestroy keeps onPubResultEvent live for the
        // whole life of the activity, so a result posted while another activity is in front still
        // reaches it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        binding=null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The back button id comes from another module's R class; the header right button triggers
        // publishing.
        switch (v.getId()){
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
            case R.id.headerRightBtn:
                // Page 0 posts the moment event and any other index the article event; posting
                // sticky means a subscriber that registers after the post still receives the
                // latest event.
                if (viewPager.getCurrentItem()==0){
                    PubMomentEvent pubMomentEvent=new PubMomentEvent();
                    EventBus.getDefault().postSticky(pubMomentEvent);
                }else {
                    PubArticleEvent pubArticleEvent = new PubArticleEvent();
                    EventBus.getDefault().postSticky(pubArticleEvent);
                }
                break;
            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; anything else is just logged.
        if (resultCode == Activity.RESULT_OK) {
            // Camera result: with an intent, the bitmap in its "data" extra is written to
            // PhotoUtil's image path and that file becomes the crop source; without an intent,
            // getLastImageId supplies the path through CameraCallback.
            if (requestCode == PhotoUtil.TYPE_CAMERA) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    Bitmap bitmap = (Bitmap) bundle.get("data");
                    try {
                        FileOutputStream outputStream = new FileOutputStream(PhotoUtil.
                                getInstance(this).getImagePathUrl());
                        // PNG is lossless, so the quality value 100 does not change the output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                        currentImagePath=PhotoUtil.getInstance(this).getImagePathUrl();

                        // Logs the size of the written file; the flow does not depend on it.
                        File file=new File(currentImagePath);
                        if (file.exists()){
                            long length=file.length();
                            LogUtils.e(TAG,length+"~");
                        }
                        if (currentImagePath != null) {
                            // The crop target is created empty when absent; if creating it fails
                            // the error is only printed and cropping still starts.
                            File outFile = new File(PhotoUtil.genOutFileName(currentImagePath));
                            if (!outFile.exists()) {
                                try {
                                    outFile.createNewFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, outFile.getAbsolutePath(), this);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // No intent came back, so the newest image's path is looked up asynchronously
                    // and cropped in onTakingSuccess; a failure shows res as a toast and
                    // onTakingEvent is ignored.
                    PhotoUtil.getLastImageId(this, new CameraCallback() {
                        @Override
                        public void onTakingSuccess(String path) {
                            currentImagePath = path;
                            if (currentImagePath != null) {
                                File outFile = new File(PhotoUtil.genOutFileName(currentImagePath));
                                if (!outFile.exists()) {
                                    try {
                                        outFile.createNewFile();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                PhotoUtil.doCrop(currentImagePath, outFile.getAbsolutePath(), PubActivity.this);
                            }
                        }

                        @Override
                        public void onTakingFailed(String res) {
                            AlertUtil.showToast(PubActivity.this, res);
                        }

                        @Override
                        public void onTakingEvent(String res) {

                        }
                    });
                }
            } else if (requestCode == PhotoUtil.TYPE_CROP) {
                // The output path is rebuilt from currentImagePath, and the sticky CropEvent is
                // posted only when that file exists, so a cancelled or failed crop posts nothing.
                File file = new File(PhotoUtil.genOutFileName(currentImagePath));
                if (file.exists()) {
                    CropEvent cropEvent = new CropEvent();
                    cropEvent.setFilePath(PhotoUtil.genOutFileName(currentImagePath));
                    EventBus.getDefault().postSticky(cropEvent);
                }
            }
            // Any other request code that returns an intent is treated as a picker result;
            // result_data_type falls back to 1 when the extra is absent.
            if (data != null) {
                if (requestCode != PhotoUtil.TYPE_CROP && requestCode != PhotoUtil.TYPE_CAMERA) {
                    int resultType = data.getIntExtra("result_data_type", 1);
                    // Type 1 forwards intent_path unchanged as a PubMomentMediaEvent with type 2;
                    // type 2 sends the path through the same create-target-then-crop steps as a
                    // camera shot; any other type is ignored.
                    if (resultType == 1) {
                        PubMomentMediaEvent pubMomentImageEvent = new PubMomentMediaEvent();
                        pubMomentImageEvent.path = data.getStringExtra("intent_path");
                        pubMomentImageEvent.type = 2;
                        EventBus.getDefault().postSticky(pubMomentImageEvent);
                    } else if (resultType == 2) {
                        String path = data.getStringExtra("intent_path");
                        currentImagePath = path;
                        if (currentImagePath != null) {
                            File outFile = new File(PhotoUtil.genOutFileName(currentImagePath));
                            if (!outFile.exists()) {
                                try {
                                    outFile.createNewFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, outFile.getAbsolutePath(), this);
                        }
                    }
                }
            }
        } else {
            Logger.i("失敗");
        }
    }

    /**
     * Hook from the base activity; it only drops binding, while EventBus unregistration stays in
     * onDestroy.
     */
    @Override
    public void destroy() {
        binding=null;
    }

    /**
     * Delivered on the main thread. SelectCoverActivity posts code 0 after a successful submit,
     * which closes this screen; any other code leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPubResultEvent(PubbResultEvent pubbResultEvent){
        if (pubbResultEvent.code==0){
            finish();
        }

    }

}
