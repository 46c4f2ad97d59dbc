/*
 * Writes DownloadInfo objects into an ObjectBox store and reads their ids. put sends the entity's
 * fields to the native cursor in three collect calls: the first opens the write, and the last
 * passes the object id and finishes it. The __ID_* constants are property ids copied from
 * DownloadInfo_, so the two files must agree on each property.
 */
package com.rw.xingkong.curriculum.activity.download;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class DownloadInfoCursor extends Cursor<DownloadInfo> {
    /**
     * Shared getter that reads the id from a DownloadInfo, the same instance DownloadInfo_
     * exposes.
     */
    public final static DownloadInfo_.DownloadInfoIdGetter ID_GETTER = DownloadInfo_.__ID_GETTER;

    @Override
    public final long getId(DownloadInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Property ids (2 to 13), not ordinals, are what the collect calls use to tag each value.
     */
    public final static int __ID_videoId = DownloadInfo_.videoId.id;
    public final static int __ID_title = DownloadInfo_.title.id;
    public final static int __ID_format = DownloadInfo_.format.id;
    public final static int __ID_downloadMode = DownloadInfo_.downloadMode.id;
    public final static int __ID_videoCover = DownloadInfo_.videoCover.id;
    public final static int __ID_start = DownloadInfo_.start.id;
    public final static int __ID_end = DownloadInfo_.end.id;
    public final static int __ID_status = DownloadInfo_.status.id;
    public final static int __ID_createTime = DownloadInfo_.createTime.id;
    public final static int __ID_definition = DownloadInfo_.definition.id;
    public final static int __ID_cid = DownloadInfo_.cid.id;
    public final static int __ID_uid = DownloadInfo_.uid.id;

    public DownloadInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadInfo_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(DownloadInfo entity) {
        String videoId = entity.getVideoId();
        // A zero property id marks the slot as unused, so a null videoId is skipped instead of
        // being written.
        int __id2 = videoId != null ? __ID_videoId : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;
        String format = entity.getFormat();
        int __id4 = format != null ? __ID_format : 0;
        String videoCover = entity.getVideoCover();
        int __id6 = videoCover != null ? __ID_videoCover : 0;

        // PUT_FLAG_FIRST starts a new write, so this call has to come before the other two.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, videoId,
                __id3, title,
                __id4, format,
                __id6, videoCover);

        Date createTime = entity.getCreateTime();
        // Null dates are skipped the same way; otherwise the Date is stored as epoch milliseconds
        // through getTime.
        int __id10 = createTime != null ? __ID_createTime : 0;

        // Four long slots take start, end, createTime and downloadMode, with the int mode widened
        // to long. The zero flags continue the open write.
        collect004000(cursor, 0, 0,
                __ID_start, entity.getStart(),
                __ID_end, entity.getEnd(),
                __id10, __id10 != 0 ? createTime.getTime() : 0,
                __ID_downloadMode, entity.getDownloadMode());

        // PUT_FLAG_COMPLETE ends the write. With entity id 0, ObjectBox treats the object as new
        // and returns a freshly assigned id; a nonzero id updates that object.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_status, entity.getStatus(),
                __ID_definition, entity.getDefinition(),
                __ID_cid, entity.getCid(),
                __ID_uid, entity.getUid());

        // Writing the id back means a second put of the same object updates it instead of
        // inserting a copy.
        entity.setId(id);
        return id;
    }

    @Internal
    static final class Factory implements CursorFactory<DownloadInfo> {
        public Factory() {}

        @Override
        public Cursor<DownloadInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownloadInfoCursor(tx, cursor, boxStore);
        }
    }
}
