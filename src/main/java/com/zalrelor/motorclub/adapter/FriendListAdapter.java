/*
 * Shows a friend list grouped by index, with the index header shown only above the first row of
 * each group. Tapping the avatar opens the friend's profile. Tapping the name creates or reuses a
 * LeanCloud IM conversation between the friend's nickname and the current user's nickname. The
 * member list is then saved as the conversation name, and only after that update succeeds does
 * ChatMultipleActivity open with the conversation id. The current user's nickname and avatar are
 * read from StoreUtil, and the nickname also serves as the IM client id.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.json.JSON;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.FriendBean;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {

    private static final String TAG = "FriendListAdapter";

    private List<FriendBean> friendBeans;

    private Context context;

    public FriendListAdapter(Context context, List<FriendBean> friendBeans) {
        this.friendBeans = friendBeans;
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvIndex;
        ParamImageButton ivAvatar;
        ParamTextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params of the XML root are not applied to
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.friend_list_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        FriendBean cb = friendBeans.get(position);

        LogUtils.e(TAG, "onBindViewHolder: index:" + cb.getIndex());
        // 只有分组的第一项显示索引
        if (position == 0 || !friendBeans.get(position - 1).getIndex().equals(cb.getIndex())) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(cb.getIndex());
        } else {
            holder.tvIndex.setVisibility(View.GONE);
        }

        // The user id is stored on the view, so the click handler reads it from the tapped view
        // rather than from a captured position.
        holder.ivAvatar.setUserId(cb.getFriendId());
        Glide.with(context).load(cb.getAvatar()).centerCrop().circleCrop().into(holder.ivAvatar);
        holder.ivAvatar.setOnClickListener(view -> {
            ParamImageButton paramImageButton = (ParamImageButton) view;
            Intent intent = new Intent(context, PersonalHomeActivity.class);
            // Only the userId extra is passed to the profile screen.
            intent.putExtra("userId", paramImageButton.getUserId());
            context.startActivity(intent);
        });
        holder.tvName.setUserId(cb.getFriendId());
        holder.tvName.setFriendBean(cb);
        holder.tvName.setOnClickListener(view -> {

            ParamTextView paramTextView = (ParamTextView) view;

            // The displayed nickname becomes a conversation member and, with the own nickname, the
            // title "friend,me" (ChatMultipleActivity strips the viewer's own nickname and the comma).
            String title = paramTextView.getText().toString();

            List<String> list = new ArrayList<>();

            list.add(title);

            // Members are nicknames, not user ids, which matches the client id used to open the IM
            // client below.
            list.add(StoreUtil.getInstance().getString("nickname"));

            Map<String, Object> mapAttr = new HashMap<>();

            mapAttr.put("title", title + "," + StoreUtil.getInstance().getString("nickname"));
            mapAttr.put("icon", paramTextView.getFriendBean().getAvatar());
            mapAttr.put("selfIcon", StoreUtil.getInstance().getString("avatar"));
            // 私聊 friendId存的是User的id
            mapAttr.put("userId", paramTextView.getFriendBean().getFriendId());
            mapAttr.put("type", "friend");

            LCIMClient lcimClient = LCIMClient.getInstance(StoreUtil.getInstance().getString("nickname"));

            // The conversation is created as non-transient and unique (the fourth and fifth
            // arguments), so the server returns an existing conversation with the same members
            // instead of making a second one; the name argument is null and the name is set
            // afterwards.
            lcimClient.createConversation(list, null, mapAttr, false, true, new LCIMConversationCreatedCallback() {

                @Override
                public void done(LCIMConversation conversation, LCIMException e) {
                    if (e == null) {

                        // The name becomes the JSON array of both nicknames, such as
                        // ["friend","me"].
                        conversation.setName(JSON.toJSONString(list));

                        // Errors in either callback are dropped, and in that case the chat screen
                        // does not open.
                        conversation.updateInfoInBackground(new LCIMConversationCallback() {
                            @Override
                            public void done(LCIMException e) {
                                if (e == null) {
                                    Intent intent = new Intent(context, ChatMultipleActivity.class);
                                    intent.putExtra("convId", conversation.getConversationId());
                                    context.startActivity(intent);
                                }
                            }
                        });

                    }
                }
            });

        });

        // The name text set here is what the click handler reads back as the chat title.
        holder.tvName.setText(cb.getNickname());

    }

    @Override
    public int getItemCount() {
        // No null check here, so friendBeans must be non-null from the constructor onward.
        return friendBeans.size();
    }


}
