/*
 * Gson type token for a list of CurriculumClassItem, read through getType() when calling fromJson.
 */
package com.rw.xingkong.curriculum.persenter;

import com.rw.xingkong.model.curriculum.CurriculumClassItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ClassItemListType extends TypeToken<List<CurriculumClassItem>> {
}
