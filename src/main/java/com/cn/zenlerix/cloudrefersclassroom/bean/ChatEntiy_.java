/*
 * ObjectBox metadata for ChatEntiy, giving one Property descriptor for each persisted field. It
 * also holds the entity id 5, the names, the entity class, the cursor factory and the id getter.
 * The static block fills the shared array and the id property after the descriptor fields are set.
 * ChatEntiyCursor and ChatEntiyDao read their property ids and id access from here, so changing an
 * ordinal or id here changes how stored data is read.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.annotation.apihint.Internal;

public final class ChatEntiy_ implements io.objectbox.EntityInfo<ChatEntiy> {

public static final io.objectbox.Property<ChatEntiy>[] __ALL_PROPERTIES;
public static final io.objectbox.Property<ChatEntiy> __ID_PROPERTY;
/**
 * Created before the descriptors so that each one can refer to it; its getters read the static
 * fields only when they are called.
 */
public static final ChatEntiy_ __INSTANCE = new ChatEntiy_();

/**
 * Arguments are entity info, ordinal, property id, Java type, name, the id flag and the database
 * name. cId has ordinal 0 and property id 1, and it is the only property marked as the id.
 */
public static final io.objectbox.Property<ChatEntiy> cId = new io.objectbox.Property<>(__INSTANCE, 0, 1, Long.class, "cId", true, "cId");

/**
 * Ordinals run from 0 to 13 in field order and property ids from 1 to 14; each ordinal must match
 * the property's position in __ALL_PROPERTIES.
 */
public static final io.objectbox.Property<ChatEntiy> content = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "content");

public static final io.objectbox.Property<ChatEntiy> headImg = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "headImg");

public static final io.objectbox.Property<ChatEntiy> type = new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "type");

public static final io.objectbox.Property<ChatEntiy> name = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "name");

public static final io.objectbox.Property<ChatEntiy> className = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "className");

public static final io.objectbox.Property<ChatEntiy> role = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "role");

public static final io.objectbox.Property<ChatEntiy> rating = new io.objectbox.Property<>(__INSTANCE, 7, 8, float.class, "rating");

public static final io.objectbox.Property<ChatEntiy> like = new io.objectbox.Property<>(__INSTANCE, 8, 9, boolean.class, "like");

public static final io.objectbox.Property<ChatEntiy> recordId = new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "recordId");

public static final io.objectbox.Property<ChatEntiy> replyId = new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "replyId");

public static final io.objectbox.Property<ChatEntiy> topicId = new io.objectbox.Property<>(__INSTANCE, 11, 12, int.class, "topicId");

public static final io.objectbox.Property<ChatEntiy> courseId = new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "courseId");

public static final io.objectbox.Property<ChatEntiy> receiverRole = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "receiverRole");

@Override
public io.objectbox.Property<ChatEntiy>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public io.objectbox.Property<ChatEntiy> getIdProperty() {
    return __ID_PROPERTY;
}

@Override
public io.objectbox.internal.CursorFactory<ChatEntiy> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public io.objectbox.internal.IdGetter<ChatEntiy> getIdGetter() {
    return __ID_GETTER;
}

@Override
public String getDbName() {
    return "ChatEntiy";
}

@Override
public Class<ChatEntiy> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public int getEntityId() {
    // Must match __ENTITY_ID, which repeats the value 5.
    return 5;
}

@Override
public String getEntityName() {
    return "ChatEntiy";
}

static {
    // This block comes after the descriptor fields in the source, so they are already set when the
    // array is built; placed earlier, it would fill the array with nulls. It also assigns the
    // blank final fields declared below it.
    __ALL_PROPERTIES = new io.objectbox.Property[]{cId, content, headImg, type, name, className, role, rating, like, recordId, replyId, topicId, courseId, receiverRole};
    __ID_PROPERTY = cId;
    __ENTITY_CLASS = ChatEntiy.class;
    __CURSOR_FACTORY = new ChatEntiyCursor.Factory();
    __ID_GETTER = new ChatEntiyIdGetter();
}

public final static Class<ChatEntiy> __ENTITY_CLASS;

public final static io.objectbox.internal.CursorFactory<ChatEntiy> __CURSOR_FACTORY;

/**
 * Package-private so that ChatEntiyCursor can reuse it for getId.
 */
@Internal
static final ChatEntiyIdGetter __ID_GETTER;

public final static int __ENTITY_ID = 5;

public final static String __ENTITY_NAME = "ChatEntiy";

public final static String __DB_NAME = "ChatEntiy";

@Internal
static final class ChatEntiyIdGetter implements io.objectbox.internal.IdGetter<ChatEntiy> {

@Override
public long getId(ChatEntiy object) {
    Long id = object.getCId();
    // Turns a null id into 0, the value ObjectBox reads as not yet stored.
    return id != null ? id : 0;
}
}

}
