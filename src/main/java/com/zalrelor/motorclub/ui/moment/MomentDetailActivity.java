/*
 * Shows one moment passed in through the intent: the author header, the text or HTML article, up
 * to nine images, an optional looping video, the club tag, the author's current motorcycle and the
 * comment list. onCreate reads the moment and its list index and sets up the article WebView.
 * initView then wires the views and starts requests through MomentDetailViewModel, whose LiveData
 * the activity observes to fill the comments, follow button, club name and bike label. Posting a
 * comment goes straight to APIUtil, then raises the moment's comment count and posts a sticky
 * ReloadMomentEvent. A stored user id that is null or 0 counts as logged out, and those taps post
 * a sticky LoginEvent instead.
 */
package com.zalrelor.motorclub.ui.moment;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.adapter.CommentAdapter;
import com.zalrelor.motorclub.adapter.MomentDetailAdapter;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.CycleBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.components.ParamButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.events.FinishEvent;
import com.zalrelor.motorclub.events.LoginEvent;
import com.zalrelor.motorclub.events.ReloadMomentEvent;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.BottomUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserHeadUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityMomentDetailBinding;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MomentDetailActivity extends BaseActivity {

    private ActivityMomentDetailBinding binding;

    private MomentDetailViewModel viewModel;
    /**
     * Created only when the video TextureView's surface becomes available, and stopped, released
     * and nulled when that surface is destroyed; mSurface wraps the same SurfaceTexture and has
     * the same lifetime.
     */
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;

    private CommentAdapter adapter;
    /**
     * Backing list given to CommentAdapter. The comment LiveData observer clears and refills it
     * with page 1, and the callback from initBottom appends single comments to it.
     */
    private List<CommentBean> list = new ArrayList<>();
    private MomentBean momentBean;
    private MomentDetailAdapter momentDetailAdapter;
    /**
     * Filled by initPic from pic1 to pic9 in order, skipping nulls, so it holds 0 to 9 URLs before
     * initContent reads it.
     */
    private List<String> imageUrl = new ArrayList<>();
    private ParamButton commonUserheadFollow;
    /**
     * Index of this moment in the caller's list, read from the "index" extra with 0 when absent.
     * It is passed to the header and bottom helpers and sent back in ReloadMomentEvent.
     */
    private int position;

    /**
     * Plays the video in a loop on the given texture: prepareAsync returns at once, and the
     * prepared listener starts playback. Any exception, for example from setDataSource on a bad
     * URL, is printed and leaves the video unplayed.
     */
    private void initMediaPlay(SurfaceTexture surface, String url) {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(url);
            mSurface = new Surface(surface);
            mMediaPlayer.setSurface(mSurface);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Needs momentBean already set. initPic must fill imageUrl before initContent hands it to the
     * grid adapter, and the adapter over list is created here before any comment data can arrive.
     */
    private void initView() {
        initHead();
        initUserHead();
        initBottom();
        binding.content.setText(momentBean.getContent());
        adapter = new CommentAdapter(this, list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        initPic();


        initContent();

        ParamTextView timeTv = findViewById(R.id.timeTv);
        timeTv.setVisibility(View.VISIBLE);
        if (momentBean.getCreateTimestamp() != null) {
            timeTv.setText(DateUtil.timestamp2String(momentBean.getCreateTimestamp(), "MM-dd"));
        }

        findViewById(R.id.common_userhead_icon).setOnClickListener(v -> {
            Intent intent = new Intent(this, PersonalHomeActivity.class);
            intent.putExtra("userId", momentBean.getUserId());
            startActivity(intent);
        });

        commonUserheadFollow = findViewById(R.id.common_userhead_follow);
        commonUserheadFollow.setVisibility(View.VISIBLE);
        // The button state is flipped at once without waiting for the request, which is sent with
        // no result handling. The followed flag chooses between the unfollow and follow request on
        // the next tap.
        commonUserheadFollow.setOnClickListener(v -> {
            if (StoreUtil.getInstance().getLongUserId() == null || StoreUtil.getInstance().getLongUserId() == 0L) {
                EventBus.getDefault().postSticky(new LoginEvent());
                return;
            }
            if (commonUserheadFollow.isFollowed()) {
                viewModel.deleteFriend(momentBean.getUserId());
                commonUserheadFollow.setBackgroundResource(R.drawable.yellow_guanzhu_bg);
                commonUserheadFollow.setText("关注");
                commonUserheadFollow.setFollowed(false);
                commonUserheadFollow.setTextColor(getResources().getColor(com.yalantis.ucrop.R.color.white, getTheme()));
            } else {
                viewModel.follow(momentBean.getUserId());
                commonUserheadFollow.setBackgroundResource(R.drawable.guanzhu_no);
                commonUserheadFollow.setText("已关注");
                commonUserheadFollow.setFollowed(true);
                commonUserheadFollow.setTextColor(getResources().getColor(R.color.gray6, getTheme()));
            }
        });

        // Loads the first page of at most 50 comments. The same call runs again after a comment is
        // posted, so the observer replaces the list with fresh data.
        viewModel.getComments(momentBean.getId(), 1, 50);//从接口获取数据
        // Records a view of the moment; nothing is done with the result.
        viewModel.viewMoment(momentBean.getId());
        // The initial follow state is fetched only when logged in; otherwise the button keeps the
        // state it has from the layout.
        if (StoreUtil.getInstance().getLongUserId() != null && StoreUtil.getInstance().getLongUserId() != 0L)//已登录
            viewModel.getIsFollow(MessageCode.FRIEND_TYPE_USER, momentBean);

        if (momentBean.getClubId() != null) {
            viewModel.getClub(momentBean.getClubId());
            // The club observer is registered only when the moment has a club id, so the tag text
            // stays as laid out otherwise.
            viewModel.getClubData().observe(this, bean -> binding.clubName.setText("#" + bean.getName()));
        }

        Glide.with(this).load(StoreUtil.getInstance().getString("avatar")).circleCrop().into(binding.bottomAvatar);

        // "success" means getIsFollow found a non-empty friend list, so the author is already
        // followed; any other value shows the follow state. The followed flag set here decides
        // which request the next tap sends.
        viewModel.getFriendData().observe(this, s -> {
            if (s.equals("success")) {
                commonUserheadFollow.setBackgroundResource(R.drawable.guanzhu_no);
                commonUserheadFollow.setText("已关注");
                commonUserheadFollow.setTextColor(getResources().getColor(R.color.gray6, getTheme()));
                commonUserheadFollow.setFollowed(true);
            } else {
                commonUserheadFollow.setBackgroundResource(R.drawable.yellow_guanzhu_bg);
                commonUserheadFollow.setText("关注");
                commonUserheadFollow.setTextColor(getResources().getColor(com.yalantis.ucrop.R.color.white, getTheme()));
                commonUserheadFollow.setFollowed(false);
            }
        });


        binding.showCommentBtn.setOnClickListener(v -> {
            if (StoreUtil.getInstance().getLongUserId() == null || StoreUtil.getInstance().getLongUserId() == 0L) {//未登录
                EventBus.getDefault().postSticky(new LoginEvent());
                return;
            }
            // The popup hands back the typed text. A top-level CommentBean with no parent is built
            // from the stored user info and sent directly through APIUtil rather than through the
            // ViewModel's createComment.
            AlertUtil.showCommentPop(this, content -> {
                CommentBean commentBean = new CommentBean();
                commentBean.setAvatar(StoreUtil.getInstance().getUserInfo().getAvatar());
                commentBean.setNickname(StoreUtil.getInstance().getUserInfo().getNickname());
                commentBean.setMomentId(momentBean.getId());
                commentBean.setCreateTime(DateUtil.getNowDate());
                commentBean.setParentId(null);
                commentBean.setContent(content);
                commentBean.setUserId(StoreUtil.getInstance().getUserInfo().getUserId());

                APIUtil.getInstance().createComment(commentBean, new NetDataCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        try {
                            String respStr = response.body().string();
                            if (JSONUtil.getInstance().genResult(respStr)) {
                                // runOnUiThread keeps the count change, sticky event, toast and
                                // reload on the main thread whatever thread the callback runs on.
                                // Example: a comment count of 4 becomes 5, and ReloadMomentEvent
                                // carries the updated moment with its position to any subscriber.
                                runOnUiThread(() -> {
                                    int commentNum = momentBean.getCommentNum();
                                    momentBean.setCommentNum(commentNum + 1);
                                    EventBus.getDefault().postSticky(new ReloadMomentEvent(momentBean, position));
                                    AlertUtil.showToast(MomentDetailActivity.this, "评论成功");
                                    viewModel.getComments(momentBean.getId(), 1, 50);
                                });
                            } else {
                                // The server rejected the comment; the toast appends the message
                                // that genMessage takes from the response.
                                runOnUiThread(() -> AlertUtil.showToast(MomentDetailActivity.this, "发生错误" + JSONUtil.getInstance().genMessage(respStr)));
                            }
                        } catch (IOException e) {
                            // A failed body read is only printed, so the user sees no toast.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(String err) {
                        runOnUiThread(() -> AlertUtil.showToast(MomentDetailActivity.this, "发生错误" + err));
                    }
                });
            });
        });

        viewModel.getCycles(momentBean.getUserId());
        // The lambda's list parameter shadows the field, which is not touched here. Each bike
        // whose isCurrent is 1 writes "brand model" into the header label, so if several are
        // marked the last one wins; a null list leaves the label unchanged.
        viewModel.getCycleData().observe(this, list ->  {
            if (list != null) {
                for (CycleBean bean : list) {
                    if (bean.getIsCurrent() == 1) {
                        TextView tv = findViewById(R.id.common_userhead_motor);
                        tv.setText(bean.getBrand() + " " + bean.getModel());
                    }
                }
            }
        });
    }

    private void initUserHead() {
        // The last argument is true for any non-zero isFriend value.
        UserHeadUtil.getInstance(this, binding.getRoot()).initUserHeadDetail(momentBean, position, momentBean.getIsFriend() != 0);

    }

    private void initContent() {
        momentDetailAdapter = new MomentDetailAdapter(this);
        binding.momentDetailGridview.setAdapter(momentDetailAdapter);
        // Exactly one image switches the grid to a single column; with more, the layout's column
        // count stays, and with none the adapter gets no data.
        if (imageUrl.size() == 1) binding.momentDetailGridview.setNumColumns(1);
        if (!imageUrl.isEmpty())
            momentDetailAdapter.setData(imageUrl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Scoped to this activity, so the same ViewModel and its LiveData outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(MomentDetailViewModel.class);

        if (getIntent() != null) {
            momentBean = (MomentBean) getIntent().getSerializableExtra("momentBean");

            position = getIntent().getIntExtra("index", 0);

            // Articles hide the plain text view and render the content as HTML in the WebView
            // instead.
            if (momentBean.getMomentType().equals("article")) {
                binding.content.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                WebViewClient webViewClient = new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        // Returning false lets the WebView load clicked links itself.
                        return false;
                    }
                };
                binding.webView.setWebViewClient(webViewClient);
                // The HTML is given no base URL, so relative links and resources in it do not
                // resolve.
                binding.webView.loadDataWithBaseURL(null, momentBean.getContent(), "text/html", "UTF-8", null);
            }
        }
        // initView runs after the WebView setup and before the observers below are registered.
        initView();

        // res is posted by the ViewModel's createComment: "success" gives a toast and reloads the
        // comments, and any other value, null included, is shown in a dialog.
        viewModel.getRes().observe(this, s -> {
            if (s != null && s.equals("success")) {
                AlertUtil.showToast(this, "发布成功");
                viewModel.getComments(momentBean.getId(), 1, 50);
            } else AlertUtil.showCommonDialog(this, s);
        });

        // Clearing before adding replaces the shown comments, so repeated reloads do not duplicate
        // entries.
        viewModel.getCommentData().observe(this, list -> {
            this.list.clear();
            this.list.addAll(list);
            adapter.setData(this.list);
        });

        // Registering for FinishEvent comes last in onCreate; destroy() is where it is
        // unregistered.
        EventBus.getDefault().register(this);
    }

    private void initBottom() {
        // BottomUtil's callback delivers one comment, which is appended on the main thread before
        // the adapter is updated.
        BottomUtil.initNewsDetail(this, binding.getRoot(), momentBean, bean -> runOnUiThread(() -> {
            list.add(bean);
            adapter.setData(list);
        }), position);
    }


    private void initHead() {
        Glide.with(this).load(momentBean.getAvatar()).centerCrop().circleCrop().into(binding.navAvatar);
        binding.title.setText(momentBean.getNickname());
        binding.backBtn.setOnClickListener(v -> finish());
    }

    private void initPic() {
        if (momentBean.getPic1() != null) {
            imageUrl.add(momentBean.getPic1());
        }
        if (momentBean.getPic2() != null) {
            imageUrl.add(momentBean.getPic2());
        }
        if (momentBean.getPic3() != null) {
            imageUrl.add(momentBean.getPic3());
        }
        if (momentBean.getPic4() != null) {
            imageUrl.add(momentBean.getPic4());
        }
        if (momentBean.getPic5() != null) {
            imageUrl.add(momentBean.getPic5());
        }
        if (momentBean.getPic6() != null) {
            imageUrl.add(momentBean.getPic6());
        }
        if (momentBean.getPic7() != null) {
            imageUrl.add(momentBean.getPic7());
        }
        if (momentBean.getPic8() != null) {
            imageUrl.add(momentBean.getPic8());
        }
        if (momentBean.getPic9() != null) {
            imageUrl.add(momentBean.getPic9());
        }
        // Only moments with a video URL show the TextureView; the player is created once its
        // surface is ready.
        if (momentBean.getVideoUrl() != null) {
            binding.textureView.setVisibility(View.VISIBLE);
            binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    initMediaPlay(surface, momentBean.getVideoUrl());
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                    if (mSurface != null) {
                        mSurface.release();
                        mSurface = null;
                    }
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {

                }
            });
        }
        //检测键盘
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Height of the window's root view minus this layout's height, logged on every layout
            // pass; nothing else reads it.
            int i = binding.getRoot().getRootView().getHeight() - binding.getRoot().getHeight();//键盘高度
            LogUtils.e(TAG, i + "~");
        });
        Integer isFriend = momentBean.getIsFriend();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start this screen. The moment travels as
     * a Serializable under "momentBean" and its index under "index", the keys onCreate reads.
     */
    public static void actionBar(Context context, MomentBean momentBean, int position) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("momentBean", momentBean);
        intent.putExtra("index", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在新的回退栈中
        context.startActivity(intent);
    }

    @Override
    public void destroy() {
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

}
