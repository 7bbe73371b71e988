/*
 * Writes BehaviourEntity objects into the ObjectBox store. put reads the entity's fields and
 * passes them to the native cursor in three chained collect calls, then stores the id the store
 * returns back in the entity's collectDataId. Property ids come from BehaviourEntity_, and the
 * nested Factory is what BehaviourEntity_ hands to the store so it can build this cursor for a
 * transaction.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "BehaviourEntity".
 */
@SuppressWarnings("unused")
public final class BehaviourEntityCursor extends Cursor<BehaviourEntity> {
    private final static BehaviourEntity_.BehaviourEntityIdGetter ID_GETTER = BehaviourEntity_.__ID_GETTER;

    /**
     * Property ids are cached once from BehaviourEntity_. For example, actObj resolves to 2 and ip
     * to 10, matching the ids declared there.
     */
    private final static int __ID_actObj = BehaviourEntity_.actObj.id;
    private final static int __ID_bhvAmt = BehaviourEntity_.bhvAmt.id;
    private final static int __ID_bhvCnt = BehaviourEntity_.bhvCnt.id;
    private final static int __ID_bhvDatetime = BehaviourEntity_.bhvDatetime.id;
    private final static int __ID_content = BehaviourEntity_.content.id;
    private final static int __ID_device = BehaviourEntity_.device.id;
    private final static int __ID_eventId = BehaviourEntity_.eventId.id;
    private final static int __ID_uid = BehaviourEntity_.uid.id;
    private final static int __ID_ip = BehaviourEntity_.ip.id;

    public BehaviourEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BehaviourEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BehaviourEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public long put(BehaviourEntity entity) {
        String actObj = entity.getActObj();
        // A property id of 0 marks the slot as unused, so a null string is left unwritten instead
        // of being stored. Each nullable string below follows the same pattern.
        int __id1 = actObj != null ? __ID_actObj : 0;
        String bhvDatetime = entity.getBhvDatetime();
        int __id3 = bhvDatetime != null ? __ID_bhvDatetime : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        String device = entity.getDevice();
        int __id5 = device != null ? __ID_device : 0;

        // Six strings and two floats are written, and this first call carries four of the strings.
        // PUT_FLAG_FIRST opens the put, and the key is passed as 0 because only the closing call
        // carries it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, actObj, __id3, bhvDatetime, __id4, content, __id5, device);

        String eventId = entity.getEventId();
        int __id6 = eventId != null ? __ID_eventId : 0;
        String ip = entity.getIp();
        int __id10 = ip != null ? __ID_ip : 0;

        // With flags 0, this call continues the same put with the last two strings, uid and
        // bhvAmt. Each call here fills one float slot, so bhvCnt waits for the closing call.
        collect313311(cursor, 0, 0,
                __id6, eventId, __id10, ip, 0, null, 0, null,
                __ID_uid, entity.getUid(),
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_bhvAmt, entity.getBhvAmt(), 0, 0);

        Long collectDataId = entity.getCollectDataId();
        // Only this call carries the key and PUT_FLAG_COMPLETE, and its return value is the stored
        // id. A null collectDataId is sent as 0, which asks the store for a new id.
        long __assignedId = collect313311(cursor, collectDataId != null ? collectDataId : 0, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                __ID_bhvCnt, entity.getBhvCnt(), 0, 0);
        // Writing the id back means a later put of the same object updates that record instead of
        // inserting again.
        entity.setCollectDataId(__assignedId);

        return __assignedId;
    }
    @Internal
    static final class Factory implements CursorFactory<BehaviourEntity> {
        @Override
        public Cursor<BehaviourEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BehaviourEntityCursor(tx, cursor, boxStore);
        }
    }
}
