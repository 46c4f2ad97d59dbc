// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which no registry serves: only the members this app calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

/**
 * Receives the push service's broadcasts; an opened notification
 * ("cn.jpush.android.intent.NOTIFICATION_OPENED") goes to onNotifyMessageOpened.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(context, new NotificationMessage());
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
