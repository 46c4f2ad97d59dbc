/*
 * Carries study statistics: learn-time and test counts for today and in total, an error count, and
 * a list of TestDataBean points that each pair a date string with a count. All fields are plain
 * values stored as given.
 */
package com.rw.xingkong.model.study;

import java.io.Serializable;
import java.util.List;

public class StudyReport implements Serializable {

    public int today_learn_time;
    /**
     * Nothing here keeps today_learn_time at or below total_learn_time, or today_test at or below
     * total_test.
     */
    public int total_learn_time;
    public int today_test;
    public int total_test;
    public int error_count;
    public List<TestDataBean> test_data;

    public int getError_count() {
        return error_count;
    }

    public List<TestDataBean> getTest_data() {
        return test_data;
    }

    public int getToday_learn_time() {
        return today_learn_time;
    }

    public int getToday_test() {
        return today_test;
    }

    public int getTotal_learn_time() {
        return total_learn_time;
    }

    public int getTotal_test() {
        return total_test;
    }

    public void setError_count(int error_count) {
        this.error_count = error_count;
    }

    public void setTest_data(List<TestDataBean> test_data) {
        this.test_data = test_data;
    }

    public void setToday_learn_time(int today_learn_time) {
        this.today_learn_time = today_learn_time;
    }

    public void setToday_test(int today_test) {
        this.today_test = today_test;
    }

    public void setTotal_learn_time(int total_learn_time) {
        this.total_learn_time = total_learn_time;
    }

    public void setTotal_test(int total_test) {
        this.total_test = total_test;
    }

    /**
     * One dated count; the date stays a String, so ordering points by date relies on the list
     * order or on the string format.
     */
    public static class TestDataBean implements Serializable {
        public String date;
        public int count;

        public int getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
