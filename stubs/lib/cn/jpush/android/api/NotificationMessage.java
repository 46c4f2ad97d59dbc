// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which no registry serves: only the members this app calls.
package cn.jpush.android.api;

/**
 * A push notification handed to JPushMessageReceiver callbacks.
 */
public class NotificationMessage {
}
