/*
 * Describes GuideEntity to ObjectBox: the entity ID and name, its five properties, which one is
 * the key, how to read the key, and which cursor factory to use. The static properties are built
 * on the shared __INSTANCE. GuideEntityCursor reads property IDs from them, and GuideEntityDao
 * reuses them as query properties. Each interface method returns one of these constants.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * To query, use {@link GuideEntity_}.
 */
public final class GuideEntity_ implements EntityInfo<GuideEntity> {

    public static final String __DB_NAME = "GuideEntity";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "GuideEntity";

    public static final Class<GuideEntity> __ENTITY_CLASS = GuideEntity.class;

    public static final CursorFactory<GuideEntity> __CURSOR_FACTORY = new GuideEntityCursor.Factory();

    @Internal
    static final GuideEntityIdGetter __ID_GETTER = new GuideEntityIdGetter();

    /**
     * Declared before the Property fields because static fields initialize in source order, and
     * each Property takes this instance as its owner.
     */
    public final static GuideEntity_ __INSTANCE = new GuideEntity_();

    /**
     * The arguments are owner, ordinal, property ID, type and name. gID alone is flagged as the ID
     * property; its ordinal is 0 and its property ID is 1.
     */
    public final static Property<GuideEntity> gID = new Property<>(__INSTANCE, 0, 1, Long.class, "gID", true, "gID");

    public final static Property<GuideEntity> id = new Property<>(__INSTANCE, 1, 2, int.class, "id");

    public final static Property<GuideEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<GuideEntity> code = new Property<>(__INSTANCE, 3, 4, String.class, "code");

    public final static Property<GuideEntity> isForce = new Property<>(__INSTANCE, 4, 5, int.class, "isForce");

    /**
     * Array order matches each property's ordinal, 0 to 4.
     */
    public final static Property<GuideEntity>[] __ALL_PROPERTIES = new Property[]{
            gID,
            id,
            name,
            code,
            isForce
    };

    public final static Property<GuideEntity> __ID_PROPERTY = gID;

    @Override
    public Property<GuideEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GuideEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GuideEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GuideEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GuideEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class GuideEntityIdGetter implements IdGetter<GuideEntity> {
        @Override
        public long getId(GuideEntity object) {
            // An unset key is reported as 0, which ObjectBox treats as an object not yet stored.
            Long key = object.getGID();
            return key != null ? key : 0;
        }
    }

}
