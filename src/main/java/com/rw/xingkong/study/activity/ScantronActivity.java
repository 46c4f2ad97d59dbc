/*
 * Shows an answer sheet for a question list passed in the starting Intent. The list is first
 * handed to the presenter's updateQuestionState and then shown as a grid through ScantronAdapter.
 * Submitting opens QuestionResultActivity with the same id, then closes every activity registered
 * with ActivityHelper, including this one, since onCreate registers it. The presenter is
 * unsubscribed in onDestroy.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.study.adapter.ScantronAdapter;
import com.rw.xingkong.study.presenter.ScantronPresenter;
import com.rw.xingkong.util.ActivityHelper;
import com.rw.xingkong.util.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScantronActivity extends BaseActivity {


    @BindView(R.id.gv_scantron)
    public GridView gvScantron;
    @BindView(R.id.tv_scantron_submit)
    public TextView tvScantronSubmit;
    public List<QuestionMode> questionModes;
    @Inject
    public ScantronPresenter scantronPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_scantron);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
        // Registering here lets ActivityHelper.finishAll close this screen together with the
        // others on submit.
        ActivityHelper.addActivity(this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("答题卡");
        // Both extras come from the caller. "extra" is passed unchanged to the result screen, and
        // "questionmodelist" must hold a serializable ArrayList of QuestionMode.
        String eid = getIntent().getStringExtra("extra");
        questionModes = (ArrayList) getIntent().getSerializableExtra("questionmodelist");
        scantronPresenter.updateQuestionState(questionModes);
        ScantronAdapter scantronAdapter = new ScantronAdapter(this, true, questionModes);
        gvScantron.setAdapter(scantronAdapter);
        tvScantronSubmit.setOnClickListener((view) -> {
            startActivity(new Intent(this, QuestionResultActivity.class).putExtra("extra", eid));
            // Closes the registered activities, this one included, after the result screen has
            // already been requested.
            ActivityHelper.finishAll();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the presenter whenever the activity is destroyed, whether through finishAll
        // or in any other way.
        scantronPresenter.unsubscribe();
    }
}
