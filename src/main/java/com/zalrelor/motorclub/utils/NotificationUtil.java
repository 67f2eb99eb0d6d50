/*
 * Offers a static notification-channel helper that takes the channel's id, name, description and
 * importance.
 */
package com.zalrelor.motorclub.utils;

import android.content.Context;

public class NotificationUtil {

    public static void createNotificationChannel(Context context, String channelId, String channelName, String importanceDescription, int importance) {
    }
}
