/*
 * Shows one question's details in a list and plays the audio clips the list asks for. initView
 * reads the question id and sid from the intent, asks the presenter for the data and creates the
 * MediaPlayer; the presenter answers through the listeners set in initListener. Audio requested by
 * the adapter is prepared asynchronously and started in onPrepared, and onCompletion tells the
 * adapter to stop its animation. The question button opens SendQuestionAty and reloads on its
 * result, while the done button marks the question solved and closes with result 22.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionAnswerAdapterModel;
import com.rw.xingkong.study.adapter.QuestionAnswerAdapter;
import com.rw.xingkong.study.presenter.QuestionAnswerPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * 题详情
 */
public class AnswerQuestionAty extends BaseActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    @Inject
    public QuestionAnswerPresenter presenter;
    /**
     * Question id from "extra", or 0 when absent; used to load, solve and ask about the question.
     */
    public int id;
    public QuestionAnswerAdapter adapter;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.ll_buttons)
    public LinearLayout llButtons;
    //定义MediaPlayer对象
    public MediaPlayer mediaPlayer;
    /**
     * From "extra2", or -1 when absent; it is only passed on to SendQuestionAty.
     */
    public int sid;
    @BindView(R.id.tv_question)
    public TextView tvQuestion;
    @BindView(R.id.tv_done)
    public TextView tvDone;

    @Override
    public void initListener() {
        super.initListener();
        presenter.setLoadDataListener((LoadDataListener<List>) questionModels -> {
            // A status of 2 on the first item hides the buttons; a null or empty list still goes
            // to the adapter.
            if (questionModels != null && !questionModels.isEmpty()) {
                QuestionAnswerAdapterModel questionModel = (QuestionAnswerAdapterModel) questionModels.get(0);
                if (questionModel.getStatus() == 2) {
                    llButtons.setVisibility(View.GONE);
                }
            }
            adapter.setData(questionModels);
        });
        presenter.setToastMessageListener(message -> {
            showToast(message);
            // Any message from the presenter also hides the buttons.
            llButtons.setVisibility(View.GONE);
        });
        adapter.setPlayRadio(path -> {
            try {
                // reset returns the player to idle so a new source can be set even while a clip
                // plays; playback then starts in onPrepared.
                mediaPlayer.reset();
//使用指定的路径
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepareAsync();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void initView() {
        // The adapter must exist before initListener runs, since that method calls
        // adapter.setPlayRadio.
        adapter = new QuestionAnswerAdapter();
        super.initView();
        id = getIntent().getIntExtra("extra", 0);
        sid = getIntent().getIntExtra("extra2", -1);
        presenter.getInfo(id);
        setTitle("详情");
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        try {
//创建MediaPlayer对象
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reload() {
        presenter.getInfo(id);
    }

    @OnClick(R.id.tv_question)
    public void onQuestionClick() {
        startActivityForResult(new Intent(this, SendQuestionAty.class)
                .putExtra("extra", "question")
                .putExtra("extra2", id)
                .putExtra("extra3", sid), 5);
    }

    @OnClick(R.id.tv_done)
    public void onDoneClick() {
        presenter.setSolve(id);
        setResult(22);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5 matches the request code used in onQuestionClick, and only result 22 triggers a
        // reload.
        if (requestCode == 5 && resultCode == 22) {
            reload();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_answer_question);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        // Injection comes before initView because initView calls the presenter.
        inject().inject(this);
        setDialogStateListener(presenter);
        initView();
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        mediaPlayer.release();
        if (presenter != null) {
            presenter.unsubscribe();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        play();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        adapter.stopAnim();
    }
    public void play() {
        // start is called only when nothing is playing already.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
