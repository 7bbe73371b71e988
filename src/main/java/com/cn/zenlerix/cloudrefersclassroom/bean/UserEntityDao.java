package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * DAO over the ObjectBox box for UserEntity, keyed by the long id.
 */
public class UserEntityDao extends org.greenrobot.daocompat.AbstractDao<UserEntity, Long> {

    /**
     * Same value as UserEntity_.__DB_NAME.
     */
    public static final String TABLENAME = "UserEntity";

    private static EntityInfo BOX_PROPERTIES = new UserEntity_();

    public UserEntityDao(io.objectbox.Box<UserEntity> abstractBox, org.greenrobot.daocompat.identityscope.IdentityScopeLong<UserEntity> identityScope) {
        super(abstractBox, BOX_PROPERTIES, identityScope);
    }

    public UserEntityDao(DaoSession daoSession, io.objectbox.Box<UserEntity> abstractBox, org.greenrobot.daocompat.identityscope.IdentityScopeLong<UserEntity> identityScope) {
        super(daoSession, abstractBox, BOX_PROPERTIES, identityScope);
    }

    @Override
    public Long getKey(UserEntity entity) {
        // A null entity gives a null key; otherwise the key is the entity's id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(UserEntity entity, UserEntity entity2) {
        entity2.setId(entity.getId());
        entity2.setUid(entity.getUid());
        entity2.setAccess_token(entity.getAccess_token());
        entity2.setToken_type(entity.getToken_type());
        entity2.setRefresh_token(entity.getRefresh_token());
        entity2.setExpires_in(entity.getExpires_in());
        entity2.setScope(entity.getScope());
        entity2.setClassId(entity.getClassId());
        entity2.setRole(entity.getRole());
        entity2.setUser_name(entity.getUser_name());
        entity2.setExpire(entity.getExpire());
        entity2.setSchoolId(entity.getSchoolId());
        entity2.setHeaderImg(entity.getHeaderImg());
        entity2.setUsername(entity.getUsername());
        entity2.setJti(entity.getJti());
        entity2.setMail(entity.getMail());
        entity2.setMobile(entity.getMobile());
    }

    /**
     * Properties for entity "UserEntity".
     */
    public static class Properties {
        /**
         * These alias the UserEntity_ properties under the DAO's own names.
         */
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
