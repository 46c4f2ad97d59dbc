/*
 * Shows the list of system notices and opens one in a web page when it is tapped. initView
 * registers this activity as the presenter's listener before asking for the list. The result then
 * arrives through onSysNotice, or through onNull when there is nothing to show. A tap stores the
 * tapped model and requests its detail. onSysNoticeDetail then sets that model's redpos to 0,
 * redraws the list and starts StudyPlanWebAty with the notice title and body.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.mine.adapter.SysNoticeAdapter;
import com.rw.xingkong.mine.presenter.SysNoticePresenter;
import com.rw.xingkong.model.mine.SysNoticeDetailModel;
import com.rw.xingkong.model.mine.SysNoticeModel;
import com.rw.xingkong.study.activity.StudyPlanWebAty;
import com.rw.xingkong.util.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class SysNoticeAty extends BaseActivity implements
        SysNoticePresenter.SysNoticeListener, SysNoticeAdapter.OnItemClickListener {

    @BindView(R.id.rlv_sys_notice)
    public RecyclerView rlvSysNotice;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;

    @Inject
    public SysNoticePresenter sysNoticePresenter;

    public SysNoticeAdapter adapter;
    /**
     * The most recently tapped notice, kept until its detail arrives; a later tap replaces it.
     */
    public SysNoticeModel sysNoticeModel;

    @Override
    public void initView() {
        super.initView();
        setTitle("系统公告");
        rlvSysNotice.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SysNoticeAdapter(this);
        adapter.setOnItemClickListener(this);
        rlvSysNotice.setAdapter(adapter);
        sysNoticePresenter.setOnSysNoticeListener(this);
        sysNoticePresenter.getSysNotice();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_sys_notice);
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        sysNoticePresenter.unsubscribe();
    }

    @Override
    public void onSysNotice(List<SysNoticeModel> sysNoticeBeans) {
        // Shows the list and hides the empty view, which may still be visible from an earlier
        // onNull.
        rlvSysNotice.setVisibility(View.VISIBLE);
        rlEmpty.setVisibility(View.GONE);
        adapter.setSysNoticeBeans(sysNoticeBeans);
    }

    @Override
    public void onNull() {
        rlvSysNotice.setVisibility(View.GONE);
        rlEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(SysNoticeModel sysNoticeModel) {
        this.sysNoticeModel = sysNoticeModel;
        sysNoticePresenter.getSysNoticeDetail(sysNoticeModel.getAid());
    }

    @Override
    public void onSysNoticeDetail(SysNoticeDetailModel sysNoticeDetailModel) {
        if (sysNoticeModel != null) {
            sysNoticeModel.setRedpos(0);
            // The tapped item's position is not tracked, so the whole list is redrawn.
            adapter.notifyDataSetChanged();
        }
        // Opens the page even when no item was stored, since only the redpos update is guarded.
        startActivity(new Intent(SysNoticeAty.this, StudyPlanWebAty.class)
                .putExtra("title", sysNoticeDetailModel.getAnn_title())
                .putExtra("content", sysNoticeDetailModel.getAnn_body()));
    }
}
