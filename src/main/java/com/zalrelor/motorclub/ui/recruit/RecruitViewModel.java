/*
 * Publishes a recruit in two places: first as an instant-messaging conversation, then on the
 * server. On a new thread it builds conversation attributes from the bean and creates a
 * conversation with the creator and a random id. It then names the conversation with a JSON list
 * of the creator and chat manager ids, adds those two as members and sends a creation message.
 * Only after that does it call APIUtil.createRecruit, with the bean now carrying the conversation
 * id. Each step runs inside the previous step's callback.
 */
package com.zalrelor.motorclub.ui.recruit;

import cn.leancloud.im.v2.LCIMClient;
import cn.leancloud.im.v2.LCIMConversation;
import cn.leancloud.im.v2.LCIMException;
import cn.leancloud.im.v2.callback.LCIMConversationCallback;
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback;
import cn.leancloud.im.v2.callback.LCIMOperationFailure;
import cn.leancloud.im.v2.callback.LCIMOperationPartiallySucceededCallback;
import cn.leancloud.im.v2.messages.LCIMTextMessage;
import cn.leancloud.json.JSON;

import com.zalrelor.motorclub.beans.RecruitBean;
import com.zalrelor.motorclub.callback.NetDataCallback;
import com.zalrelor.motorclub.common.MessageCode;
import com.zalrelor.motorclub.ui.base.BaseViewModel;
import com.zalrelor.motorclub.utils.APIUtil;
import com.zalrelor.motorclub.utils.StoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;

public class RecruitViewModel extends BaseViewModel {

    public void doRecruit(LCIMClient meClient, RecruitBean recruitBean) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The stored user id may be null; it is set on the bean as is and sent with it.
                Long userId = StoreUtil.getInstance().getLongUserId();
                recruitBean.setUserId(userId);
                Map<String, Object> hashMap = new HashMap<>();
                // The attributes hold the whole bean plus copies of selected fields, all read
                // before the server call.
                hashMap.put("recruitBean", recruitBean);
                hashMap.put("title", recruitBean.getTitle());
                hashMap.put("userId", recruitBean.getUserId());
                hashMap.put("recruitNum", recruitBean.getRecruitNum());
                hashMap.put("content", recruitBean.getContent());
                // Read before createRecruit runs, so this is whatever id the bean held when it was
                // passed in.
                hashMap.put("id", recruitBean.getId());
                hashMap.put("icon", StoreUtil.getInstance().getString("avatar"));
                hashMap.put("type", "recruit");
                List<String> members = new ArrayList<>();
                members.add(meClient.getClientId());
                // A fresh UUID with its dashes removed, 36 characters becoming 32, is added as a
                // second initial member beside the creator.
                members.add(UUID.randomUUID().toString().replaceAll("-",""));
                meClient.createConversation(members, hashMap, new LCIMConversationCreatedCallback() {
                    @Override
                    public void done(LCIMConversation conversation, LCIMException e) {
                        if (e == null) {
                            // Set before the server call, so the created recruit record carries
                            // this conversation's id.
                            recruitBean.setConvId(conversation.getConversationId());
                            List<String> ls = new ArrayList<>();
                            ls.add(meClient.getClientId());
                            ls.add(MessageCode.CHAT_MANAGER_ID);
                            // The name is a JSON array of the two ids, for example ["c1","m1"] for
                            // creator c1 and manager m1.
                            conversation.setName(JSON.toJSONString(ls));
                            // The callback goes on to add members without checking its own
                            // exception.
                            conversation.updateInfoInBackground(new LCIMConversationCallback() {
                                @Override
                                public void done(LCIMException e) {
                                    // Adds the creator and the chat manager. The callback receives
                                    // an exception, the ids that succeeded and a list of
                                    // per-member failures.
                                    conversation.addMembers(ls, new LCIMOperationPartiallySucceededCallback() {
                                        @Override
                                        public void done(LCIMException e, List<String> list, List<LCIMOperationFailure> list1) {
                                            // If adding members reports any failure, the chain
                                            // stops and an error is posted.
                                            if (e == null && list1.isEmpty()) {
                                                LCIMTextMessage message = new LCIMTextMessage();
                                                // The message is the recruit title in square
                                                // brackets, then three spaces and the fixed success
                                                // text. For example, the title Ride gives "[Ride]"
                                                // followed by that text.
                                                message.setText("[" + recruitBean.getTitle() + "]" + "   招募创建成功");
                                                conversation.sendMessage(message, new LCIMConversationCallback() {
                                                    @Override
                                                    public void done(LCIMException e) {
                                                        if (e == null) {
                                                            // The server call comes last, so a recruit is only
                                                            // created on the server after its conversation has
                                                            // been set up and messaged.
                                                            APIUtil.getInstance().createRecruit(recruitBean, new NetDataCallback() {
                                                                @Override
                                                                public void onSuccess(Response response) {
                                                                    // The server reply goes to BaseViewModel's
                                                                    // commonProcess. RecruitActivity closes only when
                                                                    // res becomes "success".
                                                                    commonProcess(response);
                                                                }

                                                                @Override
                                                                public void onFailed(String response) {
                                                                    error.postValue(response);
                                                                }
                                                            });
                                                        } else {
                                                            error.postValue(e.getMessage());
                                                        }
                                                    }
                                                });
                                            } else {
                                                // The posted message is the exception text when
                                                // there is one, and otherwise the failure list's
                                                // string form.
                                                error.postValue(e != null ? e.getMessage() : String.valueOf(list1));
                                            }
                                        }
                                    });
                                }
                            });
                        } else {
                            // A create failure ends the chain before any member, message or server
                            // step runs.
                            e.printStackTrace();
                            error.postValue(e.getMessage());
                        }
                    }
                });
            }
        }.start();
    }
}
