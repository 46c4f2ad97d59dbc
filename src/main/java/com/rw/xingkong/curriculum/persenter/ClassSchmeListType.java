/*
 * Gson type token for a list of CurriculumClassSchme, read through getType() when calling
 * fromJson.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.model.curriculum.CurriculumClassSchme;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ClassSchmeListType extends TypeToken<List<CurriculumClassSchme>> {
}
