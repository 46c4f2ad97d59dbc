/*
 * Holds one question with its text, analysis, image lists, answer options and the user's progress
 * on it. The nested AnswerBean carries each option's key, text and int status, and the StatusKey
 * constants give that status its meaning: isSelected and setSelected translate between a boolean
 * and the values 1 and 0. Both classes are Serializable, so a question can be serialized together
 * with its options.
 */
package com.rw.xingkong.model.study;

import java.io.Serializable;
import java.util.List;

public class QuestionMode implements Serializable {

    public String question;
    public String analysis;
    /**
     * right and choose are both Strings, so any check of the user's answer compares strings.
     */
    public String right;
    public int mid;
    public int id;
    public int num;
    public int type;
    public int sid;
    public String choose;//用户选择的答案
    public boolean isdo;//用户是否作答过
    public List<String> question_img;
    public List<String> analysis_img;
    public List<AnswerBean> answer;
    /**
     * This question-level status is separate from each AnswerBean's status and is stored as given.
     */
    public int status;

    public String getAnalysis() {
        return analysis;
    }

    public List<String> getAnalysis_img() {
        return analysis_img;
    }

    public List<AnswerBean> getAnswer() {
        return answer;
    }

    public String getChoose() {
        return choose;
    }

    public int getId() {
        return id;
    }

    public int getMid() {
        return mid;
    }

    public int getNum() {
        return num;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getQuestion_img() {
        return question_img;
    }

    public String getRight() {
        return right;
    }

    public int getSid() {
        return sid;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public boolean isIsdo() {
        return isdo;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnalysis_img(List<String> analysis_img) {
        this.analysis_img = analysis_img;
    }

    public void setAnswer(List<AnswerBean> answer) {
        this.answer = answer;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdo(boolean isdo) {
        this.isdo = isdo;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_img(List<String> question_img) {
        this.question_img = question_img;
    }

    public void setRight(String right) {
        this.right = right;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class AnswerBean implements Serializable {
        public String key;
        public String answer;
        public int status;

        public String getAnswer() {
            return answer;
        }

        public String getKey() {
            return key;
        }

        public int getStatus() {
            return status;
        }

        /**
         * True only for status 1; a status of 0 or of 2 (STATUS_SUCCESS) both read as not
         * selected.
         */
        public boolean isSelected() {
            return status ==  StatusKey.STATUS_SELECT;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Writes only 1 or 0, so it overwrites a STATUS_SUCCESS value of 2; setSelected(false)
         * after status 2 leaves 0.
         */
        public void setSelected(boolean selected) {
            this.status =  selected ? StatusKey.STATUS_SELECT : StatusKey.STATUS_UNSELECT;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
    /**
     * Declared as an annotation type with no elements; its three ints are implicitly public static
     * final constants, read by AnswerBean.
     */
    public @interface StatusKey{
        int STATUS_UNSELECT = 0;//未选择
        int STATUS_SELECT = 1;//已经选择
        /**
         * Never written by setSelected; only setStatus can store this value.
         */
        int STATUS_SUCCESS = 2;
    }
}
