/*
 * Shows the signed-in user's stored profile and lets them edit the nickname, signature, gender,
 * region and avatar. updateUserInfo copies the stored bean into draft fields and labels. The
 * dialogs change only those drafts until commit copies them into the bean and sends it to the
 * server on a background thread. A one-shot location fix supplies the region picker's default, and
 * queryByCity turns the picked city into an area code using the local area table that initAreas
 * fills. Avatar changes follow their own path: photo popup, or camera then crop, then uploadImage,
 * then a user update carrying the new URL.
 */
package com.zalrelor.motorclub.ui.me.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.AreaBean;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.InputListener;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.components.CityWheelPicker;
import com.zalrelor.motorclub.components.CustomPopupWindow;
import com.zalrelor.motorclub.room.AppDatabase;
import com.zalrelor.motorclub.room.AreaDao;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityEditPersonInfoBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

/**
 * 编辑用户信息
 */

public class EditPersonInfoActivity extends AppCompatActivity implements View.OnClickListener, AMapLocationListener {

    private final String TAG = EditPersonInfoActivity.class.getName();
    private ActivityEditPersonInfoBinding binding;
    private BikeUserBean mBikeUserBean;
    /**
     * The activity itself, used inside anonymous callbacks where `this` would refer to the
     * callback object.
     */
    private Activity that = this;
    private Button rightButton;
    /**
     * 是否处于编辑状态
     */
    private boolean isEditor = false;
    /**
     * Draft values shown in the labels. city holds the bean's province and area holds the bean's
     * city, following the mapping in updateUserInfo. cityCode is replaced only when queryByCity
     * finds a match.
     */
    private String gender,nickName,signature,city,area, cityCode;
    /**
     * Avatar file to upload, set either by the photo popup listener or by a successful crop.
     */
    private File icon;
    /**
     * Camera photo path, kept between the camera result and the crop result because both derive
     * the crop output path from it.
     */
    private String currentImagePath;

    private AMapLocationClient mapLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mapLocationClientOption = null;
    /**
     * Filled only by a successful location fix; while currPro is null, showLocation refuses to
     * open the picker.
     */
    private String currPro, currCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = ActivityEditPersonInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as 0, so only an explicit 1 hides the back button and, after 600
        // ms, clicks the header button to enter edit mode. The button is then re-hidden so edit
        // mode cannot be cancelled; only a confirmed commit shows the back button again.
        if (getIntent() != null && getIntent().getIntExtra("isFirstLogin", 0) == 1) {
            findViewById(R.id.backBtn).setVisibility(View.GONE);
            findViewById(R.id.headerRightBtn).setVisibility(View.INVISIBLE);
            new Handler(getMainLooper()).postDelayed(() -> {
                findViewById(R.id.headerRightBtn).performClick();
                findViewById(R.id.headerRightBtn).setVisibility(View.INVISIBLE);
            }, 600);
        }
        // initView loads the stored user and wires the clicks, initLocation starts the one-shot
        // fix, and initAreas fills the area table in the background.
        initView();
        initLocation();
        initAreas();
    }

    /**
     * Fills the area table that queryByCity reads, once: the provinces, then each province's
     * cities, from the server. The area flag is saved when every list has been stored, so an
     * interrupted fill runs again the next time the screen opens.
     */
    private void initAreas() {
        if (StoreUtil.getInstance().getAreaStatus()) {
            return;
        }
        AreaDao areaDao = AppDatabase.getDatabase(getApplicationContext()).areaDao();
        APIUtil.getInstance().getAreas("0", new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                // A null result means the province reply failed or could not be read; no city
                // lists are requested and the flag stays unset.
                List<AreaBean> provinces = storeAreas(areaDao, response);
                if (provinces == null) {
                    return;
                }
                // Counts the province replies still outstanding. Each stored city list takes one
                // off, and the flag is saved at zero: with 34 provinces, all 34 must succeed. A
                // failed reply never decrements, so the flag stays unset; an empty province list
                // requests nothing and also leaves it unset.
                AtomicInteger left = new AtomicInteger(provinces.size());
                for (AreaBean province : provinces) {
                    APIUtil.getInstance().getAreas(province.getCode(), new NetDataCallback() {
                        @Override
                        public void onSuccess(Response response) {
                            if (storeAreas(areaDao, response) != null && left.decrementAndGet() == 0) {
                                StoreUtil.getInstance().saveAreaStatus();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            LogUtils.e(TAG, "areas of " + province.getName() + ": " + err);
                        }
                    });
                }
            }

            @Override
            public void onFailed(String err) {
                LogUtils.e(TAG, "areas: " + err);
            }
        });
    }

    /**
     * Stores the areas of one reply; null when the reply carries none.
     */
    private List<AreaBean> storeAreas(AreaDao areaDao, Response response) {
        try {
            // The body can be read only once, so it is kept in res for the result check, the
            // message and the data.
            String res = response.body().string();
            if (!JSONUtil.getInstance().genResult(res)) {
                LogUtils.e(TAG, "areas: " + JSONUtil.getInstance().genMessage(res));
                return null;
            }
            List<AreaBean> areas = JSONUtil.getInstance().genAreaBean(JSONUtil.getInstance().genData(res));
            // The list is stored before it is returned, so a non-null result always means the rows
            // were handed to the DAO.
            areaDao.insertAreas(areas);
            return areas;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    //初始化定位
    private void initLocation() {
        //初始化client
        mapLocationClient = new AMapLocationClient(getApplicationContext());
        // 设置定位监听
        mapLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mapLocationClientOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否只定位一次,默认为false
        mapLocationClientOption.setOnceLocation(true);
        if (mapLocationClient != null) {
            //给定位客户端对象设置定位参数
            mapLocationClient.setLocationOption(mapLocationClientOption);
            //启动定位
            mapLocationClient.startLocation();
        }
    }
    /**
     * Starts this screen; passing 1 turns on the first-login behaviour in onCreate, and any other
     * value opens it normally.
     */
    public static void actionBar(Context context, int isFirstLogin) {
        Intent intent = new Intent(context, EditPersonInfoActivity.class);
        intent.putExtra("isFirstLogin", isFirstLogin);
        context.startActivity(intent);
    }
    private void initView() {
        rightButton  = findViewById(R.id.headerRightBtn);
        // Passing this as the click listener routes the header's right button to onClick as
        // headerRightBtn, and the button starts out labelled for entering edit mode.
        HeaderUtil.initHeadWithRight(this,binding.getRoot(),"编辑资料","编辑", Color.parseColor("#ffffff"),0,this);
        ((RelativeLayout)findViewById(R.id.header)).setBackgroundColor(Color.parseColor("#FCCC14"));

        // Labels and drafts are filled before the listeners are attached.
        updateUserInfo();
        /*
        昵称，账号，性别，所在地区
         */
        binding.settingEditorNickname.setOnClickListener(this);
        // The text rows are enabled only in edit mode by enEdit, so their clicks fire only there.
        // The icon rows are never disabled, so the avatar can be changed at any time.
        binding.settingEditorAccountName.setOnClickListener(this);
        binding.settingEditorGender.setOnClickListener(this);
        binding.settingEditorIcon.setOnClickListener(this);
        binding.settingEditorIcontext.setOnClickListener(this);
        binding.settingEditorLocation.setOnClickListener(this);
        binding.settingEditorSign.setOnClickListener(this);
        binding.settingEditorSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.headerRightBtn:
                edit();
                break;
            case R.id.setting_editor_nickname:
                showNickname();
                break;
            case R.id.setting_editor_accountName:
                showAccountName();
                break;
            case R.id.setting_editor_gender:
                showGender();
                break;
            case R.id.setting_editor_location:
                showLocation();
                break;
            case R.id.setting_editor_sure:
                showCommitAlert();
                break;
            case R.id.setting_editor_icon:
            // The picture and its caption open the same photo popup.
            case R.id.setting_editor_icontext:
                initEvent();
                break;
            case R.id.setting_editor_sign:
                showSign();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces mBikeUserBean with the stored copy and resets every draft from it. Because of this
     * it also discards edits, for example on cancel, on a rejected update or on an empty upload
     * URL.
     */
    private void updateUserInfo() {
        mBikeUserBean = StoreUtil.getInstance().getUserInfo();
        gender = mBikeUserBean.getSex();
        nickName = mBikeUserBean.getNickname();
        signature = mBikeUserBean.getSignature();
        // The bean's province goes into city and the bean's city goes into area, so the label
        // reads "province city".
        city = mBikeUserBean.getProvince();
        area = mBikeUserBean.getCity();
        cityCode = mBikeUserBean.getAreaCode();
        UserUtil.initUserIconWithUrl(this,mBikeUserBean.getAvatar(),binding.settingEditorIcon);
        binding.settingEditorNickname.setText(nickName);
        binding.settingEditorSign.setText(signature);
        binding.settingEditorAccountName.setText(mBikeUserBean.getTel());
        binding.settingEditorGender.setText(gender);
        binding.settingEditorLocation.setText(city +" "+area);
        // The account creation timestamp is shown as a plain date.
        binding.settingEditorSignTime.setText(DateUtil.timestamp2String(mBikeUserBean.getCreateTimestamp(),"yyyy-MM-dd"));
    }
                    //点击昵称时触发
    private void showNickname() {
        // Only the label and the draft change; the bean keeps its stored nickname until commit.
        InputListener listener = new InputListener() {
            @Override
            public void getInput(String value) {
                binding.settingEditorNickname.setText(value);
                nickName = value;
            }
        };
        // The dialog is prefilled from the bean, not from the draft, so reopening it after an
        // uncommitted change shows the stored nickname again.
        AlertUtil.showDialogWithInputTitle(this, mBikeUserBean.getNickname(), "修改昵称", 8, listener, (dialog, which) -> dialog.dismiss());
    }

    private void showSign() {
        InputListener listener = new InputListener() {
            @Override
            public void getInput(String value) {
                binding.settingEditorSign.setText(value);
                signature = value;
            }
        };
        // As with the nickname, the dialog is prefilled from the bean's stored signature, not from
        // the current draft.
        AlertUtil.showDialogWithInputTitle(this, mBikeUserBean.getSignature(), "修改个性签名", 30, listener, (dialog, which) -> dialog.dismiss());
    }

    //点击性别时触发
    private void showGender() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(this, com.zenvora.adsdk.R.style.Theme_AppCompat_Dialog);
        View view = inflater.inflate(R.layout.dialog_gender, null);
        dialog.addContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));

        RadioGroup groupGender = view.findViewById(R.id.dialog_gender_group);
        RadioButton male = view.findViewById(R.id.dialog_gender_male);
        RadioButton female = view.findViewById(R.id.dialog_gender_female);

        // Any value other than "男", including an empty string, preselects the female button.
        if (gender.equals("男")){
            male.setChecked(true);
        }else {
            female.setChecked(true);
        }

        // Any checked id other than the male button maps to "女". The dialog closes as soon as a
        // choice is made.
        groupGender.setOnCheckedChangeListener(((group, checkedId) -> {
            switch (checkedId){
                case R.id.dialog_gender_male:
                    gender = "男";
                    break;
                default:
                    gender = "女";
                    break;
            }
            dialog.dismiss();
            Toast.makeText(this,gender,Toast.LENGTH_LONG).show();
        }));
        // The label is refreshed on every dismissal, so closing the dialog without choosing just
        // rewrites the unchanged draft.
        dialog.setOnDismissListener(dialog1 -> binding.settingEditorGender.setText(gender));
        dialog.setContentView(view);
        dialog.show();
    }

    //点击账号时触发
    private void showAccountName() {
        // A read-only dialog showing the account's phone number; the only action closes it.
        Dialog dialog = null;
        dialog = new Dialog(this, com.zenvora.adsdk.R.style.Theme_AppCompat_Dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diaglog_accountname, null);
        ((TextView)view.findViewById(R.id.dialog_accountName_name)).setText(mBikeUserBean.getTel());
        Button know = view.findViewById(R.id.dialog_accountName_know);
        Dialog finalDialog = dialog;
        know.setOnClickListener(view1 -> finalDialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    //点击所在地区时触发
    private void showLocation() {
        // Picker result: a missing "city" or "area" key becomes an empty string. The code lookup
        // runs on its own thread because it queries the database.
        CityWheelPicker.LocationListener listener = new CityWheelPicker.LocationListener() {
            @Override
            public void getLocation(Map<String, String> map) {
                city = map.getOrDefault("city","");
                area = map.getOrDefault("area","");
                binding.settingEditorLocation.setText(city + " " + area);
                new Thread(queryByCity).start();
            }
        };
        // The picker opens on the located "province city" as its default, so it waits for the
        // first successful fix.
        if (currPro != null) {
            CityWheelPicker cityWheelPicker = new CityWheelPicker();
            cityWheelPicker.setInputListener(new InputListener() {
                @Override
                public void getInput(String s) {
                    // A "true" input adopts the located province and city as the draft region.
                    if (s.equals("true")){
                        city = currPro;
                        area = currCity;
                        binding.settingEditorLocation.setText(city + " " + area);
                        new Thread(queryByCity).start();
                    }
                }
            });
            CityWheelPicker.showLocation(this,listener, currPro + " " + currCity);
        }else {
            AlertUtil.showToast(this,"当前正在定位，请稍后");
        }
    }

    /**
     * Toggles edit mode and the header label. Leaving edit mode through this button counts as
     * cancelling, so the stored values are reloaded over the drafts.
     */
    private void edit() {
        isEditor = !isEditor;
        String buttonText = isEditor?"取消":"编辑";
        rightButton.setText(buttonText);
        if (!isEditor){
            updateUserInfo();
        }
        enEdit();
    }
    /**
     * Called only from the confirmation in edit mode, so the toggle always leaves edit mode. The
     * drafts are copied into the bean and the user id is taken from the store before the update is
     * sent.
     */
    private void commit(){
        isEditor = !isEditor;
        enEdit();
        mBikeUserBean.setNickname(nickName);
        mBikeUserBean.setSex(gender);
        mBikeUserBean.setSignature(signature);
        mBikeUserBean.setProvince(city);
        mBikeUserBean.setCity(area);
        mBikeUserBean.setAreaCode(cityCode);
        mBikeUserBean.setUserId(StoreUtil.getInstance().getLongUserId());
        new Thread(() -> APIUtil.getInstance().modifyUser(mBikeUserBean, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The local copy is overwritten only when the server accepts the update. A
                    // rejection reloads the stored values, while a network failure only shows a
                    // toast and keeps the drafts in the labels.
                    if (JSONUtil.getInstance().genResult(response.body().string())){
                       StoreUtil.getInstance().updateUserInfo(mBikeUserBean);
                       runOnUiThread(()->{
                           Toast.makeText(that,"用户信息更新成功",Toast.LENGTH_SHORT).show();
                       });
                        LogUtils.i(TAG,"更新成功");
                    }else {
                        runOnUiThread(()->{
                            Toast.makeText(that,"用户信息更新失败",Toast.LENGTH_SHORT).show();
                            updateUserInfo();
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailed(String err) {
                runOnUiThread(()->{
                    Toast.makeText(that,"发生错误"+err,Toast.LENGTH_SHORT).show();
                });
            }
        })).start();
    }

    /**
     * 切换编辑状态
     */
    private void enEdit(){
        // The account row is enabled along with the editable rows, but its dialog only displays
        // the number.
        binding.settingEditorGender.setEnabled(isEditor);
        binding.settingEditorSign.setEnabled(isEditor);
        binding.settingEditorNickname.setEnabled(isEditor);
        binding.settingEditorLocation.setEnabled(isEditor);
        binding.settingEditorAccountName.setEnabled(isEditor);
        if (isEditor){
            binding.settingEditorSure.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the confirm button's space in the layout.
            binding.settingEditorSure.setVisibility(View.INVISIBLE);
        }
    }

    private void showCommitAlert(){
        // A region must be chosen before saving. On confirmation the profile is sent, the header
        // shows "编辑" again, the back button reappears and the stored first-login flag is cleared.
        if (area!=null && !area.equals("")) {
            AlertUtil.showDialogWithContent(this, "是否修改个人信息", (dialog, which) -> {
                commit();
                rightButton.setText("编辑");
                findViewById(R.id.backBtn).setVisibility(View.VISIBLE);
                StoreUtil.getInstance().saveInt("isFirstLogin",0);
            });
        }else {
            AlertUtil.showToast(this,"请选择地区");
        }
    }

    private CustomPopupWindow.OutputEventListener listener = (path, success) -> {

        // On success the chosen image is previewed as a circle and uploaded; on failure a
        // placeholder image is shown and nothing is uploaded.
        if (success) {
            Glide.with(that).load(path).centerCrop().circleCrop().into(binding.settingEditorIcon);
            icon = new File(path);
            uploadImage();
        } else {
            binding.settingEditorIcon.setImageResource(R.drawable.nopic);
        }
    };

    private void initEvent() {
        //修改头像
        AlertUtil.showCommonPopPhoto(this,"修改头像", listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: a camera result starts a crop, and a crop result
        // triggers the upload.
        if (resultCode == Activity.RESULT_OK) {//resultCode为返回码 -1（RESULT_OK） 一般判断状态只能是否执行成功
            if (requestCode == PhotoUtil.TYPE_CAMERA) {//点击了拍照之后界面上的处理
                PhotoUtil.getLastImageId(this, new CameraCallback() {
                    @Override
                    public void onTakingSuccess(String res) {
                        currentImagePath = res;
                        if (currentImagePath != null) {
                            //裁剪后图片的输出文件
                            File outFile = new File(currentImagePath.replaceAll("\\.jpg", "_out.jpg"));
                            // The output file is created in advance for the crop to write into. If
                            // creation fails, the error is only printed and the crop is still
                            // requested.
                            if (!outFile.exists()) {
                                try {
                                    //如果没有此文件则创建
                                    outFile.createNewFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, outFile.getAbsolutePath(),EditPersonInfoActivity.this);
                        }
                    }
                    @Override
                    public void onTakingFailed(String err) {
                        AlertUtil.showToast(EditPersonInfoActivity.this,err);
                    }

                    @Override
                    public void onTakingEvent(String event) {

                    }
                });
            } else if (requestCode == PhotoUtil.TYPE_CROP) {
                // Uses the same derived path as the camera step. The preview is loaded either way,
                // but the upload only happens if the cropped file exists.
                File iconFile = new File(currentImagePath.replaceAll("\\.jpg", "_out.jpg"));
                Glide.with(that).load(currentImagePath.replaceAll("\\.jpg", "_out.jpg")).centerCrop().circleCrop().into(binding.settingEditorIcon);
                if (iconFile.exists()) {
                    icon = iconFile;
                    uploadImage();
                }
            }
        }
    }

    private void uploadImage() {
        // Runs off the main thread: the request parameters are built from the stored user id, the
        // icon file is compressed, and then it is uploaded.
        new Thread(() -> {
            try {
                List<Map<String, String>> headers = CodeUtil.genHttpParams("path",
                        StoreUtil.getInstance().getString("userId"));
                PhotoUtil.getInstance(that)
                        .compressBitmapToFile(icon, 100, 30);
                APIUtil.getInstance().uploadImage(headers, icon, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String responseBody = response.body().string();
                            String url = JSONUtil.getInstance().getImageUrl(responseBody);
                            // The avatar is set before the URL is checked. An empty URL then calls
                            // updateUserInfo, which replaces the bean with the stored copy and
                            // drops that avatar.
                            mBikeUserBean.setAvatar(url);
                            if (!url.isEmpty()) {
                                // The bean sent here holds the stored profile plus the new avatar;
                                // uncommitted text drafts are not part of it.
                                APIUtil.getInstance().modifyUser(mBikeUserBean, new NetDataCallback() {
                                    @Override
                                    public void onSuccess(Response response) {
                                        try {
                                            if (JSONUtil.getInstance().genResult(response.body().string())) {
                                                runOnUiThread(()->{
                                                    Toast.makeText(that, "更新成功", Toast.LENGTH_SHORT).show();
                                                    StoreUtil.getInstance().updateUserInfo(mBikeUserBean);
                                                });
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFailed(String err) {
                                        //更新用户出错
                                    }
                                });
                            } else {
                                runOnUiThread(()->{
                                    Toast.makeText(that, "上传路径为空!", Toast.LENGTH_SHORT).show();
                                    updateUserInfo();
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        runOnUiThread(() -> {
                            Toast.makeText(that, "发生错误" + err, Toast.LENGTH_SHORT).show();
                            // onDestroy clears binding, so the reload is skipped once the screen
                            // is gone.
                            if (binding != null) {
                                updateUserInfo();
                            }
                        });
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();

    }

    /**
     * 根据编辑的市 搜索 市级编码
     */
    private Runnable queryByCity = () -> {
        // A trailing % is added to the picked city name so that stored names starting with it can
        // match. The first match supplies the code; with no match, cityCode keeps its earlier
        // value.
        List<AreaBean> queryBeans = AppDatabase.getDatabase(getApplicationContext()).areaDao().queryByCityName(area + "%");
        if (queryBeans!=null && !queryBeans.isEmpty()) {
            cityCode = queryBeans.get(0).getCode();
        }
        runOnUiThread(() -> {

        });

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the binding is what the null check in uploadImage's failure callback relies on.
        binding = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation != null){
            // An error code of 0 means the fix succeeded. Since the client locates only once, a
            // failed fix leaves currPro null and the picker blocked for this screen.
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                currPro = aMapLocation.getProvince();//获取省信息
                currCity = aMapLocation.getCity();//城市信息
            }
        }
    }
}
