/*
 * Shared constants: the friend type codes for followed users and clubs, the IM client id of the
 * chat manager, and the HTML consent text for the first launch, which links to the agreement and
 * privacy pages.
 */
package com.zalrelor.motorclub.common;

/**
 * Every member is a static constant, so code reads them through the class name.
 */
public class MessageCode {
    /** friend type of a followed user (FocusViewModel: 0 = users, 2 = clubs) */
    public static final int FRIEND_TYPE_USER = 0;
    /** friend type of a followed club */
    public static final int FRIEND_TYPE_CLUB = 2;
    /** IM client id of the chat manager, added to every recruit's conversation */
    public static final String CHAT_MANAGER_ID = "chat_manager";
    /** consent text of the first launch; a link containing "contract" opens the user agreement */
    public static final String info = "<html><body style=\"font-size:15px;line-height:1.6;color:#333333\">"
            + "<p>欢迎使用摩友社！</p>"
            + "<p>在使用我们的服务前，请您仔细阅读"
            + "<a href=\"http://app.local/contract\">《用户协议》</a>和"
            + "<a href=\"http://app.local/privacy\">《隐私政策》</a>。"
            + "我们会依据上述协议收集和使用您的手机号、位置、相机、相册和录音等信息，用于账号登录、发布动态、"
            + "附近的摩友和俱乐部等功能。</p>"
            + "<p>点击“同意”即表示您已阅读并同意上述协议。</p>"
            + "</body></html>";
}
