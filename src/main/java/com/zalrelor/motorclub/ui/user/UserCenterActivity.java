/*
 * Lets the signed-in user view and edit their profile: nickname, signature, gender, province and
 * city, and avatar. Values are loaded from StoreUtil into pending fields and the bound views, the
 * dialogs and click handlers change only those fields, and showCommitAlert checks them before
 * commit copies them into the BikeUserBean and sends it on a worker thread. A one-shot AMap
 * location fix supplies a default for the city picker, and a chosen city is looked up in the Room
 * area table to get cityCode. Avatar changes come from the photo popup or from camera-then-crop,
 * and both end in uploadImage.
 */
package com.zalrelor.motorclub.ui.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityUserCenterBinding;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener, AMapLocationListener {
    /**
     * Kept so that anonymous callbacks, where `this` is the callback itself, can still pass the
     * activity as a Context.
     */
    private Activity that = this;
    /**
     * Toggled by edit and commit; enEdit reads it to enable the editable rows and to show or hide
     * the confirm button.
     */
    private boolean isEditor = false;
    private ActivityUserCenterBinding binding;

    /**
     * Replaced from StoreUtil by every updateUserInfo call; commit and uploadImage write into it
     * before sending it, and it is stored back locally only after the server reports success.
     */
    private BikeUserBean mBikeUserBean;

    /**
     * The image file that uploadImage compresses and sends; it is assigned just before each
     * uploadImage call.
     */
    private File icon;

    /**
     * Set from the profile and by the gender dialog; the value sent by commit is sex, declared
     * further down.
     */
    private String gender;
    private String nickName;
    /**
     * area holds the profile's city and city holds its province, matching the getters in
     * updateUserInfo and the setters in commit.
     */
    private String area;
    private String city;
    private String signature;
    /**
     * Starts as the stored area code and is replaced by queryByCity after a new city is picked.
     */
    private String cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the status bar, and the next line makes the bar transparent
        // so the content shows through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityUserCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        // Starts the location request only after the views exist, because a fix may arrive at any
        // time afterwards.
        initLocation();
    }

    @Override
    public void destroy() {
        binding = null;
    }

    /**
     * Path of the last camera photo. The crop output path is derived by replacing ".jpg" with
     * "_out.jpg", so /a/p.jpg becomes /a/p_out.jpg.
     */
    private String currentImagePath;

    private AMapLocationClient mapLocationClient = null;
    private AMapLocationClientOption mapLocationClientOption = null;
    /**
     * Both stay null until the first successful fix, and showLocation will not open the picker
     * while currPro is null.
     */
    private String currPro;
    private String currCity;

    /**
     * Asks for a single high-accuracy fix, so onLocationChanged runs once for this request.
     */
    private void initLocation() {
        mapLocationClient = new AMapLocationClient(getApplicationContext());
        mapLocationClient.setLocationListener(this);
        mapLocationClientOption = new AMapLocationClientOption();
        mapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mapLocationClientOption.setOnceLocation(true);
        if (null != mapLocationClient) {
            mapLocationClient.setLocationOption(mapLocationClientOption);
            mapLocationClient.startLocation();
        }
    }

    /**
     * Starts this screen with the given int stored as the "isFirstLogin" extra.
     */
    public static void actionBar(Context context, int isFirstLogin) {
        Intent intent = new Intent(context, UserCenterActivity.class);
        intent.putExtra("isFirstLogin", isFirstLogin);
        context.startActivity(intent);
    }

    /**
     * Fills the views from the stored profile first, then routes every row's clicks to onClick.
     */
    private void initView() {
        updateUserInfo();
        binding.settingEditorNickname.setOnClickListener(this);
        binding.settingEditorAccountName.setOnClickListener(this);
        binding.settingEditorIcon.setOnClickListener(this);
        binding.settingEditorIcontext.setOnClickListener(this);
        binding.settingEditorLocation.setOnClickListener(this);
        binding.settingEditorSign.setOnClickListener(this);
        binding.settingEditorSure.setOnClickListener(this);
        binding.male.setOnClickListener(this);
        binding.female.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_editor_location:
                showLocation();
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
            case R.id.setting_editor_icon:
            case R.id.setting_editor_icontext:
                // Both avatar views open the same photo popup, and its outcome is delivered to
                // listener.
                AlertUtil.showCommonPopPhoto(this, "修改头像", listener);
                break;
            case R.id.setting_editor_sign:
                showSign();
                break;
            case R.id.male:
                // The male and female buttons each set both buttons' icons and checked states, so
                // only one of them ever shows as selected, and they store the choice in sex.
                binding.male.setImageResource(R.drawable.icon_man_blue);
                binding.male.setChecked(true);
                binding.female.setImageResource(R.drawable.icon_woman);
                binding.female.setChecked(false);
                sex = "男";
                break;
            case R.id.female:
                binding.male.setImageResource(R.drawable.icon_man);
                binding.male.setChecked(false);
                binding.female.setImageResource(R.drawable.icon_woman_red);
                binding.female.setChecked(true);
                sex = "女";
                break;
            case R.id.setting_editor_sure:
                // The confirm button goes through validation before anything is sent.
                showCommitAlert();
                break;
            default:
                break;
        }
    }

    /**
     * Resets every pending field to the stored profile, which discards unsaved edits; it also
     * rolls the screen back after a failed update or upload.
     */
    private void updateUserInfo() {
        mBikeUserBean = StoreUtil.getInstance().getUserInfo();

        gender = mBikeUserBean.getSex();
        sex = gender;
        nickName = mBikeUserBean.getNickname();
        signature = mBikeUserBean.getSignature();
        city = mBikeUserBean.getProvince();
        area = mBikeUserBean.getCity();
        cityCode = mBikeUserBean.getAreaCode();

        UserUtil.initUserIconWithUrl(this, mBikeUserBean.getAvatar(), binding.settingEditorIcon);
        binding.settingEditorNickname.setText(nickName);
        // A null or empty signature shows the slogan string, while the signature field itself
        // keeps the empty value.
        binding.settingEditorSign.setText((signature == null || signature.equals("")) ? getResources().getString(R.string.slogan) : signature);
        binding.settingEditorAccountName.setText(mBikeUserBean.getTel());
        binding.settingEditorLocation.setText(city + " " + area);
        // The account creation timestamp is shown as a date only, for example 2020-01-05.
        binding.settingEditorSignTime.setText(DateUtil.timestamp2String(mBikeUserBean.getCreateTimestamp(), "yyyy-MM-dd"));

    }

    private void showNickname() {
        // Changes only the label and the pending field; nothing is sent until commit.
        InputListener listener = msg -> {
            binding.settingEditorNickname.setText(msg);
            nickName = msg;
        };
        // The second handler only closes the dialog, so cancelling keeps the previous nickname.
        AlertUtil.showDialogWithInputTitle(this, mBikeUserBean.getNickname(), "修改昵称", 8, listener, (dialogInterface, i) -> dialogInterface.dismiss());
    }

    private void showSign() {
        InputListener listener = msg -> {
            binding.settingEditorSign.setText(msg);
            signature = msg;
        };
        AlertUtil.showDialogWithInputTitle(this, mBikeUserBean.getSignature(), "修改个性签名", 30, listener, (dialogInterface, i) -> dialogInterface.dismiss());
    }

    /**
     * Preselects the radio button that matches gender. Any change of selection stores the new
     * value in gender, closes the dialog and shows the value in a toast.
     */
    private void showGender() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        Dialog dialog = new Dialog(this, com.zenvora.adsdk.R.style.Theme_AppCompat_Dialog);
        View view = inflater.inflate(R.layout.dialog_gender, null);
        dialog.addContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RadioGroup group = view.findViewById(R.id.dialog_gender_group);
        RadioButton male = view.findViewById(R.id.dialog_gender_male);
        RadioButton female = view.findViewById(R.id.dialog_gender_female);
        if (gender.equals("男")) {
            male.setChecked(true);
        } else {
            female.setChecked(true);
        }
        group.setOnCheckedChangeListener((radioGroup, i) -> {
            gender = (i == R.id.dialog_gender_male) ? "男" : "女";
            dialog.dismiss();
            Toast.makeText(this, gender, Toast.LENGTH_LONG).show();
        });
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * A read-only dialog that shows the phone number; its button only closes it.
     */
    private void showAccountName() {
        Dialog dialog = new Dialog(this, com.zenvora.adsdk.R.style.Theme_AppCompat_Dialog);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.diaglog_accountname, null);
        TextView textView = view.findViewById(R.id.dialog_accountName_name);
        textView.setText(mBikeUserBean.getTel());
        Button button = view.findViewById(R.id.dialog_accountName_know);
        button.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * There are two ways to set a location: choosing in the picker, which calls locationListener,
     * or accepting the current location, which sends "true" to the input listener. Both set city
     * and area, refresh the label and start queryByCity on a new thread so the database is not
     * read on the UI thread.
     */
    private void showLocation() {
        CityWheelPicker.LocationListener locationListener = map -> {
            // A key missing from the picker's map becomes an empty string, and showCommitAlert
            // then rejects an empty area.
            city = map.getOrDefault("city", "");
            area = map.getOrDefault("area", "");
            binding.settingEditorLocation.setText(city + " " + area);
            new Thread(queryByCity).start();
        };
        if (null != currPro) {
            new CityWheelPicker().setInputListener(s -> {
                if (s.equals("true")) {
                    city = currPro;
                    area = currCity;
                    binding.settingEditorLocation.setText(city + " " + area);
                    new Thread(queryByCity).start();
                }
            });
            // The picker opens on the fixed location, written as "province city".
            CityWheelPicker.showLocation(this, locationListener, currPro + " " + currCity);
        } else {
            AlertUtil.showToast(this, "当前正在定位，请稍后");
        }
    }

    /**
     * The popup reports a file path and a success flag. On success the picture is shown as a
     * centred circle and that same file is uploaded; otherwise the placeholder image is shown.
     */
    private CustomPopupWindow.OutputEventListener listener = (s, result) -> {
        if (result) {
            Glide.with(that).load(s).centerCrop().circleCrop().into(binding.settingEditorIcon);
            icon = new File(s);
            uploadImage();
        } else {
            binding.settingEditorIcon.setImageResource(R.drawable.nopic);
        }
    };

    /**
     * Leaving edit mode reloads the stored profile, which throws away the pending edits.
     */
    private void edit() {
        isEditor = !isEditor;
        if (!isEditor) {
            updateUserInfo();
        }
        enEdit();
    }

    /**
     * Flips out of edit mode first, then copies every pending field into the bean. The user id
     * comes from StoreUtil instead of the bean. The request runs on a new thread because it is a
     * network call, and the screen only closes once the server reports success.
     */
    private void commit() {
        isEditor = !isEditor;
        enEdit();
        mBikeUserBean.setNickname(nickName);
        mBikeUserBean.setSex(sex);
        mBikeUserBean.setSignature(signature);
        mBikeUserBean.setProvince(city);
        mBikeUserBean.setCity(area);
        mBikeUserBean.setAreaCode(cityCode);
        mBikeUserBean.setUserId(StoreUtil.getInstance().getLongUserId());
        Thread request = new Thread(() -> APIUtil.getInstance().modifyUser(mBikeUserBean, new NetDataCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    // The body can be read only once, so it goes straight to genResult. An
                    // IOException while reading it is only printed, and no toast is shown.
                    if (JSONUtil.getInstance().genResult(response.body().string())) {
                        StoreUtil.getInstance().updateUserInfo(mBikeUserBean);
                        runOnUiThread(() -> {
                            Toast.makeText(that, "用户信息更新成功", Toast.LENGTH_SHORT).show();
                            finish();
                        });
                        LogUtils.i(TAG, "更新成功");
                    } else {
                        runOnUiThread(() -> {
                            Toast.makeText(that, "用户信息更新失败", Toast.LENGTH_SHORT).show();
                            // On a rejected update the fields and views are reset to the stored
                            // profile.
                            updateUserInfo();
                        });
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                runOnUiThread(() -> Toast.makeText(that, "发生错误" + msg, Toast.LENGTH_SHORT).show());
            }
        }));
        request.start();
    }

    /**
     * The account-name row is enabled with the others even though its dialog is read-only.
     * INVISIBLE keeps the confirm button's space in the layout.
     */
    private void enEdit() {
        binding.settingEditorSign.setEnabled(isEditor);
        binding.settingEditorNickname.setEnabled(isEditor);
        binding.settingEditorLocation.setEnabled(isEditor);
        binding.settingEditorAccountName.setEnabled(isEditor);
        if (isEditor) {
            binding.settingEditorSure.setVisibility(View.VISIBLE);
        } else {
            binding.settingEditorSure.setVisibility(View.INVISIBLE);
        }
    }

    private void showCommitAlert() {
        // Both area and the visible location label must be non-empty, and so must sex. Each failed
        // check shows a toast and returns without opening the confirmation.
        if (area == null || area.equals("") || binding.settingEditorLocation.getText().toString().equals("")) {
            AlertUtil.showToast(this, "请选择地区");
            return;
        }
        if (sex == null || sex.equals("")) {
            AlertUtil.showToast(this, "请选择性别");
            return;
        }
        AlertUtil.showDialogWithContent(this, "是否修改个人信息", (dialogInterface, i) -> {
            commit();
            // The first-login flag is cleared as soon as the user confirms, before the server has
            // answered.
            StoreUtil.getInstance().saveInt("isFirstLogin",0);
        });
    }

    /**
     * This is the gender value sent by commit. updateUserInfo sets it from the profile and the
     * male and female buttons overwrite it.
     */
    private String sex;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoUtil.TYPE_CAMERA) {//相机
                PhotoUtil.getLastImageId(this, new CameraCallback() {
                    @Override
                    public void onTakingEvent(String msg) {

                    }

                    @Override
                    public void onTakingSuccess(String data) {
                        currentImagePath = data;
                        if (currentImagePath != null) {
                            // Creates the empty target file up front so that the crop has
                            // somewhere to write.
                            File temp = new File(currentImagePath.replaceAll("\\.jpg", "_out.jpg"));
                            if (!temp.exists()) {
                                try {
                                    temp.createNewFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, temp.getAbsolutePath(), UserCenterActivity.this);
                        }
                    }

                    @Override
                    public void onTakingFailed(String msg) {
                        AlertUtil.showToast(UserCenterActivity.this, msg);
                    }
                });
            } else if (requestCode == PhotoUtil.TYPE_CROP) {//裁剪结束
                // Shows and uploads the cropped _out file. This
                // throws if currentImagePath was never set.
                File temp = new File(currentImagePath.replaceAll("\\.jpg", "_out.jpg"));
                // Glide is asked to show the output path even when the file is missing, but the
                // upload only happens when it exists.
                Glide.with(that).load(currentImagePath.replaceAll("\\.jpg", "_out.jpg")).centerCrop().circleCrop().into(binding.settingEditorIcon);
                if (temp.exists()) {
                    icon = temp;
                    uploadImage();
                }
            }
        }
    }

    /**
     * Runs on a background thread. It compresses icon in place, uploads it with a "path" parameter
     * set to the stored userId, puts the returned URL into the bean as the avatar, and then sends
     * the whole bean to modifyUser. Because the bean's other fields hold the last loaded or
     * committed values, this request changes only the avatar.
     */
    private void uploadImage() {
        new Thread(() -> {
            try {
                List<Map<String, String>> params = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getString("userId"));
                PhotoUtil.getInstance(that).compressBitmapToFile(icon, 100, 30);
                APIUtil.getInstance().uploadImage(params, icon, new NetDataCallback() {
                    @Override
                    public void onFailed(String msg) {
                        runOnUiThread(() -> {
                            Toast.makeText(that, "发生错误" + msg, Toast.LENGTH_SHORT).show();
                            // By the time the callback runs, onDestroy may already have cleared
                            // binding, so the view refresh is skipped in that case.
                            if (binding == null) return;
                            updateUserInfo();
                        });
                    }

                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String ans = response.body().string();
                            ans = JSONUtil.getInstance().getImageUrl(ans);
                            // The avatar is set on the bean before the empty check, so an empty
                            // URL still ends up in the bean until updateUserInfo reloads it.
                            mBikeUserBean.setAvatar(ans);
                            if (ans.isEmpty()) {
                                runOnUiThread(() -> {
                                    Toast.makeText(that, "上传路径为空!", Toast.LENGTH_SHORT).show();
                                    updateUserInfo();
                                });
                                return;
                            }
                            //更新服务器上的信息
                            APIUtil.getInstance().modifyUser(mBikeUserBean, new NetDataCallback() {
                                @Override
                                public void onSuccess(Response response) {
                                    try {
                                        if (JSONUtil.getInstance().genResult(response.body().string())) {
                                            runOnUiThread(() -> {
                                                Toast.makeText(that, "更新成功", Toast.LENGTH_SHORT).show();
                                                // The profile is stored locally only when genResult
                                                // reports success; any other outcome leaves
                                                // StoreUtil unchanged.
                                                StoreUtil.getInstance().updateUserInfo(mBikeUserBean);
                                            });
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(String msg) {
                                    // A failure here is only logged, and the user sees no message.
                                    LogUtils.e(TAG, msg);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding so that late network callbacks can see that the views are gone.
        binding = null;
    }

    /**
     * Runs on the thread that showLocation starts. It matches area as a prefix, so area "X"
     * queries "X%", and it takes the first row's code. If nothing matches, cityCode keeps its
     * previous value.
     */
    private Runnable queryByCity = () -> {
        List<AreaBean> res = AppDatabase.getDatabase(this.getApplicationContext()).areaDao().queryByCityName(area + "%");
        if (null != res && !res.isEmpty()) {
            cityCode = res.get(0).getCode();
        }
        runOnUiThread(() -> {

        });
    };

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                currPro = aMapLocation.getProvince();
                currCity = aMapLocation.getCity();
            }
        }
    }
}
