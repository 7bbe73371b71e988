/*
 * Writes ChatEntiy objects into an ObjectBox native cursor. put fills one object in two collect
 * calls: the first, flagged as the start, carries four strings, and the second, flagged as
 * complete, carries the other strings, the numbers, the like flag and the id. The id that comes
 * back is written into the entity and returned. Factory builds a cursor for each transaction
 * handle when ChatEntiy_.__CURSOR_FACTORY is used.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

/**
 * CURSOR
 */
public final class ChatEntiyCursor extends Cursor<ChatEntiy> {
    /**
     * Reads an entity's id as a long, with null mapped to 0.
     */
    private static final ChatEntiy_.ChatEntiyIdGetter ID_GETTER = ChatEntiy_.__ID_GETTER;


    /**
     * Property ids are copied once from the ChatEntiy_ descriptors, so they must stay in step with
     * that class.
     */
    private final static int __ID_content = ChatEntiy_.content.id;
    private final static int __ID_headImg = ChatEntiy_.headImg.id;
    private final static int __ID_type = ChatEntiy_.type.id;
    private final static int __ID_name = ChatEntiy_.name.id;
    private final static int __ID_className = ChatEntiy_.className.id;
    private final static int __ID_role = ChatEntiy_.role.id;
    private final static int __ID_rating = ChatEntiy_.rating.id;
    private final static int __ID_like = ChatEntiy_.like.id;
    private final static int __ID_recordId = ChatEntiy_.recordId.id;
    private final static int __ID_replyId = ChatEntiy_.replyId.id;
    private final static int __ID_topicId = ChatEntiy_.topicId.id;
    private final static int __ID_courseId = ChatEntiy_.courseId.id;
    private final static int __ID_receiverRole = ChatEntiy_.receiverRole.id;


    public ChatEntiyCursor(Transaction tx, long dbCursor, BoxStore boxStore) {
        super(tx, dbCursor, ChatEntiy_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ChatEntiy entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(ChatEntiy entity) {
        String content = entity.getContent();
        // A slot id of 0 tells the collector to skip a value. ChatEntiy's String getters never
        // return null, so each of these tests picks the real property id, and a null field is
        // saved as an empty string.
        int __id1 = content != null ? __ID_content : 0;
        String headImg = entity.getHeadImg();
        int __id2 = headImg != null ? __ID_headImg : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        String className = entity.getClassName();
        int __id4 = className != null ? __ID_className : 0;

        // Opens the put with id 0 and the first-call flag; nothing is committed until the call
        // flagged as complete runs.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, content, __id2, headImg, __id3, name, __id4, className);

        String role = entity.getRole();
        int __id5 = role != null ? __ID_role : 0;
        String receiverRole = entity.getReceiverRole();
        int __id6 = receiverRole != null ? __ID_receiverRole : 0;


        Long cId = entity.getCId();
        // A null cId is sent as 0, which tells ObjectBox to assign a new id, while a nonzero id
        // overwrites that object. The unused slots are padded with 0 and null, like is stored as 1
        // or 0, and rating goes into the float slot.
        long __id = collect313311(cursor, cId != null ? cId : 0, PUT_FLAG_COMPLETE,
                __id5, role, __id6, receiverRole,
                0, null, 0, null, __ID_type, entity.getType(),
                __ID_recordId, entity.getRecordId(), __ID_replyId, entity.getReplyId(), __ID_topicId, entity.getTopicId(),
                __ID_courseId, entity.getCourseId(),
                __ID_like, entity.getLike() ? 1 : 0, __ID_rating, entity.getRating(), 0, 0);
        // Writing the id back means a second put of the same object updates it and does not insert
        // a copy.
        entity.setCId(__id);
        return __id;
    }

    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<ChatEntiy> {
        /**
         * Creates a cursor for the given transaction and native handle.
         */
        @Override
        public Cursor<ChatEntiy> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatEntiyCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
