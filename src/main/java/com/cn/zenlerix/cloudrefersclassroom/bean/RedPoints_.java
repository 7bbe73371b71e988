/*
 * Describes the RedPoints entity to ObjectBox: its names, its numeric entity id, its four
 * properties with their ids, the cursor factory and the id getter. RedPointsCursor reads the
 * property ids from here. RedPointsDao uses both the Property constants and an instance of this
 * class.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * Properties for entity "RedPoints". Can be used for QueryBuilder and for referencing DB names.
 */
public final class RedPoints_ implements EntityInfo<RedPoints> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "RedPoints";

    public static final String __DB_NAME = "RedPoints";

    public static final int __ENTITY_ID = 10;

    public static final Class<RedPoints> __ENTITY_CLASS = RedPoints.class;

    public static final io.objectbox.internal.CursorFactory<RedPoints> __CURSOR_FACTORY = new RedPointsCursor.Factory();

    @Internal
    static final RedPointsIdGetter __ID_GETTER = new RedPointsIdGetter();

    /**
     * Must stay above the Property constants. Static fields initialize in source order, and each
     * Property takes __INSTANCE, which would still be null if this line came later.
     */
    public final static RedPoints_ __INSTANCE = new RedPoints_();

    /**
     * The arguments are the index within __ALL_PROPERTIES, the property id the cursor passes to
     * the native write, the Java type and the name. The extra true marks id as the id property.
     */
    public final static Property<RedPoints> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<RedPoints> num = new Property<>(__INSTANCE, 1, 2, int.class, "num");

    public final static Property<RedPoints> pos = new Property<>(__INSTANCE, 2, 3, String.class, "pos");

    public final static Property<RedPoints> courseId = new Property<>(__INSTANCE, 3, 4, int.class, "courseId");

    /**
     * The order here must match the index given to each Property above, 0 through 3.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RedPoints>[] __ALL_PROPERTIES = new Property[]{
            id,
            num,
            pos,
            courseId
    };

    public final static Property<RedPoints> __ID_PROPERTY = id;

    @Override
    public Property<RedPoints>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RedPoints> getIdProperty() {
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

    @Override
    public Class<RedPoints> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.CursorFactory<RedPoints> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<RedPoints> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class RedPointsIdGetter implements io.objectbox.internal.IdGetter<RedPoints> {
        @Override
        public long getId(RedPoints object) {
            // Maps a null id to 0, the same value the cursor sends for an object not yet stored.
            Long idVal = object.getId();
            return idVal != null ? idVal : 0;
        }
    }

}
