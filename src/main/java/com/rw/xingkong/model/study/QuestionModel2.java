/*
 * An id and a question text, the same fields and types that ErrorQuestionList has.
 */
package com.rw.xingkong.model.study;

public class QuestionModel2 {
    public int id;
    public String question;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
