package com.rw.xingkong.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Two registers of open screens, each closed in one go: the main shell (closed on logout) and the
 * answering screens (closed when the answers are submitted).
 */
public class ActivityHelper {
    private static final List<Activity> mainActivities = new ArrayList<>();
    private static final List<Activity> activities = new ArrayList<>();

    public static void addMainActivity(Activity activity) {
        mainActivities.add(activity);
    }

    public static void finishAllMainActivity() {
        for (Activity activity : mainActivities) {
            activity.finish();
        }
        mainActivities.clear();
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
