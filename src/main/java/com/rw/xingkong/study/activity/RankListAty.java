/*
 * Shows a ranking list. initView creates the adapter and asks StudyRankPersenter for the user
 * learn list, and the load listener registered in initListener puts each delivered list into the
 * adapter. The adapter gets a true flag through setAtyTag and the presenter through setAty.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.study.adapter.StudyRankingListAdapter;
import com.rw.xingkong.study.presenter.StudyRankPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import java.util.List;

import javax.inject.Inject;

public class RankListAty extends BaseActivity {

    @Inject
    public StudyRankPersenter persenter;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public StudyRankingListAdapter listAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_rank_list);
        // Binding and injection must come before initView, which uses rv and persenter.
        ButterKnife.bind(this);
        inject().inject(this);
        initView();
        setStateBar();
        setStateBarBlack();
        setTitle("排行榜");
        setLineVisible();
    }

    @Override
    public void initListener() {
        super.initListener();
        persenter.setAty(true);
        persenter.setLoadDataListener((LoadDataListener<List>) data->{
            // Replaces the adapter's data with each list the presenter delivers. listAdapter is
            // created in initView, so it must exist before a load finishes.
            listAdapter.setData(data);
        });
    }

    @Override
    public void initView() {
        super.initView();
        listAdapter=new StudyRankingListAdapter();
        listAdapter.setAtyTag(true);
        rv.setAdapter(listAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        persenter.getUserLearnList();
    }
}
