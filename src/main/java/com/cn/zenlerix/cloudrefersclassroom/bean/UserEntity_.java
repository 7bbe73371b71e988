/*
 * Describes the UserEntity type to ObjectBox: entity name and id, the class, one Property per
 * persisted field, the id property, the id reader and the cursor factory. UserEntityCursor reads
 * the property ids from here to tag each value it writes. UserEntityDao passes an instance to
 * AbstractDao as the entity info. The interface methods only return the static constants declared
 * at the top.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;

/**
 * ObjectBox generated properties info.
 * Contains static properties for each field e.g. for making where queries.
 */
public final class UserEntity_ implements EntityInfo<UserEntity> {

    public static final String __DB_NAME = "UserEntity";
    /**
     * The numeric entity id used by the store, alongside the string names above, which are all
     * "UserEntity".
     */
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "UserEntity";
    public static final Class<UserEntity> __ENTITY_CLASS = UserEntity.class;

    /**
     * Hands out UserEntityCursor instances whenever the store needs a cursor for this type.
     */
    public static final io.objectbox.internal.CursorFactory<UserEntity> __CURSOR_FACTORY = new UserEntityCursor.Factory();
    @Internal
    static final UserEntityIdGetter __ID_GETTER = new UserEntityIdGetter();
    /**
     * Declared before the Property fields because each of them passes __INSTANCE to its
     * constructor. Java initialises statics in source order, so moving this line below them would
     * give those properties null.
     */
    public final static UserEntity_ __INSTANCE = new UserEntity_();

    /**
     * The second argument is the property's position in __ALL_PROPERTIES and the third is the
     * property id, which here is always the position plus one. For example, mobile sits at 16 with
     * id 17. Only id is flagged true as the id property.
     */
    public final static Property<UserEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<UserEntity> uid = new Property<>(__INSTANCE, 1, 2, int.class, "uid");
    public final static Property<UserEntity> access_token = new Property<>(__INSTANCE, 2, 3, String.class, "access_token");
    public final static Property<UserEntity> token_type = new Property<>(__INSTANCE, 3, 4, String.class, "token_type");
    public final static Property<UserEntity> refresh_token = new Property<>(__INSTANCE, 4, 5, String.class, "refresh_token");
    public final static Property<UserEntity> expires_in = new Property<>(__INSTANCE, 5, 6, int.class, "expires_in");
    public final static Property<UserEntity> scope = new Property<>(__INSTANCE, 6, 7, String.class, "scope");
    public final static Property<UserEntity> classId = new Property<>(__INSTANCE, 7, 8, int.class, "classId");
    public final static Property<UserEntity> role = new Property<>(__INSTANCE, 8, 9, String.class, "role");
    public final static Property<UserEntity> user_name = new Property<>(__INSTANCE, 9, 10, String.class, "user_name");
    public final static Property<UserEntity> expire = new Property<>(__INSTANCE, 10, 11, String.class, "expire");
    public final static Property<UserEntity> schoolId = new Property<>(__INSTANCE, 11, 12, int.class, "schoolId");
    public final static Property<UserEntity> headerImg = new Property<>(__INSTANCE, 12, 13, String.class, "headerImg");
    public final static Property<UserEntity> username = new Property<>(__INSTANCE, 13, 14, String.class, "username");
    public final static Property<UserEntity> jti = new Property<>(__INSTANCE, 14, 15, String.class, "jti");
    public final static Property<UserEntity> mail = new Property<>(__INSTANCE, 15, 16, String.class, "mail");
    public final static Property<UserEntity> mobile = new Property<>(__INSTANCE, 16, 17, String.class, "mobile");

    /**
     * Array order must match the positions given as the second Property argument, from id at 0
     * through mobile at 16.
     */
    public final static Property<UserEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            access_token,
            token_type,
            refresh_token,
            expires_in,
            scope,
            classId,
            role,
            user_name,
            expire,
            schoolId,
            headerImg,
            username,
            jti,
            mail,
            mobile
    };

    /**
     * The same object as id, returned by getIdProperty.
     */
    public final static Property<UserEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<UserEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the shared UserEntityIdGetter, the same instance the cursor uses in getId.
     */
    @Override
    public io.objectbox.internal.IdGetter<UserEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<UserEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the long id straight from the entity; it is not null-checked, so passing a null object
     * throws.
     */
    @Internal
    static final class UserEntityIdGetter implements io.objectbox.internal.IdGetter<UserEntity> {
        @Override
        public long getId(UserEntity object) {
            return object.getId();
        }
    }

}
