/*
 * Shows the entries of one list, chosen by an id from the intent, and opens AnswerAty for a tapped
 * entry. The list reloads when that screen returns a specific result. A tap records the position
 * and asks ErrorQuestionListPresenter for the entry's data by its id. The presenter's second
 * listener then launches AnswerAty for a result with that data, the whole current list as JSON and
 * the recorded position. mid and position carry state between these steps.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.model.study.ErrorQuestionList;
import com.rw.xingkong.study.adapter.ErrorQuestionListAdapter;
import com.rw.xingkong.study.presenter.ErrorQuestionListPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;

import com.google.gson.Gson;

import java.util.List;

import javax.inject.Inject;

public class ErrorQuestionListAty extends BaseActivity {

    @Inject
    public ErrorQuestionListPresenter presenter;

    @BindView(R.id.rv)
    public RecyclerView rv;

    public ErrorQuestionListAdapter errorQuestionListAdapter;
    /**
     * Id the list is fetched for; kept so onActivityResult can fetch it again.
     */
    public int mid;
    /**
     * Row last tapped, read when the presenter's answer arrives.
     */
    public int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_error_question_list);
        ButterKnife.bind(this);
        setStateBar();
        setStateBarBlack();
        inject().inject(this);
        setDialogStateListener(presenter);
        initView();
    }

    @Override
    public void initView() {
        mid = getIntent().getIntExtra("extra",0);
        String title = getIntent().getStringExtra("extra2");
        super.initView();
        setTitle(title);
        setLineVisible();
        presenter.getList(mid);
        errorQuestionListAdapter = new ErrorQuestionListAdapter(position -> {
            // Stored because the second listener receives only the JSON, not the tapped position.
            ErrorQuestionListAty.this.position = position;
            // The adapter's row is cast to ErrorQuestionList to get the id sent to the presenter,
            // so the list must hold that type.
            presenter.getErrorsub(((ErrorQuestionList) errorQuestionListAdapter.getData().get(position)).getId());
        });
        rv.setAdapter(errorQuestionListAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        presenter.setLoadDataListener(new LoadDataListener<List>() {
            @Override
            public void onSuccess(List list) {
                errorQuestionListAdapter.setData(list);
            }
        });
        // Request code 5 ties this launch to the check in onActivityResult. extra3 carries every
        // row of the current list, and extra4 carries the tapped row's index in it.
        presenter.setLoadDataSecondListener(json ->
                startActivityForResult(new Intent(ErrorQuestionListAty.this,AnswerAty.class)
                .putExtra("extra", json)
                .putExtra("extra2","error_question")
                .putExtra("extra3",new Gson().toJson(errorQuestionListAdapter.getData()))
                .putExtra("extra4",position),5));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 22 from this request reloads the list; any other result, a cancel
        // included, leaves it as shown.
        if(requestCode == 5 && resultCode == 22){
            presenter.getList(mid);
        }
    }


}
