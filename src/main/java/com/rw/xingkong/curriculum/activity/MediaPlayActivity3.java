/*
 * Shows a list of review videos and plays the tapped one in a TextureView through a
 * DWIjkMediaPlayer. The list is decoded from the JSON in the "extra3" extra. onCreate inflates and
 * binds the views, runs injection, then calls initView, which creates the player and wires the
 * adapter's play callback. The surface created in onSurfaceTextureAvailable is kept in playSurface
 * so each later play call can attach it again after reset. Playback is asynchronous: play calls
 * prepareAsync and onPrepared starts the player. onDestroy stops and releases the player.
 */
package com.rw.xingkong.curriculum.activity;

import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rw.xingkong.R;
import com.rw.xingkong.curriculum.adapter.ExercisesAnalysisAdapter;
import com.rw.xingkong.model.curriculum.ClassAnalyticsModel;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.XApplication;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 测试讲评视频："extra2" 为标题，"extra3" 为讲评视频列表的 JSON，点击一项播放
 */
public class MediaPlayActivity3 extends BaseActivity implements TextureView.SurfaceTextureListener, IMediaPlayer.OnPreparedListener {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    public TextureView tvVideo;
    public DWIjkMediaPlayer player;
    public Surface playSurface;
    public ExercisesAnalysisAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        setTitle(getIntent().getStringExtra("extra2"));
        // The player exists before the texture listener is registered, so
        // onSurfaceTextureAvailable always finds a player to attach the surface to.
        player = new DWIjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setDRMServerPort(XApplication.getDrmServerPort());
        tvVideo = findViewById(R.id.tv_video);
        tvVideo.setSurfaceTextureListener(this);

        adapter = new ExercisesAnalysisAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // The adapter marks the tapped item as played and redraws before this callback plays its
        // video id.
        adapter.setPlayerListener(model -> play(model.getVideoId()));
        List<ClassAnalyticsModel> list = new Gson().fromJson(getIntent().getStringExtra("extra3"), new TypeToken<List<ClassAnalyticsModel>>() {
        }.getType());
        // Gson returns null for a missing extra, so both a null result and an empty array show the
        // empty-state panel instead of the list.
        if (list == null || list.isEmpty()) {
            rlEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂时没有讲评");
        } else {
            rlEmpty.setVisibility(View.GONE);
            adapter.setData(list);
        }
    }

    private void play(String videoId) {
        // Stopping and resetting first lets a new video replace one that is already playing or
        // preparing.
        player.stop();
        player.reset();
        player.setVideoPlayInfo(videoId, "YOUR_USER_ID", "YOUR_API_KEY", null, this);
        // playSurface stays null until onSurfaceTextureAvailable has run.
        player.setSurface(playSurface);
        XApplication.getDRMServer().reset();
        player.prepareAsync();
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        player.start();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        playSurface = new Surface(surfaceTexture);
        // Attaches the new surface right away, so a video already being prepared renders into it.
        player.setSurface(playSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells TextureView that the listener takes over releasing the
        // SurfaceTexture.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_media_play3);
        // Views must be bound before initView, which uses rv, tvEmpty and rlEmpty.
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        player.stop();
        player.release();
    }
}
