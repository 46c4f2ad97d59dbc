/*
 * Handles JPush callbacks. When the user opens a notification it starts the system notice screen,
 * whatever the notification contains.
 */
package com.rw.xingkong;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.rw.xingkong.mine.activity.SysNoticeAty;

public class JPushReceiver extends JPushMessageReceiver {
    public JPushReceiver() {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        Intent intent=new Intent(context, SysNoticeAty.class);
        // Starting an activity from a context that is not an Activity requires this flag,
        // otherwise Android throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//不要忘记
        context.startActivity(intent);
    }
}
