/*
 * Checks the study report screen: five figures for learning time and questions, a seven-slot x
 * axis ending on today, and a bar chart drawn with native graphics so its pixels can be measured.
 * A second test submits one answer through AnswerAty, then expects today's, total and wrong counts
 * each to read one. A third checks that the loading dialog closes with no network.
 */
package com.rw.xingkong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.gson.Gson;
import com.rw.xingkong.model.study.QuestionMode;
import com.rw.xingkong.service.Api;
import com.rw.xingkong.study.activity.AnswerAty;
import com.rw.xingkong.study.activity.StudyReportAty;
import com.rw.xingkong.study.fragment.StudyFgt;
import com.rw.xingkong.util.ServiceFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

@RunWith(XkTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyReportAtyTest {
    @Rule
    public AppHost host = new AppHost();

    @Test
    public void theReportShowsTheFiveFiguresAndABarForEachDayWithQuestionsDone() {
        MainActivity main = host.login("13800000001", "123456");
        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llStudyReport.performClick();
        StudyReportAty report = host.next(StudyReportAty.class);
        // The total's unit suffix is taken as the sign that the figures have been filled in.
        host.waitUntil(() -> report.tvTotalTest.getText().toString().endsWith("道"));
        host.later(100);
        assertEquals("25分钟", report.tvTodayLearn.getText().toString());
        assertEquals("105分钟", report.tvTotalLearn.getText().toString());
        assertEquals("12道", report.tvTodayTest.getText().toString());
        assertEquals("50道", report.tvTotalTest.getText().toString());
        assertEquals("14道", report.tvErrorTest.getText().toString());
        assertEquals(7, report.xAxis.getLabelCount());
        // Slot 6 is the last of seven, so the formatter must give today's date as MM-dd, for
        // example 03-09.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), report.xAxis.getValueFormatter().getFormattedValue(6f, report.xAxis));

        // the last seven days held 8, 20 and 12 questions on days 4, 6 and 7: three bars in that proportion
        Bitmap bitmap = Bitmap.createBitmap(report.mBarChart.getWidth(), report.mBarChart.getHeight(), Bitmap.Config.ARGB_8888);
        report.mBarChart.draw(new Canvas(bitmap));
        // Rows are scanned upward from the bottom until a pixel has the bar colour; bottom stays
        // -1 until one is found.
        int green = Color.rgb(0, 206, 157), bottom = -1;
        for (int y = bitmap.getHeight() - 1; y >= 0 && bottom < 0; y--)
            for (int x = 0; x < bitmap.getWidth() && bottom < 0; x++)
                if (bitmap.getPixel(x, y) == green)
                    bottom = y;
        List<Integer> heights = new ArrayList<>();
        for (int x = 0; x < bitmap.getWidth(); x++) {
            // A bar starts where a green pixel on the bottom row follows a non-green one, so each
            // bar is counted once.
            if (bitmap.getPixel(x, bottom) == green && (x == 0 || bitmap.getPixel(x - 1, bottom) != green)) {
                int h = 0;
                // Height is counted upward two pixels inside the bar's left edge, away from its
                // border.
                while (bottom - h >= 0 && bitmap.getPixel(x + 2, bottom - h) == green)
                    h++;
                heights.add(h);
            }
        }
        assertEquals(3, heights.size());
        // Heights should keep the ratio 8:20:12, and cross-multiplying avoids division. For
        // example, 40 and 100 px give 40*20 - 100*8 = 0; the tolerance of 40 allows a few pixels
        // of rounding.
        assertTrue(Math.abs(heights.get(0) * 20 - heights.get(1) * 8) <= 40);
        assertTrue(Math.abs(heights.get(2) * 20 - heights.get(1) * 12) <= 40);
    }

    @Test
    public void anAnswerSubmittedTodayCountsInTheReport() {
        MainActivity main = host.login("13800000003", "111111");
        // The paper is fetched straight from the API and passed as JSON, so AnswerAty starts
        // without the chapter screens.
        List<QuestionMode> paper = new ServiceFactory().createRetrofitService(Api.class).getQuestionList("1").blockingFirst().getData();
        AnswerAty answer = Robolectric.buildActivity(AnswerAty.class, new Intent()
                .putExtra("extra", new Gson().toJson(paper)).putExtra("extra2", "question").putExtra("eid", "1")).setup().get();
        host.later(100);
        answer.rvAnswer.getChildAt(1).findViewById(R.id.tv_questin).performClick();
        answer.tvSubmit.performClick();
        // The submit answer is awaited so the server has counted it before the report loads.
        host.answered("/api/chapter_exam/putQuestion");

        main.findViewById(R.id.rb_study).performClick();
        host.later(100);
        ((StudyFgt) main.getSupportFragmentManager().findFragmentByTag("study")).llStudyReport.performClick();
        StudyReportAty report = host.next(StudyReportAty.class);
        host.waitUntil(() -> report.tvTotalTest.getText().toString().endsWith("道"));
        assertEquals("1道|1道|1道", report.tvTodayTest.getText() + "|" + report.tvTotalTest.getText() + "|" + report.tvErrorTest.getText());
    }

    @Test
    public void withNoNetworkTheReportClosesItsLoadingDialog() {
        host.login("13800000001", "123456");
        // The first wait lets login's loading finish online, so the second watches only the
        // report's failed request.
        host.waitUntil(() -> !host.loading());
        host.offline();
        Robolectric.buildActivity(StudyReportAty.class).setup();
        host.waitUntil(() -> !host.loading());
    }
}
