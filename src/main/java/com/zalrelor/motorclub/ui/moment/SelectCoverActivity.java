/*
 * Last step of publishing: takes the MomentBean from the intent and lets the user add a cover
 * image, an optional club and a choice to show the address, then submits the bean. The cover comes
 * from the camera or the album through a bottom sheet. It is cropped, compressed and uploaded
 * through PubArticleViewModel, and the imageUrl in the upload response becomes coverImgPath and
 * the preview. The submit button copies the cover, the club id and, when shown, the address into
 * the bean and calls SelectCoverViewModel.doPubArticle. On "success", confirming the dialog posts
 * a sticky PubbResultEvent with code 0 and finishes.
 */
package com.zalrelor.motorclub.ui.moment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ClubBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.events.PubbResultEvent;
import com.zalrelor.motorclub.events.SelectClubEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.club.SelectClubActivity;
import com.zalrelor.motorclub.ui.moment.pub.PubArticleViewModel;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PermissionUtil;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivitySelectCoverBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SelectCoverActivity extends BaseActivity implements View.OnClickListener, PhotoCallback {
    /**
     * Local image being cropped; the crop output path is derived from it when the crop starts and
     * again when its result arrives. The close button clears it.
     */
    private String currentImagePath;
    /**
     * Remote URL of the uploaded cover, read from the upload response. It is null until an upload
     * succeeds or after the close button clears it, and it is passed to the bean as is on submit.
     */
    private String coverImgPath;
    private ActivitySelectCoverBinding binding;
    private SelectCoverViewModel selectCoverViewModel;
    private PubArticleViewModel pubArticleViewModel;
    /**
     * Created in showImageDialog; the take-photo and album handlers dismiss it, so they rely on it
     * having been built.
     */
    private BottomSheetDialog bottomSheetDialog;
    private MomentBean momentBean;

    /**
     * Selected club, taken from the intent or from a SelectClubEvent; when it is null, submit sets
     * no club id.
     */
    private ClubBean clubBean;
    /**
     * Full address from the intent. The button first shows the district extra, and shows the full
     * address only after it is toggled.
     */
    private String address;

    /**
     * The submit button starts gray and turns yellow once a cover is uploaded; closeBtn stays
     * hidden until then. A non-empty address extra puts the address button in its shown state with
     * the district text, and the club button shows the name of any club passed in the intent.
     */
    private void initView() {
        findViewById(com.zhaoss.weixinrecorded.R.id.backBtn).setOnClickListener(this);
        TextView title = findViewById(androidx.media.R.id.title);
        title.setText("选择封面");
        Button signOutBtn = findViewById(R.id.headerRightBtn);
        signOutBtn.setVisibility(View.VISIBLE);
        signOutBtn.setOnClickListener(this);
        signOutBtn.setText("提交");
        signOutBtn.setTextColor(getResources().getColor(R.color.gray6,getTheme()));
        binding.coverBtn.setOnClickListener(this);
        momentBean = (MomentBean) getIntent().getSerializableExtra("momentBean");
        binding.closeBtn.setOnClickListener(this);
        binding.closeBtn.setVisibility(View.GONE);
        binding.showAddressBtn.setOnClickListener(this);
        binding.bottom2.setOnClickListener(this);
        address = getIntent().getStringExtra("address");
        if (address!=null&&!address.equals("")){
            binding.showAddressBtn.setShow(true);
            binding.showAddressBtn.setText(getIntent().getStringExtra("district"));
        }
        clubBean= (ClubBean) getIntent().getSerializableExtra("clubBean");
        if (clubBean!=null){
            binding.clubSelectBtn.setText(clubBean.getName());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectCoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        selectCoverViewModel = new ViewModelProvider(this).get(SelectCoverViewModel.class);
        // Both view models are scoped to this activity: one uploads the cover image, the other
        // submits the moment.
        pubArticleViewModel = new ViewModelProvider(this).get(PubArticleViewModel.class);
        initView();
        // A null or non-success result goes to a dialog. On success the activity waits for the
        // user to confirm, then notifies PubActivity through the sticky PubbResultEvent and
        // closes.
        selectCoverViewModel.getRes().observe(this, (res) -> {
            if (res != null && res.equals("success")) {
                AlertUtil.showDialogWithContent(this, "操作成功", (dialog, which) -> {
                    PubbResultEvent pubbResultEvent=new PubbResultEvent();
                    pubbResultEvent.code=0;
                    EventBus.getDefault().postSticky(pubbResultEvent);
                    finish();
                });
            } else {
                AlertUtil.showCommonDialog(this, res);
            }
        });
        // The club picked in SelectClubActivity arrives as a SelectClubEvent.
        EventBus.getDefault().register(this);
        // A null response is ignored. Otherwise data.imageUrl is read from the JSON and loaded
        // center-cropped into the cover button; if parsing fails, the trace is printed and the
        // previous cover state remains.
        pubArticleViewModel.getUploadRes().observe(this, (res) -> {
            if (res != null) {
                try {
                    coverImgPath = (new JSONObject(res)).getJSONObject("data").getString("imageUrl");
                    Glide.with(this).load(coverImgPath).centerCrop().into(binding.coverBtn);
                    binding.closeBtn.setVisibility(View.VISIBLE);
                    Button button = findViewById(R.id.headerRightBtn);
                    button.setTextColor(getResources().getColor(R.color.button_yellow,getTheme()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void openCamera() {
        PhotoUtil.getInstance(this).openCamera();
    }

    public void openAlbum() {
        PhotoUtil.getInstance(this).openAlbum(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
            case R.id.coverBtn:
                showImageDialog();
                break;
            case R.id.showAddressBtn:
                // Toggles address visibility. Example with address extra "A" and district "D": the
                // button starts shown with "D", one tap hides it under the hide label, and a
                // second tap shows "A", not "D". With no address, the second tap shows a generic
                // label.
                if (binding.showAddressBtn.isShow()){
                    binding.showAddressBtn.setText("不显示地址");
                    binding.showAddressBtn.setShow(false);
                }else {
                    if (address!=null&&address.length()!=0){
                        binding.showAddressBtn.setText(address);
                    }else {
                        binding.showAddressBtn.setText("显示地址");
                    }
                    binding.showAddressBtn.setShow(true);
                }
                break;
            case R.id.bottom2:
            case R.id.clubSelectBtn:
                // The button's label doubles as state. While it reads the placeholder, no club is
                // chosen and SelectClubActivity is opened; otherwise a tap resets the label to the
                // placeholder and drops the club.
                if (binding.clubSelectBtn.getText().toString().equals("选择社")) {
                    startActivity(new Intent(this, SelectClubActivity.class));
                }else {
                    binding.clubSelectBtn.setText("选择社");
                    clubBean=null;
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
            case R.id.closeBtn:
                binding.coverBtn.setImageResource(R.drawable.cover_sel);
                coverImgPath = null;
                currentImagePath=null;
                Button cBtn=findViewById(R.id.headerRightBtn);
                cBtn.setTextColor(getResources().getColor(R.color.gray6,getTheme()));
                binding.closeBtn.setVisibility(View.GONE);
                break;
            case R.id.headerRightBtn:
                // Submit does not require a cover, so coverImgPath may be null here. The address
                // is set only while the button is in its shown state, and a cleared club leaves
                // whatever club id the bean already had.
                momentBean.setCoverImg(coverImgPath);
                if (clubBean!=null){
                    momentBean.setClubId(clubBean.getId());
                }
                if (binding.showAddressBtn.isShow()){
                    momentBean.setAddress(address);
                }
                selectCoverViewModel.doPubArticle(momentBean);
                break;
        }
    }

    private void showImageDialog() {
        // The sheet is built only when PermissionUtil.checkPermission returns null; otherwise the
        // tap does nothing here. A new dialog is built on each call, with both of its buttons
        // routed to onClick.
        if (PermissionUtil.checkPermission(this) == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.dialog_picture);
            bottomSheetDialog.getDelegate().findViewById(R.id.takePhotoBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(R.id.albumBtn).setOnClickListener(this);
            bottomSheetDialog.show();
        }
    }

    @Override
    public void onCropSuccess(String path) {
        File file = new File(path);
        List<Map<String, String>> list =
                CodeUtil.genHttpParams("path",
                        StoreUtil.getInstance().getString("userId"));
        PhotoUtil.getInstance(this).compressBitmapToFile(file, 100, 30);
        pubArticleViewModel.uploadImage(list, file);
    }

    @Override
    public void onCropFailed(String res) {
        Toast.makeText(this, "裁剪失败" + res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String res) {
        LogUtils.e(TAG, "crop event:" + res);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Camera results ignore the intent: getLastImageId supplies the newest image's path,
            // an empty output file is prepared and cropping starts. A null path shows a toast; a
            // failed file creation also shows a toast, yet cropping still starts.
            if (requestCode == PhotoUtil.TYPE_CAMERA) {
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
                                    AlertUtil.showToast(SelectCoverActivity.this, "操作失败,请检查权限");
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, outFile.getAbsolutePath(), SelectCoverActivity.this);
                        } else {
                            AlertUtil.showToast(SelectCoverActivity.this, "拍摄失败,请检查权限");
                        }
                    }

                    @Override
                    public void onTakingFailed(String res) {
                        AlertUtil.showToast(SelectCoverActivity.this, res);
                    }

                    @Override
                    public void onTakingEvent(String res) {

                    }
                });
            } else if (requestCode == PhotoUtil.TYPE_CROP) {
                // Crop success is judged only by whether the output file exists at the path
                // rebuilt from currentImagePath; that path is then passed to onCropSuccess for
                // upload.
                File file = new File(PhotoUtil.genOutFileName(currentImagePath));
                if (file.exists()) {
                    AlertUtil.showToast(this, "裁剪成功");
                    onCropSuccess(PhotoUtil.genOutFileName(currentImagePath));
                } else {
                    AlertUtil.showToast(this, "裁剪失败");
                }
            }
        } else {
            Logger.i("失敗");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectClubEvent(SelectClubEvent event) {
        clubBean = event.clubBean;
        binding.clubSelectBtn.setText(clubBean.getName());
    }

    @Override
    public void destroy() {
        // Unregistering before binding is dropped means no later SelectClubEvent reaches the
        // handler that writes to binding.
        EventBus.getDefault().unregister(this);
        binding = null;
    }
}
