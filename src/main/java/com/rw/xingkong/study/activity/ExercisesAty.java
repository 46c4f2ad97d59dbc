/*
 * Screen that shows a learner's classes and, for the chosen class, a list of question sets plus
 * two totals, all fetched through the injected ExercisesPresenter. onCreate binds the views,
 * injects the presenter and runs initView, which fixes the mode in type, builds the list adapter
 * and requests the class list; initListener wires the presenter callbacks that fill the tabs, the
 * totals and the list. classList is shared between the class callback and the tab listener, which
 * maps a tab position back to a class id. Every list request sends both the class id and type, so
 * type is set in initView before the first request goes out.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.rw.xingkong.R;
import com.rw.xingkong.model.curriculum.CurriculumClass;
import com.rw.xingkong.model.study.Exercises;
import com.rw.xingkong.study.adapter.ExercisesListAdapter;
import com.rw.xingkong.study.presenter.ExercisesPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.LoadDataSecondListener;

import java.util.List;

import javax.inject.Inject;

public class ExercisesAty extends BaseActivity implements View.OnClickListener {

    /**
     * Tags for the two toggle buttons; switchViewBg compares them with lastTag to decide which
     * button gets the highlighted background.
     */
    public static final String TAG_ALL = "all";
    public static final String TAG_ERROR = "error";
    @BindView(R.id.rc_exercises)
    public RecyclerView rcExercises;
    @BindView(R.id.tl_exercise)
    public TabLayout tlExercise;

    @BindView(R.id.ll_all)
    public LinearLayout llAll;
    @BindView(R.id.ll_error)
    public LinearLayout llError;
    @BindView(R.id.tv_total_test)
    public TextView tvTotalTest;
    @BindView(R.id.tv_total_error)
    public TextView tvTotalError;
    @BindView(R.id.tv_class)
    public TextView tvClass;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.rl_empty)
    public RelativeLayout rlEmpty;
    /**
     * Tag of the button currently highlighted; it is null until the first switchViewBg call, so
     * that first call always repaints.
     */
    public String lastTag;
    @Inject
    public ExercisesPresenter exercisesPresenter;

    /**
     * Created in initView; its click handler reads back the adapter's own current data to build
     * the next screen's extras.
     */
    public ExercisesListAdapter exercisesListAdapter;
    /**
     * Set in initView: 2 when the "aty" extra is "习题", otherwise 1, including when the extra is
     * absent. It is passed on to the list requests and to ErrorQuestionAty.
     */
    public int type = 1;
    /**
     * Classes from the last class callback; tabs are added in this list's order, so a tab position
     * is also an index here.
     */
    public List<CurriculumClass> classList;

    @Override
    @SuppressLint("SetTextI18n")
    public void initListener() {
        super.initListener();
        setDialogStateListener(exercisesPresenter);
        llAll.setOnClickListener(this);
        llError.setOnClickListener(this);
        // With exactly one class the tab strip is hidden and no tab is added, so no tab selection
        // will fire; both lists are therefore requested here directly for that class, and its name
        // is shown in tvClass.
        exercisesPresenter.setLoadDataListener((LoadDataListener<List<CurriculumClass>>) classList -> {
            // Stored before any tab is added: TabLayout selects the first tab added to an empty
            // strip, which fires onTabSelected, and that listener reads this field.
            this.classList = classList;
            if (classList.size() == 1) {
                tlExercise.setVisibility(View.GONE);
                if (classList.size() > 0) {
                    tvClass.setText(classList.get(0).getSchname());
                    tvClass.setVisibility(View.VISIBLE);
                    exercisesPresenter.getList(classList.get(0).getId(), type);
                    exercisesPresenter.getErrorQuestionList(classList.get(0).getId(), type);
                }
            } else {
                // Fewer than four tabs are laid out fixed, four or more scroll; for example 3
                // classes give MODE_FIXED and 5 give MODE_SCROLLABLE. An empty list also lands
                // here and only hides the strip.
                if (classList.size() < 4) {
                    tlExercise.setTabMode(TabLayout.MODE_FIXED);
                } else {
                    tlExercise.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                if (classList.size() > 0) {
                    for (CurriculumClass cc : classList) {
                        tlExercise.addTab(tlExercise.newTab().setText(cc.getSchname()));
                    }
                    tlExercise.setVisibility(View.VISIBLE);
                } else {
                    tlExercise.setVisibility(View.GONE);
                }
            }
        });
        // Fills the two counters from the summary object the presenter returns for the selected
        // class.
        exercisesPresenter.setListener((LoadDataSecondListener<Exercises>) exercises -> {
            tvTotalTest.setText(String.valueOf(exercises.getTotal()));
            tvTotalError.setText(String.valueOf(exercises.getError_total()));
        });
        // Replaces the adapter's rows with the new list; an empty list shows the rlEmpty
        // placeholder instead.
        exercisesPresenter.setTestPagerListener(list -> {
            exercisesListAdapter.setData(list);
            rlEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        tlExercise.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab events that arrive before the class list is known request nothing.
                if (classList != null) {
                    CurriculumClass selectedClass = classList.get(tab.getPosition());
                    exercisesPresenter.getList(selectedClass.getId(), type);
                    exercisesPresenter.getErrorQuestionList(selectedClass.getId(), type);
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

    /**
     * Repeating the current tag returns at once. Otherwise both buttons are reset to the plain
     * oval and only the one matching tag is marked; a tag equal to neither leaves both plain but
     * is still recorded.
     */
    private void switchViewBg(String tag) {
        if (tag.equals(lastTag)) return;
        llAll.setBackgroundResource(R.drawable.bg_oval_white);
        llError.setBackgroundResource(R.drawable.bg_oval_white);
        if (tag.equals(TAG_ALL)) {
            llAll.setBackgroundResource(R.drawable.bg_oval_white_red);
        } else if (tag.equals(TAG_ERROR)) {
            llError.setBackgroundResource(R.drawable.bg_oval_white_red);
        }
        lastTag = tag;
    }

    @Override
    public void initView() {
        super.initView();
        // equals is called on the literal, so a missing extra (null) safely takes the else branch
        // with type 1.
        if ("习题".equals(getIntent().getStringExtra("aty"))) {
            setTitle("习题");
            type = 2;
        } else {
            setTitle("错题集");
            type = 1;
        }
        // The position is checked against the current data size before use, then the row's id and
        // name go to ErrorQuestionListAty as "extra" and "extra2".
        exercisesListAdapter = new ExercisesListAdapter(position -> {
            if (exercisesListAdapter.getData().size() > position) {
                startActivity(new Intent(this, ErrorQuestionListAty.class)
                        .putExtra("extra", exercisesListAdapter.getData().get(position).getId())
                        .putExtra("extra2", exercisesListAdapter.getData().get(position).getMname())
                );
            }
        });
        rcExercises.setAdapter(exercisesListAdapter);
        rcExercises.setLayoutManager(new LinearLayoutManager(this));
        // Results arrive later through the class callback set in initListener.
        exercisesPresenter.getCurriculumClass();
        // The error button starts highlighted; since lastTag is still null, this call always
        // repaints.
        switchViewBg(TAG_ERROR);
        tvEmpty.setText("暂无错题哦");
    }

    @Override
    public void onClick(View view) {
        // The ll_all case does nothing; ll_error opens ErrorQuestionAty with the presenter's
        // current getSid() and this screen's type.
        switch (view.getId()) {
            default:
                break;
            case R.id.ll_all:
                break;
            case R.id.ll_error:
                startActivity(new Intent(this, ErrorQuestionAty.class).
                        putExtra("extra", exercisesPresenter.getSid()).
                        putExtra("extra2", type));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and binding and injection must come
        // before initView, which uses both the bound views and the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_exercises);
        ButterKnife.bind(this);
        inject().inject(this);
        setDialogStateListener(exercisesPresenter);//设置dialog加载状态相应
        initView();
        setStateBar();
        setStateBarBlack();
    }
}
