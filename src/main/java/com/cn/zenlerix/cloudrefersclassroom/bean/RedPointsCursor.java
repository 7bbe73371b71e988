/*
 * Turns a RedPoints object into a single native ObjectBox write. It uses the property ids
 * published by RedPoints_ to say which value goes into which column, and returns the id the store
 * assigned.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for reading and writing to the "RedPoints" box.
 */
public final class RedPointsCursor extends Cursor<RedPoints> {
    private static final RedPoints_.RedPointsIdGetter ID_GETTER = RedPoints_.__ID_GETTER;
    private static final int __ID_num = RedPoints_.num.id;
    private static final int __ID_pos = RedPoints_.pos.id;
    private static final int __ID_courseId = RedPoints_.courseId.id;

    @Override
    public long getId(RedPoints entity) {
        return ID_GETTER.getId(entity);
    }

    public RedPointsCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, RedPoints_.__INSTANCE, boxStore);
    }

    @SuppressWarnings("UnusedAssignment")
    @Override
    public long put(RedPoints entity) {
        long id;
        String pos = entity.getPos();
        // A property id of 0 tells the native call to skip a slot, so a null pos is left out of
        // the record rather than written.
        int __id_pos = pos != null ? __ID_pos : 0;

        // A null id is sent as 0, which ObjectBox treats as a new object to insert. The id it
        // assigns is stored back on the entity, so later puts update that same record.
        Long id2 = entity.getId();
        // flags 3: first and last collect call of this put
        id = collect313311(cursor, id2 != null ? id2 : 0, 3,
                __id_pos, pos, 0, null, 0, null,
                0, null, __ID_num, entity.getNum(), __ID_courseId, entity.getCourseId(),
                0, 0L
                , 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);
        return id;
    }

    /**
     * Creates cursors for the "RedPoints" box.
     */
    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<RedPoints> {
        @Override
        public Cursor<RedPoints> createCursor(Transaction tx, long cursorId, BoxStore boxStore) {
            return new RedPointsCursor(tx, cursorId, boxStore);
        }
    }
}
