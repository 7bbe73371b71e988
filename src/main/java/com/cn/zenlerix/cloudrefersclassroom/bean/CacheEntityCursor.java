/*
 * Writes CacheEntity objects into the ObjectBox store in one collect call, taking values straight
 * from the entity's fields instead of getters. It stores the returned id back in entity.id, and
 * its Factory is the cursor factory that CacheEntity_ exposes.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CacheEntity".
 */
@SuppressWarnings("unused")
public final class CacheEntityCursor extends Cursor<CacheEntity> {
    private final static CacheEntity_.CacheEntityIdGetter ID_GETTER = CacheEntity_.__ID_GETTER;

    private final static int __ID_key = CacheEntity_.key.id;
    private final static int __ID_data = CacheEntity_.data.id;
    private final static int __ID_timestamp = CacheEntity_.timestamp.id;
    private final static int __ID_expireTime = CacheEntity_.expireTime.id;

    public CacheEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CacheEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CacheEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(CacheEntity entity) {
        // Reads fields directly, so put depends on those fields staying reachable from this
        // package.
        String key = entity.key;
        int __id1 = key != null ? __ID_key : 0;
        String data = entity.data;
        int __id2 = data != null ? __ID_data : 0;
        Long timestamp = entity.timestamp;
        // timestamp and expireTime are boxed Longs, so a null value gets property id 0 and is not
        // written.
        int __id3 = timestamp != null ? __ID_timestamp : 0;
        Long expireTime = entity.expireTime;
        int __id4 = expireTime != null ? __ID_expireTime : 0;

        // The guard in each ternary means a null Long is never unboxed. If timestamp is null,
        // __id3 is 0 and the literal 0 goes through, which avoids a NullPointerException.
        // entity.id is a primitive long, so a new entity carries 0 as its key.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, key, __id2, data, 0, null, 0, null,
                __id3, __id3 != 0 ? timestamp : 0,
                __id4, __id4 != 0 ? expireTime : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the entity's id in step with its stored record, so the next put updates that
        // record.
        entity.id = __assignedId;
        return __assignedId;
    }
    @Internal
    static final class Factory implements CursorFactory<CacheEntity> {
        @Override
        public Cursor<CacheEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CacheEntityCursor(tx, cursor, boxStore);
        }
    }
}
