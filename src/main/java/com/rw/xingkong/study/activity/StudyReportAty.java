/*
 * Shows a study report as a bar chart of test data plus text fields for today's and total learning
 * time and test counts. initView styles the chart and requests the report. The listener set in
 * initListener has the presenter turn the report's test data into bar entries and x labels, then
 * fills the text fields. The two nested formatters print bar values as integers and map x
 * positions to label strings.
 */
package com.rw.xingkong.study.activity;

import androidx.annotation.Nullable;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.rw.xingkong.R;
import com.rw.xingkong.model.study.StudyReport;
import com.rw.xingkong.study.presenter.StudyReportPersenter;
import com.rw.xingkong.util.BaseActivity;
import com.rw.xingkong.util.DateUtil;
import com.rw.xingkong.util.LoadDataListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StudyReportAty extends BaseActivity {
    @BindView(R.id.mBarChart)
    public BarChart mBarChart;
    @BindView(R.id.tv_today_learn)
    public TextView tvTodayLearn;
    @BindView(R.id.tv_today_test)
    public TextView tvTodayTest;
    @BindView(R.id.tv_total_test)
    public TextView tvTotalTest;
    @BindView(R.id.tv_error_test)
    public TextView tvErrorTest;
    @BindView(R.id.tv_total_learn)
    public TextView tvTotalLearn;
    @Inject
    public StudyReportPersenter persenter;
    /**
     * Kept from initView so the report listener can set its label formatter and label count once
     * data arrives.
     */
    public XAxis xAxis;

    @Override
    public void initView() {
        super.initView();


        mBarChart.setDrawBarShadow(false);
        mBarChart.setDrawValueAboveBar(true);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        mBarChart.getAxisLeft().setEnabled(true);
        mBarChart.getAxisRight().setEnabled(false);
        mBarChart.setDragEnabled(false);
        mBarChart.setScaleEnabled(false);
        // The report is drawn only through the listener registered in initListener.
        persenter.getStudyReport();
        xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setTextSize(8f);
        // Granularity keeps axis labels on whole-number steps, which XFormattedValue relies on
        // since it uses each value as a list index.
        xAxis.setGranularityEnabled(true);

        AxisBase left = mBarChart.getAxisLeft();
        left.setDrawGridLines(false);
        left.setDrawGridLines(false);
        // The left axis starts at zero instead of at the smallest bar value.
        left.setAxisMinimum(0f);

        mBarChart.setDrawBorders(false);
        mBarChart.getDescription().setEnabled(false);
        Legend legend = mBarChart.getLegend();
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextSize(0f);
        legend.setDrawInside(false);
        legend.setEnabled(false);
    }

    @Override
    public void initListener() {
        super.initListener();
        setDialogStateListener(persenter);
        // An X animation of 0 ms and a Y animation of 1000 ms make the bars grow upward over one
        // second with no sideways sweep.
        mBarChart.animateXY(0, 1000);
        persenter.setLoadDataListener((LoadDataListener<StudyReport>) studyReport -> {
            // Bars and x labels both come from test_data; XFormattedValue uses each bar's x value
            // as an index into the label list.
            setData(persenter.getChatValues(studyReport.getTest_data()));
            xAxis.setValueFormatter(new XFormattedValue(persenter.getChatXValues(studyReport.getTest_data())));
            // One label per test data entry; passing false does not force exactly that many.
            xAxis.setLabelCount(studyReport.getTest_data().size(), false);
            // Times pass through DateUtil.conversionTime2 before the unit suffix is appended,
            // while counts are shown as they are with their suffix.
            tvTodayLearn.setText(DateUtil.conversionTime2(studyReport.getToday_learn_time()) + "分钟");
            tvErrorTest.setText(studyReport.getError_count() + "道");
            tvTodayTest.setText(studyReport.getToday_test() + "道");
            tvTotalLearn.setText(DateUtil.conversionTime2(studyReport.getTotal_learn_time()) + "分钟");
            tvTotalTest.setText(studyReport.getTotal_test() + "道");
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_report);
        ButterKnife.bind(this);
        inject().inject(this);
        initView();
        setStateBar();
        setStateBarBlack();
        setTitle("学习报告");
    }

    private void setData(List list) {

        BaseDataSet<BarEntry> set1;

        // This data set label is not drawn, since initView disables the legend.
        set1 = new BarDataSet(list, "今日学习");

        set1.setColors(new int[]{
                Color.rgb(0, 206, 157)
        });

        ArrayList dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Bar width is in x units: 0.9 leaves a 0.1 gap between bars placed one unit apart.
        data.setBarWidth(0.9f);
        data.setValueFormatter(new MonthlyIntegerYValueFormatter());
        mBarChart.setData(data);
        mBarChart.invalidate();

    }


    /**
     * Prints bar values with the fraction truncated, e.g. 3.7 shows as "3" and 12.0 as "12".
     */
    public class MonthlyIntegerYValueFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            return "" + (int) value;
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return "" + (int) value;
        }
    }


    /**
     * Turns an x-axis position into a label by casting it to int and indexing xData, e.g. 2.0
     * gives xData.get(2). Positions must therefore lie in 0..size-1, or get throws
     * IndexOutOfBoundsException.
     */
    public class XFormattedValue extends ValueFormatter {

        public List<String> xData;

        public XFormattedValue(List<String> xData) {
            this.xData = xData;
        }

        @Override
        public String getFormattedValue(float value) {
            return xData.get((int) value);
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            return xData.get((int) value);
        }

    }
}
