/*
 * Shows one article, passed as a MomentBean in the launching Intent, with its title, HTML body,
 * rounded cover image, author header and a comment list. onCreate reads the extras, reports a view
 * and a history record to the server, then builds the screen. Comments come in two ways: the
 * server's list arrives through ArticleViewModel's LiveData, and a comment sent from the bottom
 * bar is added locally through the BottomUtil callback. actionBar is the matching launcher and
 * writes the extras that initData reads back.
 */
package com.zalrelor.motorclub.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.adapter.CommentAdapter;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.beans.BikeUserInfoBean;
import com.zalrelor.motorclub.beans.CommentBean;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.common.GlideRoundTransform;
import com.zalrelor.motorclub.ui.base.BaseActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.BottomUtil;
import com.zalrelor.motorclub.utils.HeaderUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorclub.utils.UserHeadUtil;
import com.zalrelor.motorcycleclub.R;
import com.zalrelor.motorcycleclub.databinding.ActivityArticleDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailActivity extends BaseActivity {
    ActivityArticleDetailBinding binding;

    private ArticleDetailActivity that;
    private ArticleViewModel viewModel;

    private MomentBean articleBean;
    private ImageView icon;
    private TextView nickName;//名字
    private TextView contentTv;//留言
    private TextView viewed;//阅读量
    private ImageButton collect;//收藏

    private CommentAdapter adapter;

    private List<CommentBean> commentList = new ArrayList<>();

    private LinearLayoutCompat container;

    private BikeUserBean user;

    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = ActivityArticleDetailBinding.inflate(getLayoutInflater());

        that = this;
        viewModel = new ViewModelProvider(this).get(ArticleViewModel.class);

        user = StoreUtil.getInstance().getUserInfo();

        setContentView(binding.getRoot());

        // initData must run before the two API calls and initView, because all of them dereference
        // articleBean. If the "article" extra is missing, articleBean stays null and those calls
        // throw.
        initData();

        //查看动态
        APIUtil.getInstance().viewMoment(articleBean.getId(),null);

        //增加浏览记录
        APIUtil.getInstance().createHistory(articleBean.getId(), null);

        initView();
    }

    private void initData() {
        if (getIntent() != null) {
            // This is the MomentBean that actionBar stored under "article".
            articleBean = (MomentBean) getIntent().getSerializableExtra("article");

            // This defaults to 0 when the extra is absent and is passed on unchanged to
            // UserHeadUtil and BottomUtil.
            position = getIntent().getIntExtra("position",0);
        }
    }

    private void initView() {
        //加载头部
        HeaderUtil.initHead(this, binding.getRoot(), articleBean.getNickname());

        initUserHead();

        // The bottom comment input is looked up by id on the activity, not through the binding.
        contentTv = findViewById(R.id.common_bottom_comment_input);

        binding.articleDetailRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the empty commentList. Data arrives later through setData, from
        // the observer or from the bottom-bar callback.
        adapter = new CommentAdapter(this, commentList);
        binding.articleDetailRecyclerview.setAdapter(adapter);

        //加载底部功能
        initBottom();

        binding.articleDetailTitle.setText(articleBean.getTitle());
        binding.articleDetailContent.setText(HtmlCompat.fromHtml(articleBean.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        Glide.with(this).load(articleBean.getCoverImg()).transform(new GlideRoundTransform(this,5)).into(binding.articleDetailCoverImg);

        // The fetch is started before the observer is added. That still works, because LiveData
        // hands its latest posted value to an observer once the observer becomes active.
        viewModel.getArticleComments(articleBean.getId());
        viewModel.commentList.observe(this,commentList -> {
            // A null or empty server result leaves the current list alone. Otherwise the field is
            // swapped for the server's list, so comments added later by initBottom go into that
            // list.
            if (commentList != null && !commentList.isEmpty()) {
                this.commentList = commentList;
                adapter.setData(this.commentList);
            }
        });
    }

    private void initUserHead() {
        UserHeadUtil.getInstance(this, binding.getRoot()).initUserHeadDetail(articleBean,position,null);
    }

    private void initBottom() {
        BottomUtil.initNewsDetail(this, binding.getRoot(), articleBean, bean -> {
            // The callback reads the field at the time it runs, so it appends to whichever list
            // the observer installed last.
            commentList.add(bean);
            adapter.setData(commentList);
        },position);
    }

    /**
     * This packs the extras that this activity reads back. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an Activity start the screen.
     */
    public static void actionBar(Context context, MomentBean bean, BikeUserInfoBean user,int position) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("article", bean);
        intent.putExtra("user", user);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void destroy() {
        // This is BaseActivity's teardown hook. It drops the binding so the view tree is not held.
        binding = null;
    }
}
