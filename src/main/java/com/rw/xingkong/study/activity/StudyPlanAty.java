/*
 * Shows a study plan screen with one tab per curriculum class and a list of the selected class's
 * plans below it. onCreate binds the views, injects the presenter and asks it for the classes. The
 * class list builds the tabs, and selecting a tab asks for that class's plans. The plans then fill
 * the adapter or show the empty placeholder. Tapping a plan child asks for its details, which open
 * StudyPlanWebAty with a title and body. classList is the shared state that maps tab positions
 * back to class ids.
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

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.study.LearnPlan;
import com.rw.xingkong.model.study.LearnPlanDetails;
import com.rw.xingkong.study.adapter.StudyPlanAdapter;
import com.rw.xingkong.study.presenter.StudyPlanPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.OnAdapterItemCLickListener2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StudyPlanAty extends BaseActivity {
    @BindView(R.id.tl_study_plan)
    public TabLayout tlStudyPlan;
    @BindView(R.id.rv_study_plan)
    public RecyclerView rvStudyPlan;
    @Inject
    public StudyPlanPersenter persenter;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    /**
     * initListener sets this adapter's item click listener, so initView creates it ahead of
     * super.initView().
     */
    public StudyPlanAdapter studyPlanAdapter;
    /**
     * Null until onCurriculumClass assigns it; tabs are only added there, after the assignment, so
     * onTabSelected never reads it unset.
     */
    public List<CurriculumClass> classList;

    @Override
    public void initView() {
        studyPlanAdapter = new StudyPlanAdapter();
        super.initView();

        rvStudyPlan.setAdapter(studyPlanAdapter);
        rvStudyPlan.setLayoutManager(new LinearLayoutManager(this));
        setTitle("学习计划");
    }

    @Override
    public void initListener() {
        tlStudyPlan.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's getPosition() value indexes classList, so tabs must be added in classList order.
                // The class id is sent as a string.
                persenter.getStudyPlan(classList.get(tab.getPosition()).getId() + "");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A subject without a plan comes as null or empty: the adapter then gets an empty list
        // and the empty placeholder is shown instead.
        persenter.setLoadDataListener((LoadDataListener<List>) plans ->
                {
                    studyPlanAdapter.setLearnPlans(plans == null ? new ArrayList<>() : plans);
                    if (plans == null || plans.isEmpty()) {
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        rlEmpty.setVisibility(View.GONE);
                    }

                }
        );
        persenter.setLoadDataSuccessListener(new StudyPlanPersenter.LoadDataSuccessListener() {
            @Override
            public void onCurriculumClass(List<CurriculumClass> list) {
                // A null list becomes an empty one, which hides the tab bar and adds no tabs.
                classList = list == null ? new ArrayList<>() : list;
                if (classList == null || classList.isEmpty()) {
                    tlStudyPlan.setVisibility(View.GONE);
                } else {
                    tlStudyPlan.setVisibility(View.VISIBLE);
                }
                // Up to four classes share the width in fixed mode; five or more scroll, e.g. 3
                // classes give fixed tabs and 6 give scrollable ones.
                if (classList.size() <= 4) {
                    tlStudyPlan.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    tlStudyPlan.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                for (CurriculumClass c : classList) {
                    tlStudyPlan.addTab(tlStudyPlan.newTab().setText(c.getSchname()));
                }
                // Adding the first tab selects it, and onTabSelected loads that class's plan.
            }

            @Override
            public void onLearnDetails(LearnPlanDetails details) {
                // Details arrive here after an item click calls getDetails; title and body travel
                // as the "title" and "content" extras.
                startActivity(new Intent(StudyPlanAty.this, StudyPlanWebAty.class)
                        .putExtra("title", details.getTitle())
                        .putExtra("content", details.getBody())
                );
            }
        });
        // The child's id goes out as a string, and the result comes back through onLearnDetails.
        studyPlanAdapter.setItemCLickListener((OnAdapterItemCLickListener2<LearnPlan.ChildrenBean>) child ->
                persenter.getDetails(child.getId() + "")
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(R.layout.aty_study_plan);
        ButterKnife.bind(this);
        // The presenter must be injected before initView runs and before getCurriculumClass is
        // called on it.
        inject().inject(this);
        initView();
        persenter.getCurriculumClass();
        setStateBar();
        setStateBarBlack();
        tvEmpty.setText("暂时没有计划");
    }

}
