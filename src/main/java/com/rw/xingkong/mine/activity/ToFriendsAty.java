/*
 * Presents a menu of study features. Most rows open another activity, while the sign row calls the
 * injected StudyPresenter's sign(). Messages the presenter reports are shown as toasts through the
 * LoadDataListener set in initListener. onCreate injects the presenter before initView and
 * initListener, and both of those use it.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.study.SchoolAty;
import com.rw.xingkong.study.activity.DatabaseActivity;
import com.rw.xingkong.study.activity.ExercisesAty;
import com.rw.xingkong.study.activity.QuestionsAty;
import com.rw.xingkong.study.activity.StudyPlanAty;
import com.rw.xingkong.study.activity.StudyReportAty;
import com.rw.xingkong.study.presenter.StudyPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import javax.inject.Inject;

public class ToFriendsAty extends BaseActivity {

    @BindView(R.id.ll_study_plan)
    public LinearLayout llStudyPlan;
    @BindView(R.id.ll_study_report)
    public LinearLayout llStudyReport;
    @BindView(R.id.ll_sign)
    public LinearLayout llSign;
    @BindView(R.id.ll_exercises)
    public LinearLayout llExercises;
    @BindView(R.id.ll_answer)
    public LinearLayout llAnswer;
    @BindView(R.id.ll_test)
    public LinearLayout llTest;
    @BindView(R.id.ll_schooll_major)
    public LinearLayout llSchoollMajor;
    @BindView(R.id.ll_data_base)
    public LinearLayout llDataBase;

    @Inject
    public StudyPresenter studyPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_to_friend);
        ButterKnife.bind(this);
        inject().inject(this);
        initView();
        setStateBar();
        setStateBarBlack();
        initListener();
    }

    @Override
    public void initView() {
        super.initView();
        // Needs the presenter already injected, which is why inject() runs before initView in
        // onCreate.
        setDialogStateListener(studyPresenter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each navigation row starts its screen without finishing this activity, so going back
        // returns to the menu.
        llStudyPlan.setOnClickListener((View view) -> {
            startActivity(new Intent(ToFriendsAty.this, StudyPlanAty.class));
        });
        llStudyReport.setOnClickListener(view -> {
            startActivity(new Intent(ToFriendsAty.this, StudyReportAty.class));
        });
        llSign.setOnClickListener(view -> {
            studyPresenter.sign();
        });
        llExercises.setOnClickListener(view -> {
            // ExercisesAty serves both the exercises row and the test row; the "aty" extra, "习题"
            // here and "test" below, tells it which one was chosen.
            startActivity(new Intent(ToFriendsAty.this, ExercisesAty.class).putExtra("aty", "习题"));
        });
        llAnswer.setOnClickListener(view -> {
            startActivity(new Intent(ToFriendsAty.this, QuestionsAty.class));
        });
        llTest.setOnClickListener(view -> {
            startActivity(new Intent(ToFriendsAty.this, ExercisesAty.class).putExtra("aty", "test"));
        });
        llSchoollMajor.setOnClickListener(view -> {
            startActivity(new Intent(ToFriendsAty.this, SchoolAty.class));
        });
        llDataBase.setOnClickListener(view -> {
            startActivity(new Intent(ToFriendsAty.this, DatabaseActivity.class));
        });

        // The cast gives the lambda its target type, so message is a String; each message the
        // presenter reports is shown as a short toast.
        studyPresenter.setLoadDataListener((LoadDataListener<String>) message ->
                Toast.makeText(ToFriendsAty.this, message, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        studyPresenter.unsubscribe();
    }
}
