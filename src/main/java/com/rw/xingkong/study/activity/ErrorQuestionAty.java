/*
 * Shows a list that ErrorQuestionPresenter fetches for an id passed in the intent, with an
 * empty-state panel when the list has no entries. Tapping a row asks the presenter for that
 * entry's question data. The presenter's second listener then opens AnswerAty with the returned
 * JSON and the mode tag error_question. The presenter must be injected before
 * setDialogStateListener and initView use it, as onCreate orders; the listeners it reports to are
 * set in initListener.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.study.adapter.ErrorQuestionAdapter;
import com.rw.xingkong.study.presenter.ErrorQuestionPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.util.List;

import javax.inject.Inject;

public class ErrorQuestionAty extends BaseActivity {

    @Inject
    public ErrorQuestionPresenter presenter;

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    public ErrorQuestionAdapter errorQuestionAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_error_questions);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        inject().inject(this);
        setDialogStateListener(presenter);
        initView();
    }

    @Override
    public void initView() {
        // extra defaults to 0 when absent. extra2 picks the title: 2 gives the first title, and
        // any other value, including the default 1, gives the second.
        int sid = getIntent().getIntExtra("extra", 0);
        String title = getIntent().getIntExtra("extra2", 1) == 2 ? "习题" : "错题集";
        super.initView();
        presenter.getList(sid);
        setTitle(title);
        setLineVisible();
        // The adapter's callback value goes to getErrorsub unchanged.
        errorQuestionAdapter = new ErrorQuestionAdapter(position -> {
            presenter.getErrorsub(position);
        });
        rv.setAdapter(errorQuestionAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        tvEmpty.setText("暂无错题哦");
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter.setLoadDataListener(new LoadDataListener<List>() {
            @Override
            public void onSuccess(List list) {
                errorQuestionAdapter.setData(list);
                // The empty panel is shown for an empty list and hidden otherwise. For example, 0
                // rows shows it and 3 rows hides it.
                rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        // The JSON from the presenter goes through as extra, with extra2 telling AnswerAty which
        // mode it was opened in.
        presenter.setLoadDataSecondListener(json -> startActivity(new Intent(this, AnswerAty.class)
                .putExtra("extra", json)
                .putExtra("extra2", "error_question")));
    }
}
