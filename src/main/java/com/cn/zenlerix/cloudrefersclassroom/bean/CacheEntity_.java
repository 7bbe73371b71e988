/*
 * Describes the CacheEntity model to ObjectBox: entity id 4, five properties with a primitive long
 * id, an id getter and the factory for CacheEntityCursor. The cursor and the DAO read property ids
 * from the static fields here.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CacheEntity".
 */
public final class CacheEntity_ implements EntityInfo<CacheEntity> {

    public static final String __DB_NAME = "CacheEntity";

    /**
     * Must stay equal to the literal returned by getEntityId below.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "CacheEntity";

    public static final Class<CacheEntity> __ENTITY_CLASS = CacheEntity.class;

    public static final CursorFactory<CacheEntity> __CURSOR_FACTORY = new CacheEntityCursor.Factory();

    @Internal
    static final CacheEntityIdGetter __ID_GETTER = new CacheEntityIdGetter();

    /**
     * Declared before the Property fields because static fields initialise in textual order, and
     * each property takes this instance.
     */
    public final static CacheEntity_ __INSTANCE = new CacheEntity_();

    /**
     * The id is typed as a primitive long, so it can never be null, and an unsaved entity holds 0.
     */
    public final static Property<CacheEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CacheEntity> key = new Property<>(__INSTANCE, 1, 2, String.class, "key");

    public final static Property<CacheEntity> data = new Property<>(__INSTANCE, 2, 3, String.class, "data");

    /**
     * timestamp and expireTime are boxed Longs, so either may be null, and the cursor skips a null
     * one.
     */
    public final static Property<CacheEntity> timestamp = new Property<>(__INSTANCE, 3, 4, Long.class, "timestamp");

    public final static Property<CacheEntity> expireTime = new Property<>(__INSTANCE, 4, 5, Long.class, "expireTime");

    @SuppressWarnings("unchecked")
    public final static Property<CacheEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            data,
            timestamp,
            expireTime
    };

    public final static Property<CacheEntity> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CacheEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CacheEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<CacheEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CacheEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CacheEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Hard-coded 4, which matches __ENTITY_ID.
        return 4;
    }

    @Internal
    static final class CacheEntityIdGetter implements IdGetter<CacheEntity> {
        @Override
        public long getId(CacheEntity object) {
            // No null check is needed because the id field is a primitive long.
            return object.id;
        }
    }

}
