/*
 * Writes UserEntity objects into an ObjectBox store. Each string property is tagged with its
 * property id, or with 0 when the value is null. The strings go out in three batches of four, and
 * a final call carries the id and the four int properties. The flag on the first call opens the
 * put and the flag on the last call completes it, so the batches must stay in this order. The id
 * returned by the last call is written back onto the entity.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

/**
 * Cursor for UserEntity; writes its properties to the store.
 */
public final class UserEntityCursor extends Cursor<UserEntity> {

    /**
     * Used through UserEntity_.__CURSOR_FACTORY to build one cursor per transaction and native
     * cursor handle.
     */
    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<UserEntity> {
        @Override
        public Cursor<UserEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new UserEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * Shares the id reader from UserEntity_, which returns entity.getId().
     */
    private final static UserEntity_.UserEntityIdGetter ID_GETTER = UserEntity_.__ID_GETTER;

    /**
     * Caches each property id from UserEntity_ once, so put does not look them up on every write;
     * for example, uid resolves to 2 and mobile to 17.
     */
    private final static int __ID_uid = UserEntity_.uid.id;
    private final static int __ID_access_token = UserEntity_.access_token.id;
    private final static int __ID_token_type = UserEntity_.token_type.id;
    private final static int __ID_refresh_token = UserEntity_.refresh_token.id;
    private final static int __ID_expires_in = UserEntity_.expires_in.id;
    private final static int __ID_scope = UserEntity_.scope.id;
    private final static int __ID_classId = UserEntity_.classId.id;
    private final static int __ID_role = UserEntity_.role.id;
    private final static int __ID_user_name = UserEntity_.user_name.id;
    private final static int __ID_expire = UserEntity_.expire.id;
    private final static int __ID_schoolId = UserEntity_.schoolId.id;
    private final static int __ID_headerImg = UserEntity_.headerImg.id;
    private final static int __ID_username = UserEntity_.username.id;
    private final static int __ID_jti = UserEntity_.jti.id;
    private final static int __ID_mail = UserEntity_.mail.id;
    private final static int __ID_mobile = UserEntity_.mobile.id;

    /**
     * Binds the cursor to the transaction and handle and passes the UserEntity_ metadata instance
     * to the base cursor.
     */
    public UserEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an entity into its box.
     */
    @Override
    public long put(UserEntity entity) {
        // A string that is null gets id 0 in place of its property id, so its slot carries no
        // property. access_token's getter never returns null, so this slot always uses its real
        // id.
        String access_token = entity.getAccess_token();
        int __id1 = access_token != null ? __ID_access_token : 0;
        String token_type = entity.getToken_type();
        int __id2 = token_type != null ? __ID_token_type : 0;
        String refresh_token = entity.getRefresh_token();
        int __id3 = refresh_token != null ? __ID_refresh_token : 0;
        // getScope does not guard against null, so a missing scope yields __id4 = 0 and no scope
        // value in this batch.
        String scope = entity.getScope();
        int __id4 = scope != null ? __ID_scope : 0;

        // flag 1: first part of a put
        collect400000(cursor, 0, 1,
                __id1, access_token, __id2, token_type,
                __id3, refresh_token, __id4, scope);

        // Role is the other unguarded getter; a null role gives __id6 = 0. There is no __id5,
        // because that number is not used by any string.
        String role = entity.getRole();
        int __id6 = role != null ? __ID_role : 0;
        String user_name = entity.getUser_name();
        int __id7 = user_name != null ? __ID_user_name : 0;
        String expire = entity.getExpire();
        int __id8 = expire != null ? __ID_expire : 0;
        String headerImg = entity.getHeaderImg();
        int __id9 = headerImg != null ? __ID_headerImg : 0;

        // Flag 0 marks a middle batch: it adds to the put opened above and neither starts nor ends
        // it.
        collect400000(cursor, 0, 0,
                __id6, role, __id7, user_name,
                __id8, expire, __id9, headerImg);

        String username = entity.getUsername();
        int __id10 = username != null ? __ID_username : 0;
        String jti = entity.getJti();
        int __id11 = jti != null ? __ID_jti : 0;
        String mail = entity.getMail();
        int __id12 = mail != null ? __ID_mail : 0;
        String mobile = entity.getMobile();
        int __id13 = mobile != null ? __ID_mobile : 0;

        // The third batch of four strings; every getter here returns "" for null, so all four ids
        // are always real.
        collect400000(cursor, 0, 0,
                __id10, username, __id11, jti,
                __id12, mail, __id13, mobile);

        // flag 2: completes the put
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_uid, entity.getUid(),
                __ID_expires_in, entity.getExpires_in(),
                __ID_classId, entity.getClassId(),
                __ID_schoolId, entity.getSchoolId());

        // Copies the store's id onto the object, so a caller that held an unsaved entity sees its
        // assigned id afterwards.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
