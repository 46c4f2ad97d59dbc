/*
 * Describes the DownloadInfo entity to ObjectBox: its name, entity id, the thirteen stored
 * properties with their types, which property is the id, and how to make cursors and read ids.
 * DownloadInfoCursor takes its property ids from the Property constants here, and the store
 * queries this object through the EntityInfo getters. Static fields initialize top to bottom, so
 * __INSTANCE is created before the properties that refer to it.
 */
package com.rw.xingkong.curriculum.activity.download;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

public final class DownloadInfo_ implements EntityInfo<DownloadInfo> {
  /**
   * Assigned in the static block below rather than inline, after every Property it lists exists.
   */
  public static final Property<DownloadInfo>[] __ALL_PROPERTIES;
  public static final String __DB_NAME = "DownloadInfo";
  /**
   * getEntityId returns the literal 1 and getEntityName the literal name, so these constants and
   * those methods must change together.
   */
  public static final int __ENTITY_ID = 1;
  public static final String __ENTITY_NAME = "DownloadInfo";
  public static final Class<DownloadInfo> __ENTITY_CLASS = DownloadInfo.class;
  public static final CursorFactory<DownloadInfo> __CURSOR_FACTORY = new DownloadInfoCursor.Factory();
  @Internal
  public static final DownloadInfoIdGetter __ID_GETTER = new DownloadInfoIdGetter();
  /**
   * Must come before the Property fields, since each takes __INSTANCE as its owner and would
   * otherwise capture null.
   */
  public static final DownloadInfo_ __INSTANCE = new DownloadInfo_();
  /**
   * The arguments are owner, ordinal, property id, Java type and name. For id, the true flag marks
   * it as the id property, stored under the name "id".
   */
  public static final Property<DownloadInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * Ordinal 1 gives the position in __ALL_PROPERTIES, and id 2 is the value DownloadInfoCursor
   * uses as __ID_videoId. Each later property keeps this ordinal-plus-one pattern.
   */
  public static final Property<DownloadInfo> videoId = new Property<>(__INSTANCE, 1, 2, java.lang.String.class, "videoId");
  public static final Property<DownloadInfo> title = new Property<>(__INSTANCE, 2, 3, java.lang.String.class, "title");
  public static final Property<DownloadInfo> format = new Property<>(__INSTANCE, 3, 4, java.lang.String.class, "format");
  public static final Property<DownloadInfo> downloadMode = new Property<>(__INSTANCE, 4, 5, int.class, "downloadMode");
  public static final Property<DownloadInfo> videoCover = new Property<>(__INSTANCE, 5, 6, java.lang.String.class, "videoCover");
  public static final Property<DownloadInfo> start = new Property<>(__INSTANCE, 6, 7, long.class, "start");
  public static final Property<DownloadInfo> end = new Property<>(__INSTANCE, 7, 8, long.class, "end");
  public static final Property<DownloadInfo> status = new Property<>(__INSTANCE, 8, 9, int.class, "status");
  /**
   * Declared as Date, but the cursor writes it as a long of milliseconds.
   */
  public static final Property<DownloadInfo> createTime = new Property<>(__INSTANCE, 9, 10, java.util.Date.class, "createTime");
  public static final Property<DownloadInfo> definition = new Property<>(__INSTANCE, 10, 11, int.class, "definition");
  public static final Property<DownloadInfo> cid = new Property<>(__INSTANCE, 11, 12, int.class, "cid");
  public static final Property<DownloadInfo> uid = new Property<>(__INSTANCE, 12, 13, int.class, "uid");

  public static final Property<DownloadInfo> __ID_PROPERTY = id;

  static {
    // The array order follows the ordinals 0 to 12, so position n holds the property with ordinal
    // n.
    __ALL_PROPERTIES = new Property[]{
      id,
      videoId,
      title,
      format,
      downloadMode,
      videoCover,
      start,
      end,
      status,
      createTime,
      definition,
      cid,
      uid
    };
  }

  @Override
  public Property<DownloadInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DownloadInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<DownloadInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<DownloadInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<DownloadInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Returns the literal rather than __ENTITY_ID; both are 1.
    return 1;
  }

  @Override
  public String getEntityName() {
    return "DownloadInfo";
  }

  @Internal
  static final class DownloadInfoIdGetter implements IdGetter<DownloadInfo> {
    public DownloadInfoIdGetter() {}

    @Override
    public long getId(DownloadInfo object) {
      return object.getId();
    }
  }
}
