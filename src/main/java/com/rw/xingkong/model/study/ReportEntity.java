/*
 * Bundles one exam's summary in ExamBean with the list of QuestionMode entries it covered.
 * ReportEntity, ExamBean, QuestionMode and its AnswerBean all implement Serializable, as Java
 * serialization requires of each object in the graph.
 */
package com.rw.xingkong.model.study;

import java.io.Serializable;
import java.util.List;

public class ReportEntity implements Serializable {
    public ExamBean exam;
    /**
     * Null until set, so callers must check it before iterating.
     */
    public List<QuestionMode> examples;

    public ExamBean getExam() {
        return exam;
    }

    public List<QuestionMode> getExamples() {
        return examples;
    }

    public void setExam(ExamBean exam) {
        this.exam = exam;
    }

    public void setExamples(List<QuestionMode> examples) {
        this.examples = examples;
    }

    /**
     * Exam summary: num, finish_num and right_num are independent ints, score is an int and
     * accuracy is a String, and no field here is computed from another. For example, setting
     * right_num 7 with num 10 changes neither accuracy nor score.
     */
    public static class ExamBean implements Serializable {
        public int id;
        public String name;
        public int mid;
        public int num;
        public int right_num;
        public int finish_num;
        public int s_type;
        public int userid;
        /**
         * create_time is an int here, unlike the String create_time in UserDaySign and
         * UserDynamic.
         */
        public int create_time;
        public int score;
        public String accuracy;
        /**
         * chapter_id has its own accessor pair and is not tied to mid or any other id here.
         */
        public int chapter_id;

        public String getAccuracy() {
            return accuracy;
        }

        public int getChapter_id() {
            return chapter_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public int getId() {
            return id;
        }

        public int getMid() {
            return mid;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getRight_num() {
            return right_num;
        }

        public int getS_type() {
            return s_type;
        }

        public int getScore() {
            return score;
        }

        public int getUserid() {
            return userid;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setChapter_id(int chapter_id) {
            this.chapter_id = chapter_id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }

        public void setS_type(int s_type) {
            this.s_type = s_type;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }
    }

}
