/*
 * Binds a list of LeanCloud instant messages to chat rows for a multi-person conversation. Each
 * message goes on the current user's side or the other sender's side, decided by comparing its
 * sender with the saved nickname. onBindViewHolder picks the side, processContent fills the bubble
 * by message type (text, audio, image or location), and processAvatar loads the sender's picture
 * from the message attributes. Both sides live in the same inflated row and one is hidden on each
 * bind, so every branch must reset views that a recycled row may still carry. Audio taps go out as
 * sticky PlayAudioEvents on EventBus, image taps open a zoomable preview, and avatar taps look the
 * user up by nickname and open their home page.
 */
package com.zalrelor.motorclub.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.leancloud.im.v2.LCIMMessage;
import cn.leancloud.im.v2.messages.LCIMAudioMessage;
import cn.leancloud.im.v2.messages.LCIMImageMessage;
import cn.leancloud.im.v2.messages.LCIMLocationMessage;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.types.LCGeoPoint;

import com.bumptech.glide.Glide;
import com.zalrelor.motorclub.beans.ImageInfo;
import com.zalrelor.motorclub.beans.UserInfoResponse;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.ImageLoader;
import com.zalrelor.motorclub.components.ParamImageButton;
import com.zalrelor.motorclub.components.ParamTextView;
import com.zalrelor.motorclub.events.PlayAudioEvent;
import com.zalrelor.motorclub.ui.imagepreview.MyPreviewBuilder;
import com.zalrelor.motorclub.ui.me.personal.PersonalHomeActivity;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.DateUtil;
import com.zalrelor.motorclub.utils.JSONUtil;
import com.zalrelor.motorclub.utils.LogUtils;
import com.zalrelor.motorclub.utils.StoreUtil;
import com.zalrelor.motorcycleclub.R;
import com.previewlibrary.ZoomMediaLoader;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps the message list by reference and reads it on every bind and count, so the caller must
 * notify the RecyclerView after changing it.
 */
public class ChatMutipleAdapter extends RecyclerView.Adapter<ChatMutipleAdapter.ViewHolder> {
    private List<LCIMMessage> data;
    private final Context context;


    public ChatMutipleAdapter(Context context, List<LCIMMessage> data) {
        this.data = data;
        this.context = context;
        // Registers the image loader that the zoomable preview library uses. The image click
        // handler in processContent depends on this having run, and it runs again for each new
        // adapter.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type: every row inflates the same chat_item layout, which holds
        // both the incoming and the outgoing bubbles.
        View dialogLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item, parent, false);
        return new ChatMutipleAdapter.ViewHolder(dialogLayout);
    }

    /**
     * leftRight 0 selects the current user's views (mycontent, myImage), and any other value
     * selects the other sender's views (content, image); onBindViewHolder passes 1 for the other
     * sender. A message type other than the four handled here leaves the bubble as it was.
     */
    private void processContent(LCIMMessage msg, ViewHolder holder, int leftRight) {
        if (msg instanceof LCIMTextMessage) {
            if (leftRight == 0) { //我
                holder.mycontent.setText(((LCIMTextMessage) msg).getText());
                // Clearing the listener and the drawables matters because the row may be recycled
                // from an audio message, which left a play handler and a voice icon on the same
                // view.
                holder.mycontent.setOnClickListener(null);
                holder.myImage.setVisibility(View.GONE);
                holder.mycontent.setVisibility(View.VISIBLE);
                context.getResources().getDrawable(R.drawable.icon_yuying_zuo, context.getTheme());
                holder.mycontent.setCompoundDrawables(null, null, null, null);
            } else {
                holder.content.setText(((LCIMTextMessage) msg).getText());
                holder.content.setOnClickListener(null);
                holder.image.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                context.getResources().getDrawable(R.drawable.icon_yuying_you, context.getTheme());
                holder.content.setCompoundDrawables(null, null, null, null);
            }

        } else if (msg instanceof LCIMAudioMessage) {
            LCIMAudioMessage audioMessage = (LCIMAudioMessage) msg;
            // The duration is truncated to a whole number and turned into two spaces per unit, so
            // the bubble grows with the length. For example, 3.8 becomes 3 and gives six spaces,
            // while zero gives empty text with only the voice icon.
            int duration = (int) audioMessage.getDuration();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < duration; i++)
                sb.append("  ");


            if (leftRight == 0) {
                holder.mycontent.setText(sb.toString());
                holder.myImage.setVisibility(View.GONE);
                holder.mycontent.setVisibility(View.VISIBLE);
                Drawable empty_voice = context.getResources().getDrawable(R.drawable.icon_yuying_zuo, context.getTheme());
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to 30
                // by 30 pixels here; a resource drawable without bounds would not show.
                empty_voice.setBounds(0, 0, 30, 30);
                holder.mycontent.setCompoundDrawables(null, null, empty_voice, null);
                // The audio address is stored on the view and read back in the click handler, so a
                // recycled row plays the message it was last bound to.
                holder.mycontent.setUrl(audioMessage.getFileUrl());
                holder.mycontent.setOnClickListener((v) -> {
                    ParamTextView t = (ParamTextView) v;
                    PlayAudioEvent e = new PlayAudioEvent();
                    e.code = 1;
                    e.url = t.getUrl();
                    // The event is posted sticky so a subscriber that registers after the tap
                    // still receives it; both sides send code 1.
                    EventBus.getDefault().postSticky(e);
                });
            } else {
                holder.content.setText(sb.toString());
                holder.image.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                Drawable empty_voice = context.getResources().getDrawable(R.drawable.icon_yuying_you, context.getTheme());
                empty_voice.setBounds(0, 0, 30, 30);
                holder.content.setCompoundDrawables(null, null, empty_voice, null);
                holder.content.setUrl(audioMessage.getFileUrl());
                holder.content.setOnClickListener((v) -> {
                    ParamTextView t = (ParamTextView) v;
                    PlayAudioEvent e = new PlayAudioEvent();
                    e.code = 1;
                    e.url = t.getUrl();
                    EventBus.getDefault().postSticky(e);
                });
            }

        } else if (msg instanceof LCIMImageMessage) {
            LCIMImageMessage imageMessage = (LCIMImageMessage) msg;
            // The picture shown in the bubble comes from the file map's "url" entry. String
            // concatenation turns a missing entry into the text "null" instead of throwing.
            Map file = imageMessage.getFile();
            imageMessage.getFileMetaData();
            String url = file.get("url") + "";
            if (leftRight == 0) {
                holder.myImage.setVisibility(View.VISIBLE);
                // The preview uses the getFileUrl address stored on the button, which is read back
                // at tap time like the audio address.
                holder.myImage.setUrl(imageMessage.getFileUrl());
                holder.myImage.setOnClickListener((v) -> {
                    ParamImageButton t = (ParamImageButton) v;
                    try {
                        ImageInfo info = new ImageInfo(t.getUrl());
                        // The cast needs the adapter to have been built with an Activity context.
                        // Any other context throws here, and the catch below only prints the
                        // error.
                        MyPreviewBuilder.from((Activity) context)
                                .setDrag(true, 0.6f)
                                .setSingleFling(true)
                                .setSingleData(info)
                                .setCurrentIndex(0)
                                .start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // The text bubble is hidden so that only the picture shows on the current user's
                // side.
                holder.mycontent.setVisibility(View.GONE);
                Glide.with(context).load(url).centerCrop().into(holder.myImage);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.GONE);
                Glide.with(context).load(url).centerCrop().into(holder.image);
            }
        } else if (msg instanceof LCIMLocationMessage) {
            // The position is shown as text, the way a text bubble shows its text.
            LCGeoPoint point = ((LCIMLocationMessage) msg).getLocation();
            ParamTextView text = leftRight == 0 ? holder.mycontent : holder.content;
            // For example, a point at latitude 31.2 and longitude 121.5 shows as "[位置]
            // 31.2,121.5".
            text.setText("[位置] " + point.getLatitude() + "," + point.getLongitude());
            text.setOnClickListener(null);
            (leftRight == 0 ? holder.myImage : holder.image).setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setCompoundDrawables(null, null, null, null);
        }
    }

    // 从消息属性中加载头像
    private void processAvatar(LCIMMessage msg, ParamImageButton avatar) {
        // Each branch casts to its own message class because the attribute map is read from the
        // typed message. All four read the "avatar" attribute, crop it to a circle and show the
        // default picture while loading. A null attribute map throws, and that exception reaches
        // the catch in onBindViewHolder.
        if (msg instanceof LCIMTextMessage) {
            Glide.with(context).load(((LCIMTextMessage) msg).getAttrs().get("avatar")).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(avatar);
        } else if (msg instanceof LCIMAudioMessage) {
            Glide.with(context).load(((LCIMAudioMessage) msg).getAttrs().get("avatar")).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(avatar);
        } else if (msg instanceof LCIMImageMessage) {
            Glide.with(context).load(((LCIMImageMessage) msg).getAttrs().get("avatar")).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(avatar);
        } else if (msg instanceof LCIMLocationMessage) {
            Glide.with(context).load(((LCIMLocationMessage) msg).getAttrs().get("avatar")).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(avatar);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The whole bind sits in one try block. A failing message, such as one whose sender is
        // null, stops the bind part way and leaves the row partly showing what it held before.
        try {
            LCIMMessage msg = data.get(position);
            if (msg.getContent().contains("abc")) {
                LogUtils.e("test", msg.getContent() + " " + position);
            }
            // A message counts as the current user's only when its sender equals the nickname
            // saved in StoreUtil. Anything else, including the case where no nickname is saved, is
            // drawn on the other sender's side (chat1).
            if (!msg.getFrom().equals(StoreUtil.getInstance().getString("nickname"))) {
                holder.chat1.setVisibility(View.VISIBLE);
                holder.chat2.setVisibility(View.GONE);
                holder.nickname.setText("" + msg.getFrom());
                processContent(msg, holder, 1);
                // Incoming rows format the timestamp as month-day ("MM-dd"), while the current
                // user's rows below use DateUtil.getChatTime.
                holder.time.setText(DateUtil.timestamp2String(msg.getTimestamp(), "MM-dd"));
                // The sender's nickname is stored on the avatar button so that the click handler
                // reads it at tap time, even after the holder has been rebound.
                holder.avatar.setNickname(msg.getFrom());
                processAvatar(msg, holder.avatar);
                holder.avatar.setOnClickListener((view) -> {
                    ParamImageButton t = (ParamImageButton) view;
                    // The profile is fetched by nickname. On success the body's "data" field is
                    // parsed into a UserInfoResponse, and its userId opens PersonalHomeActivity. A
                    // parsing error is only printed, and a failed request does nothing.
                    APIUtil.getInstance().getUserByNickname(t.getNickname(), new NetDataCallback() {
                        @Override
                        public void onSuccess(okhttp3.Response response) {
                            try {
                                String result = response.body().string();
                                JSONObject jsonObject = new JSONObject(result);
                                String data = jsonObject.getString("data");
                                UserInfoResponse userInfo = JSONUtil.getInstance().genUserInfoResponse(data);
                                Intent intent = new Intent(context, PersonalHomeActivity.class);
                                intent.putExtra("userId", userInfo.getUserId());
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {

                        }
                    });
                });
            } else {
                holder.chat1.setVisibility(View.GONE);
                holder.chat2.setVisibility(View.VISIBLE);
                holder.mynickname.setText("" + msg.getFrom());
                processContent(msg, holder, 0);
                holder.time.setText(DateUtil.getChatTime(msg.getTimestamp()));
                holder.myavatar.setNickname(msg.getFrom());
                // The current user's avatar comes from the saved "avatar" value, not from the
                // message attributes as on the other side.
                Glide.with(context).load(StoreUtil.getInstance().getString("avatar")).centerCrop().circleCrop().placeholder(R.drawable.default_pic).into(holder.myavatar);
                holder.myavatar.setOnClickListener((view) -> {
                    ParamImageButton t = (ParamImageButton) view;
                    // This is the same lookup as on the incoming side, except that a failed
                    // request is logged.
                    APIUtil.getInstance().getUserByNickname(t.getNickname(), new NetDataCallback() {
                        @Override
                        public void onSuccess(okhttp3.Response response) {
                            try {
                                String result = response.body().string();
                                JSONObject jsonObject = new JSONObject(result);
                                String data = jsonObject.getString("data");
                                UserInfoResponse userInfo = JSONUtil.getInstance().genUserInfoResponse(data);
                                Intent intent = new Intent(context, PersonalHomeActivity.class);
                                intent.putExtra("userId", userInfo.getUserId());
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(String err) {
                            LogUtils.e("test", err);
                        }
                    });
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the adapter can be built before any messages arrive.
        return data == null ? 0 : data.size();
    }

    /**
     * This only swaps the reference; the caller must notify the RecyclerView for the rows to
     * redraw.
     */
    public void setData(List<LCIMMessage> data) {
        this.data = data;
    }

    /**
     * Caches both halves of chat_item. Views without the my prefix belong to the other sender's
     * bubble (chat1), my-prefixed ones to the current user's (chat2), and time is shared by both.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView time;  //时间
        private TextView nickname;//昵称
        private TextView mynickname;
        private ParamTextView content;//文字内容
        private ParamTextView mycontent;//文字内容
        private ParamImageButton avatar;//图片
        private ParamImageButton myavatar;//图片
        private LinearLayoutCompat chat1;
        private LinearLayoutCompat chat2;
        private ParamImageButton image;
        private ParamImageButton myImage;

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
            image = itemView.findViewById(R.id.image);
            myImage = itemView.findViewById(R.id.myimage);
        }
    }


}
