/*
 * Binds one-to-one chat messages to chat_item rows. The current user's messages go in the chat2
 * half with the saved avatar, and the other party's go in chat1 with the avatar from the
 * BikeUserBean given at construction. Each bind shows the message's content string and raw
 * timestamp as text, and it toggles both halves so that a recycled row shows only one.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.LCIMMessage;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.BikeUserBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;

public class ChatSingleAdapter extends RecyclerView.Adapter<ChatSingleAdapter.ViewHolder> {
    private List<LCIMMessage> data;
    private final Context context;
    /**
     * The other party of the conversation; only its avatar is used, for every incoming row.
     */
    private BikeUserBean bikeUserBean;


    public ChatSingleAdapter(Context context, List<LCIMMessage> data, BikeUserBean bikeUserBean) {
        this.data = data;
        this.context = context;
        this.bikeUserBean = bikeUserBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View dialogLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new ChatSingleAdapter.ViewHolder(dialogLayout);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            LCIMMessage msg = data.get(position);
            // A message is the current user's when its sender equals the saved nickname. A null
            // sender throws here, and the catch below leaves the row as it was.
            if (msg.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
                holder.chat1.setVisibility(View.GONE);
                holder.chat2.setVisibility(View.VISIBLE);
                holder.mynickname.setText("" + msg.getFrom());
                // getContent gives the content string stored on the message whatever its type, so
                // that string is shown as the bubble text.
                holder.mycontent.setText("" + msg.getContent());
                // The timestamp is shown as its raw number, not as a formatted time.
                holder.time.setText("" + msg.getTimestamp());
                // The current user's avatar comes from the saved "avatar" value, center-cropped,
                // with the default picture shown while loading.
                Glide.with(context).load(StoreUtil.getInstance().getString("avatar")).centerCrop().placeholder(R.drawable.default_pic).into(holder.myavatar);
            } else {
                holder.chat1.setVisibility(View.VISIBLE);
                holder.chat2.setVisibility(View.GONE);
                holder.nickname.setText("" + msg.getFrom());
                holder.content.setText("" + msg.getContent());
                holder.time.setText("" + msg.getTimestamp());
                // A null bikeUserBean throws here, and the catch prints the stack trace and leaves
                // the avatar unchanged.
                Glide.with(context).load(bikeUserBean.getAvatar()).centerCrop().placeholder(R.drawable.default_pic).into(holder.avatar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    public void setData(List<LCIMMessage> data) {
        // Replaces the list only; the caller must notify the RecyclerView for the rows to redraw.
        this.data = data;
    }

    /**
     * Holds the views of both halves. Nothing per message is stored on them, so each bind must set
     * all the text it shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;  //时间
        private TextView nickname;//昵称
        private TextView mynickname;
        private TextView content;//文字内容
        private TextView mycontent;//文字内容
        private ParamImageButton avatar;//图片
        private ParamImageButton myavatar;//图片
        private RelativeLayout chat1;
        private RelativeLayout chat2;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            nickname = itemView.findViewById(R.id.nickname);
            mynickname = itemView.findViewById(R.id.mynickname);
            content = itemView.findViewById(R.id.content);
            mycontent = itemView.findViewById(R.id.mycontent);
            avatar = itemView.findViewById(R.id.avatar);
            myavatar = itemView.findViewById(R.id.myavatar);
            chat1 = itemView.findViewById(R.id.chat1);
            chat2 = itemView.findViewById(R.id.chat2);
        }
    }


}
