/*
 * Describes the BodyBean model to ObjectBox: entity id 3, four properties with the Long id as the
 * id property, an id getter and the factory for BodyBeanCursor. The cursor and the DAO both read
 * property ids from the static fields here.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BodyBean".
 */
public final class BodyBean_ implements EntityInfo<BodyBean> {

    public static final String __DB_NAME = "BodyBean";

    /**
     * Must stay equal to the literal returned by getEntityId below.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "BodyBean";

    public static final Class<BodyBean> __ENTITY_CLASS = BodyBean.class;

    public static final CursorFactory<BodyBean> __CURSOR_FACTORY = new BodyBeanCursor.Factory();

    @Internal
    static final BodyBeanIdGetter __ID_GETTER = new BodyBeanIdGetter();

    /**
     * Declared before the Property fields because static fields initialise in textual order, and
     * each property takes this instance.
     */
    public final static BodyBean_ __INSTANCE = new BodyBean_();

    /**
     * The arguments are ordinal 0 and property id 1, and the flag marks this property as the id.
     */
    public final static Property<BodyBean> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    public final static Property<BodyBean> status = new Property<>(__INSTANCE, 1, 2, String.class, "status");

    /**
     * recordId and topicId are primitive ints, so put always writes them.
     */
    public final static Property<BodyBean> recordId = new Property<>(__INSTANCE, 2, 3, int.class, "recordId");

    public final static Property<BodyBean> topicId = new Property<>(__INSTANCE, 3, 4, int.class, "topicId");

    @SuppressWarnings("unchecked")
    public final static Property<BodyBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            status,
            recordId,
            topicId
    };

    public final static Property<BodyBean> __ID_PROPERTY = id;

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BodyBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BodyBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BodyBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BodyBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BodyBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Hard-coded 3, which matches __ENTITY_ID.
        return 3;
    }

    @Internal
    static final class BodyBeanIdGetter implements IdGetter<BodyBean> {
        @Override
        public long getId(BodyBean object) {
            Long id = object.getId();
            // A null id maps to 0, the key the cursor sends for an unsaved bean.
            return id != null ? id : 0;
        }
    }

}
