/*
 * Application subclass that, at process start, builds the injection component, backs the DW SDK's
 * key-value storage, starts a DRM server and sets up third-party SDKs for downloads, the X5 web
 * core, Umeng, sharing platforms and JPush. The context, the DRM server and its port are published
 * through static fields so other code can reach them without the instance. The port is only
 * recorded after a successful start, so getDrmServerPort reads 0 before then; onTerminate stops
 * the server.
 */
package com.rw.xingkong.util;

import androidx.multidex.MultiDex;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import androidx.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.bokecc.sdk.mobile.drm.DRMServer;
import com.bokecc.sdk.mobile.util.DWSdkStorage;
import com.bokecc.sdk.mobile.util.DWStorageUtil;
import com.rw.xingkong.curriculum.activity.download.ObjectBox;
import com.rw.xingkong.util.dagger.MainComponent;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import com.sdk.core.AppInitializer;

public class XApplication extends MultiDexApplication {
    public static Context context;
    // 添加drmServer变量
    public static DRMServer drmServer;
    /**
     * Stays 0 until a start succeeds; a failed start leaves the earlier value untouched.
     */
    public static int drmServerPort;
    //全局共同的component
    public MainComponent mainComponent;
    public MainComponent getMainComponent() {
        return mainComponent;
    }
    public static DRMServer getDrmServer() {
        return drmServer;
    }
    public static int getDrmServerPort() {
        return drmServerPort;
    }
    /**
     * An instance method, but it writes the static field that every getDrmServerPort caller reads.
     */
    public void setDrmServerPort(int port) {
        drmServerPort = port;
    }
    /**
     * Returns the same field as getDrmServer; both names give the one shared instance.
     */
    public static DRMServer getDRMServer() {
        return drmServer;
    }
    private void initComponent() {
        mainComponent = MainComponent.Initializer.init(this);
    }
    //初始化dw storage
    private void initDWStorage() {
        DWStorageUtil.setDWSdkStorage(new DWSdkStorage() {
            // Built once with the anonymous storage object, so every put and get use the same
            // preferences file.
            public SharedPreferences sp = getApplicationContext()
                    .getSharedPreferences("mystorage", Context.MODE_PRIVATE);

            @Override
            public void put(String key, String value) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                // commit writes synchronously, so the value is stored before put returns.
                editor.commit();
            }

            @Override
            public String get(String key) {

                // A missing key reads as an empty string, not null.
                return sp.getString(key, "");
            }
        });
    }

    //初始化multidex
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because installing needs the base context attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化数据库
        ObjectBox.init(this);
        // Built before any activity exists, since activities obtain it through getMainComponent
        // for injection.
        initComponent();
        initDWStorage();
        startDRMServer();
        // Assigned only after the steps above, so any of them calling getContext would get null.
        context = this;
        com.liulishuo.filedownloader.FileDownloader.setup(this);
        AppInitializer.init(this);
        // The callback only logs whether the X5 core loaded; startup goes on either way.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.e("QbSdk", "加载内核是否成功:" + b);
            }

            @Override
            public void onCoreInitFinished() {
            }
        });
        //插件开启1G/3G/4G与WiFi环境外下载功能
        QbSdk.setDownloadWithoutWifi(true);
        // Only logs X5 core download progress and the finish and install codes.
        QbSdk.setTbsListener(new TbsListener() {

            @Override
            public void onDownloadFinish(int result) {
                Log.e("QbSdk", "下载成功" + result);
            }

            @Override
            public void onDownloadProgress(int progress) {
                Log.e("QbSdk", "下载内核进度:" + progress);
            }

            @Override
            public void onInstallFinish(int stateCode) {
                Log.e("QbSdk", "安装成功" + stateCode);
            }
        });
        //初始化，第一个参数填应用申请Umeng的APP-key；第二个填应用渠道（友盟有对渠道的数据统计）；第三个参数填设备类型，第四个是Push Secret
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        //日志输出开启
        UMConfigure.setLogEnabled(true);
        //预初始化
        UMConfigure.preInit();
        //微信
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //qq
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //初始化极光
        JPushInterface.init(this);
        //设置debug模式
        JPushInterface.setDebugMode(true);
    }

    //提供一个context
    public static Context getContext() {
        return context;
    }

    @Override
    public void onTerminate() {
        // Null only if startDRMServer never ran.
        if (drmServer != null) {
            drmServer.stop();
        }
        super.onTerminate();
    }

    public void startDRMServer() {
        // The instance is created and configured once and reused, but start is tried again on
        // every call.
        if (drmServer == null) {
            drmServer = new DRMServer();
            drmServer.setRequestRetryCount(20);
        }
        try {
            drmServer.start();
            // The port is recorded only when start returns without throwing.
            setDrmServerPort(drmServer.getPort());
        } catch (Exception e) {
            // A failed start shows a long toast with the exception message; onCreate then carries
            // on with the rest of its setup.
            Toast.makeText(getApplicationContext(),
                    "启动解密服务失败，请检查网络限制情况:" + e.getMessage(),
                    Toast.LENGTH_LONG).show();
        }
    }
}
