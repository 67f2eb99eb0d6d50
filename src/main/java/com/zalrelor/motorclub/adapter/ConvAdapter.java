/*
 * Binds LeanCloud IM conversations to message list rows showing a title, a preview of the last
 * message, its date and an icon. A long press on the avatar vibrates and asks for confirmation. It
 * then removes the local client id from the member list kept as JSON in the conversation name,
 * saves the conversation, quits it, and posts a sticky RefreshConvsEvent. Tapping a row opens
 * ChatMultipleActivity with the conversation id. Rows that have a last message respond on the
 * nickname, the preview and the whole row, while rows without one respond only on the nickname.
 * Each clickable view carries its conversation, so handlers act on the conversation bound at click
 * time.
 */
package com.zalrelor.motorclub.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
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
import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.json.JSON;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamRelativeLayout;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.events.RefreshConvsEvent;
import com.zalrelor.motorclub.ui.msg.ChatMultipleActivity;
import com.zalrelor.motorclub.utils.AlertUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ConvAdapter extends RecyclerView.Adapter<ConvAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<LCIMConversation> list;
    private final Context context;
    /**
     * Supplies the client id that a delete removes from the conversation's member list.
     */
    private LCIMClient meClient;

    public ConvAdapter(Context context, List<LCIMConversation> list, LCIMClient meClient) {
        this.list = list;
        this.context = context;
        this.meClient = meClient;
    }

    @NonNull
    @Override
    public ConvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conv_item, parent, false);
        return new ConvAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ConvAdapter.ViewHolder holder, final int position) {
        try {
            LCIMConversation conversation = list.get(position);

            Map attMap = conversation.getAttributes();
            holder.avatar.setLcimConversation(conversation);
            // The conversation is read back from the view rather than captured, because the holder
            // may have been rebound since.
            holder.avatar.setOnLongClickListener(v -> {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Vibrates for 200 milliseconds as feedback that the long press was recognised.
                vibrator.vibrate(200);

                LCIMConversation conversation12 = ((ParamImageButton) v).getLcimConversation();

                AlertUtil.showDialogWithContent(context, "是否删除对话?", (dialog, which) -> {

                    // The conversation name holds a JSON array of member client ids, for example
                    // ["a","b","me"].
                    List<String> memberList = JSONUtil.getInstance().genStringList(conversation12.getName());

                    // List.remove(Object) drops only the first matching id, so the example above
                    // becomes ["a","b"]. If the id is absent, the list is unchanged.
                    memberList.remove(meClient.getClientId());

                    conversation12.setName(JSON.toJSONString(memberList));

                    // The renamed conversation is saved first, and the client quits only after
                    // that save succeeds. If the save fails, the chain stops without quitting or
                    // posting anything.
                    conversation12.updateInfoInBackground(new LCIMConversationCallback() {
                        @Override
                        public void done(LCIMException e) {
                            if (e == null) {
                                conversation12.quit(new LCIMConversationCallback() {
                                    @Override
                                    public void done(LCIMException e) {
                                        if (e == null) {
                                            // Sticky, so a list screen that registers later still
                                            // picks up the refresh.
                                            EventBus.getDefault().postSticky(new RefreshConvsEvent());
                                        }
                                    }
                                });
                            }
                        }
                    });

                });

                // Returning true consumes the long press, so no click is also delivered for it.
                return true;
            });

            if (attMap == null) {
                attMap = (Map) conversation.getAttributes().get("data");
            }

            if (conversation.getLastMessage() != null) {
                // Without a "title" attribute, the sender's client id of the last message is shown
                // instead.
                holder.nickname.setText(attMap.get("title") == null ? conversation.getLastMessage().getFrom() : ("" + attMap.get("title")));

                if (conversation.getLastMessage() instanceof LCIMTextMessage) {
                    String lastMessageContentStr = conversation.getLastMessage().getContent();
                    // The text message content is itself JSON. For example, {"_lctext":"hi"} shows
                    // "hi". If "_lctext" is missing, JSONException is thrown and caught below.
                    JSONObject jsonObject = new JSONObject(lastMessageContentStr);
                    String content = jsonObject.getString("_lctext");
                    holder.content.setText(content);
                } else if (conversation.getLastMessage() instanceof LCIMAudioMessage) {
                    holder.content.setText("[语音]");
                }

                // The message timestamp is in milliseconds and is formatted as month and day only.
                holder.time.setText(DateUtil.timestamp2String(
                                conversation.getLastMessage().getTimestamp(), "MM-dd"));

                holder.nickname.setConversation(conversation);
                holder.content.setConversation(conversation);
                holder.contentView.setConversation(conversation);

                // Both unread badges are hidden in this branch and in the one below.
                holder.popNum1.setVisibility(View.GONE);
                holder.popNum2.setVisibility(View.GONE);

                holder.nickname.setOnClickListener(v -> {
                    LCIMConversation conversation1 = ((ParamTextView) v).getConversation();

                    Intent intent = new Intent(context, ChatMultipleActivity.class);
                    intent.putExtra("convId", conversation1.getConversationId());

                    context.startActivity(intent);
                });

                holder.content.setOnClickListener(v -> {
                    LCIMConversation conversation1 = ((ParamTextView) v).getConversation();

                    Intent intent = new Intent(context, ChatMultipleActivity.class);
                    intent.putExtra("convId", conversation1.getConversationId());

                    context.startActivity(intent);
                });

                holder.contentView.setOnClickListener(v -> {
                    LCIMConversation conversation1 = ((ParamRelativeLayout) v).getConversation();

                    Intent intent = new Intent(context, ChatMultipleActivity.class);
                    intent.putExtra("convId", conversation1.getConversationId());

                    context.startActivity(intent);
                });

            } else {
                // A missing title shows as empty text here, since there is no last message to fall
                // back on.
                holder.nickname.setText((attMap.get("title") == null ? "": ("" + attMap.get("title"))));

                // createTime is stored in seconds; append "000" to get milliseconds
                holder.time.setText(attMap.get("createTime") == null ? "" :
                       DateUtil.timestamp2String((attMap.get("createTime") + "000"), "MM-dd"));

                holder.popNum1.setVisibility(View.GONE);
                holder.popNum2.setVisibility(View.GONE);

                // Clears the preview and its listeners, so a holder recycled from a row with
                // messages does not open that row's old conversation.
                holder.content.setText("");
                holder.content.setOnClickListener(null);
                holder.contentView.setOnClickListener(null);
                holder.nickname.setConversation(conversation);
                
                holder.nickname.setOnClickListener(v -> {
                    LCIMConversation conversation1 = ((ParamTextView) v).getConversation();

                    Intent intent = new Intent(context, ChatMultipleActivity.class);
                    intent.putExtra("convId", conversation1.getConversationId());

                    context.startActivity(intent);
                });
            }

            // A missing "icon" attribute throws NullPointerException. The catch below then skips
            // the image load for this row.
            String iconStr = attMap.get("icon").toString();

            String finalIconStr = iconStr;

            // Objects.equals also compares the boxed types, so the stored userId must be a Long to
            // match. An Integer 5 is not equal to a Long 5.
            if (java.util.Objects.equals(attMap.get("userId"), StoreUtil.getInstance().getLongUserId())) {
                // When the current user is the one recorded in "userId", a "selfIcon" attribute,
                // if present, replaces the shared icon.
                if (attMap.get("selfIcon") != null) {
                    finalIconStr = attMap.get("selfIcon").toString();
                }
            }

            // The placeholder shows while the icon loads; the image is then cropped to a circle.
            Glide.with(context)
                    .load(finalIconStr)
                    .placeholder(R.drawable.default_pic)
                    .centerCrop()
                    .circleCrop()
                    .into(holder.avatar);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setData(List<LCIMConversation> list) {
        // Replaces only the reference; the adapter is not notified here.
        this.list = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ParamRelativeLayout contentView;
        private TextView time;
        private ParamTextView nickname;
        private ParamTextView content;
        private ParamImageButton avatar;
        private TextView popNum1;
        private TextView popNum2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout's root view must be a ParamRelativeLayout, or this cast throws
            // ClassCastException when the holder is created.
            contentView = (ParamRelativeLayout) itemView;
            time = itemView.findViewById(R.id.time);
            nickname = itemView.findViewById(R.id.nickname);
            content = itemView.findViewById(R.id.content);
            avatar = itemView.findViewById(R.id.avatar);
            popNum1 = itemView.findViewById(R.id.popNum1);
            popNum2 = itemView.findViewById(R.id.popNum2);
        }
    }

}
