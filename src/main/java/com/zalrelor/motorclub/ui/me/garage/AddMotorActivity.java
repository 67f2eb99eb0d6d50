/*
 * Collects a motorcycle's brand, model and three photos, uploads the photos, then creates the
 * cycle record on the server and hands the result back to the caller. Tapping one of the three
 * image buttons stores it in currentView and opens a photo chooser, and the picked image is drawn
 * into that button and saved in fileMap under the button's tag. Brand and model arrive as extras
 * through onNewIntent. Submitting needs a brand and all three photos, then passes fileMap to
 * ThreadPoolUtil. An UploadImageEvent carrying the uploaded URLs builds a CycleBean, which is sent
 * to createCycle on a new thread, and on success the activity sets RESULT_OK and finishes.
 */
package com.zalrelor.motorclub.ui.me.garage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.GlideRoundTransform;
import com.zalrelor.motorclub.components.CustomPopupWindow;
import com.zalrelor.motorclub.events.UploadImageEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StartActivityUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.ThreadPoolUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddMotorBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMotorActivity extends BaseActivity implements View.OnClickListener, CustomPopupWindow.OutputEventListener {
    ActivityAddMotorBinding binding;
    private String brand;
    private String model;
    private File outputImage;
    private String photoUrl;
    private Uri imageUri;
    private AddMotorActivity that;
    /**
     * The three tags key both fileMap and the URL map in UploadImageEvent, so a photo goes into
     * the cycle field that matches the button it was picked for.
     */
    private final String LICENSE_TAG = "LICENSE";
    private final String PLATE_TAG = "PLATE";
    private final String MOTOR_TAG = "MOTOR";
    /**
     * Set by onClick before the chooser opens; both photo callbacks draw into it and read its tag,
     * so they depend on a button having been tapped first.
     */
    private ImageButton currentView;
    int i = 0;
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Holds at most one file per tag because put replaces the old entry, so a size of 3 means each
     * of the three photos has been chosen.
     */
    private Map<String, File> fileMap = new HashMap<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddMotorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept so the network callbacks, which run off the main thread, can reach this activity
        // for toasts, setResult and finish.
        that = this;
        initView();
    }

    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "添加车辆");
        binding.fragmentMineGarageAddAddRedPaper.setTag(LICENSE_TAG);
        binding.fragmentMineGarageAddAddMotorWithPlate.setTag(PLATE_TAG);
        binding.fragmentMineGarageAddAddmotor.setTag(MOTOR_TAG);
        // The check keeps a second registration from being attempted if initView runs again while
        // still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.fragmentMineGarageAddSubmit.setOnClickListener(view -> submitInfo());
        binding.fragmentMineGarageAddAddCar.setOnClickListener(view -> StartActivityUtils.start(this, MotorBrandActivity.class, false));
        binding.fragmentMineGarageAddAddmotor.setOnClickListener(this);
        binding.fragmentMineGarageAddAddMotorWithPlate.setOnClickListener(this);
        binding.fragmentMineGarageAddAddRedPaper.setOnClickListener(this);
    }

    public static void actionBar(Context context) {
        Intent intent = new Intent(context, AddMotorActivity.class);
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public void destroy() {
        // Unregistering here stops upload events from reaching the activity after its binding is
        // cleared.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
    }

    @Override
    public void onClick(View v) {
        // An id not listed leaves currentView as it was, but the chooser still opens.
        switch (v.getId()) {
            case R.id.fragment_mine_garage_add_addMotorWithPlate:
                currentView = binding.fragmentMineGarageAddAddMotorWithPlate;
                break;
            case R.id.fragment_mine_garage_add_addRedPaper:
                currentView = binding.fragmentMineGarageAddAddRedPaper;
                break;
            case R.id.fragment_mine_garage_add_addmotor:
                currentView = binding.fragmentMineGarageAddAddmotor;
                break;
        }
        showSel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (null != intent) {
            // These overwrite any earlier choice; submitInfo and onMessageEvent read the latest
            // values.
            brand = intent.getStringExtra("brand");
            model = intent.getStringExtra("model");
            binding.fragmentMineGarageAddAddCar.setText(brand + " " + model);
        }
    }

    private void showSel() {
        AlertUtil.showCommonPopPhoto(this, "选择图片", this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a camera result is handled here; the new photo's path is read back through
        // PhotoUtil.getLastImageId.
        if (resultCode == RESULT_OK && requestCode == PhotoUtil.TYPE_CAMERA) {

            PhotoUtil.getLastImageId(this, new CameraCallback() {
                @Override
                public void onTakingSuccess(String res) {
                    photoUrl = res;
                    // A null path stores nothing, so that slot stays missing from fileMap.
                    if (photoUrl != null) {
                        Glide.with(AddMotorActivity.this).load(res).transform(new GlideRoundTransform(AddMotorActivity.this, 5)).into(currentView);
                        addImage(photoUrl);
                    }
                }

                @Override
                public void onTakingFailed(String err) {
                    AlertUtil.showToast(AddMotorActivity.this, err);
                }

                @Override
                public void onTakingEvent(String event) {

                }
            });
        }

    }


    @Override
    public void isSure(String content, boolean flag) {
        if (flag) {
            Glide.with(this).load(content).transform(new GlideRoundTransform(this, 5)).into(currentView);
            addImage(content);
        } else {
            currentView.setBackgroundResource(R.drawable.nopic);
        }
    }

    private void addImage(String url) {
        // Example: picking the plate photo twice leaves one PLATE entry, so the map size stays the
        // same and counts toward the required three only once.
        String imageTag = currentView.getTag().toString();
        fileMap.remove(imageTag);
        fileMap.put(imageTag, new File(url));
    }

    private void submitInfo() {
        // Only the brand is checked; model may still be null.
        if (null == brand || brand.isEmpty()) {
            AlertUtil.showToast(this, "请选择摩托车品牌后再提交");
            return;
        }
        // all three photos (license, plate, motor) are required
        if (fileMap.size() == 3) {
            uploadImage();
        } else {
            AlertUtil.showToast(this, "请上传指定的图片后在提交");
        }
    }

    private void uploadImage() {
        ThreadPoolUtil.uploadImageWithMap(this, fileMap, "添加车辆成功，请等待审核");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UploadImageEvent event) {
        Map<String, String> urls = event.getMap();
        CycleBean cycleBean = new CycleBean();
        cycleBean.setBrand(brand);
        cycleBean.setUserId(StoreUtil.getInstance().getLongUserId());
        cycleBean.setLicencePlate(urls.get(PLATE_TAG));
        cycleBean.setLicence(urls.get(LICENSE_TAG));
        cycleBean.setPhoto(urls.get(MOTOR_TAG));
        cycleBean.setModel(model);
        // New cycles are sent with status "unchecked", and the same value is passed back to the
        // caller.
        cycleBean.setStatus("unchecked");
        // The create call runs on its own thread so the main thread is not blocked by the request.
        new Thread(() -> APIUtil.getInstance().createCycle(cycleBean, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body is read once here; an IOException is only printed, so the user sees
                    // no message in that case.
                    String data = response.body().string();
                    LogUtils.i(TAG, "创建车辆信息后接收的数据" + data);
                    //判断是否创建车辆成功
                    if (JSONUtil.getInstance().genResult(data)) {
                        //准备跳转回到GarageActivity
                        Intent intent = new Intent(that, GarageActivity.class);
                        intent.putExtra("brand", brand);
                        intent.putExtra("model", model);
                        // An empty string is passed when the upload map has no MOTOR URL.
                        intent.putExtra("photo", urls.getOrDefault(MOTOR_TAG, ""));
                        intent.putExtra("status", "unchecked");
                        // GarageActivity starts this screen for a result, so RESULT_OK here makes
                        // it reload its list.
                        that.setResult(RESULT_OK, intent);
                        that.finish();
                    } else {
                        // The callback runs off the main thread, so the toast is posted to the UI
                        // thread.
                        runOnUiThread(() -> AlertUtil.showToast(that, "创建车辆失败" + JSONUtil.getInstance().genMessage(data)));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String err) {
                runOnUiThread(() -> AlertUtil.showToast(that, "创建车辆失败" + err));
            }
        })).start();
    }

}
