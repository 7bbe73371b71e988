/*
 * Writes GuideEntity objects into their ObjectBox box. put gathers the key, the two strings and
 * the two ints into one native collect call, then writes the returned ID back into the object.
 * Property IDs are read once from GuideEntity_ into static fields. The nested factory lets
 * GuideEntity_ hand out cursors of this type.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GuideEntityCursor extends Cursor<GuideEntity> {
    private final static GuideEntity_.GuideEntityIdGetter ID_GETTER = GuideEntity_.__ID_GETTER;

    /**
     * These are copied from GuideEntity_ so put can tag each value with its property ID; for
     * example, name is tagged 3 and isForce 5.
     */
    private final static int __ID_id = GuideEntity_.id.id;
    private final static int __ID_name = GuideEntity_.name.id;
    private final static int __ID_code = GuideEntity_.code.id;
    private final static int __ID_isForce = GuideEntity_.isForce.id;

    public GuideEntityCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, GuideEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GuideEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(GuideEntity entity) {
        Long gid = entity.getGID();
        String name = entity.getName();
        // getName returns "" for a null name, so this test always picks __ID_name, and a missing
        // name is stored as an empty string. The same holds for code below.
        int __id2 = name != null ? __ID_name : 0;
        String code = entity.getCode();
        int __id3 = code != null ? __ID_code : 0;

        // A null key is passed as 0, which makes the store assign a new ID. Slots whose property
        // ID is 0 carry no value.
        long __assignedId = collect313311(cursor, gid != null ? gid : 0L, 3,
                __id2, name, __id3, code,
                0, null, 0, null,
                __ID_id, entity.getId(),
                __ID_isForce, entity.getIsForce(),
                0, 0L, 0, 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        // Writes the assigned ID back, so a second put of the same object updates that record
        // instead of inserting another.
        entity.setGID(__assignedId);
        return __assignedId;
    }

    @Internal
    static final class Factory implements CursorFactory<GuideEntity> {
        @Override
        public Cursor<GuideEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new GuideEntityCursor(tx, cursorHandle, boxStore);
        }
    }
}
