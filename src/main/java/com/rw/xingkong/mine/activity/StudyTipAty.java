/*
 * Lets the user turn a daily study reminder on or off and choose its time, storing both in
 * preferencesHelper and mirroring them as a calendar event. onCreate binds views and injects the
 * presenter, then runs initView before initListener. Because of that order, the saved switch state
 * is applied before the change listener exists, so startup neither adds nor deletes an event. The
 * switch and the confirm button both act through add() and delete(). add() reads the time back
 * from the label that setTime writes, so the label must be updated before add() runs.
 */
package com.rw.xingkong.mine.activity;

import androidx.annotation.Nullable;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rw.xingkong.R;
import com.rw.xingkong.mine.presenter.StudyTipPresenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.CalendarUtils;
import com.rw.xingkong.util.PermissionHelper;
import com.rw.xingkong.util.SwitchButton;

import java.util.Calendar;

import javax.inject.Inject;

public class StudyTipAty extends BaseActivity {
    @BindView(R.id.sb_study_tip_switch)
    public SwitchButton sbStudyTipSwitch;
    @BindView(R.id.view_study_tip)
    public View viewStudyTip;
    @BindView(R.id.tv_study_tip_time)
    public TextView tvStudyTipTime;
    @BindView(R.id.rl_study_tip_time)
    public RelativeLayout rlStudyTipTime;
    @BindView(R.id.tv_study_tip_cancle)
    public TextView tvStudyTipCancle;
    @BindView(R.id.tv_study_tip_sure)
    public TextView tvStudyTipSure;
    @BindView(R.id.tv_study_tip_timepicker)
    public TimePicker tvStudyTipTimepicker;
    @BindView(R.id.ll_study_tip_time)
    public LinearLayout llStudyTip;

    @Inject
    public StudyTipPresenter studyTipPresenter;

    /**
     * Last confirmed reminder time: loaded from preferences in initView and replaced only when the
     * confirm button is tapped. Turning the switch on uses this time, not an unconfirmed picker
     * value.
     */
    public int tip_time_hour;
    public int tip_time_minute;
    /**
     * Start at the saved time the picker is preset to, and follow the picker's change listener.
     */
    public int hour;
    public int minute;

    /**
     * Calendar read and write permissions, requested with code 114 both when the screen loads and
     * before each switch change is applied.
     */
    public String perms[] = new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    /**
     * Pads hour and minute to two digits and appends the arrow, so 9 and 5 give "09:05   >"; add()
     * depends on this format when it parses the label.
     */
    private void setTime(int hour, int minute) {
        if (hour < 10) {
            if (minute < 10) {
                tvStudyTipTime.setText("0" + hour + ":" + "0" + minute + "   >");
            } else {
                tvStudyTipTime.setText("0" + hour + ":" + minute + "   >");
            }
        } else {
            if (minute < 10) {
                tvStudyTipTime.setText(hour + ":" + "0" + minute + "   >");
            } else {
                tvStudyTipTime.setText(hour + ":" + minute + "   >");
            }
        }
    }


    @Override
    public void initView() {
        boolean isLck = preferencesHelper.getDataBoolean("tip_state");
        sbStudyTipSwitch.setChecked(isLck);
        super.initView();
        setTitle("学习提醒");
        tvStudyTipTimepicker.setIs24HourView(true);
        // The time row and its divider are shown only while the reminder is on.
        viewStudyTip.setVisibility(isLck ? View.VISIBLE : View.GONE);
        rlStudyTipTime
                .setVisibility(isLck ? View.VISIBLE : View.GONE);
        tip_time_hour = preferencesHelper.getDataInt("TIP_TIME_HOUR");
        tip_time_minute = preferencesHelper.getDataInt("TIP_TIME_MINUTE");
        hour = tip_time_hour;
        minute = tip_time_minute;
        setTime(tip_time_hour, tip_time_minute);
        // TimePicker.setHour and setMinute need API 23, so on older devices the picker opens at
        // its own default while hour and minute still hold the saved values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvStudyTipTimepicker.setHour(tip_time_hour);
            tvStudyTipTimepicker.setMinute(tip_time_minute);
        }
        PermissionHelper.permissionRequest(this, perms, 114, () -> {
        });
    }

    private void add() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // 0-11
        int month = calendar.get(Calendar.MONTH);
        //日
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Removing the spaces and the arrow and splitting on the colon turns "09:05   >" into 9
        // and 5. The event runs from that time today to five minutes later, and minute plus five
        // is passed on unchanged, so 58 becomes 63.
        String time[]= tvStudyTipTime.getText().toString().replace(" ","").replace(">","").split(":");
        CalendarUtils.addCalendarEventRemind(this,
                getResources().getString(R.string.app_name), "您该学习了",
                CalendarUtils.remindTimeCalculator(year, month, day, Integer.valueOf(time[0]), Integer.valueOf(time[1])),
                CalendarUtils.remindTimeCalculator(year, month, day, Integer.valueOf(time[0]), Integer.valueOf(time[1])+5),
                4, new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onSuccess() {
                        Log.v("CalendarUtils", "成功");
                    }

                    @Override
                    public void onFailed(Status status) {
                        Log.v("CalendarUtils", "" + status);
                    }
                });

    }
    private void delete(){
        CalendarUtils.deleteCalendarEventRemind(this,
                getResources().getString(R.string.app_name), "您该学习了",1L,  new CalendarUtils.onCalendarRemindListener() {
                    @Override
                    public void onSuccess() {
                        Log.v("CalendarUtils", "删除成功");
                    }

                    @Override
                    public void onFailed(Status status) {
                        Log.v("CalendarUtils", "" + status);
                    }
                });
    }

    @Override
    public void initListener() {
        super.initListener();
        // The switch's work runs inside the permission callback, so the visibility change, the
        // calendar update and the saved tip_state all depend on that callback being invoked.
        sbStudyTipSwitch.setOnCheckedChangeListener((CompoundButton compoundButton,
                                                     boolean isChecked) -> PermissionHelper.permissionRequest(this, perms, 114, () -> {
            if (isChecked) {
                viewStudyTip.setVisibility(View.VISIBLE);
                rlStudyTipTime.setVisibility(View.VISIBLE);
                // Rewrites the label from the confirmed time before add() reads it.
                setTime(tip_time_hour, tip_time_minute);
                add();
            } else {
                viewStudyTip.setVisibility(View.GONE);
                rlStudyTipTime.setVisibility(View.GONE);
                // Also closes the picker panel in case it was open when the reminder was turned
                // off.
                llStudyTip.setVisibility(View.GONE);
                delete();
            }
            preferencesHelper.saveData("tip_state",
                    isChecked);
        }));
        tvStudyTipTime.setOnClickListener(view -> llStudyTip.setVisibility(View.VISIBLE));
        // Cancel only hides the panel; the saved time and the label stay as they were, though hour
        // and minute keep whatever the picker last reported.
        tvStudyTipCancle.setOnClickListener(view -> llStudyTip.setVisibility(View.GONE));
        tvStudyTipTimepicker.setOnTimeChangedListener((timePicker, hour, minute) -> {
            this.hour = hour;
            this.minute = minute;
        });
        // Saves the picked time, then updates the label before add() so the reminder uses the new
        // time; the reminder at the old time is removed first.
        tvStudyTipSure.setOnClickListener(view -> {
            preferencesHelper.saveData(
                    "TIP_TIME_HOUR", hour);
            preferencesHelper.saveData(
                    "TIP_TIME_MINUTE", minute);
            tip_time_hour = hour;
            tip_time_minute = minute;
            llStudyTip.setVisibility(View.GONE);
            setTime(hour, minute);
            delete();
            add();
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_study_tip);
        ButterKnife.bind(this);
        // The presenter is injected here, before onDestroy can call unsubscribe on it.
        inject().inject(this);
        setStateBar();
        setStateBarBlack();
        initView();
        initListener();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        studyTipPresenter.unsubscribe();
    }
}
