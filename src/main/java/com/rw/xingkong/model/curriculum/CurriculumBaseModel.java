package com.rw.xingkong.model.curriculum;

/**
 * Common supertype of the rows CurriculumTabAdapter shows: CurriculumClassSchme,
 * CurriculumClassItem and VideoPlayList. The row kind comes from the runtime class.
 */
public class CurriculumBaseModel {
}
