/*
 * Adapts the UserEntity box to the greenrobot daocompat DAO interface. It hands the box, the
 * UserEntity_ metadata and an identity scope keyed by long to AbstractDao. It supplies the key
 * lookup and a field-by-field copy between instances, and it re-exports the ObjectBox properties
 * under DAO-style names for building queries.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

public class UserEntityDao extends org.greenrobot.daocompat.AbstractDao<UserEntity, Long> {

    /**
     * Same name as UserEntity_.__DB_NAME, exposed in the constant form that DAO callers expect.
     */
    public static final String TABLENAME = "UserEntity";

    /**
     * One metadata instance is shared by every DAO built from this class.
     */
    private static EntityInfo BOX_PROPERTIES = new UserEntity_();

    /**
     * Builds the DAO without a session. The second constructor also passes a DaoSession to the
     * superclass.
     */
    public UserEntityDao(io.objectbox.Box<UserEntity> abstractBox, org.greenrobot.daocompat.identityscope.IdentityScopeLong<UserEntity> identityScope) {
        super(abstractBox, BOX_PROPERTIES, identityScope);
    }

    public UserEntityDao(DaoSession daoSession, io.objectbox.Box<UserEntity> abstractBox, org.greenrobot.daocompat.identityscope.IdentityScopeLong<UserEntity> identityScope) {
        super(daoSession, abstractBox, BOX_PROPERTIES, identityScope);
    }

    /**
     * A null entity gives a null key rather than an exception; otherwise the key is the long id
     * boxed as Long.
     */
    @Override
    public Long getKey(UserEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets the base class treat stored UserEntity rows as updatable.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Copies every field through the getters. Null strings therefore arrive in target as "" for
     * all of them except role and scope, which are copied as-is; for example, a source with a null
     * mail leaves target.mail as "".
     */
    @Override
    public void readEntity(UserEntity source, UserEntity target) {
        target.setId(source.getId());
        target.setUid(source.getUid());
        target.setAccess_token(source.getAccess_token());
        target.setToken_type(source.getToken_type());
        target.setRefresh_token(source.getRefresh_token());
        target.setExpires_in(source.getExpires_in());
        target.setScope(source.getScope());
        target.setClassId(source.getClassId());
        target.setRole(source.getRole());
        target.setUser_name(source.getUser_name());
        target.setExpire(source.getExpire());
        target.setSchoolId(source.getSchoolId());
        target.setHeaderImg(source.getHeaderImg());
        target.setUsername(source.getUsername());
        target.setJti(source.getJti());
        target.setMail(source.getMail());
        target.setMobile(source.getMobile());
    }

    /**
     * Properties for entity "UserEntity".
     */
    public static class Properties {
        public static final Property Id = UserEntity_.id;
        public static final Property Uid = UserEntity_.uid;
        public static final Property Access_token = UserEntity_.access_token;
        public static final Property Token_type = UserEntity_.token_type;
        public static final Property Refresh_token = UserEntity_.refresh_token;
        public static final Property Expires_in = UserEntity_.expires_in;
        public static final Property Scope = UserEntity_.scope;
        public static final Property ClassId = UserEntity_.classId;
        public static final Property Role = UserEntity_.role;
        public static final Property User_name = UserEntity_.user_name;
        public static final Property Expire = UserEntity_.expire;
        public static final Property SchoolId = UserEntity_.schoolId;
        public static final Property HeaderImg = UserEntity_.headerImg;
        public static final Property Username = UserEntity_.username;
        public static final Property Jti = UserEntity_.jti;
        public static final Property Mail = UserEntity_.mail;
        public static final Property Mobile = UserEntity_.mobile;
    }

}
