/*
 * Binds a list of MomentBean items into feed rows, where each row shows either a short post with
 * text, up to nine pictures, a cover image or a looping video, or an article with a title and a
 * rounded cover. onBindViewHolder picks the branch from the bean's moment type, fills the shared
 * header and bottom bar through helper utilities, and wires clicks that open MomentDetailActivity
 * with the bean and its current index in the list. Pictures feed a full-screen preview that starts
 * at the tapped picture. One MediaPlayer is shared by the whole adapter, so starting a video on
 * one row releases the player of any other, and the host should call releaseMediaPlayer when the
 * list goes away.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ImageInfo;
import com.zalrelor.motorclub.beans.MomentBean;
import com.zalrelor.motorclub.common.GlideRoundTransform;
import com.zalrelor.motorclub.common.ImageLoader;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamLinearLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.components.ParamTextureView;
import com.zalrelor.motorclub.ui.moment.MomentDetailActivity;
import com.zalrelor.motorclub.utils.BottomUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.UserHeadUtil;
import com.zalrelor.motorcycleclub.R;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class MomentAdapter extends RecyclerView.Adapter<MomentAdapter.ViewHolder> {

    /**
     * Rows read from this list at bind and click time, so it must be set, by a constructor or
     * setData, before any bind; getItemCount reports zero while it is null.
     */
    private List<MomentBean> data;
    private Context context;
    /**
     * Single player shared by all rows; it is replaced on each new video surface and set to null
     * by releaseMediaPlayer.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Surface the current player draws on, compared in onSurfaceTextureDestroyed so that only the
     * destruction of that surface stops playback.
     */
    private SurfaceTexture mPlayerSurface;
    private int collectStatus = View.INVISIBLE;
    //是否展示更多按钮
    private int moreStatus = View.INVISIBLE;
    private int type;

    public MomentAdapter(Context context) {
        this.context = context;
    }

    public MomentAdapter(Context context, int type) {
        this.context = context;
        this.moreStatus = View.VISIBLE;
        this.type = type;
    }

    public MomentAdapter(Context context, String other) {
        this.context = context;
        this.moreStatus = View.VISIBLE;
    }

    /**
     * Only this constructor registers ImageLoader with ZoomMediaLoader, before any picture preview
     * is opened from this adapter.
     */
    public MomentAdapter(Context context, List<MomentBean> datas) {
        this.data = datas;
        this.context = context;
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    public MomentAdapter(Context context, List<MomentBean> datas, int collectStatus) {
        this.data = datas;
        this.context = context;
        this.collectStatus = collectStatus;
    }

    /**摧毁Media播放器*/
    public void releaseMediaPlayer(){
        // Stops only while playing, then releases; after the field is null, repeated calls do
        // nothing and the destroyed-surface check skips it.
        if(mMediaPlayer!=null){
            if(mMediaPlayer.isPlaying()){
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer =null;
        }
    }

    /**
     * 初始化MediaPlay 并设置 surface
     */
    private void initMediaPlay(final SurfaceTexture surface, String data) {
        // Any failure, such as a bad data source, is printed and swallowed, leaving the new player
        // created but never prepared, so no video starts.
        try {
            //释放之前的播放器
            releaseMediaPlayer();
            mMediaPlayer = new MediaPlayer();
            // Recorded before setup so the destroyed-surface callback can tell this surface from
            // those of recycled rows.
            mPlayerSurface = surface;
            //设置资源位置
            mMediaPlayer.setDataSource(data);
            //设置surface对象
            mMediaPlayer.setSurface(new Surface(surface));
            //设置是否循环
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback begins only once asynchronous preparation finishes, so the UI
                    // thread is not blocked while the source loads.
                    mMediaPlayer.start();
                }
            });
            // 用于异步的准备Media播放器
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the same
        // layout is inflated for every view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //设置数据方法
        MomentBean bean = data.get(position);
        // Any exception while binding is printed and swallowed, so a failing row keeps whatever
        // the recycled holder showed before.
        try {
            holder.nickname.setText(bean.getNickname()); //昵称
            // Only the exact type "moment" takes the post branch; every other type, including
            // "article", is bound as an article, and a null type throws into the outer catch.
            if(bean.getMomentType().equals("moment")){
                holder.articleContent.setVisibility(View.GONE);
                holder.momentContent.setVisibility(View.VISIBLE);
                try {
                    // The inner try keeps a failure in the post branch from skipping the address
                    // check further down.
                    UserHeadUtil.getInstance(context,holder.itemView).initUserHead(data.get(position),position);
                    //设置内容
                    holder.content.setText(data.get(position).getContent());
                    //设置图片
                    processPic(data.get(position), holder);
                    //设置发布时间
                    holder.timeTv.setText(DateUtil.date2String(data.get(position).getCreateTime(),"MM-dd"));
                    //公共的Bottom
                    BottomUtil.initNews((Activity) context, holder.itemView,data.get(position),position);
                    //设置传递的参数
                    holder.content.setMomentBean(data.get(position));
                    //设置点击事件
                    holder.content.setOnClickListener(view -> {
                        // The bean is read back from the view at click time, so a recycled row
                        // opens the item it was last bound to, not the first one.
                        final MomentBean momentBean = ((ParamTextView) view).getMomentBean();
                        // The index is found by indexOf when clicked, so it matches the list as it
                        // is then and is -1 if the bean is no longer in it.
                        int index =data.indexOf(momentBean);
                        MomentDetailActivity.actionBar(context, momentBean,index);
                    });

                    // The whole row opens the same detail screen as the text, covering taps
                    // outside the text.
                    holder.view.setMomentBean(data.get(position));
                    //设置点击事件
                    holder.view.setOnClickListener(view -> {
                        final MomentBean momentBean = ((ParamLinearLayout) view).getMomentBean();
                        int index = data.indexOf(momentBean);
                        MomentDetailActivity.actionBar(context, momentBean,index);
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                holder.articleContent.setVisibility(View.VISIBLE);
                holder.momentContent.setVisibility(View.GONE);
                //设置用户头像 昵称
                UserHeadUtil.getInstance(context,holder.itemView).initUserHead(data.get(position),position);
                //设置标题
                holder.item_article_title.setText(data.get(position).getTitle());
                // The cover is loaded with a rounded-corner transform of 5 into the article image
                // view.
                Glide.with(context).load(data.get(position).getCoverImg()).transform(new GlideRoundTransform(context, 5)).into(holder.item_article_image);
                BottomUtil.initArticle((Activity) context, holder.itemView,data.get(position),position);
                holder.item_article_title.setMomentBean(data.get(position));
                holder.item_article_title.setOnClickListener(view -> {
                    final MomentBean momentBean = ((ParamTextView) view).getMomentBean();
                    int index = data.indexOf(momentBean);
                    MomentDetailActivity.actionBar(context, momentBean,index);
                });

                holder.item_article_image.setMomentBean(data.get(position));
                holder.item_article_image.setOnClickListener(view -> {
                    final MomentBean momentBean = ((ParamImageButton) view).getMomentBean();
                    int index = data.indexOf(momentBean);
                    MomentDetailActivity.actionBar(context, momentBean,index);
                });

                // The article branch carries the bean in the row's tag, while the post branch uses
                // setMomentBean, so the two listeners read it from different places.
                holder.view.setTag(data.get(position));
                holder.view.setOnClickListener(view -> {
                    final MomentBean momentBean = (MomentBean)view.getTag();
                    int index = data.indexOf(momentBean);
                    MomentDetailActivity.actionBar(context, momentBean,index);
                });
            }

            // The location label shows only for a non-null, non-empty address and is hidden
            // otherwise, so a recycled row does not keep a label from its previous item.
            if(data.get(position).getAddress()!=null&&!data.get(position).getAddress().equals("")){
                holder.common_bottom_comment_location.setVisibility(View.VISIBLE);
            }else{
                holder.common_bottom_comment_location.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }



    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for type "article"; all other types, a null type (exception caught) and a
        // null or empty list fall back to the default type.
        if(data!=null&&!data.isEmpty()){
            try {
                if(data.get(position).getMomentType().equals("article")){
                    //文章type
                    return 1;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return super.getItemViewType(position);
    }

    //视频处理
    private void processVideo(MomentBean momentBean, ViewHolder holder){
        //设置当前实体
        holder.textureView.setMomentBean(momentBean);
        // Each bind installs a new listener, so the surface callbacks always use the bean most
        // recently bound to this view.
        holder.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Becoming available starts this row's video and releases the player of any other
                // row.
                initMediaPlay(surface, momentBean.getVideoUrl());
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

                // A surface from another row being destroyed leaves the current player running;
                // only its own surface stops it.
                if (mMediaPlayer != null && surface == mPlayerSurface) {
                    mMediaPlayer.stop();
                }
                // Returning true lets the TextureView release the SurfaceTexture itself after this
                // callback.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        holder.textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //视频点击事件

            }
        });


    }


    /**
     * Each non-null picture is added to imageInfo in the order pic1 to pic9. Its tag holds its
     * position in that list, and the preview uses that tag as the index into the list.
     */
    private void processPic(MomentBean momentBean, ViewHolder holder) {
        // Built anew for each bind and captured by the click listener, so previews use this bean's
        // pictures only.
        final List<ImageInfo> imageInfo = new ArrayList<>();
        //视频的展示
        if (momentBean.getVideoUrl() != null) {
            // A video hides the picture grid. Without a video, the grid is shown again.
            holder.imgContent.setVisibility(View.GONE);
            holder.textureView.setVisibility(View.VISIBLE);
            // The picture slots below are still filled while the grid is hidden, so the grid holds
            // current images if it is shown again.
            processVideo(momentBean, holder);
        } else {
            holder.imgContent.setVisibility(View.VISIBLE);
            holder.textureView.setVisibility(View.GONE);
        }

        // All picture views are hidden first, then shown only for the slots this bean fills.
        for (View picView : new View[]{holder.pic1, holder.pic2, holder.pic3, holder.pic4, holder.pic5,
                holder.pic6, holder.pic7, holder.pic8, holder.pic9, holder.pic}) {
            picView.setVisibility(View.GONE);
        }
        if (momentBean.getPic1() != null) {
            imageInfo.add(new ImageInfo(momentBean.getPic1()));
            holder.pic1.setVisibility(View.VISIBLE);
            // The list is empty at this point, so 0 equals the size the later slots read before
            // adding.
            holder.pic1.setTag(0);
            Glide.with(context).load(momentBean.getPic1()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic1);
        }

        if (momentBean.getPic2() != null) {
            // Reading the size before adding gives this picture's index; for example with pic1
            // absent and pic2 and pic4 present, pic2 gets tag 0 and pic4 gets tag 1.
            holder.pic2.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic2()));
            holder.pic2.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic2()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic2);
        }

        if (momentBean.getPic3() != null) {
            holder.pic3.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic3()));
            holder.pic3.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic3()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic3);
        }

        if (momentBean.getPic4() != null) {
            holder.pic4.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic4()));
            holder.pic4.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic4()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic4);
        }

        if (momentBean.getPic5() != null) {
            holder.pic5.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic5()));
            holder.pic5.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic5()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic5);
        }

        if (momentBean.getPic6() != null) {
            holder.pic6.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic6()));
            holder.pic6.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic6()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic6);
        }

        if (momentBean.getPic7() != null) {
            holder.pic7.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic7()));
            holder.pic7.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic7()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic7);
        }

        if (momentBean.getPic8() != null) {
            holder.pic8.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic8()));
            holder.pic8.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic8()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic8);
        }


        if (momentBean.getPic9() != null) {
            holder.pic9.setTag(imageInfo.size());
            imageInfo.add(new ImageInfo(momentBean.getPic9()));
            holder.pic9.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getPic9()).transform(new GlideRoundTransform(context, 5)).placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic9);
        }

        // The cover image is not added to the preview list and gets no preview listener.
        if(momentBean.getCoverImg() != null){
            holder.pic.setVisibility(View.VISIBLE);
            Glide.with(context).load(momentBean.getCoverImg()).centerCrop().placeholder(com.zenvora.adsdk.R.drawable.abc_vector_test).into(holder.pic);
        }

        // Listeners go on all nine slots, but hidden slots cannot be tapped, so a stale tag on a
        // hidden slot is never read.
        createListener(imageInfo, holder);

    }

    /**
     * All nine pictures share one listener over the same list. The tag is the picture's position
     * in the list, so the index lines up with the list even when there are gaps among the slots.
     */
    private void createListener(final List<ImageInfo> data, final ViewHolder holder) {
        // The context must be an Activity for the preview; the index comes from the tapped view's
        // tag, which processPic set to its position in the list.
        View.OnClickListener listener = view -> GPreviewBuilder.from((Activity) context)
                .setCurrentIndex((Integer) view.getTag()).setData(data).setDrag(false, 0.6f)
                .setSingleFling(true)
                .start();

        holder.pic1.setOnClickListener(listener);
        holder.pic9.setOnClickListener(listener);
        holder.pic8.setOnClickListener(listener);
        holder.pic7.setOnClickListener(listener);
        holder.pic6.setOnClickListener(listener);
        holder.pic5.setOnClickListener(listener);
        holder.pic4.setOnClickListener(listener);
        holder.pic3.setOnClickListener(listener);
        holder.pic2.setOnClickListener(listener);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can show before data arrives.
        return data == null ? 0 : data.size();
    }

    public void setData(List<MomentBean> data) {
        this.data = data;
        // A full refresh rebinds every visible row, since no finer change information is known.
        this.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ParamImageButton item_article_image;
        private ParamTextView item_article_title;
        private LinearLayoutCompat articleContent;
        private LinearLayoutCompat momentContent;
        private ParamTextView content;
        private TextView nickname;
        private ImageButton deleteBt;
        private ParamImageButton pic1;
        private ParamImageButton pic2;
        private ParamImageButton pic3;
        private ParamImageButton pic4;
        private ParamImageButton pic5;
        private ParamImageButton pic6;
        private ParamImageButton pic7;
        private ParamImageButton pic8;
        private ParamImageButton pic9;
        private ParamImageButton pic;

        private ParamTextureView textureView;
        private LinearLayoutCompat imgContent;
        private ParamImageButton icon;
        private ImageButton moreIT;
        private ParamTextView timeTv;
        private TextView common_bottom_comment_location;
        private ParamLinearLayout view;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's root view must be a ParamLinearLayout, or this cast throws when the holder
            // is created.
            view = (ParamLinearLayout) itemView;
            item_article_image = itemView.findViewById(R.id.item_article_image);
            item_article_title = itemView.findViewById(R.id.item_article_title);
            articleContent = itemView.findViewById(R.id.articleContent);
            momentContent = itemView.findViewById(R.id.momentContent);
            // The text view is looked up with an id from another library's resource class, not
            // from the app's own R.
            content = itemView.findViewById(com.zenvora.adsdk.R.id.content);
            nickname = itemView.findViewById(R.id.common_userhead_nickname);
            pic1 = itemView.findViewById(R.id.pic1);
            pic2 = itemView.findViewById(R.id.pic2);
            pic3 = itemView.findViewById(R.id.pic3);
            pic4 = itemView.findViewById(R.id.pic4);
            pic5 = itemView.findViewById(R.id.pic5);
            pic6 = itemView.findViewById(R.id.pic6);
            pic7 = itemView.findViewById(R.id.pic7);
            pic8 = itemView.findViewById(R.id.pic8);
            pic9 = itemView.findViewById(R.id.pic9);
            pic = itemView.findViewById(R.id.pic);

            textureView = itemView.findViewById(R.id.textureView);
            imgContent = itemView.findViewById(R.id.imgContent);
            icon = itemView.findViewById(R.id.imgBtn);
            timeTv = itemView.findViewById(R.id.timeTv);
            common_bottom_comment_location = itemView.findViewById(R.id.common_bottom_comment_location);
        }

    }

}
