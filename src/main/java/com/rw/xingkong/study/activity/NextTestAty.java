/*
 * Screen that lists test papers per class: the classes from CishijiangpingPersenter become tabs,
 * and selecting a tab requests that class's questions, which fill the NextTestAdapter list.
 * initListener wires three pieces: the class callback adds tabs, the second callback updates the
 * list and the empty view, and the tab listener issues each request. curriculumClasses is shared
 * between the class callback and the tab listener, which maps a tab position back to a class id.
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
import com.rw.xingkong.study.adapter.NextTestAdapter;
import com.rw.xingkong.study.presenter.CishijiangpingPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.util.List;

import javax.inject.Inject;

public class NextTestAty extends BaseActivity {

    @BindView(R.id.v_line)
    public View vLine;
    @Inject
    public CishijiangpingPersenter persenter;
    @BindView(R.id.tl)
    public TabLayout tl;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.rc_exercises)
    public RecyclerView rcExercises;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    /**
     * Created in initView before the class request goes out, so the second callback always has an
     * adapter to fill.
     */
    public NextTestAdapter nextTestAdapter;
    public List<CurriculumClass> curriculumClasses;

    @Override
    public void initListener() {
        super.initListener();
        // Stored before tabs are added, since adding the first tab to an empty TabLayout selects
        // it and fires onTabSelected, which reads this field.
        persenter.setLoadDataListener((LoadDataListener<List<CurriculumClass>>) curriculumClasses -> {
            this.curriculumClasses = curriculumClasses;
            for (CurriculumClass cc : curriculumClasses) {
                tl.addTab(tl.newTab().setText(cc.getSchname()));
            }
        });
        // The result comes in untyped and is cast to a raw List; an empty list shows the rlEmpty
        // placeholder with its message.
        persenter.setSecondListener(o -> {
            List list = (List) o;
            nextTestAdapter.setLearnPlans(list);
            rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            tvEmpty.setText("暂时没有试题");

        });
        tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions beyond the known classes request nothing.
                if (curriculumClasses.size() > tab.getPosition()) {
                    persenter.getTestQuestion(curriculumClasses.get(tab.getPosition()).getId());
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

    @Override
    public void initView() {
        super.initView();
        nextTestAdapter = new NextTestAdapter();
        rcExercises.setAdapter(nextTestAdapter);
        rcExercises.setLayoutManager(new LinearLayoutManager(this));
        // Classes arrive later through the class callback set in initListener.
        persenter.getTestClass();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before ButterKnife.bind, and binding and injection come before any
        // code that touches views or the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_cishijiangping);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initData();
        setTitle("进阶测试");
    }
}
