/*
 * Describes the BehaviourEntity model to ObjectBox: its name and entity id, one Property per
 * persisted field, which property is the id, how the id is read and which cursor factory writes
 * objects. BehaviourEntityCursor and BehaviourEntityDao both read their property ids and metadata
 * from the static fields here.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BehaviourEntity".
 */
public final class BehaviourEntity_ implements EntityInfo<BehaviourEntity> {

    public static final String __DB_NAME = "BehaviourEntity";

    /**
     * Must stay equal to the literal returned by getEntityId below.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "BehaviourEntity";

    public static final Class<BehaviourEntity> __ENTITY_CLASS = BehaviourEntity.class;

    public static final CursorFactory<BehaviourEntity> __CURSOR_FACTORY = new BehaviourEntityCursor.Factory();

    @Internal
    static final BehaviourEntityIdGetter __ID_GETTER = new BehaviourEntityIdGetter();

    /**
     * Static fields initialise in textual order, so this instance must be declared before the
     * Property fields that take it. If it were moved below them, each property would receive null.
     */
    public final static BehaviourEntity_ __INSTANCE = new BehaviourEntity_();

    /**
     * The arguments are entity info, ordinal, property id, type and name, then an id flag and a
     * database name. collectDataId is ordinal 0 with property id 1 and is flagged as the id; being
     * a boxed Long lets a new object hold null.
     */
    public final static Property<BehaviourEntity> collectDataId = new Property<>(__INSTANCE, 0, 1, Long.class, "collectDataId", true, "collectDataId");

    public final static Property<BehaviourEntity> actObj = new Property<>(__INSTANCE, 1, 2, String.class, "actObj");

    /**
     * bhvAmt and bhvCnt are primitive floats, so the cursor writes them with no null check.
     */
    public final static Property<BehaviourEntity> bhvAmt = new Property<>(__INSTANCE, 2, 3, float.class, "bhvAmt");

    public final static Property<BehaviourEntity> bhvCnt = new Property<>(__INSTANCE, 3, 4, float.class, "bhvCnt");

    public final static Property<BehaviourEntity> bhvDatetime = new Property<>(__INSTANCE, 4, 5, String.class, "bhvDatetime");

    public final static Property<BehaviourEntity> content = new Property<>(__INSTANCE, 5, 6, String.class, "content");

    public final static Property<BehaviourEntity> device = new Property<>(__INSTANCE, 6, 7, String.class, "device");

    public final static Property<BehaviourEntity> eventId = new Property<>(__INSTANCE, 7, 8, String.class, "eventId");

    /**
     * uid is a primitive int, so put writes it without a null check.
     */
    public final static Property<BehaviourEntity> uid = new Property<>(__INSTANCE, 8, 9, int.class, "uid");

    public final static Property<BehaviourEntity> ip = new Property<>(__INSTANCE, 9, 10, String.class, "ip");

    /**
     * Listed in ordinal order, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BehaviourEntity>[] __ALL_PROPERTIES = new Property[]{
            collectDataId,
            actObj,
            bhvAmt,
            bhvCnt,
            bhvDatetime,
            content,
            device,
            eventId,
            uid,
            ip
    };

    public final static Property<BehaviourEntity> __ID_PROPERTY = collectDataId;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BehaviourEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BehaviourEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BehaviourEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BehaviourEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BehaviourEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Hard-coded 2, which matches __ENTITY_ID.
        return 2;
    }

    @Internal
    static final class BehaviourEntityIdGetter implements IdGetter<BehaviourEntity> {
        @Override
        public long getId(BehaviourEntity object) {
            // A null id maps to 0, which the cursor's put passes on as the key for a new object.
            Long id = object.getCollectDataId();
            return id != null ? id : 0;
        }
    }

}
