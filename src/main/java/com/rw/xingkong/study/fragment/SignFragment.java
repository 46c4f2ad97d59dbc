/*
 * Shows a one-month sign-in calendar: initView fixes the calendar to a month view with no user
 * selection, no paging and weeks starting on Monday, and loadData asks the injected SignPresenter
 * for the month's records. When the list arrives, each day whose is_signIn flag is 1 is marked as
 * selected. onCreateView binds, injects, configures the calendar, sets the callback and only then
 * requests data.
 */
package com.rw.xingkong.study.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.rw.xingkong.R;
import com.rw.xingkong.model.study.DaySign;
import com.rw.xingkong.study.presenter.SignPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.DateUtil;
import com.rw.xingkong.util.LoadDataListener;
import com.rw.xingkong.util.date.OneDayDecorator;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class SignFragment extends Fragment {
    @BindView(R.id.calendarView)
    public MaterialCalendarView calendarView;
    @BindView(R.id.tv_moth)
    public TextView tvMoth;
    public Unbinder unbinder;
    @Inject
    public SignPresenter presenter;

    private void initListener() {
        presenter.setLoadDataListener((LoadDataListener<List<DaySign>>) data -> {
            for (DaySign daySign : data) {
                // Days with any other flag value are left unmarked.
                if (daySign.getIs_signIn() == 1) {
                    // The server's date string is turned into a Date by DateUtil.stringToDate
                    // before marking.
                    calendarView.setDateSelected(DateUtil.stringToDate(daySign.getDate()), true);
                }
            }
        });
    }

    private void initView() {
        // The month label text comes from DateUtil.parseServerTime.
        tvMoth.setText(DateUtil.parseServerTime());
        // Users cannot select dates; marks come only from the load callback.
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE);
        calendarView.setDateTextAppearance(R.style.CustomTextAppearance);
        // With paging and the top bar off, the calendar stays on the month it first shows.
        calendarView.setPagingEnabled(false);
        calendarView.setTopbarVisible(false);
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        calendarView.addDecorator(new OneDayDecorator(getContext()));
        calendarView.setWeekDayLabels(this.getResources().getStringArray(R.array.week_labs));
        // State edits take effect only on commit.
        calendarView.state().edit().setFirstDayOfWeek(Calendar.MONDAY).commit();
        // Redraws decorators after the settings above.
        calendarView.invalidateDecorators();
    }


    public static SignFragment newInstance() {
        Bundle args = new Bundle();
        SignFragment fragment = new SignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void loadData() {
        // Results arrive through the callback set in initListener, so that must be set before this
        // runs.
        presenter.GetMonthSign();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fgt_sign_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).inject().inject(this);
        ((BaseActivity) getActivity()).setDialogStateListener(presenter);
        initView();
        initListener();
        loadData();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        presenter.unsubscribe();
    }
}
