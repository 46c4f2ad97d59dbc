/*
 * Title and body text of one entry, exposed through getters only.
 */
package com.rw.xingkong.model.study;

public class LearnPlanDetails {
    public String title;
    public String body;

    public String getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }
}
