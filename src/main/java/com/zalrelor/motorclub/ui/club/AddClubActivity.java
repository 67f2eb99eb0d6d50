/*
 * Collects a club name, description and icon, uploads the icon, and submits a new club through
 * AddClubViewModel. Picking the icon runs in stages: picBtn opens a bottom sheet with camera and
 * album choices. For the camera, onActivityResult starts a crop into a file whose path is derived
 * from the photo path, and the crop result calls onCropSuccess, which uploads the file. The upload
 * response's data.imageUrl is stored in imgUrl and shown on picBtn. Submission is refused until
 * the agreement toggle is on, both text fields are non-empty and imgUrl is set.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PermissionUtil;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityAddClubBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddClubActivity extends BaseActivity implements View.OnClickListener, PhotoCallback {
    private ActivityAddClubBinding binding;
    private AddClubViewModel viewModel;

    /**
     * Starts the agreement toggle in the off state with its matching icon, so the subBtn check
     * fails until the user taps agreeBtn at least once.
     */
    private void initView() {
        HeaderUtil.initHead(this, binding.getRoot(), "创建社");
        binding.rulesBtn.setOnClickListener(this);
        binding.picBtn.setOnClickListener(this);
        binding.subBtn.setOnClickListener(this);
        binding.agreeBtn.setOnClickListener(this);
        binding.agreeBtn.setAgree(false);
        binding.agreeBtn.setImageResource(R.drawable.icon_disagree);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddClubBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(AddClubViewModel.class);
        initView();
        // Only the exact string "success" shows the dialog whose button finishes the activity; any
        // other value, including null, is shown as the dialog text instead.
        viewModel.getRes().observe(this, s -> {
            if (s != null && s.equals("success")) {
                AlertUtil.showCommonDialog(this, "操作成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else {
                AlertUtil.showCommonDialog(this, s);
            }
        });
        // Expects a body shaped like {"data":{"imageUrl":...}}. If the upload failed and an error
        // text arrives instead, the JSON parse throws, the stack trace is printed and imgUrl keeps
        // its previous value.
        viewModel.getUploadRes().observe(this, s -> {
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data = jsonObject.getJSONObject("data");
                    imgUrl = data.getString("imageUrl");
                    Glide.with(this).load(imgUrl).centerCrop().into(binding.picBtn);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Drops the binding reference when BaseActivity's destroy hook runs.
     */
    @Override
    public void destroy() {
        binding = null;
    }

    /**
     * Kept in a field so the takePhotoBtn and albumBtn cases in onClick can dismiss it; each
     * showImageDialog call replaces it with a new sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private void showImageDialog() {
        // The sheet is built only when checkPermission returns null; for any other result nothing
        // is shown here.
        if (PermissionUtil.checkPermission(this) == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.dialog_picture);
            // The sheet's two buttons share this activity's onClick, so their ids are handled in
            // the same switch as the form buttons.
            bottomSheetDialog.getDelegate().findViewById(R.id.takePhotoBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(R.id.albumBtn).setOnClickListener(this);
            bottomSheetDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.rulesBtn:
                startActivity(new Intent(this, ClubRulesActivity.class));
                break;
            case R.id.picBtn:
                showImageDialog();
                break;
            case R.id.subBtn:
                // Checks run in a fixed order and stop at the first failure, so only one toast
                // appears. For example, with agreement on, a name filled in and the description
                // empty, only the description prompt is shown. Text is compared with "" exactly,
                // so a field holding only spaces passes.
                if (!binding.agreeBtn.isAgree()) {
                    AlertUtil.showToast(this, "请勾选同意");
                } else if (binding.name.getText().toString().equals("")) {
                    AlertUtil.showToast(this, "请填写名");
                } else if (binding.des.getText().toString().equals("")) {
                    AlertUtil.showToast(this, "请填写简介");
                } else if (imgUrl == null) {
                    AlertUtil.showToast(this, "请上传图标");
                } else {
                    // The club is sent with the current user as its single member (memberNum 1),
                    // the uploaded icon URL as its symbol, and type "fan".
                    ClubBean bean = new ClubBean();
                    bean.setDes(binding.des.getText().toString());
                    bean.setName(binding.name.getText().toString());
                    bean.setMemberNum(1);
                    bean.setUserId(StoreUtil.getInstance().getLongUserId());
                    bean.setSymbol(imgUrl);
                    bean.setType("fan");
                    viewModel.createClub(bean);
                }
                break;
            case R.id.agreeBtn:
                // Flips the flag and the icon together so isAgree and the picture stay in step.
                if (binding.agreeBtn.isAgree()) {
                    binding.agreeBtn.setAgree(false);
                    binding.agreeBtn.setImageResource(R.drawable.icon_disagree);
                } else {
                    binding.agreeBtn.setAgree(true);
                    binding.agreeBtn.setImageResource(R.drawable.icon_agree);
                }
                break;
            case R.id.takePhotoBtn:
                bottomSheetDialog.dismiss();
                openCamera();
                break;
            case R.id.albumBtn:
                openAlbum();
                bottomSheetDialog.dismiss();
                break;
            default: break;
        }
    }

    public void openCamera() {
        PhotoUtil.getInstance(this).openCamera();
    }

    public void openAlbum() {
        PhotoUtil.getInstance(this).openAlbum(this);
    }

    /**
     * Stays null until an upload response is parsed, and gates submission in the subBtn case.
     */
    private String imgUrl;
    @Override
    public void onCropSuccess(String s) {
        // Builds a parameter list with key "path" and the stored userId, calls
        // compressBitmapToFile on the cropped file, then passes both to uploadImage. The result
        // arrives later at the uploadRes observer in onCreate.
        File file = new File(s);
        List<Map<String, String>> cache = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        PhotoUtil.getInstance(this).compressBitmapToFile(file, 100, 30);
        viewModel.uploadImage(cache, file);
    }

    @Override
    public void onCropFailed(String s) {
        // Appends the reason passed by the crop callback to the toast text.
        Toast.makeText(this, "裁剪失败" + s,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String s) {
        LogUtils.e(TAG, "crop event:" + s);
    }

    /**
     * Set by the camera callback and read again when the crop result arrives. Both stages compute
     * the crop output path from it with genOutFileName, so they must see the same value.
     */
    private String currentImagePath;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is only logged, for both request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoUtil.TYPE_CAMERA) {
                // getLastImageId reports the taken photo's path through the callback; a null path
                // is treated as a failed shot.
                PhotoUtil.getLastImageId(this, new CameraCallback() {
                    @Override
                    public void onTakingSuccess(String filePath) {
                        currentImagePath = filePath;
                        if (currentImagePath != null) {
                            // The crop output file is created in advance if it is missing. If
                            // creation throws, a toast is shown but doCrop is still called with
                            // that path.
                            File temp = new File(PhotoUtil.genOutFileName(currentImagePath));
                            if (!temp.exists()) {
                                //创建裁剪输出文件
                                try {
                                    temp.createNewFile();
                                } catch (Exception e) {
                                    AlertUtil.showToast(AddClubActivity.this, "操作失败,请检查权限");
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, temp.getAbsolutePath(), AddClubActivity.this);
                        } else {
                            AlertUtil.showToast(AddClubActivity.this, "拍摄失败,请检查权限");
                        }
                    }

                    @Override
                    public void onTakingFailed(String text) {
                        AlertUtil.showToast(AddClubActivity.this, text);
                    }

                    @Override
                    public void onTakingEvent(String text) {}
                });
            } else if (requestCode == PhotoUtil.TYPE_CROP) {
                // Crop success is judged only by whether the output file exists; the returned
                // Intent is not read.
                File file = new File(PhotoUtil.genOutFileName(currentImagePath));
                if (file.exists()) {
                    AlertUtil.showToast(this,"裁剪成功");
                    onCropSuccess(PhotoUtil.genOutFileName(currentImagePath));
                } else {
                    AlertUtil.showToast(this,"裁剪失败");
                }
            }//这个对应 剪切 成功
        } else {
            Logger.i("失敗");
        }
    }
}
