/*
 * Static metadata describing EvalEntity to ObjectBox: the entity id and name, one Property
 * descriptor per field with its ordinal and property id, the cursor factory that builds
 * EvalEntityCursor, and the id getter. The EntityInfo methods at the bottom return these
 * constants, and EvalEntityCursor and EvalEntityDao read the descriptors from here.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * ObjectBox generated properties. Can be used for queries.
 */
public final class EvalEntity_ implements EntityInfo<EvalEntity> {
    // @formatter:off
    public static final String __DB_NAME = "EvalEntity";

    /**
     * getEntityId returns the literal 6 rather than this field, so the two must change together.
     */
    public static final int __ENTITY_ID = 6;

    public static final String __ENTITY_NAME = "EvalEntity";

    public static final Class<EvalEntity> __ENTITY_CLASS = EvalEntity.class;

    public static final io.objectbox.internal.CursorFactory<EvalEntity> __CURSOR_FACTORY = new EvalEntityCursor.Factory();
    @Internal
    static final EvalEntityIdGetter __ID_GETTER = new EvalEntityIdGetter();

    // must be created before the properties that refer to it
    public static final EvalEntity_ __INSTANCE = new EvalEntity_();

    /**
     * The arguments are the entity info, ordinal 0, property id 1, the type, the name, an
     * id-property flag and the database name. Ordinals run 0 to 7 and ids 1 to 8 in field order.
     */
    public static final Property<EvalEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public static final Property<EvalEntity> courseId = new Property<>(__INSTANCE, 1, 2, int.class, "courseId");

    public static final Property<EvalEntity> isNeedEvalCourse = new Property<>(__INSTANCE, 2, 3, int.class, "isNeedEvalCourse");

    public static final Property<EvalEntity> isNeedEvalTeach = new Property<>(__INSTANCE, 3, 4, int.class, "isNeedEvalTeach");

    public static final Property<EvalEntity> unNeedEvalCourse = new Property<>(__INSTANCE, 4, 5, int.class, "unNeedEvalCourse");

    public static final Property<EvalEntity> unNeedEvalTeach = new Property<>(__INSTANCE, 5, 6, int.class, "unNeedEvalTeach");

    public static final Property<EvalEntity> enterCourseNumber = new Property<>(__INSTANCE, 6, 7, int.class, "enterCourseNumber");

    /**
     * Declared boolean, but the cursor stores it as the integer 1 or 0.
     */
    public static final Property<EvalEntity> clickNextEvaluation = new Property<>(__INSTANCE, 7, 8, boolean.class, "clickNextEvaluation");

    /**
     * Listed in ordinal order; getAllProperties returns this array as is.
     */
    @SuppressWarnings("unchecked")
    public static final Property<EvalEntity>[] __ALL_PROPERTIES = new Property[] {
            id,
            courseId,
            isNeedEvalCourse,
            isNeedEvalTeach,
            unNeedEvalCourse,
            unNeedEvalTeach,
            enterCourseNumber,
            clickNextEvaluation
    };

    public static final Property<EvalEntity> __ID_PROPERTY = id;

    @Internal
    static final class EvalEntityIdGetter implements io.objectbox.internal.IdGetter<EvalEntity> {
        @Override
        public long getId(EvalEntity object) {
            Long id = object.getId();
            // A null id becomes 0, the same value EvalEntityCursor.put writes for an unsaved
            // entity.
            return id != null ? id : 0;
        }
    }
    // @formatter:on

    @Override
    public String getDbName() {
        // Literal copy of __DB_NAME; getEntityName likewise repeats __ENTITY_NAME, so each pair
        // must be kept equal.
        return "EvalEntity";
    }

    @Override
    public Class<EvalEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EvalEntity";
    }

    @Override
    public int getEntityId() {
        return 6;
    }

    @Override
    public io.objectbox.internal.CursorFactory<EvalEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<EvalEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<EvalEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EvalEntity> getIdProperty() {
        return __ID_PROPERTY;
    }
}
