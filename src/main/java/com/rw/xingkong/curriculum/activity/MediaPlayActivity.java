/*
 * Plays a course's lesson videos through DWIjkMediaPlayer and shows tabs under the player for the
 * lesson catalog, the practice paper and the exercise analysis. onCreate wires the network
 * receiver, the views, the player and then the tabs. The presenter loads the catalog. Picking a
 * lesson runs the play-nums listener, which saves the previous lesson's position and calls
 * playVideoOrAudio; its asynchronous prepare ends in onPrepared, which seeks, sizes the video,
 * fills the labels and starts both timers. Shared flags such as isPrepared, isFullScreen, isLock,
 * isAudioMode, isPlayVideo and isNoNetPause tie together the touch, click, lifecycle, network and
 * error callbacks.
 */
package com.rw.xingkong.curriculum.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.exception.HuodeException;
import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.DWMediaPlayer;
import com.bokecc.sdk.mobile.play.MediaMode;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.bokecc.sdk.mobile.play.OnPlayModeListener;
import com.bokecc.sdk.mobile.play.PlayInfo;
import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.activity.download.DataSet;
import com.rw.xingkong.curriculum.activity.download.DownloadController;
import com.rw.xingkong.curriculum.activity.download.DownloadListActivity;
import com.rw.xingkong.curriculum.adapter.CurriculumVideoClassAdapter;
import com.rw.xingkong.curriculum.adapter.ExercisesAnalysisAdapter;
import com.rw.xingkong.curriculum.persenter.MediaPersenter;
import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;
import com.rw.xingkong.model.curriculum.CurriculumClassItem;
import com.rw.xingkong.model.curriculum.CurriculumVideoClass;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CacheUtil;
import com.rw.xingkong.util.DateUtil;
import com.rw.xingkong.util.DialogUtils;
import com.rw.xingkong.util.GlideUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.MultiUtils;
import com.rw.xingkong.util.PermissionHelper;
import com.rw.xingkong.util.SelectSpeed;
import com.rw.xingkong.util.XApplication;
import com.rw.xingkong.util.view.HotspotSeekBar;
import com.rw.xingkong.util.view.IsUseMobileNetworkDialog;
import com.rw.xingkong.util.view.SelectSpeedDialog;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @说明 视频播放
 */
public class MediaPlayActivity extends BaseActivity implements View.OnClickListener, TextureView.SurfaceTextureListener, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        OnDreamWinErrorListener, SensorEventListener {

    /**
     * Created once in initPlayer. playVideoOrAudio pauses, stops, resets and reloads it for every
     * new video, and onDestroy releases it.
     */
    public DWIjkMediaPlayer player;
    public TextureView tv_video;
    public ImageView img_pic;
    public HotspotSeekBar sb_progress;
    public Timer hideTimer, timer;//隐藏控制界面的定时器和播放时间的定时器
    public controlHideTask controlHideTask;//隐藏控制界面的定时任务
    public VideoTask videoTask;//播放时间的定时任务
    public TextView tv_video_title, tv_error_info, tv_operation, tv_play_speed, tv_slide_progress, tv_current_time, tv_play_definition, tv_video_time, tv_video_select;
    public ImageView iv_back, iv_play_pause, iv_lock_or_unlock, imgDownLoad;
    public ImageView iv_video_full_screen;
    public LinearLayout ll_load_video, ll_title_and_audio, ll_volume, ll_play_error, ll_pre_watch_over;
    public LinearLayout ll_audio_view;
    public LinearLayout ll_progress_and_fullscreen, ll_speed_def_select, llPreview, ll, llReview, ll_rewatch;
    public TabLayout tl;
    public ProgressBar pb_volume;
    public RecyclerView rv;
    public RelativeLayout rl_play_video;
    public CurriculumVideoClassAdapter videoClassAdapter;
    public ExercisesAnalysisAdapter exercisesAnalysisAdapter;
    public CurriculumClassItem curriculumClassItem;//从课程推荐等通知中传过来的课程信息，是否从最近学习中跳转进来是根据这个对象是否为空来判断的

    public static final String VIDEO_TITLE = "videoTitle";
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    public String videoTitle, videoId;
    public int controlHide = 8;//控制显示隐藏控制界面所需要的值，当其值等于0的时候隐藏控制界面
    public boolean isFullScreen = false;//是否是全屏播放的状态
    public boolean isPrepared = false;//播放器是否准备就绪
    public boolean isAudioMode = false;//是否是音频模式播放

    public int cid;
    /**
     * This is passed straight to seekTo in onPrepared when switchDefPos is 0. The play-nums
     * listener clears it to 0 before each new lesson, and the preview, review and analysis
     * videos clear it before theirs.
     */
    public int lastPlayPosition = 0;//最后一次播放的位置
    /**
     * VideoTask refreshes this every second from the player. A horizontal drag on the video area
     * starts from this value.
     */
    public long currentPosition = 0;//当前视频播放的位置毫秒
    public long videoDuration = 0;//视频的总时长毫秒

    public PlayInfo playInfo;
    public int currentDefinition = DWMediaPlayer.NORMAL_DEFINITION;
    public Map<String, Integer> definitions;

    /**
     * Seek target in milliseconds that onPrepared uses ahead of lastPlayPosition when it is above
     * 0. playVideoOrAudio clears it only when called with isSwitch true.
     */
    public long switchDefPos = 0;
    public float lastX, lastY;//最后滑动时的坐标
    public float downX, downY;
    public float upX, upY;
    public float xMove, yMove;
    public float absxMove, absyMove;
    /**
     * isLock blocks drag seeking, the back key and the normal control toggle. isPlayVideo records
     * whether the user last chose play or pause, and onResume and the mobile-network dialog read
     * it.
     */
    public boolean isLock = false, isPlayVideo = true;

    /**
     * Set by NetChangedReceiver to 0 for no network, 1 for Wi-Fi, 2 for mobile only and 3 for its
     * both-networks cases. onInfo and onError refresh it from MultiUtils.getNetWorkStatus.
     */
    public int netWorkStatus = 1;
    public boolean isNoNetPause = false;//是否是因为没有网络而进入的播放的暂停
    public boolean isShowUseMobie = false;//是否正在显示使用流量播放视频的dialog
    public boolean isPublic = false;
    /**
     * Running seek target in milliseconds while a horizontal drag is in progress. It is clamped to
     * 0..videoDuration and applied on finger up.
     */
    public long slideProgress;

    public int videoHeight, videoWidth;
    public int maxVolume;
    public int currentVolume;
    public AudioManager audioManager;
    public NetChangedReceiver netReceiver;
    public Handler handler;
    /**
     * The lesson currently loaded. When another lesson starts or the activity is destroyed, its
     * position is saved under this lesson's id.
     */
    public CurriculumVideoClass.ChildBean lastChildBean;
    /**
     * Section of the selected lesson. It supplies the preview and review video ids, the cover URL
     * for downloads and the id for the practice and analysis requests.
     */
    public CurriculumVideoClass videoClass;
    /**
     * Only setLandScape saves these, from rl_play_video's portrait layout. setPortrait restores
     * them, and every caller of setPortrait first checks isFullScreen.
     */
    public int landScapeHeight, landScapeMarginTop;
    /**
     * Built in onSurfaceTextureAvailable. playVideoOrAudio hands it to the player again after each
     * reset.
     */
    public Surface playSurface;
    @Inject
    public MediaPersenter persenter;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The title bar shows only in portrait.
        setTitleBarVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }

    /**
     * The order matters. initView must run before initPlayer, which uses pb_volume and
     * rl_play_video. initPlayer must run before initTl, which may call setOfflineVideoPath on the
     * player. Injection must come before setDialogStateListener receives persenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_play);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//设置视频播放时不息屏
        inject().inject(this);
        setStateBarBlack();
        activity = this;
        regNetworkReceiver();
        initView();
        initPlayer();
        initTl();
        setDialogStateListener(persenter);
        setStateBarVisibility(View.GONE);
    }
    /**
     * Assigned in onCreate. The timer tasks, the receiver and the MultiUtils helpers use it as
     * their context.
     */
    public Activity activity;

    /**
     * Shows the progress and title bars. The button switches to the pause icon only if the player
     * is already running, so a paused player keeps its play icon.
     */
    private void showOtherOperations() {
        ll_progress_and_fullscreen.setVisibility(View.VISIBLE);
        ll_title_and_audio.setVisibility(View.VISIBLE);
        if (player.isPlaying()) {
            iv_play_pause.setImageResource(R.mipmap.iv_pause);
        }
        iv_back.setVisibility(View.VISIBLE);
    }

    /**
     * Registers this activity for every player callback, ties playback to the logged-in user's id
     * and the DRM proxy port, seeds the volume bar, and installs the drag-to-seek gesture and the
     * accelerometer listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initPlayer() {
        player = new DWIjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnDreamWinErrorListener(this);
        player.setOnErrorListener(this);
        player.setCustomId(CacheUtil.newInstance().getUser().getId() + "");// 设置CustomId
        // 设置代理端口
        player.setDRMServerPort(XApplication.getDrmServerPort());

        // The volume bar ranges over the music stream's steps. It starts from the stream's current
        // level.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        pb_volume.setMax(maxVolume);
        pb_volume.setProgress(currentVolume);
        // Drag-to-seek. A drag only moves slideProgress and the preview label; the actual seek
        // happens once, on ACTION_UP.
        rl_play_video.setOnTouchListener((v1, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    lastX = downX;
                    lastY = downY;
                    // The drag starts from the last position VideoTask saw, not from a fresh query
                    // of the player.
                    slideProgress = currentPosition;
                    break;
                case MotionEvent.ACTION_MOVE:

                    float moveX = event.getX();
                    float moveY = event.getY();

                    float xDiff = moveX - lastX;
                    float yDiff = moveY - lastY;

                    float xDiffAbs = Math.abs(xDiff);
                    float yDiffAbs = Math.abs(yDiff);

                    // Only steps that are mostly horizontal, longer than 10 px and made while
                    // unlocked count. lastX and lastY advance only on counted steps, so short
                    // steps add up until they pass 10 px.
                    if (xDiffAbs > yDiffAbs && xDiffAbs > 10 && !isLock) {
                        lastX = moveX;
                        lastY = moveY;

                        int screenWidth = MultiUtils.getScreenWidth(activity);

                        // Each pixel is worth 100 ms. For example, a counted 30 px step to the
                        // right adds 3000 ms, and the same step to the left subtracts it.
                        long addOrMinusProgress = (long) (xDiffAbs * 100);

                        if (xDiff > 0) {//滑动的x轴距离大于0，说明是向右滑动的（需要增加进度，因为水平的x轴右边的值大于左边）
                            slideProgress += addOrMinusProgress;
                        } else {
                            slideProgress -= addOrMinusProgress;
                        }

                        // Keeps the target within the video, so the label never shows more than
                        // the total or less than zero.
                        if (slideProgress > videoDuration) {
                            slideProgress = videoDuration;
                        }

                        if (slideProgress < 0) {
                            slideProgress = 0;
                        }

                        String videoTotalTime = MultiUtils.millsecondsToMinuteSecondStr(videoDuration);
                        String slideTime = MultiUtils.millsecondsToMinuteSecondStr(slideProgress);
                        tv_slide_progress.setVisibility(View.VISIBLE);
                        tv_slide_progress.setText(slideTime + "/" + videoTotalTime);
                    }
                    break;
                // This test uses the total displacement from ACTION_DOWN, not the last step. A
                // mostly vertical swipe therefore leaves the label visible and does not seek.
                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    upY = event.getY();
                    xMove = upX - downX;
                    yMove = upY - downY;
                    absxMove = Math.abs(xMove);
                    absyMove = Math.abs(yMove);

                    //水平滑动距离大于10时才跳转到滑动的进度
                    if (absxMove >= absyMove && absxMove > 10 && !isLock) {
                        tv_slide_progress.setVisibility(View.GONE);
                        player.seekTo((int) slideProgress);
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own click listener still
            // toggles the controls on a tap.
            return false;
        });

        //注册加速的传感器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void initView() {
        super.initView();
        ll_volume = findViewById(R.id.ll_volume);
        pb_volume = findViewById(R.id.pb_volume);
        tv_slide_progress = findViewById(R.id.tv_slide_progress);
        iv_back = findViewById(R.id.iv_back);
        iv_video_full_screen = findViewById(R.id.iv_video_full_screen);
        iv_play_pause = findViewById(R.id.iv_play_pause);
        iv_lock_or_unlock = findViewById(R.id.iv_lock_or_unlock);
        tv_video_title = findViewById(R.id.tv_video_title);
        tv_video_time = findViewById(R.id.tv_video_time);
        tv_play_definition = findViewById(R.id.tv_play_definition);
        tv_video_select = findViewById(R.id.tv_video_select);
        tv_error_info = findViewById(R.id.tv_error_info);
        tv_operation = findViewById(R.id.tv_operation);
        tv_video = findViewById(R.id.tv_video);
        ll_load_video = findViewById(R.id.ll_load_video);
        ll_progress_and_fullscreen = findViewById(R.id.ll_progress_and_fullscreen);
        ll_title_and_audio = findViewById(R.id.ll_title_and_audio);
        ll_speed_def_select = findViewById(R.id.ll_speed_def_select);
        ll_play_error = findViewById(R.id.ll_play_error);
        ll_audio_view = findViewById(R.id.ll_audio_view);
        rl_play_video = findViewById(R.id.rl_play_video);
        sb_progress = findViewById(R.id.sb_progress);

        llPreview = findViewById(R.id.ll_preview);
        ll = findViewById(R.id.ll);
        llReview = findViewById(R.id.ll_review);

        tl = findViewById(R.id.tl);
        rv = findViewById(R.id.rv);
        imgDownLoad = findViewById(R.id.img_down_load);
        tv_play_speed = findViewById(R.id.tv_play_speed);
        ll_pre_watch_over = findViewById(R.id.ll_pre_watch_over);
        ll_rewatch = findViewById(R.id.ll_rewatch);

        tv_video_title.setText(videoTitle);
        iv_back.setOnClickListener(this);
        iv_video_full_screen.setOnClickListener(this);
        iv_play_pause.setOnClickListener(this);
        tv_play_definition.setOnClickListener(this);
        tv_video_select.setOnClickListener(this);
        iv_lock_or_unlock.setOnClickListener(this);

        ll_rewatch.setOnClickListener(this);
        llPreview.setOnClickListener(this);
        llReview.setOnClickListener(this);
        imgDownLoad.setOnClickListener(this);

        tv_video.setSurfaceTextureListener(this);
        tv_play_speed.setOnClickListener(this);
        tv_current_time = findViewById(R.id.tv_current_time);

        img_pic = findViewById(R.id.img_sss);
        // The bar reports a ratio of 0..1, which is scaled by the player's duration. For example,
        // 0.25 of a 600000 ms video seeks to 150000 ms.
        sb_progress.setOnSeekBarChangeListener(new HotspotSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(HotspotSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(HotspotSeekBar seekBar, float progressRatio) {

                player.seekTo((int) (progressRatio * player.getDuration()));
            }
        });
        // Hotspot indicators report whole seconds, which are converted to milliseconds for seekTo.
        sb_progress.setOnIndicatorTouchListener(seconds -> {

            player.seekTo(seconds * 1000);
        });
        // A tap on the video does nothing while the end-of-preview panel is up or before
        // onPrepared has run.
        rl_play_video.setOnClickListener(view -> {
            if (ll_pre_watch_over.getVisibility() == View.VISIBLE) {
                return;
            }
            if (!isPrepared) {
                return;
            }
            // The visibility of the back button serves as the marker for whether the controls are
            // showing. A locked player only brings back the lock icon, not the other controls.
            if (iv_back.getVisibility() == View.VISIBLE) {
                hideViews();
            } else {
                if (isFullScreen) {
                    iv_lock_or_unlock.setVisibility(View.VISIBLE);
                }
                if (isLock) {
                    iv_lock_or_unlock.setImageResource(R.mipmap.iv_lock);
                    iv_lock_or_unlock.setVisibility(View.VISIBLE);
                } else {
                    iv_lock_or_unlock.setImageResource(R.mipmap.iv_unlock);
                    showViews();
                }
            }
        });
        setRightVisibility(View.VISIBLE);
        // The title bar's right button opens the download list.
        rightButton.setOnClickListener(view -> startActivity(new Intent(MediaPlayActivity.this, DownloadListActivity.class)));
    }


    /**
     * Loads videoId from scratch for audio or video. Callers set videoId, and lastPlayPosition
     * where needed, first; playback itself starts in onPrepared.
     */
    void playVideoOrAudio(boolean isAudio, boolean isSwitch) {
        iv_back.setVisibility(View.VISIBLE);
        if (isSwitch) {
            switchDefPos = 0;
        }
        updateLastPlayPosition();
        // Cleared until onPrepared, so taps on the video area are ignored while loading.
        isPrepared = false;
        // Audio mode shows the audio placeholder and hides the definition selector. onPrepared
        // keeps the placeholder visible while isAudioMode is set.
        if (isAudio) {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDefaultPlayMode(MediaMode.AUDIO, onPlayModeListener -> {
            });
            ll_audio_view.setVisibility(View.VISIBLE);
            tv_play_definition.setVisibility(View.GONE);
        } else {
            player.setDefaultPlayMode(MediaMode.VIDEO, new OnPlayModeListener() {
                @Override
                public void onPlayMode(MediaMode mediaMode) {
                }
            });
        }
        ll_load_video.setVisibility(View.VISIBLE);

        hideOtherOperations();
        tv_video_title.setText(videoTitle);
        // The previous stream is torn down before new play info is set, so one player object
        // serves every lesson.
        player.pause();
        player.stop();
        player.reset();
        String userId = "YOUR_USER_ID";
        String apiKey = "YOUR_API_KEY";
        player.setVideoPlayInfo(videoId, userId, apiKey, null, activity);
        // The surface is handed over again on every load after the reset. Before the TextureView
        // becomes available this value is still null.
        player.setSurface(playSurface);
        // Resets the application's DRM proxy before preparing, so the new stream starts clean on
        // it.
        XApplication.getDRMServer().reset();
        player.setAudioPlay(isAudio);
        player.prepareAsync();
        img_pic.setVisibility(View.GONE);
    }

    private void updateLastPlayPosition() {
    }

    /**
     * Takes an initial network reading, then listens for connectivity changes. onDestroy
     * unregisters the receiver.
     */
    private void regNetworkReceiver() {
        netWorkStatus = MultiUtils.getNetWorkStatus(activity);
        if (netReceiver == null) {
            netReceiver = new NetChangedReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
    }


    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * Runs once per prepareAsync. It starts playback, hides the loading and error panels, sizes
     * the TextureView, fills the definition and duration labels, shows the controls and starts
     * both timers.
     */
    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        playInfo = player.getPlayInfo();
        if (playInfo != null) {
            currentDefinition = playInfo.getDefaultDefinition();
        }
        isPrepared = true;
        // Resume precedence. A positive switchDefPos wins, then a positive lastPlayPosition,
        // otherwise playback starts at 0. For example, switchDefPos 0 and lastPlayPosition 95000
        // seek to 95 s.
        if (switchDefPos > 0) {
            player.seekTo((int) switchDefPos);
            player.start();
        } else {
            if (lastPlayPosition > 0) {
                player.seekTo(lastPlayPosition);
                player.start();
            } else {
                player.start();
            }
        }

        hidePlayErrorView();
        // The video's pixel size feeds every sizing method. Those methods do nothing while the
        // height is 0.
        videoHeight = player.getVideoHeight();
        videoWidth = player.getVideoWidth();
        if (!isFullScreen) {
            setPortVideo();
        } else {
            setSize(1);
        }
        ll_load_video.setVisibility(View.GONE);
        if (!isAudioMode) {
            ll_audio_view.setVisibility(View.GONE);
        }
        // Finds the label whose value equals the default definition reported by the play info and
        // shows it on the definition selector.
        definitions = player.getDefinitions();
        if (definitions != null) {
            Set<String> keySet = definitions.keySet();
            for (String definition : keySet) {
                Integer def = definitions.get(definition);
                if (currentDefinition == def) {
                    tv_play_definition.setText(definition);
                }
            }
        }
        // Must be set before the timers start. VideoTask and the drag clamp both depend on
        // videoDuration.
        videoDuration = player.getDuration();
        tv_video_time.setText(MultiUtils.millsecondsToMinuteSecondStr(videoDuration));
        showOtherOperations();
        startVideoTimer();
        controlHideView();
    }


    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
        // Passes the player's buffering percentage to the seek bar's secondary track.
        sb_progress.setSecondaryProgress(i);
    }

    /**
     * Handles every control click that initView registered with this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_down_load:
                if (lastChildBean != null) {
                    // Asks for storage permission (request code 112), then confirms. On confirm it
                    // queues the current lesson with the section cover, or an empty URL, and hides
                    // the button.
                    PermissionHelper.permissionRequest(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112,
                            () -> {
                                DialogUtils.showNoTitleAlertDialog(this, "确认下载视频？",
                                        "确定", () -> {
                                            DownloadController.insertDownloadInfo(lastChildBean.getVideoid(), null, lastChildBean.getName(), 0, videoClass != null && !TextUtils.isEmpty(videoClass.getPic_url()) ? videoClass.getPic_url() : "", lastChildBean.getId());
                                            imgDownLoad.setVisibility(View.GONE);
                                        }, "取消", null);
                            });
                }
                break;
            case R.id.iv_back:
                if (isFullScreen) {
                    // In full screen, back returns to portrait instead of closing the activity.
                    setPortrait();
                } else {
                    finish();
                }
                break;
            case R.id.iv_video_full_screen:
                if (isFullScreen) {
                    setPortrait();
                } else {
                    setLandScape();
                }
                break;
            case R.id.iv_play_pause:
                playOrPauseVideo();
                break;
            case R.id.iv_lock_or_unlock:
                // Locking hides every control except the lock icon and disables drag seeking and
                // the back key. Unlocking shows the controls again.
                if (isLock) {
                    isLock = false;
                    iv_lock_or_unlock.setImageResource(R.mipmap.iv_unlock);
                    showViews();
                } else {
                    isLock = true;
                    iv_lock_or_unlock.setImageResource(R.mipmap.iv_lock);
                    hideViews();
                }
                break;
            // Saves the current position through the presenter, then plays the section's preview
            // video from the start.
            case R.id.ll_preview:
                if (videoClass != null) {
                    persenter.record(player.getCurrentPosition());
                    persenter.setPlayRecord(videoClass.getPre_video_id() + "", player.getCurrentPosition());
                    videoId = videoClass.getPre_video_id();
                    lastPlayPosition = 0;
                    playVideoOrAudio(isAudioMode, false);
                }
                break;
            case R.id.ll_review:
                if (videoClass != null) {
                    persenter.record(player.getCurrentPosition());
                    persenter.setPlayRecord(videoClass.getRe_video_id() + "", player.getCurrentPosition());
                    videoId = videoClass.getRe_video_id();
                    lastPlayPosition = 0;
                    playVideoOrAudio(isAudioMode, false);
                }
                break;
            // Restarts from 0 and removes the end-of-preview panel, which also lets taps toggle
            // the controls again.
            case R.id.ll_rewatch:
                player.seekTo(0);
                player.start();
                ll_pre_watch_over.setVisibility(View.GONE);
                break;
            case R.id.tv_play_speed:
                hideViews();
                // The dialog starts from the last chosen speed and applies a new choice to the
                // player at once.
                SelectSpeedDialog mediaSelectDialog = new SelectSpeedDialog(activity, currentSpeed, new SelectSpeed() {
                    @Override
                    public void selectedSpeed(float speed) {
                        player.setSpeed(speed);
                        currentSpeed = speed;
                    }
                });
                mediaSelectDialog.show();
                break;
        }
    }

    /**
     * Last speed chosen in the speed dialog. It stays 0 until a speed is picked.
     */
    public float currentSpeed;

    /**
     * Toggles by the player's actual state and records the choice in isPlayVideo, so onResume
     * knows whether to resume.
     */
    private void playOrPauseVideo() {
        if (player.isPlaying()) {
            player.pause();
            isPlayVideo = false;
            iv_play_pause.setImageResource(R.mipmap.iv_play);
        } else {
            player.start();
            isPlayVideo = true;
            iv_play_pause.setImageResource(R.mipmap.iv_pause);
        }
    }


    /**
     * A locked player swallows the back key completely, and full screen exits to portrait first.
     */
    @Override
    public void onBackPressed() {
        if (isLock) {
            return;
        }
        if (isFullScreen) {
            setPortrait();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only a prepared video that the user had left playing. Audio mode never paused
        // in onPause, so it needs no restart.
        if (isPrepared && !isAudioMode && isPlayVideo) {
            player.start();
        }

        // Returning to this activity, for example from the answer screen, brings the lesson list
        // tab back.
        if (tl != null && tl.getChildCount() > 0) {
            tl.getTabAt(0).select();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Audio keeps playing while the activity is in the background; video pauses.
        if (!isAudioMode) {
            player.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The position must be saved before the player is stopped and released, because it is read
        // from the live player.
        super.onDestroy();
        XApplication.getDRMServer().disconnectCurrentStream();
        if (lastChildBean != null) {
            persenter.record(player.getCurrentPosition());
            persenter.setPlayRecord(lastChildBean.getId() + "", player.getCurrentPosition());
        }
        updateLastPlayPosition();
        // Both timers are cancelled before release, so VideoTask cannot query a released player.
        cancelControlHideView();
        cancelVideoTimer();
        if (player != null) {
            player.pause();
            player.stop();
            player.release();
        }
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
        sensorManager.unregisterListener(this);

        // Drops the pending delayed tab switches that the tab listener posted.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {

        // For info code 701 the network is checked again. With no network it shows a retry panel
        // and marks the pause as network caused, so resumePlay reloads once Wi-Fi returns.
        // Otherwise it only shows the loading panel.
        if (701 == i) {
            netWorkStatus = MultiUtils.getNetWorkStatus(activity);
            if (netWorkStatus == 0) {
                isNoNetPause = true;
                showPlayErrorView();
                hideOtherOperations();
                tv_error_info.setText("请检查你的网络连接");
                tv_operation.setText("重试");
                tv_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        hidePlayErrorView();
                        playVideoOrAudio(isAudioMode, false);
                    }
                });
            } else {
                ll_load_video.setVisibility(View.VISIBLE);
            }

        } else if (702 == i) {
            // Code 702 clears the network-pause mark and hides the loading panel.
            isNoNetPause = false;
            ll_load_video.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, final int i, int i1) {
        // The view work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Error code -38 is ignored entirely.
                if (i == -38) {
                    return;
                }
                netWorkStatus = MultiUtils.getNetWorkStatus(activity);
                if (netWorkStatus == 0) {
                    isNoNetPause = true;
                }

                // Only a launch from recent study with a resume position retries silently, once:
                // the retry ends the recent-study launch. Every other case shows the error view.
                // Its retry button checks netWorkStatus at click time.
                if (curriculumClassItem == null || lastPlayPosition == 0) {
                    tv_error_info.setText("播放出现异常（" + i + "）");
                    showPlayErrorView();
                    hideOtherOperations();
                    tv_operation.setText("重试");
                    tv_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (netWorkStatus == 0) {
                                MultiUtils.showToast(activity, "请检查你的网络连接");
                                return;
                            }
                            hidePlayErrorView();
                            playVideoOrAudio(isAudioMode, false);
                        }
                    });
                } else {
                    curriculumClassItem = null;
                    playVideoOrAudio(isAudioMode, false);
                }
            }
        });
        // Returning true reports the error as handled to the player.
        return true;
    }

    @Override
    public void onPlayError(HuodeException e) {
        // SDK play errors are handled on the UI thread by code. Codes not listed here are ignored.
        runOnUiThread(() -> {
            switch (e.getIntErrorCode()) {
                // With no video node, the player switches into audio mode and reloads. Audio mode
                // then stays on for later videos until the 103 panel's button turns it off.
                case 102://视频无可用播放节点
                    isAudioMode = true;//强制置为音频模式播放
                    playVideoOrAudio(isAudioMode, false);
                    break;
                case 103://音频无可用播放节点
                    tv_error_info.setText("音频无播放节点（" + e.getIntErrorCode() + "）");
                    showPlayErrorView();
                    hideOtherOperations();
                    tv_operation.setText("切换到视频");
                    tv_operation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            isAudioMode = false;//强制转为视频模式播放
                            hidePlayErrorView();
                            playVideoOrAudio(isAudioMode, false);
                        }
                    });
                    break;
                case 104://授权验证失败
                    tv_error_info.setText("授权验证失败（" + e.getIntErrorCode() + "）");
                    showPlayErrorView();
                    hideOtherOperations();
                    tv_operation.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Pauses a playing video and offers to go on over mobile data or leave. Continuing either
     * reloads a video that paused for lack of network or toggles playback back on.
     */
    private void showIsUseMobileNetwork() {
        if (isShowUseMobie) {
            return;
        }
        Dialog isUseMobileNetworkDialog = new IsUseMobileNetworkDialog(activity, new IsUseMobileNetworkDialog.IsUseMobieNetwork() {
            @Override
            public void continuePlay() {
                if (tv_error_info.getVisibility() == View.VISIBLE) {
                    hidePlayErrorView();
                }
                if (isNoNetPause) {//因不可用网络线而暂停
                    isPlayVideo = true;
                    iv_play_pause.setImageResource(R.mipmap.iv_pause);
                    playVideoOrAudio(isAudioMode, false);
                } else {
                    playOrPauseVideo();
                }
            }

            @Override
            public void exit() {
                activity.finish();
            }
        });
        if (!isUseMobileNetworkDialog.isShowing()) {
            isUseMobileNetworkDialog.show();
        }
        // The pause runs right after the dialog is shown, and only if the user had playback on.
        if (isPlayVideo) {
            playOrPauseVideo();
        }
    }


    /**
     * Cancelling first ensures only one progress timer runs. Delay 0 updates the labels at once,
     * then every second.
     */
    private void startVideoTimer() {
        cancelVideoTimer();
        timer = new Timer();
        videoTask = new VideoTask();
        timer.schedule(videoTask, 0, 1000);
    }


    private void cancelVideoTimer() {
        if (timer != null) {
            timer.cancel();
        }
        if (videoTask != null) {
            videoTask.cancel();
        }
    }

    /**
     * Restarts the countdown at 8 with ticks every second from now. The first tick runs at once,
     * so the controls hide about 7 seconds later (8 to 0 over ticks at 0..7 s).
     */
    private void controlHideView() {
        cancelControlHideView();
        controlHide = 8;
        hideTimer = new Timer();
        controlHideTask = new controlHideTask();
        hideTimer.schedule(controlHideTask, 0, 1000);
    }



    private void cancelControlHideView() {
        if (hideTimer != null) {
            hideTimer.cancel();
        }
        if (controlHideTask != null) {
            controlHideTask.cancel();
        }
    }

    /**
     * INVISIBLE keeps the space of the progress and title bars, so the layout does not jump. The
     * volume bar is removed instead.
     */
    private void hideOtherOperations() {
        ll_progress_and_fullscreen.setVisibility(View.INVISIBLE);
        ll_title_and_audio.setVisibility(View.INVISIBLE);
        ll_volume.setVisibility(View.GONE);
    }

    /**
     * Resetting controlHide to 8 gives a fresh hide delay. After a hide the counter keeps going
     * below 0, so without this reset it would never reach 0 again.
     */
    private void showViews() {
        controlHide = 8;
        showOtherOperations();
        if (isFullScreen) {
            iv_lock_or_unlock.setVisibility(View.VISIBLE);
        } else {
            iv_lock_or_unlock.setVisibility(View.GONE);
        }
        iv_back.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every overlay, including the back button, which the tap handler treats as the
     * controls-hidden marker.
     */
    private void hideViews() {
        hideOtherOperations();
        iv_back.setVisibility(View.GONE);
        iv_lock_or_unlock.setVisibility(View.GONE);
    }

    /**
     * Enters full screen. It saves the portrait height and top margin of the container so
     * setPortrait can put them back, then fits the TextureView to the landscape screen.
     */
    private void setLandScape() {
        iv_video_full_screen.setVisibility(View.GONE);
        ll_speed_def_select.setVisibility(View.VISIBLE);
        sb_progress.setHotspotShown(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_play_video.getLayoutParams();
        landScapeHeight = params.height;
        landScapeMarginTop = params.topMargin;
        params.topMargin = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rl_play_video.setLayoutParams(params);
        //根据视频的宽高动态设置TextureView的宽高，保持视频比例正常
        setLandScapeVideo();
        isFullScreen = true;
    }

    /**
     * Undoes setLandScape: portrait orientation, no full-screen flag, the saved container height
     * and margin, and a portrait-fitted video.
     */
    private void setPortrait() {
        iv_video_full_screen.setVisibility(View.VISIBLE);
        ll_speed_def_select.setVisibility(View.GONE);
        iv_lock_or_unlock.setVisibility(View.GONE);
        sb_progress.setHotspotShown(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_play_video.getLayoutParams();
        params.topMargin = landScapeMarginTop;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = landScapeHeight;
        rl_play_video.setLayoutParams(params);
        //执行下面竖屏的方法,可同来使用setSize()方法来设置视频比例
        setPortVideo();
        isFullScreen = false;
    }

    /**
     * Fits the video inside a landscape screen with the same aspect. The screen's short edge is
     * used as the height limit and the long edge as the width limit.
     */
    private void setLandScapeVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = tv_video.getLayoutParams();
            int h = MultiUtils.getScreenWidth(activity);
            int w = MultiUtils.getScreenHeight(activity);
            int rawWidth = MultiUtils.getScreenWidth(activity);
            int rawHeight = MultiUtils.getScreenHeight(activity);
            //取屏幕的短边为宽，长边为高
            if (rawWidth > rawHeight) {
                int temp = rawHeight;
                rawHeight = rawWidth;
                rawWidth = temp;
            }
            // On a 1080x1920 screen, a 1880x800 video would be 2538 wide at full height, so it
            // takes width 1920 and height 817. A 640x480 video gets 1440x1080.
            if (rawWidth * videoWidth / videoHeight > rawHeight) {
                w = rawHeight;
                h = videoHeight * w / videoWidth;
            } else {
                w = rawWidth * videoWidth / videoHeight;
                h = rawWidth;
            }
            layoutParams.height = h;
            layoutParams.width = w;
            tv_video.setLayoutParams(layoutParams);
        }
    }

    /**
     * Portrait sizing starts from a 200 dp height with a matching width. A video whose own pixel
     * width reaches the screen's short edge is fitted to that width instead.
     */
    private void setPortVideo() {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams layoutParams = tv_video.getLayoutParams();
            //根据视频的比例设置视频播放界面的宽高，不是实际拉伸视频
            int h = MultiUtils.dipToPx(activity, 200);
            int w = h * videoWidth / videoHeight;
            int rawWidth = MultiUtils.getScreenWidth(activity);
            int rawHeight = MultiUtils.getScreenHeight(activity);
            //取屏幕的短边作为宽度
            if (rawWidth > rawHeight) {
                rawWidth = rawHeight;
            }
            // With 200 dp = 600 px on a 1080 px wide screen, a 1280x720 video becomes 1080x607. A
            // 640x360 video stays at 1066x600.
            if (videoWidth >= rawWidth) {
                w = rawWidth;
                h = videoHeight * w / videoWidth;
            }

            layoutParams.height = h;
            layoutParams.width = w;
            tv_video.setLayoutParams(layoutParams);
        }
    }

    /**
     * @param type 类型 0:使用屏幕的宽高
     *             1:按视频比例适应屏幕
     *             2:适应屏幕后的0.75倍
     *             3:适应屏幕后的0.5倍
     */
    private void setSize(int type) {
        if (videoHeight > 0) {
            ViewGroup.LayoutParams params = tv_video.getLayoutParams();
            // The size starts at full screen height with a matching width and falls back to full
            // width if that is too wide. For example, 1280x720 on a 1920x1080 landscape screen
            // gives 1920x1080, then scaled by type.
            int h = MultiUtils.getScreenHeight(activity);
            int w = h * videoWidth / videoHeight;
            int screenWidth = MultiUtils.getScreenWidth(activity);

            if (w > screenWidth) {//判断获取到的宽度是否大于屏幕的宽度，大于的话就使用屏幕的宽度来计算视频的实际高度
                w = screenWidth;
                h = videoHeight * w / videoWidth;
            }
            switch (type) {
                case 0://使用屏幕的高宽来布局视频区域布局
                    h = MultiUtils.getScreenHeight(activity);
                    w = MultiUtils.getScreenWidth(activity);
                    break;
                case 1:
                    h = h * 1;
                    w = w * 1;
                    break;
                case 2:
                    h = (int) (h * 0.75);
                    w = (int) (w * 0.75);
                    break;
                case 3:
                    h = (int) (h * 0.5);
                    w = (int) (w * 0.5);
                    break;
            }
            params.width = w;
            params.height = h;
            tv_video.setLayoutParams(params);
        }
    }

    /**
     * Starts only when the player is not already running and shows the pause icon.
     */
    private void startPlay() {
        if (!player.isPlaying()) {
            player.start();
            iv_play_pause.setImageResource(R.mipmap.iv_pause);
        }
    }

    /**
     * The Surface is created here and given to the player right away. Later loads reuse it through
     * playVideoOrAudio.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        playSurface = new Surface(surfaceTexture);
        player.setSurface(playSurface);
    }

    /**
     * Timer task for hiding the controls. It posts to the UI thread because both the counter and
     * the views are used there, and it stops posting once the activity is no longer alive.
     */
    class controlHideTask extends TimerTask {

        @Override
        public void run() {
            if (MultiUtils.isActivityAlive(activity)) {
                activity.runOnUiThread(() -> {
                    // Hides only when the counter lands exactly on 0. Later ticks take it negative
                    // without hiding again.
                    controlHide--;
                    if (controlHide == 0) {
                        hideViews();
                    }
                });
            }
        }
    }

    /**
     * Timer task for the progress display. Every second it reads the position on the UI thread and
     * updates the time label and the seek bar against videoDuration.
     */
    class VideoTask extends TimerTask {
        @Override
        public void run() {
            if (MultiUtils.isActivityAlive(activity)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentPosition = player.getCurrentPosition();
                        tv_current_time.setText(MultiUtils.millsecondsToMinuteSecondStr(currentPosition));
                        sb_progress.setProgress((int) currentPosition, (int) videoDuration);
                    }
                });
            }
        }
    }

    /**
     * Maps connectivity broadcasts to netWorkStatus. Wi-Fi-only states call resumePlay, and
     * mobile-only states call showIsUseMobileNetwork.
     */
    class NetChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Before Lollipop it checks the Wi-Fi and mobile network infos directly: both
            // connected gives 3, Wi-Fi alone 1, mobile alone 2, neither 0.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                NetworkInfo mobNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (wifiNetworkInfo.isConnected() && mobNetworkInfo.isConnected()) {
                    netWorkStatus = 3;
                } else if (wifiNetworkInfo.isConnected() && !mobNetworkInfo.isConnected()) {
                    netWorkStatus = 1;
                    resumePlay();
                } else if (!wifiNetworkInfo.isConnected() && mobNetworkInfo.isConnected()) {
                    netWorkStatus = 2;
                    showIsUseMobileNetwork();
                } else {
                    netWorkStatus = 0;
                }
            } else {

                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                // From Lollipop on, each known network adds to a sum: 1 for a disconnected mobile
                // network, 2 for a connected one, 4 for any Wi-Fi network.
                Network[] networks = connectivityManager.getAllNetworks();

                int count = 0;

                //记录连接的网络情况

                for (int i = 0; i < networks.length; i++) {

                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(networks[i]);

                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && !networkInfo.isConnected()) {
                        count += 1;//第一位置1代表mobile未连接
                    }

                    if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE && networkInfo.isConnected()) {
                        count += 2;//第二位置1代表mobile已连接
                    }

                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        count += 4;//第三位置1代表存在wifi网络
                    }

                }

                // Wi-Fi alone sums to 4, so status 1 and playback resumes. Wi-Fi plus a
                // disconnected mobile network sums to 5, so status 3. Sums not listed, such as 6,
                // leave netWorkStatus unchanged.
                switch (count) {

                    case 0:

                        netWorkStatus = 0;

                        break;

                    case 2:

                        netWorkStatus = 2;
                        showIsUseMobileNetwork();
                        break;

                    case 4:

                        netWorkStatus = 1;
                        resumePlay();
                        break;

                    case 5:
                        netWorkStatus = 3;
                        break;
                }

            }
        }
    }

    /**
     * Acts only after a pause caused by a lost network. It then reloads the current video through
     * playVideoOrAudio.
     */
    private void resumePlay() {
        if (isNoNetPause) {//isNoNetPause:用于判断是否是因为没有网络而暂停的
            if (tv_error_info.getVisibility() == View.VISIBLE) {
                hidePlayErrorView();
            }

            playVideoOrAudio(isAudioMode, false);
        }
    }

    /**
     * Error and loading panels share the space, so showing one hides the other.
     */
    private void showPlayErrorView() {
        ll_load_video.setVisibility(View.GONE);
        ll_play_error.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading panel because callers reload right after hiding the error.
     */
    void hidePlayErrorView() {
        ll_load_video.setVisibility(View.VISIBLE);
        ll_play_error.setVisibility(View.GONE);
    }


    /**
     * Reads the intent extras: course id, title, cover, an optional offline file path, the public
     * flag and the recent-study item. It then builds the three tabs and wires the adapters to the
     * presenter listeners that drive playback.
     */
    private void initTl() {
        ll_load_video.setVisibility(View.GONE);
        videoTitle = getIntent().getStringExtra(VIDEO_TITLE);
        cid = getIntent().getIntExtra("extra", 0);
        setTitle(getIntent().getStringExtra("extra2"));
        String picUrl = getIntent().getStringExtra("extra5");
        String path = getIntent().getStringExtra("extra4");
        isPublic = getIntent().getBooleanExtra("extra6", false);

        // A non-empty offline path plays the local file in landscape with no download or
        // full-screen button. Failures are only printed.
        if (!TextUtils.isEmpty(path)) {
            try {
                player.setOfflineVideoPath(path, this);

                player.prepareAsync();
                img_pic.setVisibility(View.GONE);
                imgDownLoad.setVisibility(View.GONE);
                iv_video_full_screen.setVisibility(View.GONE);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(picUrl)) {
            GlideUtil.loadImage(img_pic, picUrl);
        }
        // When this is set, the catalog listener and the play-nums listener resume the matching
        // lesson.
        curriculumClassItem = (CurriculumClassItem) getIntent().getSerializableExtra("extra3");
        tl.addTab(tl.newTab().setText("知识课"));
        tl.addTab(tl.newTab().setText("课后习题"));
        tl.addTab(tl.newTab().setText("习题解析"));
        handler = new Handler();
        // Before each switch the lesson data is handed to the presenter. Tab 0 shows lessons, tab
        // 1 requests the practice paper, and tab 2 shows the exercise analysis.
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                persenter.setAdapterData(videoClassAdapter.getData());
                rlEmpty.setVisibility(View.GONE);
                if (tab.getPosition() == 0) {
                    rv.setAdapter(videoClassAdapter);
                    videoClassAdapter.notifyDataSetChanged();
                } else if (tab.getPosition() == 1) {
                    // The practice tab jumps back to the lesson tab after 500 ms. The paper itself
                    // opens in AnswerAty through the data listener.
                    handler.postDelayed(() -> tl.getTabAt(0).select(), 500);
                    if (videoClass != null) {
                        persenter.getPracticePager(videoClass.getId());
                    } else {
                        showToast("请先选择知识点。");
                    }
                } else if (tab.getPosition() == 2) {
                    // The analysis list fills in through the class-analytics listener. Without a
                    // selected section it falls back to the lesson tab.
                    rv.setAdapter(exercisesAnalysisAdapter);
                    if (videoClass != null) {
                        persenter.getClassAnalytics(videoClass.getId());
                    } else {
                        showToast("请先选择知识点。");
                        handler.postDelayed(() -> tl.getTabAt(0).select(), 500);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        videoClassAdapter = new CurriculumVideoClassAdapter();
        exercisesAnalysisAdapter = new ExercisesAnalysisAdapter();
        rv.setAdapter(videoClassAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Picking a lesson only asks the presenter for play counts. Playback starts in the
        // play-nums listener.
        videoClassAdapter.setPlayerListener((child, videoClass) -> {
            persenter.setChildBean(child);
            persenter.getPlayNums(child.getId());
            this.videoClass = videoClass;
            setPreviewState(videoClass);
        });
        // Plays an analysis video from the start and clears the played flag on every entry whose
        // name differs from the chosen one.
        exercisesAnalysisAdapter.setPlayerListener(model -> {
            videoId = model.getVideoId();
            lastPlayPosition = 0;
            for (ClassAnalyticsModel m : exercisesAnalysisAdapter.getData()) {
                if (!m.getName().equals(model.getName())) {
                    m.setPlayed(false);
                }
            }
            playVideoOrAudio(isAudioMode, false);
        });
        // Selecting a section without a lesson only updates the section and the preview and review
        // buttons.
        videoClassAdapter.setOnVideoPlayerClassClickListener(videoClass -> {
            MediaPlayActivity.this.videoClass = videoClass;
            setPreviewState(videoClass);
        });
        // For a recent-study launch, it finds the lesson with the item's id, starts its play-nums
        // request, marks it played and expands its section before the list is shown.
        persenter.setLoadDataListener((LoadDataListener<List>) date -> {
            if (curriculumClassItem != null && date != null) {//说明是从最近学习中跳转过来的，要使用这种方式跳转到最后一次看到的界面
                for (Object item : date) {
                    CurriculumVideoClass videoClass = (CurriculumVideoClass) item;
                    boolean matched = false;
                    for (CurriculumVideoClass.ChildBean cBean : videoClass.getChild()) {
                        if (curriculumClassItem.getId() == cBean.getId()) {
                            persenter.setChildBean(cBean);
                            persenter.getPlayNums(cBean.getId());
                            MediaPlayActivity.this.videoClass = videoClass;
                            cBean.setPlayed(true);
                            matched = true;
                        }
                    }
                    if (matched) {
                        videoClass.setShowChild(true);
                    }
                }
            }
            if (date != null) {
                videoClassAdapter.setData(date);
            }
            // A null or empty catalog hides the tabs and shows the not-yet-open message.
            if (date == null || date.size() < 1) {
                tl.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("该课程还未开课");
            } else {
                rlEmpty.setVisibility(View.GONE);
                tl.setVisibility(View.VISIBLE);
            }
        });
        // Starts the catalog load that feeds the load-data listener above.
        persenter.getGetCatalogList(cid + "", isPublic);
        // Opens AnswerAty with the practice paper's JSON and id once the presenter has them.
        persenter.setOnDataLisntener((id, questionsJson) -> {
            startActivity(new Intent(MediaPlayActivity.this, AnswerAty.class).
                    putExtra("extra", questionsJson).
                    putExtra("extra2", "question").
                    putExtra("eid", id));
        });
        persenter.setResetTlLisntener(() -> {
            tl.getTabAt(0).select();
        });
        // Runs for each lesson about to play. It saves the old lesson's position, picks a resume
        // point, loads the new video, refreshes the list state and updates the download button.
        persenter.setPlayNumsListener(playNum -> {
            ll_load_video.setVisibility(View.VISIBLE);
            persenter.setAdapterData(videoClassAdapter.getData());
            lastPlayPosition = 0;
            if (lastChildBean != null) {
                // This must run before lastChildBean is reassigned below, so the position is saved
                // under the previous lesson's id.
                persenter.record(player.getCurrentPosition());
                persenter.setPlayRecord(lastChildBean.getId() + "", player.getCurrentPosition());
            }
            videoTitle = persenter.getChildBean().getName();
            if (curriculumClassItem != null) {
                for (CurriculumVideoClass v : videoClassAdapter.getData()) {
                    for (CurriculumVideoClass.ChildBean c : v.getChild()) {
                        if (curriculumClassItem.getId() == c.getId() && c.getId() == persenter.getChildBean().getId()) {
                            // Only the recent-study lesson itself resumes. The resume point comes
                            // from the recent-study item's load time, converted to milliseconds by
                            // DateUtil.getSecond, and is used as the seek value in onPrepared.
                            lastPlayPosition = (int) DateUtil.getSecond(curriculumClassItem.getLoadtime());
                        }
                    }
                }
            }
            // videoId and lastPlayPosition are both set before playVideoOrAudio, because
            // onPrepared reads lastPlayPosition.
            videoId = persenter.getChildBean().getVideoid();
            playVideoOrAudio(isAudioMode, false);
            persenter.resetState(videoClassAdapter.getData(), persenter.getChildBean());
            videoClassAdapter.notifyDataSetChanged();
            // From here on, this lesson's position is what gets saved on the next switch or on
            // destroy.
            lastChildBean = persenter.getChildBean();
            // The download button shows only when no download record exists under the lesson's
            // title.
            imgDownLoad.setVisibility(DataSet.hasDownloadInfo(videoTitle) ? View.GONE : View.VISIBLE);
        });
        // Fills the analysis list. With no entries it shows the error text from resources.
        persenter.setClassAnalyticsListener(models -> {
            exercisesAnalysisAdapter.setData(models);
            if (models == null || models.size() < 1) {
                rlEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText(getResources().getString(R.string.exam_error2));
            } else {
                rlEmpty.setVisibility(View.GONE);
                tl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shows the preview and review buttons only for sections that have those video ids. Their
     * container is hidden when both are hidden.
     */
    private void setPreviewState(CurriculumVideoClass videoClass) {
        if (videoClass != null) {
            if (!TextUtils.isEmpty(videoClass.getPre_video_id())) {
                llPreview.setVisibility(View.VISIBLE);
            } else {
                llPreview.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(videoClass.getRe_video_id())) {
                llReview.setVisibility(View.VISIBLE);
            } else {
                llReview.setVisibility(View.GONE);
            }
            if (llPreview.getVisibility() == View.GONE && llReview.getVisibility() == View.GONE) {
                ll.setVisibility(View.GONE);
            } else {
                ll.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Time of the last shake-triggered orientation request, so the request runs at most once a
     * second.
     */
    public long lastSensorTime = 0;

    /**
     * The accelerometer listener lets a full-screen player follow the device between the two
     * landscape orientations once it is moved.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor sensor = sensorEvent.sensor;
        if (sensor == null) {
            return;
        }

        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            int x = (int) sensorEvent.values[0];
            int y = (int) sensorEvent.values[1];
            int z = (int) sensorEvent.values[2];

            long now = System.currentTimeMillis();

            // The largest change on any axis, in truncated whole units, is compared with the
            // previous reading. For example, x going from 0 to 9 gives 9, which exceeds 2.
            int maxValue = MultiUtils.getMaxValue(Math.abs(mX - x), Math.abs(mY - y), Math.abs(mZ - z));

            if (maxValue > 2 && now - lastSensorTime > 1000) {
                lastSensorTime = now;

                // Only full screen asks for sensor landscape. Portrait is left as it is.
                if (isFullScreen)
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }

            mX = x;
            mY = y;
            mZ = z;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    public SensorManager sensorManager;
    /**
     * Previous accelerometer reading, truncated to int. It starts at 0, so the first reading is
     * compared with zero.
     */
    public int mX, mY, mZ;
}
