/*
 * Describes the NotMessageEntity type to ObjectBox: its stored name, its entity id, the cursor
 * factory that reads and writes rows, and one Property per persisted field, with notMessageId as
 * the id. Query code uses the static Property fields to build conditions, and the store reaches
 * the same data through the EntityInfo getters, each of which returns one of the static constants.
 * __INSTANCE is declared before the Property fields because each Property takes it as its owner
 * when the class initializes, so those declarations must stay below it.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

public final class NotMessageEntity_ implements EntityInfo<NotMessageEntity> {

    public static final String __DB_NAME = "NotMessageEntity";

    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "NotMessageEntity";

    public static final Class<NotMessageEntity> __ENTITY_CLASS = NotMessageEntity.class;

    public static final io.objectbox.internal.CursorFactory<NotMessageEntity> __CURSOR_FACTORY = new NotMessageEntityCursor.Factory();
    @Internal
    static final NotMessageEntityIdGetter __ID_GETTER = new NotMessageEntityIdGetter();

    public final static NotMessageEntity_ __INSTANCE = new NotMessageEntity_();

    /**
     * The second and third arguments are the property's ordinal and its property id; the trailing
     * true marks this as the id property, stored under the name notMessageId. Each later Property
     * follows the same pattern, with ordinals 0 to 6 matching their position in __ALL_PROPERTIES.
     */
    public static final Property<NotMessageEntity> notMessageId = new Property<>(__INSTANCE, 0, 1, Long.class, "notMessageId", true, "notMessageId");

    public static final Property<NotMessageEntity> discuss = new Property<>(__INSTANCE, 1, 2, int.class, "discuss");

    public static final Property<NotMessageEntity> quiz = new Property<>(__INSTANCE, 2, 3, int.class, "quiz");

    public static final Property<NotMessageEntity> sys = new Property<>(__INSTANCE, 3, 4, int.class, "sys");

    public static final Property<NotMessageEntity> notify = new Property<>(__INSTANCE, 4, 5, int.class, "notify");

    public static final Property<NotMessageEntity> like = new Property<>(__INSTANCE, 5, 6, int.class, "like");

    public static final Property<NotMessageEntity> training = new Property<>(__INSTANCE, 6, 7, int.class, "training");

    /**
     * The order here matches the ordinal given to each Property, so a new field needs both a new
     * Property and an entry at its ordinal's position.
     */
    public static final Property<NotMessageEntity>[] __ALL_PROPERTIES = new Property[]{
            notMessageId,
            discuss,
            quiz,
            sys,
            notify,
            like,
            training
    };

    public static final Property<NotMessageEntity> __ID_PROPERTY = notMessageId;

    @Override
    public Property<NotMessageEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<NotMessageEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<NotMessageEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<NotMessageEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<NotMessageEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    static final class NotMessageEntityIdGetter implements io.objectbox.internal.IdGetter<NotMessageEntity> {
        @Override
        public long getId(NotMessageEntity entity) {
            Long id = entity.getNotMessageId();
            return id != null ? id : 0;
        }
    }
}
