/*
 * Runs a single chat conversation over LeanCloud IM and shows its messages in a RecyclerView.
 * onCreate builds the views first, then opens an IM client under the stored nickname and joins the
 * conversation whose id arrives as the "convId" extra. Once joined, the code sets the title,
 * writes the conversation's attributes and name, loads the history and adds the user as a member.
 * Text, image, audio and location sends are appended to the shared lcimMessages list once they
 * succeed, and so are incoming messages delivered by EventBus. That list backs the adapter, so
 * every change to it is followed by notifyDataSetChanged and a scroll to the last position. The
 * binding is nulled and EventBus is unregistered in destroy, and later callbacks must allow for
 * that.
 */
package com.zalrelor.motorclub.ui.msg;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.media.R;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.finalteam.rxgalleryfinal.utils.Logger;
import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.LCIMMessage;
import cn.leancloud.im.v2.callback.LCIMClientCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMMessagesQueryCallback;
import cn.leancloud.im.v2.callback.LCIMOperationFailure;
import cn.leancloud.im.v2.callback.LCIMOperationPartiallySucceededCallback;
import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMImageMessage;
import cn.leancloud.im.v2.messages.LCIMLocationMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.json.JSON;
import cn.leancloud.json.JSONArray;
import cn.leancloud.types.LCGeoPoint;

import com.zalrelor.motorclub.adapter.ChatMutipleAdapter;
import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.callback.CameraCallback;
import com.zalrelor.motorclub.callback.PhotoCallback;
import com.zalrelor.motorclub.components.AudioRecordButton;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.MapSelectEvent;
import com.zalrelor.motorclub.events.MessageEvent;
import com.zalrelor.motorclub.events.PlayAudioEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.chat.GroupChatDetailActivity;
import com.zalrelor.motorclub.ui.map.ChatMapSelectActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.PermissionUtil;
import com.zalrelor.motorclub.utils.PhotoUtil;
import com.zalrelor.motorclub.utils.ScreenUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.databinding.ActivityChatBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The interfaces it implements route button clicks, the refresh layout, the voice recorder button,
 * photo cropping and input focus back into this one activity.
 */
public class ChatMultipleActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, AudioRecordButton.AudioFinishRecorderListener, PhotoCallback, View.OnFocusChangeListener {
    private ActivityChatBinding binding;
    private ChatViewModel chatViewModel;
    /**
     * This is the same list instance the adapter was built with, so adding to it and calling
     * notifyDataSetChanged is the only way the view changes.
     */
    private List<LCIMMessage> lcimMessages = new ArrayList<>();
    private ChatMutipleAdapter chatMutipleAdapter;
    /**
     * Holds the path of the last camera capture. Both the camera branch and the crop branch of
     * onActivityResult derive the crop output name from it with genOutFileName, so it must be set
     * before a crop result arrives.
     */
    private String currentImagePath;
    private LCIMClient meClient;
    private final int REQUEST_PERMISSIONN_ID = 1;
    /**
     * One player is reused for every audio message, which is why onPlayAudioEvent resets it before
     * each new source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Assigned only inside the client open callback in initChat, so it stays null until the IM
     * client has opened. Only the text send path checks it for null.
     */
    private LCIMConversation currentConversion;
    /**
     * Read from the intent in initChat. It filters incoming message events and is passed on to the
     * group detail screen.
     */
    private String convId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must run before initChat, because the query callback calls
        // chatMutipleAdapter.notifyDataSetChanged and the adapter is created in initView.
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        initView();
        initChat();
        // Each emission from the view model loads another batch through the same callback as the
        // history query, so batches are appended to lcimMessages and the list is never cleared
        // here.
        chatViewModel.getConvData().observe(this, conversation -> {
            chatViewModel.loadChat(lcimMessagesQueryCallback);
        });
    }

    /**
     * Shared by the history query in initChat and by loadChat. On success it appends the batch,
     * refreshes the adapter and scrolls to the newest item. The binding check covers results that
     * arrive after destroy has nulled it.
     */
    private LCIMMessagesQueryCallback lcimMessagesQueryCallback = new LCIMMessagesQueryCallback() {
        @Override
        public void done(List<LCIMMessage> list, LCIMException e) {
            if (e == null) {
                lcimMessages.addAll(list);
                chatMutipleAdapter.notifyDataSetChanged();
                if (binding != null) binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
            } else {
                e.printStackTrace();
                AlertUtil.showToast(ChatMultipleActivity.this, e.getMessage());
            }
        }
    };

    /**
     * 初始化会话
     */
    private void initChat() {
        // convId is read before the nickname check, so it is set even when the activity finishes
        // straight away.
        convId = getIntent().getStringExtra("convId");
        String nickname = StoreUtil.getInstance().getString("nickname");
        // With an empty stored nickname no client is opened. A sticky LoginEvent is posted so that
        // a subscriber registering later still receives it, and the activity finishes.
        if (nickname.equals("")) {
            EventBus.getDefault().postSticky(new LoginEvent());
            finish();
            return;
        }
        // The client id is the nickname itself, which is why later code compares message senders
        // and member lists against the stored nickname.
        meClient = LCIMClient.getInstance(nickname);
        // The steps run as a chain of asynchronous callbacks: open, then getConversation, then
        // join, then the title and name updates, then the history query and the member add.
        // Nothing runs if open or join fails.
        meClient.open(new LCIMClientCallback() {
            @Override
            public void done(LCIMClient lcimClient, LCIMException e) {
                if (e == null) {
                    currentConversion = meClient.getConversation(convId);
                    currentConversion.join(new LCIMConversationCallback() {
                        @Override
                        public void done(LCIMException e) {
                            if (e == null) {
                                // Non-null attributes mean the conversation was already set up.
                                // Otherwise the else branch builds the attributes from a recruit
                                // bean passed in the intent.
                                if (currentConversion.getAttributes() != null) {
                                    // For "friend" and "recruit" conversations the header's right
                                    // button is hidden and the title comes from the stored title.
                                    // For example, "alice,bob" with the own nickname "bob" becomes
                                    // "alice" once the commas and the own nickname are removed.
                                    if (currentConversion.getAttributes().get("type").toString().equals("friend") || currentConversion.getAttributes().get("type").toString().equals("recruit")) {
                                        findViewById(com.zalrelor.motorcycleclub.R.id.headerRightBtn).setVisibility(View.GONE);
                                        TextView textView = findViewById(R.id.title);
                                        String title = currentConversion.getAttributes().get("title").toString();
                                        textView.setText(title.replaceAll(",", "").replace(StoreUtil.getInstance().getString("nickname"), ""));
                                    } else {
                                        TextView textView = findViewById(R.id.title);
                                        textView.setText(currentConversion.getAttributes().get("title").toString());
                                    }
                                    // The conversation name is parsed as a JSON array of client
                                    // ids. The current client id is appended unless it is there
                                    // already, and the array is written back before the update is
                                    // saved.
                                    JSONArray jsonArray = JSON.parseArray(currentConversion.getName());
                                    if (!jsonArray.contains(meClient.getClientId())) jsonArray.add(meClient.getClientId());
                                    currentConversion.setName(jsonArray.toJSONString());
                                    currentConversion.updateInfoInBackground(new LCIMConversationCallback() {
                                        @Override
                                        public void done(LCIMException e) {
                                            if (e == null) {
                                                // The recruit member request runs on a new thread
                                                // rather than on the callback thread, and only after
                                                // the name update has succeeded. It only happens
                                                // when the intent carried a recruitBean.
                                                new Thread() {
                                                    @Override
                                                    public void run() {
                                                        super.run();
                                                        RecruitBean recruitBean = (RecruitBean) getIntent().getSerializableExtra("recruitBean");
                                                        if (recruitBean != null) {
                                                            APIUtil.getInstance().createRecruitMember(recruitBean.getId(), null);
                                                        }
                                                    }
                                                }.start();
                                            }
                                        }
                                    });
                                } else {
                                    // No attributes yet: when the intent carries a recruitBean,
                                    // the title is taken from it and the attributes are filled
                                    // with type "recruit", so the next open of this conversation
                                    // takes the first branch.
                                    TextView textView = findViewById(R.id.title);
                                    RecruitBean recruitBean = (RecruitBean) getIntent().getSerializableExtra("recruitBean");
                                    if (recruitBean != null) {
                                        textView.setText(recruitBean.getTitle());
                                        //在招募拼车中打开了消息
                                        Map<String, Object> attrs = new HashMap<>();
                                        attrs.put("recruitBean", recruitBean);
                                        attrs.put("title", recruitBean.getTitle());
                                        attrs.put("userId", recruitBean.getUserId());
                                        attrs.put("recruitNum", recruitBean.getRecruitNum());
                                        attrs.put("content", recruitBean.getContent());
                                        attrs.put("id", recruitBean.getId());
                                        // The icon is set to the current user's own avatar.
                                        attrs.put("icon", StoreUtil.getInstance().getString("avatar"));
                                        attrs.put("type", "recruit");
                                        currentConversion.setAttributes(attrs);
                                        JSONArray jsonArray = JSON.parseArray(currentConversion.getName());
                                        if (!jsonArray.contains(meClient.getClientId())) jsonArray.add(meClient.getClientId());
                                        currentConversion.setName(jsonArray.toJSONString());
                                        currentConversion.updateInfoInBackground(new LCIMConversationCallback() {
                                            @Override
                                            public void done(LCIMException e) {
                                                if (e == null) {
                                                    new Thread() {
                                                        @Override
                                                        public void run() {
                                                            super.run();
                                                            // This runs only after the attributes and name have
                                                            // been saved without error.
                                                            APIUtil.getInstance().createRecruitMember(recruitBean.getId(), null);
                                                        }
                                                    }.start();
                                                }
                                            }
                                        });
                                    }
                                }
                                // The history query starts right after join in every branch. It
                                // does not wait for updateInfoInBackground, so history can appear
                                // before the attribute save completes.
                                currentConversion.queryMessages(lcimMessagesQueryCallback);
                                // The own nickname is added as a member. Because the nickname is
                                // also the client id, members already holds that id when the check
                                // below runs.
                                List<String> members = new ArrayList<>();
                                members.add(StoreUtil.getInstance().getString("nickname"));
                                currentConversion.addMembers(members, new LCIMOperationPartiallySucceededCallback() {
                                    @Override
                                    public void done(LCIMException e, List<String> successfulClientIds, List<LCIMOperationFailure> failures) {
                                        if (e != null) {
                                            e.printStackTrace();
                                        } else {
                                            if (!members.contains(meClient.getClientId())) {
                                                members.add(meClient.getClientId());
                                            }
                                            try {
                                                // This step uses org.json rather than the LeanCloud
                                                // JSON classes. It appends the client id to the name
                                                // if it is missing and saves with a null callback, so
                                                // the result of the save is not reported.
                                                org.json.JSONArray jsonArray = new org.json.JSONArray(currentConversion.getName());
                                                // Membership is tested with the LeanCloud parser,
                                                // while the append goes to the org.json array. Both
                                                // parse the same name string.
                                                if (!JSON.parseArray(currentConversion.getName()).contains(meClient.getClientId())) {
                                                    jsonArray.put(meClient.getClientId());
                                                    currentConversion.setName(jsonArray.toString());
                                                    currentConversion.updateInfoInBackground(null);
                                                }
                                            } catch (Exception e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    private void initView() {
        // The right header button opens the group detail screen. convId is read at click time, so
        // the value set later by initChat is the one passed.
        HeaderUtil.initHeadWithRight(this, binding.getRoot(), "会话", com.zalrelor.motorcycleclub.R.drawable.pop, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChatMultipleActivity.this, GroupChatDetailActivity.class);
                intent.putExtra("convId", convId);
                startActivity(intent);
            }
        });
        // The stream type is set once, before any data source is given to the player.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        //列表显示数据
        chatMutipleAdapter = new ChatMutipleAdapter(this, lcimMessages);
        binding.chatRv.setLayoutManager(new LinearLayoutManager(this));
        binding.chatRv.setAdapter(chatMutipleAdapter);

        // Only the refresh listener is attached. onRefresh just ends the animation, so pulling
        // down loads nothing.
        binding.refreshLayout.setOnRefreshListener(this);

        binding.expandBtn.setOnClickListener(this);
        binding.voice.setAudioFinishRecorderListener(this);
        binding.shiftBtn.setOnClickListener(this);
        binding.albumBtn.setOnClickListener(this);
        binding.cameraBtn.setOnClickListener(this);
        binding.locationBtn.setOnClickListener(this);
        binding.input.setOnFocusChangeListener(this);
        binding.sendBtn.setOnClickListener(this);

        // Registered here and unregistered in destroy. All the subscribers below run on the main
        // thread, so they may touch views directly.
        EventBus.getDefault().register(this);
    }

    public void openCamera() {
        // Runtime permission checks apply from API 23 on. When the camera is not granted, the user
        // gets a toast and a permission request, and the camera is not opened, so the user must
        // tap again after granting.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请授予相机权限", Toast.LENGTH_SHORT).show();
                PermissionUtil.requestPermission(this);
            } else {
                PhotoUtil.getInstance(this).openCamera();
            }
        } else {
            PhotoUtil.getInstance(this).openCamera();
        }
    }

    public void openAlbum() {
        // The result of picking from the album comes back through the PhotoCallback methods of
        // this activity.
        PhotoUtil.getInstance(this).openAlbum(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.zalrelor.motorcycleclub.R.id.cameraBtn:
                openCamera();
                break;
            case com.zalrelor.motorcycleclub.R.id.albumBtn:
                openAlbum();
                break;
            case com.zalrelor.motorcycleclub.R.id.expandBtn:
                // The extension panel toggles between 170dp (open) and 1dp (collapsed). The
                // comparison uses the exact pixel value, so any other height, such as the one from
                // the layout, counts as closed and opens to 170dp.
                ViewGroup.LayoutParams expandParams = binding.extension.getLayoutParams();
                if (expandParams.height == ScreenUtil.dpToPx(170)) {
                    expandParams.height = ScreenUtil.dpToPx(1);
                } else {
                    expandParams.height = ScreenUtil.dpToPx(170);
                }
                binding.extension.setLayoutParams(expandParams);
                break;
            case com.zalrelor.motorcycleclub.R.id.shiftBtn:
                // This swaps the text input and the voice button. Switching to voice also
                // collapses the extension panel to 1dp.
                if (binding.input.getVisibility() == View.GONE) {
                    binding.input.setVisibility(View.VISIBLE);
                    binding.voice.setVisibility(View.GONE);
                } else {
                    binding.input.setVisibility(View.GONE);
                    binding.voice.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams params = binding.extension.getLayoutParams();
                    params.height = ScreenUtil.dpToPx(1);
                    binding.extension.setLayoutParams(params);
                }
                break;
            case com.zalrelor.motorcycleclub.R.id.locationBtn:
                startActivity(new Intent(ChatMultipleActivity.this, ChatMapSelectActivity.class));
                break;
            case com.zalrelor.motorcycleclub.R.id.sendBtn:
                // Empty input is rejected with a toast. Otherwise the sender's avatar is attached
                // as a message attribute, which is also done for image, audio and location
                // messages.
                LCIMTextMessage textMessage = new LCIMTextMessage();
                if (binding.input.getText().toString().equals("")) {
                    AlertUtil.showToast(this, "发送消息不能为空");
                } else {
                    textMessage.setText(binding.input.getText().toString());
                    Map<String, Object> map = new HashMap<>();
                    map.put("avatar", StoreUtil.getInstance().getString("avatar"));
                    textMessage.setAttrs(map);
                    if (currentConversion == null) {
                        AlertUtil.showToast(this, "发送失败");
                        // break leaves the switch without sending, because no conversation has
                        // been joined yet.
                        break;
                    }
                    currentConversion.sendMessage(textMessage, new LCIMConversationCallback() {
                        @Override
                        public void done(LCIMException e) {
                            // The callback can arrive after destroy has nulled the binding, so it
                            // returns early in that case.
                            if (binding == null) return;
                            if (e == null) {
                                binding.input.setText("");
                                // What gets appended is the conversation's last message, not the
                                // local textMessage object. The input is cleared only after a
                                // successful send.
                                lcimMessages.add(currentConversion.getLastMessage());
                                chatMutipleAdapter.notifyDataSetChanged();
                                binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
                            } else {
                                e.printStackTrace();
                                AlertUtil.showToast(ChatMultipleActivity.this, "发送失败");
                            }
                        }
                    });
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayAudioEvent(PlayAudioEvent playAudioEvent) {
        try {
            // Code 0 stops playback. Any other code plays the event's url from the start.
            if (playAudioEvent.code == 0) {
                mediaPlayer.stop();
            } else {
                // a used player must be reset before it takes a new source
                mediaPlayer.reset();
                mediaPlayer.setDataSource(playAudioEvent.url);
                // The audio is prepared asynchronously and playback starts once it is ready. Any
                // failure is caught and only printed.
                mediaPlayer.setOnPreparedListener(mp -> mp.start());
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCropSuccess(String outFile) {
        File file = new File(outFile);
        // The cropped file goes through compressBitmapToFile before the image message is built
        // from the same file. Any exception while building or sending is only printed.
        PhotoUtil.getInstance(ChatMultipleActivity.this).compressBitmapToFile(file, 100, 30);
        try {
            LCIMImageMessage imageMessage = new LCIMImageMessage(file);
            Map<String, Object> map = new HashMap<>();
            map.put("avatar", StoreUtil.getInstance().getString("avatar"));
            imageMessage.setAttrs(map);
            currentConversion.sendMessage(imageMessage, new LCIMConversationCallback() {
                @Override
                public void done(LCIMException e) {
                    if (e == null) {
                        // As with text, the list receives the conversation's last message after a
                        // successful send.
                        LCIMMessage lcimMessage = currentConversion.getLastMessage();
                        lcimMessages.add(lcimMessage);
                        chatMutipleAdapter.notifyDataSetChanged();
                        binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
                    } else {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCropFailed(String err) {
        Toast.makeText(this, "裁剪失败" + err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCropEvent(String event) {
        LogUtils.e(TAG, "crop event:" + event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are only logged, so a cancelled camera or crop leaves
        // currentImagePath unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoUtil.TYPE_CAMERA) {
                // After a capture, the newest image is looked up through the callback. Its path
                // becomes currentImagePath, and the crop writes to a file named from that path.
                PhotoUtil.getLastImageId(this, new CameraCallback() {
                    @Override
                    public void onTakingEvent(String event) {

                    }

                    @Override
                    public void onTakingSuccess(String outFile) {
                        currentImagePath = outFile;
                        if (currentImagePath != null) {
                            // The crop output file is created ahead of time. If that fails, a
                            // toast is shown but doCrop is still called.
                            File tempFile = new File(PhotoUtil.genOutFileName(currentImagePath));
                            if (!tempFile.exists()) {
                                try {
                                    tempFile.createNewFile();
                                } catch (Exception e) {
                                    AlertUtil.showToast(ChatMultipleActivity.this, "操作失败,请检查权限");
                                    e.printStackTrace();
                                }
                            }
                            PhotoUtil.doCrop(currentImagePath, tempFile.getAbsolutePath(), ChatMultipleActivity.this);
                        } else {
                            AlertUtil.showToast(ChatMultipleActivity.this, "拍摄失败,请检查权限");
                        }
                    }

                    @Override
                    public void onTakingFailed(String err) {
                        AlertUtil.showToast(ChatMultipleActivity.this, err);
                    }
                });
            } else if (requestCode == PhotoUtil.TYPE_CROP) {
                // A crop counts as successful only when the generated output file exists. That
                // path is then handed to onCropSuccess for upload.
                File cropFile = new File(PhotoUtil.genOutFileName(currentImagePath));
                if (cropFile.exists()) {
                    AlertUtil.showToast(ChatMultipleActivity.this, "裁剪成功");
                    onCropSuccess(PhotoUtil.genOutFileName(currentImagePath));
                } else {
                    AlertUtil.showToast(ChatMultipleActivity.this, "裁剪失败");
                }
            }
        } else {
            Logger.i("失敗");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Both refresh and load-more end their animation at once, with no paging of older
        // messages.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void destroy() {
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapSelectEvent(MapSelectEvent mapSelectEvent) {
        // The location comes from the map selection screen. On a successful send, the local
        // locationMessage object is appended rather than the conversation's last message.
        if (mapSelectEvent.latLng != null) {
            // The location is sent like the other messages and added to the displayed list once
            // sent. The list is refreshed and scrolled even when no location was chosen.
            LCIMLocationMessage locationMessage = new LCIMLocationMessage();
            locationMessage.setLocation(new LCGeoPoint(mapSelectEvent.latLng.latitude, mapSelectEvent.latLng.longitude));
            Map<String, Object> map = new HashMap<>();
            map.put("avatar", StoreUtil.getInstance().getString("avatar"));
            locationMessage.setAttrs(map);
            currentConversion.sendMessage(locationMessage, new LCIMConversationCallback() {
                @Override
                public void done(LCIMException e) {
                    if (e == null) {
                        lcimMessages.add(locationMessage);
                        chatMutipleAdapter.notifyDataSetChanged();
                        binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
                    }
                }
            });
        }
        chatMutipleAdapter.notifyDataSetChanged();
        binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // Each of the four message kinds is appended only when it is present, belongs to this
        // conversation and was sent by someone other than the own nickname. Own messages are
        // already appended by the send callbacks, so this check keeps them from appearing twice.
        // Text messages are also shown as a toast.
        if (messageEvent.textMessage != null && convId != null && convId.equals(messageEvent.textMessage.getConversationId()) && !messageEvent.textMessage.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
            AlertUtil.showToast(this, messageEvent.textMessage.getText());
            lcimMessages.add(messageEvent.textMessage);
        }
        if (messageEvent.audioMessage != null && convId != null && convId.equals(messageEvent.audioMessage.getConversationId()) && !messageEvent.audioMessage.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
            lcimMessages.add(messageEvent.audioMessage);
        }
        if (messageEvent.imageMessage != null && convId != null && convId.equals(messageEvent.imageMessage.getConversationId()) && !messageEvent.imageMessage.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
            lcimMessages.add(messageEvent.imageMessage);
        }
        if (messageEvent.locationMessage != null && convId != null && convId.equals(messageEvent.locationMessage.getConversationId()) && !messageEvent.locationMessage.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
            lcimMessages.add(messageEvent.locationMessage);
        }
        // The adapter is refreshed and scrolled on every event, including events for other
        // conversations that added nothing.
        chatMutipleAdapter.notifyDataSetChanged();
        binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
    }

    /**
     * A request is made only when the permission is not granted yet, and the result comes back
     * with the given request code.
     */
    public void baseRequestPermission(String permission, String rationale, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onPressVoiceRequestPermission(String permission, String rationale) {
        // Called through the AudioRecordButton listener, using this activity's fixed request code.
        baseRequestPermission(permission, rationale, REQUEST_PERMISSIONN_ID);
    }

    @Override
    public void onFinished(int mTime, String filePath) {
        LogUtils.e(TAG, filePath);
        // The recorded file at filePath is sent as an audio message. On success the conversation's
        // last message is appended, the same way as for text and images.
        try {
            LCIMAudioMessage fileMessage = new LCIMAudioMessage(filePath);
            Map<String, Object> map = new HashMap<>();
            map.put("avatar", StoreUtil.getInstance().getString("avatar"));
            fileMessage.setAttrs(map);
            currentConversion.sendMessage(fileMessage, new LCIMConversationCallback() {
                @Override
                public void done(LCIMException e) {
                    if (e == null) {
                        LCIMMessage lcimMessage = currentConversion.getLastMessage();
                        lcimMessages.add(lcimMessage);
                        chatMutipleAdapter.notifyDataSetChanged();
                        binding.chatRv.scrollToPosition(lcimMessages.size() - 1);
                    } else {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void vibrator() {
        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // A fixed 300 ms vibration for the voice button's listener.
        vibrator.vibrate(300);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Focusing the text input collapses the extension panel to 1dp. On losing focus the height
        // is left as it is, though the params are set again.
        ViewGroup.LayoutParams expandParams = binding.extension.getLayoutParams();
        if (b) {
            expandParams.height = ScreenUtil.dpToPx(1);
        }
        binding.extension.setLayoutParams(expandParams);
    }
}
