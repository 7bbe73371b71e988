/*
 * Writes InnerNoticeEntity objects into the ObjectBox store through a native cursor handle. put
 * reads every property from the entity and splits them over two collect calls, one for four string
 * slots and one for the remaining strings, the int and the two booleans, then writes the id the
 * store returns back into the entity. Property ids and the id getter come from InnerNoticeEntity_,
 * and the nested Factory is how that class hands out new cursors.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class InnerNoticeEntityCursor extends Cursor<InnerNoticeEntity> {
    /**
     * Shared getter that reports a null noticeId as 0, which the store reads as not yet saved.
     */
    private static final InnerNoticeEntity_.InnerNoticeEntityIdGetter ID_GETTER = InnerNoticeEntity_.__ID_GETTER;

    /**
     * Property ids are read from InnerNoticeEntity_, so renumbering a property there changes what
     * put writes here without any edit in this class.
     */
    private static final int __ID_courseName = InnerNoticeEntity_.courseName.id;
    private static final int __ID_courseRole = InnerNoticeEntity_.courseRole.id;
    private static final int __ID_link = InnerNoticeEntity_.link.id;
    private static final int __ID_msgTime = InnerNoticeEntity_.msgTime.id;
    private static final int __ID_msgType = InnerNoticeEntity_.msgType.id;
    private static final int __ID_summary = InnerNoticeEntity_.summary.id;
    private static final int __ID_title = InnerNoticeEntity_.title.id;
    private static final int __ID_msgId = InnerNoticeEntity_.msgId.id;
    private static final int __ID_fold = InnerNoticeEntity_.fold.id;
    private static final int __ID_foreground = InnerNoticeEntity_.foreground.id;

    public InnerNoticeEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passing InnerNoticeEntity_.__INSTANCE gives the base cursor the entity's metadata and
        // property list.
        super(tx, cursor, InnerNoticeEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(InnerNoticeEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and also fills its ID property.
     */
    @Override
    public long put(InnerNoticeEntity entity) {
        java.lang.String courseName = entity.getCourseName();
        // A property id of 0 tells collect to skip that slot, so a null string is left out of the
        // record rather than stored as a value.
        int __id1 = courseName != null ? __ID_courseName : 0;
        java.lang.String courseRole = entity.getCourseRole();
        int __id2 = courseRole != null ? __ID_courseRole : 0;
        java.lang.String link = entity.getLink();
        int __id3 = link != null ? __ID_link : 0;
        java.lang.String msgTime = entity.getMsgTime();
        int __id4 = msgTime != null ? __ID_msgTime : 0;
        // The flag 1 here and 2 on the second call mark the first and the closing part of one put;
        // the id argument is 0 because only the closing call carries it.
        collect400000(cursor, 0, 1, __id1, courseName, __id2, courseRole, __id3, link, __id4,
                msgTime);

        // A null noticeId is sent as 0, so the store treats the object as new and assigns a fresh
        // id.
        java.lang.Long noticeId = entity.getNoticeId();
        java.lang.String msgType = entity.getMsgType();
        int __id5 = msgType != null ? __ID_msgType : 0;
        java.lang.String summary = entity.getSummary();
        int __id6 = summary != null ? __ID_summary : 0;
        java.lang.String title = entity.getTitle();
        int __id7 = title != null ? __ID_title : 0;
        long __val9 = entity.getMsgId();
        // Booleans are stored as longs, true as 1 and false as 0; msgId is widened from int to
        // long for the same slot type.
        long __val8 = entity.getFold() ? 1 : 0;
        long __val10 = entity.getForeground() ? 1 : 0;
        // Unused string, long, int, float and double slots are padded with id 0 so the call
        // signature is filled without writing extra properties; the returned value is the object's
        // id.
        long __id = collect313311(cursor, noticeId != null ? noticeId : 0, 2,
                __id5, msgType, __id6, summary, __id7, title,
                0, null, __ID_msgId, __val9, __ID_fold, __val8, __ID_foreground, __val10,
                0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        // Writing the id back means a second put of the same object updates its record instead of
        // inserting a duplicate.
        entity.setNoticeId(__id);
        return __id;
    }

    @Internal
    static final class Factory implements CursorFactory<InnerNoticeEntity> {
        @Override
        public Cursor<InnerNoticeEntity> createCursor(Transaction tx, long cursor,
                                                      BoxStore boxStoreForEntities) {
            return new InnerNoticeEntityCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
