/*
 * Result screen for one exam paper: it reads the paper id from the "extra" intent extra, asks
 * QuestionResultPresenter for the report, and shows the grade plus a grid of the paper's
 * questions. The report callback refills the shared questionModes list in place; the grid adapter
 * holds that same list, so notifyDataSetChanged redraws it. Two buttons send either all questions
 * or the presenter's error subset to AnswerAty as JSON, along with the paper id, in analysis mode.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.study.adapter.ScantronAdapter;
import com.rw.xingkong.study.presenter.QuestionResultPresenter;
import com.rw.xingkong.util.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionResultActivity extends BaseActivity {

    @BindView(R.id.iv_question_result_back)
    public ImageView ivQuestionResultBack;//返回
    @BindView(R.id.tv_question_result_grade)
    public TextView tvQuestionResultGrade;//考试成绩
    @BindView(R.id.gv_question_result)
    public GridView gvQuestionResult;//加载题目
    @BindView(R.id.tv_question_result_all)
    public TextView tvQuestionResultAll;//全部解析
    @BindView(R.id.tv_question_result_erro)
    public TextView tvQuestionResultErro;//错题解析

    /**
     * Shared with the ScantronAdapter; it must be changed in place, not replaced, or the grid
     * keeps showing the old list.
     */
    public List<QuestionMode> questionModes;
    public String eid;//考卷id

    @Inject
    public QuestionResultPresenter questionResultPresenter;

    @Override
    public void initView() {
        super.initView();
        eid = getIntent().getStringExtra("extra");
        questionModes = new ArrayList<>();
        ScantronAdapter adapter = new ScantronAdapter(this, false, questionModes);
        gvQuestionResult.setAdapter(adapter);
        questionResultPresenter.getReport(eid);
        questionResultPresenter.setReportLinstener((grade, list)->{
            tvQuestionResultGrade.setText("测试成绩："+ grade + "分");
            // clear then addAll keeps the adapter's list object the same while replacing its
            // contents.
            questionModes.clear();
            questionModes.addAll(list);
            adapter.notifyDataSetChanged();
        });

        ivQuestionResultBack.setOnClickListener(view -> {
            finish();
        });
        // The list is turned into JSON at click time, so a click before the report arrives sends
        // an empty JSON array.
        tvQuestionResultAll.setOnClickListener(view -> {
            startActivity(new Intent(this, AnswerAty.class)
                    .putExtra("extra", new Gson().toJson(questionModes))
                    .putExtra("eid", eid)
                    .putExtra("extra2", "analysis"));
        });
        // The presenter picks the wrong answers out of the current questionModes, and only those
        // are sent.
        tvQuestionResultErro.setOnClickListener(view -> {
            startActivity(new Intent(this, AnswerAty.class)
                    .putExtra("extra", new Gson().toJson(questionResultPresenter.getErrorQuestionModels(questionModes)))
                    .putExtra("eid", eid)
                    .putExtra("extra2", "analysis"));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sty_queation_result);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        questionResultPresenter.unsubscribe();
    }
}
