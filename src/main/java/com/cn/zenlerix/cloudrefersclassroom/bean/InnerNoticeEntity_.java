/*
 * Describes InnerNoticeEntity to ObjectBox: its database name, entity id 8, the eleven properties
 * with their ordinals, ids and Java types, which one is the id, and the cursor factory and id
 * getter to use. InnerNoticeEntityCursor reads property ids and the id getter from here, and
 * InnerNoticeEntityDao reuses the property constants. The static fields rely on Java's
 * top-to-bottom initialisation: __INSTANCE is built before the Property fields that point at it,
 * and those before the array that lists them.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "InnerNoticeEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class InnerNoticeEntity_ implements EntityInfo<InnerNoticeEntity> {

    public static final String __DB_NAME = "InnerNoticeEntity";

    /**
     * Entity id 8 must agree with the id the store's model holds for this entity, or the store
     * will not match this class to its table.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "InnerNoticeEntity";

    public static final Class<InnerNoticeEntity> __ENTITY_CLASS = InnerNoticeEntity.class;

    /**
     * Creating the factory here lets getCursorFactory return one shared instance for every cursor
     * request.
     */
    public static final CursorFactory<InnerNoticeEntity> __CURSOR_FACTORY =
            new InnerNoticeEntityCursor.Factory();

    @Internal
    static final InnerNoticeEntityIdGetter __ID_GETTER = new InnerNoticeEntityIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE to its
     * constructor; moving it below them would give those properties a null entity.
     */
    public final static InnerNoticeEntity_ __INSTANCE = new InnerNoticeEntity_();

    /**
     * The trailing true marks noticeId as the id property and the last string is its database
     * name; ordinal 0 is its position in __ALL_PROPERTIES.
     */
    public static final Property<InnerNoticeEntity> noticeId = new Property<>(
            __INSTANCE, 0, 1, Long.class, "noticeId", true, "noticeId");

    public static final Property<InnerNoticeEntity> courseName = new Property<>(
            __INSTANCE, 1, 2, String.class, "courseName");

    public static final Property<InnerNoticeEntity> courseRole = new Property<>(
            __INSTANCE, 2, 3, String.class, "courseRole");

    public static final Property<InnerNoticeEntity> link = new Property<>(
            __INSTANCE, 3, 4, String.class, "link");

    public static final Property<InnerNoticeEntity> msgTime = new Property<>(
            __INSTANCE, 4, 5, String.class, "msgTime");

    public static final Property<InnerNoticeEntity> msgType = new Property<>(
            __INSTANCE, 5, 6, String.class, "msgType");

    public static final Property<InnerNoticeEntity> summary = new Property<>(
            __INSTANCE, 6, 7, String.class, "summary");

    public static final Property<InnerNoticeEntity> title = new Property<>(
            __INSTANCE, 7, 8, String.class, "title");

    /**
     * Declared as int, though the cursor writes it through a long slot.
     */
    public static final Property<InnerNoticeEntity> msgId = new Property<>(
            __INSTANCE, 8, 9, int.class, "msgId");

    /**
     * Stored by the cursor as 1 or 0 rather than as a boolean value.
     */
    public static final Property<InnerNoticeEntity> fold = new Property<>(
            __INSTANCE, 9, 10, boolean.class, "fold");

    public static final Property<InnerNoticeEntity> foreground = new Property<>(
            __INSTANCE, 10, 11, boolean.class, "foreground");

    @SuppressWarnings("unchecked")
    public static final Property<InnerNoticeEntity>[] __ALL_PROPERTIES = new Property[]{
            noticeId,
            courseName,
            courseRole,
            link,
            msgTime,
            msgType,
            summary,
            title,
            msgId,
            fold,
            foreground
    };

    public static final Property<InnerNoticeEntity> __ID_PROPERTY = noticeId;

    @Override
    public Property<InnerNoticeEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<InnerNoticeEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<InnerNoticeEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<InnerNoticeEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<InnerNoticeEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Internal
    static final class InnerNoticeEntityIdGetter implements IdGetter<InnerNoticeEntity> {
        @Override
        public long getId(InnerNoticeEntity object) {
            Long id = object.getNoticeId();
            // Maps a null noticeId to 0, the value ObjectBox treats as an object not yet stored.
            return id != null ? id : 0;
        }
    }
}
