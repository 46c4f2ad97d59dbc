/*
 * Shows one level of a tree of SchoolItem entries in a RecyclerView and lets the user drill down
 * through it. Tapping a type-1 item opens another SchoolAty with that item's id, which then asks
 * the presenter for that id's children. Tapping a type-2 item opens a web page that shows the
 * item's content. onCreate sets the layout, binds the views and injects the presenter before
 * initView uses them.
 */
package com.rw.xingkong.study;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.SchoolItem;
import com.rw.xingkong.study.activity.StudyPlanWebAty;
import com.rw.xingkong.study.adapter.SchoolAdapter;
import com.rw.xingkong.study.presenter.SchoolPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.OnAdapterItemCLickListener2;

import java.util.List;

import javax.inject.Inject;

public class SchoolAty extends BaseActivity {

    @Inject
    public SchoolPresenter presenter;
    public SchoolAdapter schoolAdapter;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Dereferences schoolAdapter, so it may run only after initView has created the adapter. It
     * must also register the presenter listener before the getSchool result arrives, or the list
     * stays empty.
     */
    @Override
    public void initListener() {
        super.initListener();
        schoolAdapter.setLickListener(new OnAdapterItemCLickListener2<SchoolItem>() {
            @Override
            public void onItemClick(SchoolItem schoolItem) {
                if (schoolItem.getType() == 1) {
                    // Re-enters this same activity one level deeper; the new instance reads this
                    // id back from "extra". Any type other than 1 or 2 is ignored.
                    SchoolAty.this.startActivity(new Intent(SchoolAty.this, SchoolAty.class).putExtra("extra", schoolItem.getId()));
                } else if (schoolItem.getType() == 2) {
                    SchoolAty.this.startActivity(new Intent(SchoolAty.this, StudyPlanWebAty.class)
                            .putExtra("title","院校专业")
                            .putExtra("content", schoolItem.getContent()));
                }
            }
        });
        presenter.setLoadDataListener(new LoadDataListener<List>() {
            @Override
            public void onSuccess(List bean) {
                // Replaces the adapter's rows with the presenter's untyped List, which is expected
                // to hold SchoolItem elements.
                schoolAdapter.setData(bean);
            }
        });
    }

    @Override
    public void initView() {
        schoolAdapter = new SchoolAdapter();
        rv.setAdapter(schoolAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Called only after the adapter exists and is attached to rv, so any base-class setup that
        // touches the list sees a non-null adapter.
        super.initView();
        int id = getIntent().getIntExtra("extra", 0);
        // With no extra the id is 0 and the adapter type falls back to 1, while the presenter
        // still gets 0. With extra 7, both the adapter type and the presenter id are 7.
        schoolAdapter.setType(id==0?1:id);
        presenter.getSchool(id);
        setTitle("院校专业");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_school);
        // Must follow setContentView so that rv can be found in the inflated layout; initView then
        // uses rv directly.
        ButterKnife.bind(this);
        inject().inject(this);
        setDialogStateListener(presenter);
        setStateBar();
        setStateBarBlack();
        initView();
    }
}
