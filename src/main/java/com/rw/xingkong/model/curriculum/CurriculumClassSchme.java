/*
 * A course group row for CurriculumTabAdapter; child holds its lessons as CurriculumClassItem
 * rows.
 */
package com.rw.xingkong.model.curriculum;

import java.util.List;

public class CurriculumClassSchme extends CurriculumBaseModel {
    public int id;
    public String schname;
    public List<CurriculumClassItem> child;

    public List<CurriculumClassItem> getChild() {
        return child;
    }

    public int getId() {
        return id;
    }

    public String getSchname() {
        return schname;
    }
}
