/*
 * Collects a cover image and a name for a new group chat, creates the LeanCloud IM conversation,
 * and then registers the group with the app's server. A picture comes either from the camera,
 * whose result is cropped through onActivityResult, or from the album picker, which is handed this
 * activity as its PhotoCallback. onCropSuccess uploads the picture through the ViewModel, and the
 * upload LiveData then sets coverImgPath. The create button is refused until that path exists.
 * Once the conversation is set up, the ViewModel's result LiveData leads either to a success
 * dialog that closes the screen or to an error toast.
 */
package com.zalrelor.motorclub.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.im.v2.callback.LCIMOperationFailure;
import cn.leancloud.im.v2.callback.LCIMOperationPartiallySucceededCallback;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.json.JSON;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.GroupChatBean;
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
import com.zalrelor.motorcycleclub.databinding.ActivityAddGroupchatBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class AddGroupChatActivity extends BaseActivity implements View.OnClickListener, PhotoCallback {

    /**
     * View binding; destroy() sets it to null, so it must not be used after that.
     */
    private ActivityAddGroupchatBinding binding;
    private AddGroupChatViewModel viewModel;
    /**
     * showImageDialog() builds a new sheet on each pick. onClick dismisses it for the photo and
     * album buttons, which only exist inside it.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Path of the last camera shot. The crop output file name is derived from it both when
     * cropping starts and when the crop result arrives, so it must hold its value between those
     * two results.
     */
    private String currentImagePath;
    /**
     * Server URL of the uploaded cover. It stays null until an upload response parses, and
     * createBtn is refused while it is null.
     */
    private String coverImgPath;


    private void initView(){
        HeaderUtil.initHead(this, binding.getRoot(), "填写资料");
        binding.picBtn.setOnClickListener(this);
        binding.createBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddGroupchatBinding.inflate(getLayoutInflater());
        viewModel = new ViewModelProvider(this).get(AddGroupChatViewModel.class);
        setContentView(binding.getRoot());
        initView();
        // The upload response is expected as JSON holding data.imageUrl. A failure message posted
        // to the same LiveData is not JSON, so parsing throws, the exception is caught, and the
        // previous cover stays.
        viewModel.getUploadRes().observe(this, s -> {
            if (s != null){
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    coverImgPath = jsonObject.getJSONObject("data").getString("imageUrl");
                    Glide.with(this).load(coverImgPath).centerCrop().into(binding.picBtn);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        viewModel.getRes().observe(this, s -> {
            if (s != null){
                // Only the exact string "success" counts as success, and the screen closes once
                // the dialog is confirmed. Any other non-null value is shown as a toast.
                if (s.equals("success")){
                    AlertUtil.showDialogWithName(this, "提示", "创建成功", (dialog, which) -> finish());
                }else{
                    AlertUtil.showToast(this,s);
                }
            }
        });
    }


    @Override
    public void destroy() {
        binding = null;
    }

    public void openCamera(){
        PhotoUtil.getInstance(this).openCamera();
    }

    public void openAlbum(){
        PhotoUtil.getInstance(this).openAlbum(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.picBtn:
                showImageDialog();
                break;
            // The photo and album buttons live in the bottom sheet, so these cases are reached
            // only after showImageDialog() has created it.
            case R.id.takePhotoBtn:
                bottomSheetDialog.dismiss();
                openCamera();
                break;
            case R.id.albumBtn:
                openAlbum();
                bottomSheetDialog.dismiss();
                break;
            case com.zhaoss.weixinrecorded.R.id.backBtn:
                finish();
                break;
            case R.id.createBtn:
                // Checks run in order: the cover first, then a non-empty name. A name made only of
                // spaces passes the name check.
                if(coverImgPath == null){
                    AlertUtil.showCommonDialog(this,"请选择图标");
                    return;
                }
                if(binding.name.getText().toString().equals("")){
                    AlertUtil.showCommonDialog(this,"请填写名称");
                    return;
                }

                // The IM client is looked up with the stored nickname as its client id, so that
                // nickname becomes this user's member id below.
                LCIMClient meClient = LCIMClient.getInstance(StoreUtil.getInstance().getString("nickname"));
                GroupChatBean groupChatBean = new GroupChatBean();
                groupChatBean.setUserId(StoreUtil.getInstance().getLongUserId());
                groupChatBean.setIcon(coverImgPath);
                groupChatBean.setTitle(binding.name.getText().toString());



                // These are custom conversation attributes. Here the icon entry is the stored
                // avatar, while the bean sent to the server carries the uploaded cover.
                Map<String, Object> map = new HashMap<>();
                map.put("groupChatBean",groupChatBean);
                map.put("title",groupChatBean.getTitle());
                map.put("userId",groupChatBean.getUserId());
                map.put("icon", StoreUtil.getInstance().getString("avatar"));
                map.put("type","groupChat");

                // The conversation is created with two members: this client and a freshly
                // generated random UUID string.
                List<String> list = new ArrayList<>();
                list.add(meClient.getClientId());
                String id = UUID.randomUUID().toString();
                list.add(id);

                // Each step below runs inside the previous step's callback: create, set the name,
                // send a creation text, save the info, add members, then register on the server.
                // Only creation and addMembers errors stop the chain; the send and update
                // callbacks go on whatever their error.
                meClient.createConversation(list,
                        map, new LCIMConversationCreatedCallback() {
                    @Override
                    public void done(LCIMConversation conversation, LCIMException e) {
                        if (e == null) {
                            List<String> memberList = new ArrayList<>();
                            memberList.add(meClient.getClientId());
                            // The name is the JSON array of member ids; for example, a client id
                            // of rider gives ["rider"]. It is saved by the updateInfoInBackground
                            // call further down.
                            conversation.setName(JSON.toJSONString(memberList));
                            LCIMTextMessage message = new LCIMTextMessage();
                            // The text joins the stored nickname, a fixed phrase and the title
                            // with no separators.
                            message.setText(StoreUtil.getInstance().getString("nickname")+"创建了群聊"+groupChatBean.getTitle());
                            conversation.sendMessage(message, new LCIMConversationCallback() {
                                @Override
                                public void done(LCIMException e) {
                                    //更新
                                    conversation.updateInfoInBackground(new LCIMConversationCallback() {
                                        @Override
                                        public void done(LCIMException e) {
                                            //加成员
                                            conversation.addMembers(memberList, new LCIMOperationPartiallySucceededCallback() {
                                                @Override
                                                public void done(LCIMException e, List<String> successfulClientIds, List<LCIMOperationFailure> failures) {
                                                    if (e == null) {
                                                        //加入成功后把群聊添加到服务器
                                                        groupChatBean.setConvId(conversation.getConversationId());
                                                        viewModel.createGroupChat(groupChatBean);
                                                    } else {
                                                        e.printStackTrace();
                                                        AlertUtil.showToast(AddGroupChatActivity.this,e.getMessage());
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            e.printStackTrace();
                            AlertUtil.showToast(AddGroupChatActivity.this,e.getMessage());
                        }
                    }
                });
                break;
        }
    }

    /**
     * The picker opens only when checkPermission returns null. Any other return value leaves the
     * screen unchanged, with no message from here.
     */
    private void showImageDialog() {
        if (PermissionUtil.checkPermission(AddGroupChatActivity.this) == null){
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.dialog_picture);
            bottomSheetDialog.getDelegate().findViewById(R.id.takePhotoBtn).setOnClickListener(this);
            bottomSheetDialog.getDelegate().findViewById(R.id.albumBtn).setOnClickListener(this);
            bottomSheetDialog.show();
        }
    }

    /**
     * Receives the cropped file path from onActivityResult, and is also the callback given to the
     * album picker. The file goes through compressBitmapToFile before upload, and the result
     * arrives through the upload LiveData observed in onCreate.
     */
    @Override
    public void onCropSuccess(String res) {
        File file = new File(res);
        // The upload parameters carry the stored user id under the key path.
        List<Map<String, String>> list = CodeUtil.genHttpParams("path", StoreUtil.getInstance().getString("userId"));
        PhotoUtil.getInstance(AddGroupChatActivity.this).compressBitmapToFile(file, 100,30);
        viewModel.uploadImage(list,file);
    }

    @Override
    public void onCropFailed(String errMsg) {
        Toast.makeText(this,"裁剪失败"+errMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String event) {
        LogUtils.e(TAG,"crop event:" + event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is only logged.
        if (resultCode == Activity.RESULT_OK){
            // For a camera result, the newest image is looked up, and an empty output file is
            // created at the name derived from it if none exists. Cropping then starts, and the
            // crop's own result comes back here as TYPE_CROP.
            if (requestCode == PhotoUtil.TYPE_CAMERA){
                //拍照返回
                PhotoUtil.getLastImageId(AddGroupChatActivity.this, new CameraCallback() {
                    @Override
                    public void onTakingSuccess(String res) {
                        currentImagePath = res;
                        if (currentImagePath != null){
                            File file = new File(PhotoUtil.genOutFileName(currentImagePath));
                            if (!file.exists()){
                                try {
                                    file.createNewFile();
                                }catch (Exception e){
                                    AlertUtil.showToast(AddGroupChatActivity.this,"操作失败,请检查权限");
                                    e.printStackTrace();
                                }
                            }
                            //执行裁剪
                            PhotoUtil.doCrop(currentImagePath, file.getAbsolutePath(), AddGroupChatActivity.this);
                        }else {
                            // A null path from the lookup is reported as a permission problem.
                            AlertUtil.showToast(AddGroupChatActivity.this,"拍摄失败,请检查权限");
                        }
                    }

                    @Override
                    public void onTakingFailed(String errMsg) {
                        AlertUtil.showToast(AddGroupChatActivity.this,errMsg);
                    }

                    @Override
                    public void onTakingEvent(String event) {

                    }
                });
            }else if (requestCode == PhotoUtil.TYPE_CROP){
                // The crop output name is rebuilt from currentImagePath, so this depends on the
                // camera step having set it. The file's existence is taken as crop success.
                File file = new File(PhotoUtil.genOutFileName(currentImagePath));
                if (file.exists()){
                    AlertUtil.showToast(this,"裁剪成功");
                    onCropSuccess(PhotoUtil.genOutFileName(currentImagePath));
                }else {
                    AlertUtil.showToast(this,"裁剪失败");
                }

            }
        }else {
            Logger.i("失敗");
        }
    }
}
