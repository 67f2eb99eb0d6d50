/*
 * Shows one user's home page: a profile header with counts, four tab pages, and the actions a
 * visitor can take on that user. onCreate reads the user id and an optional follow-record id from
 * the intent, starts loading the profile, then builds the tabs and observers. The tab fragments
 * reach the same PersonalInfoViewModel through the activity. Profile, follow status, follow-record
 * id and errors all arrive as LiveData and update the header and the fields user, status and
 * friendId. Actions that contact the server or another person check login first, and the owner's
 * own page gets no follow, message or menu actions.
 */
package com.zalrelor.motorclub.ui.me.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.json.JSON;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.adapter.MyFragmentPagerAdapter;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.complaint.ComplaintTypeActivity;
import com.zalrelor.motorclub.ui.me.focus.FocusActivity;
import com.zalrelor.motorclub.ui.me.personal.report.ReportPersonActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.ui.user.LoginActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityPersonalHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人主页：资料、关注/粉丝/关注的社数目，动态、文章、车库、勋章四个标签页；关注、私信、举报、投诉、拉黑
 */
public class PersonalHomeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Item ids for the toolbar menu; onMenuClick tells the items apart by these values.
     */
    private static final int MENU_REPORT = 1;
    private static final int MENU_BLOCK = 2;
    private static final int MENU_COMPLAINT = 3;

    private ActivityPersonalHomeBinding binding;
    private PersonalInfoViewModel viewModel;
    //主页所属用户
    private Long userId;
    //我对该用户的关注记录 id，来自关注/粉丝列表，可为空
    private Long friendId;
    /**
     * Null until the profile arrives. Reporting and messaging do nothing while it is null.
     */
    private BikeUserInfoBean user;
    //0 未关注 1 已关注
    private int status = 0;
    /**
     * Parallel lists: the page at index i carries the title at index i.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. A Long passed here is
     * stored as a Serializable, so friendId can travel as null.
     */
    public static void actionBar(Context context, Long userId, Long friendId) {
        Intent intent = new Intent(context, PersonalHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("userId", userId);
        intent.putExtra("friendId", friendId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(PersonalInfoViewModel.class);
        // A missing or null userId reads back as 0.
        userId = getIntent().getLongExtra("userId", 0);
        // Read as a Serializable rather than a long, so an absent id stays null instead of
        // becoming 0.
        friendId = (Long) getIntent().getSerializableExtra("friendId");
        // The user id goes into the view model before the pages ask for their lists.
        viewModel.getBikeUserInfo(userId);
        initView();
        initObserver();
        // Follow status is requested only when a logged-in visitor views someone else's page.
        if (isLogin() && !isMe()) {
            viewModel.judgeIsFocus(userId);
        }
    }

    private boolean isLogin() {
        Long me = StoreUtil.getInstance().getLongUserId();
        // Both a missing stored id and a zero id count as logged out.
        return me != null && me != 0;
    }

    private boolean isMe() {
        // userId is never null after onCreate, so equals is safely called on it; when logged out,
        // the stored id is null and the page is never "me".
        return userId.equals(StoreUtil.getInstance().getLongUserId());
    }

    private void initView() {
        // The page has its own collapsing toolbar in place of the window's action bar.
        getSupportActionBar().hide();
        binding.personalHomeToolbar.setNavigationIcon(R.drawable.ic_back);
        binding.personalHomeToolbar.setNavigationOnClickListener(v -> finish());
        if (!isMe()) {
            binding.personalHomeToolbar.getMenu().add(0, MENU_REPORT, 0, "举报");
            binding.personalHomeToolbar.getMenu().add(0, MENU_COMPLAINT, 0, "投诉");
            // Order 1 puts blocking after the report and complaint items.
            binding.personalHomeToolbar.getMenu().add(0, MENU_BLOCK, 1, "拉黑");
            binding.personalHomeToolbar.setOnMenuItemClickListener(this::onMenuClick);
        } else {
            // The owner cannot follow or message themselves, so both buttons are hidden.
            binding.personalHomeFocus.setVisibility(View.GONE);
            binding.personalHomeMessage.setVisibility(View.GONE);
        }
        // Listeners are set on the owner's page too; a view set to GONE receives no clicks.
        binding.personalHomeFocus.setOnClickListener(this);
        binding.personalHomeMessage.setOnClickListener(this);
        binding.personalHomeFocusnum.setOnClickListener(this);
        binding.personalHomeGuanzhu.setOnClickListener(this);
        binding.personalHomeFansnum.setOnClickListener(this);
        binding.personalHomeFensi.setOnClickListener(this);
        binding.personalHomeClubnum.setOnClickListener(this);
        binding.personalHomeGuanzhushe.setOnClickListener(this);

        fragments.add(new NewsFragment());
        fragments.add(new ArticleFragment());
        fragments.add(new GarageFragment());
        fragments.add(new MedalFragment());
        titles.add("动态");
        titles.add("文章");
        titles.add("车库");
        titles.add("勋章");
        // With the limit equal to the page count, all four pages are created together with the
        // pager, so every tab loads its data at once.
        binding.personalHomeViewpager.setOffscreenPageLimit(fragments.size());
        binding.personalHomeViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        binding.personalHomeTablayout.setupWithViewPager(binding.personalHomeViewpager);
    }

    private void initObserver() {
        viewModel.bikeUserBean.observe(this, bean -> {
            // A null profile leaves the header as it was.
            if (bean == null) return;
            user = bean;
            binding.personalHomeNickname.setText(bean.getNickname());
            if (bean.getSignature() != null && !bean.getSignature().isEmpty()) {
                binding.personalHomeSign.setText(bean.getSignature());
            }
            // For example, province 广东 with no city gives "广东 ", which trims to "广东"; with
            // neither, only a space remains and "未知" is shown.
            String location = (bean.getProvince() == null ? "" : bean.getProvince()) + " " + (bean.getCity() == null ? "" : bean.getCity());
            binding.personalHomeLocation.setText(location.trim().isEmpty() ? "未知" : location.trim());
            binding.personalHomeMotor.setText(bean.getBikeBrandModel() == null ? "" : bean.getBikeBrandModel());
            // Null counts are shown as 0.
            binding.personalHomeFocusnum.setText(String.valueOf(bean.getFocusNum() == null ? 0 : bean.getFocusNum()));
            binding.personalHomeFansnum.setText(String.valueOf(bean.getFansNum() == null ? 0 : bean.getFansNum()));
            binding.personalHomeClubnum.setText(String.valueOf(bean.getClubsNum() == null ? 0 : bean.getClubsNum()));
            if ("女".equals(bean.getSex())) {
                binding.personalHomeGender.setImageResource(R.drawable.icon_woman_red);
            } else if ("男".equals(bean.getSex())) {
                binding.personalHomeGender.setImageResource(R.drawable.icon_man_blue);
            } else {
                // Any other or missing value of sex hides the icon.
                binding.personalHomeGender.setVisibility(View.GONE);
            }
            if (bean.getAvatar() != null && !bean.getAvatar().isEmpty()) {
                Glide.with(this).load(bean.getAvatar()).centerCrop().circleCrop().into(binding.personalHomeIcon);
            }
        });
        viewModel.status.observe(this, s -> {
            status = s;
            if (status == 1) {
                binding.personalHomeFocus.setText("已关注");
            } else {
                binding.personalHomeFocus.setText("关注");
            }
        });
        // Replaces friendId whenever the view model reports a follow-record id, so a later
        // unfollow can use it.
        viewModel.id.observe(this, id -> friendId = id);
        viewModel.getError().observe(this, err -> {
            String msg = JSONUtil.getInstance().genMessage(err);
            // Falls back to the raw error text when genMessage finds no message in it.
            AlertUtil.showToast(this, "发生错误" + (msg == null ? err : msg));
        });
    }

    /**
     * 需要登录的操作：未登录时打开登录界面
     */
    private boolean needLogin() {
        if (isLogin()) return false;
        startActivity(new Intent(this, LoginActivity.class));
        return true;
    }

    private boolean onMenuClick(MenuItem item) {
        // Every menu action needs login; returning true marks the click as handled in every case.
        if (needLogin()) return true;
        if (item.getItemId() == MENU_REPORT) {
            if (user != null) {
                // Nothing happens until the profile has loaded.
                ReportPersonActivity.actionBar(this, user);
            }
        } else if (item.getItemId() == MENU_COMPLAINT) {
            startActivity(new Intent(this, ComplaintTypeActivity.class).putExtra("userId", userId));
        } else if (item.getItemId() == MENU_BLOCK) {
            // Blocking runs only after the dialog is confirmed.
            AlertUtil.showCommonDialog(this, "确定将对方加入黑名单吗？", (dialog, which) -> UserUtil.addBlock(userId, this));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.personal_home_focus) {
            if (needLogin()) return;
            if (status == 1) {
                // Unfollowing uses the follow-record id when one was passed in or reported, and
                // otherwise the user id.
                viewModel.unFollow(friendId != null ? friendId : userId);
            } else {
                viewModel.follow(userId);
            }
        } else if (id == R.id.personal_home_message) {
            // Needs login and a loaded profile, because the chat uses the profile's nickname and
            // avatar.
            if (needLogin() || user == null) return;
            startChat();
        } else if (id == R.id.personal_home_focusnum || id == R.id.personal_home_guanzhu) {
            // The second argument picks the list: 0 from the follow count or label, 1 from fans, 2
            // from clubs, each for this page's user.
            FocusActivity.actionBar(this, 0, userId);
        } else if (id == R.id.personal_home_fansnum || id == R.id.personal_home_fensi) {
            FocusActivity.actionBar(this, 1, userId);
        } else if (id == R.id.personal_home_clubnum || id == R.id.personal_home_guanzhushe) {
            FocusActivity.actionBar(this, 2, userId);
        }
    }

    /**
     * 私聊：与好友列表相同，成员为双方昵称，会话名为成员列表的 JSON，建好后进入聊天界面
     */
    private void startChat() {
        String title = user.getNickname();
        String myName = StoreUtil.getInstance().getString("nickname");
        // Members are the two nicknames, for example ["Bob","Me"], and the client below is opened
        // under my nickname, so both sides are identified by nickname.
        List<String> list = new ArrayList<>();
        list.add(title);
        list.add(myName);
        Map<String, Object> mapAttr = new HashMap<>();
        mapAttr.put("title", title + "," + myName);
        mapAttr.put("icon", user.getAvatar());
        mapAttr.put("selfIcon", StoreUtil.getInstance().getString("avatar"));
        mapAttr.put("userId", userId);
        mapAttr.put("type", "friend");
        // Not transient and unique, so tapping again for the same pair of members reuses their
        // conversation instead of creating another one.
        LCIMClient.getInstance(myName).createConversation(list, null, mapAttr, false, true, new LCIMConversationCreatedCallback() {
            @Override
            public void done(LCIMConversation conversation, LCIMException e) {
                if (e == null) {
                    conversation.setName(JSON.toJSONString(list));
                    // The chat opens only after the name is saved. A failure at either step leaves
                    // the user on this page with no message.
                    conversation.updateInfoInBackground(new LCIMConversationCallback() {
                        @Override
                        public void done(LCIMException e) {
                            if (e == null) {
                                Intent intent = new Intent(PersonalHomeActivity.this, ChatMultipleActivity.class);
                                intent.putExtra("convId", conversation.getConversationId());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void destroy() {
        binding = null;
    }
}
