/*
 * Shows the user's questions in a list split into three tabs (未回复, 已回复, 已解决), and loads each tab's
 * list through the injected QuestionPresenter when that tab is selected. The presenter answers
 * through two callbacks. One passes a list that replaces the adapter's data, and the other passes
 * a count that shows a red dot on the second tab when it is above zero. Asking a new question, or
 * opening one from the list, starts another screen for a result, and coming back with result code
 * 22 reloads the first tab. onCreate must bind the views and inject the presenter before initView,
 * which uses both.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.rw.xingkong.study.adapter.DoubtAdapter;
import com.rw.xingkong.study.presenter.QuestionPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;

import java.util.List;

import javax.inject.Inject;

public class QuestionsAty extends BaseActivity {

    @Inject
    public QuestionPresenter presenter;
    @BindView(R.id.tl_questions)
    public com.google.android.material.tabs.TabLayout tlQuestions;
    @BindView(R.id.rv_questions)
    public RecyclerView rvQuestions;
    @BindView(R.id.tv_send_question)
    public TextView tvSendQuestion;
    public DoubtAdapter doubtAdapter;
    /**
     * The second tab is the only one with a custom view, and its title and red-dot views are kept
     * in the two fields below so the callbacks can restyle them.
     */
    public TabLayout.Tab tab;
    public ImageView iv_tab_red;

    public TextView tv_tab_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_questions);
        // Views must be bound and the presenter injected before initView uses them, and
        // setDialogStateListener also needs the injected presenter.
        ButterKnife.bind(this);
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        setDialogStateListener(presenter);
        initView();
        setTitle("答疑");
    }

    @Override
    public void initView() {
        tlQuestions.addTab(tlQuestions.newTab().setText("未回复"));

        // Because this tab is built from a custom layout, tab.getCustomView() is non-null only for
        // it, and the selection listener relies on that to restyle just this tab.
        tab = tlQuestions.newTab();
        tab.setCustomView(R.layout.tab_wait_for_pay);
        tv_tab_title = tab.getCustomView().findViewById(R.id.tv_tab_title);
        iv_tab_red = tab.getCustomView().findViewById(R.id.iv_tab_red);
        tv_tab_title.setText("已回复");

        tlQuestions.addTab(tab);
        tlQuestions.addTab(tlQuestions.newTab().setText("已解决"));

        doubtAdapter = new DoubtAdapter();
        rvQuestions.setAdapter(doubtAdapter);
        rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        // Fetches position 0, the tab selected by default, using the same position argument that
        // onTabSelected passes later.
        presenter.getList(0);
        presenter.getList();
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter.setLoadDataListener((LoadDataListener<List>) datas -> {
            doubtAdapter.setData(datas);
        });
        tvSendQuestion.setOnClickListener((view) -> {
            startActivityForResult(new Intent(this, SendQuestionAty.class).putExtra("extra", "question"), 5);
        });
        tlQuestions.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passes the tab's position (0, 1 or 2, in the order the tabs were added), so the
                // tab order and the presenter's positions must match.
                presenter.getList(tab.getPosition());
                // Only the second tab has a custom view, so opening it turns its title white and
                // hides its red dot.
                if (tab.getCustomView() != null) {
                    tv_tab_title.setTextColor(getResources().getColor(R.color.white));
                    iv_tab_red.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tv_tab_title.setTextColor(getResources().getColor(R.color.black));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        doubtAdapter.setLickListener((id, sid) -> {
            startActivityForResult(new Intent(this, AnswerQuestionAty.class).putExtra("extra", id).putExtra("extra2", sid), 6);
        });
        // A positive count shows the red dot, while zero or less leaves it as it is. Only
        // selecting the second tab hides it again.
        presenter.setLoadDataSecondListener((LoadDataSecondListener<Integer>) count->{
            if (count>0)
            {
                iv_tab_red.setVisibility(View.VISIBLE);
            }

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5 comes from the send button and request 6 from a list item, and both reload
        // only when the started screen returns result code 22.
        if (requestCode == 5 && resultCode == 22) {
            reload();
        }else if (requestCode==6&&resultCode==22){
            reload();
        }
    }

    /**
     * Returns the user to the first tab's list. If that tab is already selected, its list is
     * fetched directly. Otherwise, selecting tab 0 lets onTabSelected call getList(0). For
     * example, from tab 2, select() fires the listener, which loads position 0 once.
     */
    private void reload() {
        if (tlQuestions.getSelectedTabPosition() == 0) {
            presenter.getList(0);
        } else {
            tlQuestions.getTabAt(0).select();
        }
    }


}
