/*
 * Runs the message tab, which lists the user's IM conversations and offers a popup menu of
 * shortcuts. When a nickname is stored, onCreateView calls openChatClient, and in its callback
 * starts MsgViewModel.loadConvs and builds a ConvAdapter over lcimConversationList. The LiveData
 * observer appends each result to that list. Pull gestures and EventBus refresh events clear the
 * list and reload it through the same path. The popup works with a screen mask driven by sticky
 * ShowMaskEvent posts, and a MaskClickEvent closes it.
 */
package com.zalrelor.motorclub.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMClientCallback;

import com.zalrelor.motorclub.adapter.ConvAdapter;
import com.zalrelor.motorclub.events.MaskClickEvent;
import com.zalrelor.motorclub.events.RefreshConvsEvent;
import com.zalrelor.motorclub.events.RefreshMessageEvent;
import com.zalrelor.motorclub.events.ShowMaskEvent;
import com.zalrelor.motorclub.ui.base.BaseFragment;
import com.zalrelor.motorclub.ui.chat.AddGroupChatActivity;
import com.zalrelor.motorclub.ui.club.AddClubActivity;
import com.zalrelor.motorclub.ui.friend.FriendListActivity;
import com.zalrelor.motorclub.ui.friend.FriendSearchActivity;
import com.zalrelor.motorclub.ui.moment.CommentMeActivity;
import com.zalrelor.motorclub.ui.moment.LikeMeActivity;
import com.zalrelor.motorclub.ui.moment.MentionMeActivity;
import com.zalrelor.motorclub.ui.qr.QRScannerActivity;
import com.zalrelor.motorclub.ui.recruit.RecruitActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.ScreenUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.FrgMsgBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgFrg extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private FrgMsgBinding binding;
    private MsgViewModel msgViewModel;
    private View root;

    private PopupWindow popUp;

    private Button popSearchBtn;
    private Button popCreateClubBtn;
    private Button popCreateGroupBtn;
    private Button popScanBtn;
    private Button popRecruitBtn;

    private ConvAdapter adapter;
    /**
     * Shared by reference with the adapter and appended to in place, so a reload that did not
     * clear it first would duplicate rows.
     */
    private List<LCIMConversation> lcimConversationList = new ArrayList<>();
    /**
     * Set only inside the client callback, and doRefresh does nothing while it is null.
     */
    private LCIMClient myClient;

    private void initView() {
        binding.friendsBtn.setOnClickListener(this);
        binding.moreBtn.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        LayoutInflater popInflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Fixed at 120 by 186 dp. The final true makes the window focusable.
        popUp = new PopupWindow(popInflater.inflate(R.layout.pop_msg_menu, null, false), ScreenUtil.dpToPx(120), ScreenUtil.dpToPx(186), true);
        // Every dismissal, however it is triggered, posts a sticky hide event so the mask shown by
        // moreBtn is removed.
        popUp.setOnDismissListener(() -> EventBus.getDefault().postSticky(new ShowMaskEvent("hide")));
        popSearchBtn = popUp.getContentView().findViewById(R.id.pop_search_btn);
        popSearchBtn.setOnClickListener(this);
        popCreateClubBtn = popUp.getContentView().findViewById(R.id.pop_create_club_btn);
        popCreateClubBtn.setOnClickListener(this);
        popCreateGroupBtn = popUp.getContentView().findViewById(R.id.pop_create_group_btn);
        popCreateGroupBtn.setOnClickListener(this);
        popScanBtn = popUp.getContentView().findViewById(R.id.pop_scan_btn);
        popScanBtn.setOnClickListener(this);
        popRecruitBtn = popUp.getContentView().findViewById(R.id.pop_reccruit_btn);
        popRecruitBtn.setOnClickListener(this);

        binding.atBtn.setOnClickListener(this);
        binding.replyBtn.setOnClickListener(this);
        binding.likeBtn.setOnClickListener(this);

        // The three counter badges start hidden.
        binding.popNum1.setVisibility(View.GONE);
        binding.popNum2.setVisibility(View.GONE);
        binding.popNum3.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        msgViewModel = new ViewModelProvider(this).get(MsgViewModel.class);

        binding = FrgMsgBinding.inflate(inflater, container, false);
        root = binding.getRoot();

        initView();

        // With an empty nickname no client is opened, so neither myClient nor adapter is assigned
        // here.
        if (!StoreUtil.getInstance().getString("nickname").equals("")) {
            openChatClient(new LCIMClientCallback() {
                @Override
                public void done(LCIMClient client, LCIMException e) {
                    // The load starts before the adapter is built. The list it eventually fills is
                    // the same one handed to ConvAdapter below.
                    msgViewModel.loadConvs(client);

                    myClient = client;
                    adapter = new ConvAdapter(getActivity(), lcimConversationList, myClient);
                    binding.chatListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    binding.chatListRv.setAdapter(adapter);
                }
            });
        }

        // Tied to the view lifecycle, so the observer is removed with the view. Results are
        // appended rather than swapped in, which is why doRefresh clears the list before each
        // reload.
        msgViewModel.getConvData().observe(getViewLifecycleOwner(), convs -> {
            if (convs != null) {
                lcimConversationList.addAll(convs);
            }
            adapter.notifyDataSetChanged();
        });

        // The @Subscribe handlers below receive events only while registered, and destroy
        // unregisters.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void destroy() {
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_search_btn:
                startActivity(new Intent(getActivity(), FriendSearchActivity.class));
                break;
            case R.id.pop_create_club_btn:
                startActivity(new Intent(getActivity(), AddClubActivity.class));
                break;
            case R.id.pop_create_group_btn:
                startActivity(new Intent(getActivity(), AddGroupChatActivity.class));
                break;
            case R.id.pop_reccruit_btn:
                // A null or zero stored id means the user is signed out, so the login screen opens
                // instead. Unlike replyBtn and likeBtn, the host activity is not finished here.
                Long userId = StoreUtil.getInstance().getLongUserId();
                if(userId == null || userId == 0){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                }
                startActivity(new Intent(getActivity(), RecruitActivity.class));
                break;
            case R.id.pop_scan_btn:
                startActivity(new Intent(getActivity(), QRScannerActivity.class));
                break;
            case R.id.friendsBtn:
                startActivity(new Intent(getActivity(), FriendListActivity.class));
                break;
            // Shows the mask, then the popup with an x offset of -110 dp. With its 120 dp width,
            // the popup's right edge lands 10 dp right of the button's left edge.
            case R.id.moreBtn:
                EventBus.getDefault().postSticky(new ShowMaskEvent("show"));
                popUp.showAsDropDown(binding.moreBtn, -ScreenUtil.dpToPx(110), 0);
                break;
            case R.id.atBtn:
                startActivity(new Intent(getActivity(), MentionMeActivity.class));
                break;
            case R.id.replyBtn:
                // A signed-out user goes to login and the host activity is finished, so pressing
                // back does not return here.
                Long uid = StoreUtil.getInstance().getLongUserId();
                if(uid == null || uid == 0){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    break;
                }
                startActivity(new Intent(getActivity(), CommentMeActivity.class));
                break;
            case R.id.likeBtn:
                Long uidDataLikeMe = StoreUtil.getInstance().getLongUserId();
                if(uidDataLikeMe == null || uidDataLikeMe == 0){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                    break;
                }
                startActivity(new Intent(getActivity(), LikeMeActivity.class));
                break;
        }
    }

    /**
     * Tapping the mask closes the popup, and the dismiss listener then posts the hide event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMaskClickEvent(MaskClickEvent maskClickEvent) {
        popUp.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshConvsEvent(RefreshConvsEvent refreshConvsEvent) {
        doRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageEvent(RefreshMessageEvent refreshMessageEvent) {
        doRefresh();
    }

    /**
     * Clearing and notifying before the load removes old rows at once and keeps the appended
     * result from duplicating them. Until the client callback has set myClient, a refresh does
     * nothing.
     */
    private void doRefresh() {
        if (myClient != null) {
            lcimConversationList.clear();
            adapter.notifyDataSetChanged();
            msgViewModel.loadConvs(myClient);
        }
    }

    /**
     * Load-more performs a full reload. The indicator is finished immediately, not when the
     * results arrive.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        doRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * As in onLoadMore, the refresh indicator stops at once while the reload continues in the
     * background.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        doRefresh();
        refreshLayout.finishRefresh();
    }
}
