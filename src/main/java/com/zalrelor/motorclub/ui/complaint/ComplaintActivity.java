/*
 * Lets the user write a report with up to four pictures and submit it. Tapping a picture slot
 * records that slot in currentPib and, if permission is granted, opens a sheet offering the camera
 * or the album through PhotoUtil. A successful crop comes back through onCropSuccess, which queues
 * that slot and starts an upload on ComplaintViewModel. Each upload result is matched to the
 * oldest queued slot, and its url is stored in that slot's pic field. The header's submit button
 * copies those fields into a ComplaintBean together with the text, the "type" extra and the
 * "userId" extra, and the outcome is shown in a dialog that closes the screen on success.
 */
package com.zalrelor.motorclub.ui.complaint;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.utils.Logger;

import com.zalrelor.motorclub.beans.ComplaintBean;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.CodeUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PermissionUtil;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityComplaintBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yalantis.ucrop.UCropActivity;
import com.zhaoss.weixinrecorded.R;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ComplaintActivity extends BaseActivity implements View.OnClickListener ,PhotoCallback{
    private ActivityComplaintBinding binding;
    private ComplaintViewModel viewModel;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Slot whose picture sheet was opened last; onCropSuccess reads it to decide which slot the
     * upload belongs to and which slot to reveal next.
     */
    private ParamImageButton currentPib;
    /**
     * Slots waiting for an upload result, in the order their crops finished: onCropSuccess appends
     * and the upload observer polls from the head, so the first result is given to the first
     * queued slot.
     */
    private final LinkedList<ParamImageButton> uploadingPibs = new LinkedList<>();


    /**
     * Uploaded image url for each slot; a slot with no finished upload keeps its empty string, and
     * that empty string goes into the bean.
     */
    private String pic1Path="";
    private String pic2Path="";
    private String pic3Path="";
    private String pic4Path="";

    private void initView() {

        // 设置 头部标题 侦听
        findViewById(R.id.backBtn).setOnClickListener(this);
        ((TextView) findViewById(androidx.media.R.id.title)).setText("举报");

        // The shared header's right button is the submit action. It is hidden by default, so it is
        // shown here, wired and tinted.
        Button button= findViewById(com.zalrelor.motorcycleclub.R.id.headerRightBtn);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
        button.setTextColor(getResources().getColor(com.zalrelor.motorcycleclub.R.color.textyellow1, getTheme()));

        // Only the first slot is shown at start, and onCropSuccess reveals the next one after each
        // crop, so the slots fill in order.
        binding.btn1.setVisibility(View.VISIBLE);
        binding.btn2.setVisibility(View.GONE);
        binding.btn3.setVisibility(View.GONE);
        binding.btn4.setVisibility(View.GONE);
        binding.btn1.setOnClickListener(this);
        binding.btn2.setOnClickListener(this);
        binding.btn3.setOnClickListener(this);
        binding.btn4.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ComplaintViewModel.class);
        initView();





        // res carries either the literal "success" or an error text from ComplaintViewModel; only
        // success gets a dialog whose button finishes the activity.
        viewModel.getRes().observe(this,(s)->{
            if(s!=null&&s.equals("success")){
                AlertUtil.showCommonDialog(ComplaintActivity.this, "操作成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

            }else{
                AlertUtil.showCommonDialog(ComplaintActivity.this, s);
            }
        });

        // The uploaded picture's url goes into the path of the slot that was tapped for that crop.
        viewModel.getUploadRes().observe(this, s -> {
            String url = JSONUtil.getInstance().getImageUrl(s);
            // If the queue is empty, poll returns null, none of the branches match and the url is
            // dropped.
            ParamImageButton pib = uploadingPibs.poll();
            if (pib == binding.btn1) pic1Path = url;
            else if (pib == binding.btn2) pic2Path = url;
            else if (pib == binding.btn3) pic3Path = url;
            else if (pib == binding.btn4) pic4Path = url;
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    private void showImageDialog() {
        // The sheet opens only when checkPermission returns null; otherwise this tap does nothing
        // here.
        if (PermissionUtil.checkPermission(this) == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(com.zalrelor.motorcycleclub.R.layout.dialog_picture);
            // Both sheet buttons route back to onClick, which dismisses the sheet before handing
            // off to the camera or the album.
            bottomSheetDialog.getDelegate().findViewById(com.zalrelor.motorcycleclub.R.id.takePhotoBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(com.zalrelor.motorcycleclub.R.id.albumBtn).setOnClickListener(this);
            bottomSheetDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;

            case com.zalrelor.motorcycleclub.R.id.headerRightBtn:
               // Submitting reads every field at tap time, so a picture whose upload has not
               // answered yet is sent with an empty path.
               ComplaintBean complaintBean=new ComplaintBean();
                complaintBean.setContent(binding.content.getText().toString());
                // The category label set by ComplaintTypeActivity; it is null if this screen was
                // opened without it.
                complaintBean.setType(getIntent().getStringExtra("type"));
                // the complained-of user, as the home page passes it on (null when none is given)
                complaintBean.setUserId((Long) getIntent().getSerializableExtra("userId"));

                complaintBean.setPic1(pic1Path);
                complaintBean.setPic2(pic2Path);
                complaintBean.setPic3(pic3Path);
                complaintBean.setPic4(pic4Path);

                // This runs on a background thread; the answer comes back through the res observer
                // set up in onCreate.
                viewModel.createComplaint(complaintBean);
                break;


            case com.zalrelor.motorcycleclub.R.id.takePhotoBtn:
                // 拍照
                bottomSheetDialog.dismiss();
                PhotoUtil.getInstance(ComplaintActivity.this).openCamera();
                break;
            case com.zalrelor.motorcycleclub.R.id.albumBtn:
                // 相册
                bottomSheetDialog.dismiss();
                PhotoUtil.getInstance(ComplaintActivity.this).openAlbum(this);
                break;
            case com.zalrelor.motorcycleclub.R.id.btn1:
                // The tapped slot is stored before the sheet opens, because the crop callback
                // arrives later with only a file path.
                currentPib=binding.btn1;
                showImageDialog();
                break;

            case com.zalrelor.motorcycleclub.R.id.btn2:
                currentPib=binding.btn2;
                showImageDialog();
                break;

            case com.zalrelor.motorcycleclub.R.id.btn3:
                currentPib=binding.btn3;
                showImageDialog();
                break;
            case com.zalrelor.motorcycleclub.R.id.btn4:
                currentPib=binding.btn4;
                showImageDialog();
                break;
        }
    }


    /**
     * Starts UCropActivity with file uris for the source and destination images under the keys
     * ucrop.InputUri and ucrop.OutputUri, and asks for a result with request code 2222.
     */
    private void doCrop(String inputUri, String outputUri) {

        Uri outputFile = Uri.fromFile(new File(outputUri));
        Uri originUri = Uri.fromFile(new File(inputUri));
        Intent intent = new Intent(this, UCropActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("ucrop.OutputUri", outputFile);
        bundle.putParcelable("ucrop.InputUri", originUri);

        Logger.i("输出："+outputFile.getPath());
        Logger.i("原图："+originUri.getPath());

        intent.putExtras(bundle);
        startActivityForResult(intent, 2222);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other result code, for any request code, is only logged.
        if (resultCode != -1) {
            // 失败
            Logger.i("失敗");
        }
    }

    @Override
    public void onCropSuccess(String path) {

        File f=new File(path);
        // The upload parameters pair the key "path" with the userId held in StoreUtil.
        List<Map<String, String>> params = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        // compressBitmapToFile is called on the cropped file before that same file is handed to
        // the upload.
        PhotoUtil.getInstance(this).compressBitmapToFile(f, 100, 30);
        // The slot is queued before the upload starts, so the observer can find it when the result
        // is posted.
        uploadingPibs.add(currentPib);
        viewModel.uploadImage(params,f);
        // Reveals the next slot: a crop on btn1 shows btn2, a crop on btn2 shows btn3, and a crop
        // on btn3 shows btn4.
        if(currentPib==binding.btn1){
            binding.btn2.setVisibility(View.VISIBLE);
        }
        else if(currentPib==binding.btn2){
            binding.btn3.setVisibility(View.VISIBLE);
        }

        if(currentPib==binding.btn3){
            binding.btn4.setVisibility(View.VISIBLE);
        }

        if(currentPib==binding.btn4){
            binding.btn4.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onCropFailed(String errMsg) {
        // The error text is appended directly after the label, with no separator.
        Toast.makeText(this, "裁剪失败" + errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String jsEvent) {
        LogUtils.e(TAG, "crop event:" + jsEvent);
    }
}
