/*
 * Writes BodyBean objects into the ObjectBox store in a single collect call, since one string and
 * two ints fit in one call, and stores the returned id back on the bean. Its Factory is the cursor
 * factory that BodyBean_ exposes.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "BodyBean".
 */
@SuppressWarnings("unused")
public final class BodyBeanCursor extends Cursor<BodyBean> {
    private final static BodyBean_.BodyBeanIdGetter ID_GETTER = BodyBean_.__ID_GETTER;

    private final static int __ID_status = BodyBean_.status.id;
    private final static int __ID_recordId = BodyBean_.recordId.id;
    private final static int __ID_topicId = BodyBean_.topicId.id;

    public BodyBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BodyBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BodyBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(BodyBean entity) {
        Long id = entity.getId();
        String status = entity.getStatus();
        // A null status gets property id 0, so its slot is skipped instead of written.
        int __id1 = status != null ? __ID_status : 0;

        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE opens and closes the put in this one call. A null id
        // is sent as 0, so the store assigns a fresh id, while an existing id such as 5 updates
        // record 5.
        long __assignedId = collect313311(cursor, id != null ? id : 0, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, status, 0, null, 0, null, 0, null,
                __ID_recordId, entity.getRecordId(),
                __ID_topicId, entity.getTopicId(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Keeps the bean in step with its stored record, so the next put updates it instead of
        // inserting.
        entity.setId(__assignedId);
        return __assignedId;
    }
    @Internal
    static final class Factory implements CursorFactory<BodyBean> {
        @Override
        public Cursor<BodyBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BodyBeanCursor(tx, cursor, boxStore);
        }
    }
}
