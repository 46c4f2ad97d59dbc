// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which no registry serves: only the members this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push service the app declares; the stand-in does no work and allows no binding.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
