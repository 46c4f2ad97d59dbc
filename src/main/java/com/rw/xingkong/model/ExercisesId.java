/*
 * Holds one exercise id read from the eid field.
 */
package com.rw.xingkong.model;

public class ExercisesId {
    public int eid;

    public int getEid() {
        return eid;
    }
}
