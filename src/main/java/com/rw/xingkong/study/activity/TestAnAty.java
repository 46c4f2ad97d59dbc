/*
 * Shows test reviews per class. initView attaches the list adapter and requests the classes, and
 * the first listener turns them into tabs. Selecting a tab requests that class's reviews. The
 * second listener fills the list or shows the empty placeholder. curriculumClasses links tab
 * positions to class ids.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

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
import com.rw.xingkong.study.adapter.TestAnAdapter;
import com.rw.xingkong.study.presenter.CishijiangpingPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.util.List;

import javax.inject.Inject;

public class TestAnAty extends BaseActivity {
    @BindView(R.id.v_line)
    public View vLine;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.rc_exercises)
    public RecyclerView rcExercises;
    @Inject
    public CishijiangpingPersenter persenter;
    public TestAnAdapter adapter;
    /**
     * Null until the class listener sets it, which happens before any tab is added.
     */
    public List<CurriculumClass> curriculumClasses;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, and the presenter is injected before initData
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_cishijiangping);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initData();
        setTitle("测试讲评");
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new TestAnAdapter();
        rcExercises.setAdapter(adapter);
        rcExercises.setLayoutManager(new LinearLayoutManager(this));
        // Classes are requested only after the adapter is attached to the list.
        persenter.getTestClass();
    }

    @Override
    public void initListener() {
        super.initListener();
        persenter.setLoadDataListener((LoadDataListener<List<CurriculumClass>>) curriculumClasses -> {
            // Assigned before the loop because adding the first tab selects it and calls
            // onTabSelected, which reads this list.
            this.curriculumClasses = curriculumClasses;
            for(CurriculumClass c : curriculumClasses){
                tl.addTab(tl.newTab().setText(c.getSchname()));
            }
        });
        persenter.setSecondListener(o -> {
            // The payload arrives as Object and is cast to a raw List; an empty list shows the
            // placeholder and a non-empty one hides it.
            List testAnList = (List) o;
            adapter.setLearnPlans(testAnList);
            rlEmpty.setVisibility(testAnList.isEmpty() ? View.VISIBLE : View.GONE);
            // The placeholder text is set again on every result.
            tvEmpty.setText("暂时没有讲评");
        });
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab whose getPosition() value is not below the class count sends no request.
                if (curriculumClasses.size() > tab.getPosition()){
                    // The class id is passed as getId returns it, not converted to a string.
                    persenter.getTestAn(curriculumClasses.get(tab.getPosition()).getId());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
