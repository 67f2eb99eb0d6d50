/*
 * Lets the user pick friends and send them an invitation. onCreate wires the views, observes the
 * friend list and then asks the view model for friends. A tapped row goes through selectFriend,
 * which toggles that friend in selectedFriendBeanList. The invite button packs that list into an
 * InvitationBean for createInvite. A "success" result shows a confirmation dialog whose button
 * closes the screen.
 */
package com.zalrelor.motorclub.ui.club;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelor.motorclub.adapter.FriendAdapter;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.beans.InvitationBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityClubInviteBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClubInviteActivity extends BaseActivity implements View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener {
    private ActivityClubInviteBinding binding;
    private FriendAdapter adapter;
    private List<FriendBean> friendBeanList = new ArrayList<>();
    /**
     * Holds each selected friend at most once, because selectFriend adds only after remove found
     * no equal element.
     */
    private List<FriendBean> selectedFriendBeanList = new ArrayList<>();
    private ClubInviteViewModel viewModel;

    /**
     * The header's right button is shown with the pop background. Its clicks, like those of the
     * invite button, go to onClick.
     */
    private void initView() {
        Button button = (Button) findViewById(R.id.headerRightBtn);
        button.setOnClickListener(this);
        button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(R.drawable.pop);
        adapter = new FriendAdapter(this, friendBeanList);
        binding.recentRv.setLayoutManager(new LinearLayoutManager(this));
        binding.recentRv.setAdapter(adapter);
        binding.inviteBtn.setOnClickListener(this);
    }

    /**
     * A tapped friend row joins or leaves the receivers of the invitation.
     */
    public void selectFriend(FriendBean friendBean, View row) {
        // remove reports whether the friend was already chosen, so this one call both deselects
        // and decides the new state. On the first tap remove returns false, selected is true and
        // the friend is added. On the second tap remove returns true and nothing is added.
        boolean selected = !selectedFriendBeanList.remove(friendBean);
        if (selected) {
            selectedFriendBeanList.add(friendBean);
        }
        row.setSelected(selected);
        // A resource id of 0 clears the background of a deselected row.
        row.setBackgroundResource(selected ? R.color.divider : 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityClubInviteBinding.inflate(getLayoutInflater());

        viewModel = new ViewModelProvider(this).get(ClubInviteViewModel.class);// 初始化ViewModel

        // set content view binding
        setContentView(binding.getRoot());

        initView();
        // Registered before getFriends is called, so the first posted list is observed. A null
        // value leaves the rows as they are.
        viewModel.getFriendData().observe(this, e -> {
            if (e != null) {
                // The adapter holds this list instance, so it is refilled in place.
                friendBeanList.clear();
                friendBeanList.addAll(e);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.getFriends();
        // Only "success" reacts here. The view model's other results, a server message or text
        // beginning with "failed", are not shown.
        viewModel.getRes().observe(this, e -> {
            if (e.equals("success")) {
                AlertUtil.showDialogWithContent(this, "发送成功", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        finish();
                    }
                });

            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == com.zhaoss.weixinrecorded.R.id.backBtn) {
            finish();
        } else if (i == R.id.inviteBtn) {
            // 发起邀请
            Long userId = StoreUtil.getInstance().getLongUserId();
            String nickname = StoreUtil.getInstance().getString("nickname");
            InvitationBean invitationBean = new InvitationBean();
            // The current selection is passed as it stands; an empty selection is still sent.
            invitationBean.setReceivers(selectedFriendBeanList);
            invitationBean.setTitle(nickname + "邀请你");
            invitationBean.setUserId((userId));
            viewModel.createInvite(invitationBean);
        }
    }


}
