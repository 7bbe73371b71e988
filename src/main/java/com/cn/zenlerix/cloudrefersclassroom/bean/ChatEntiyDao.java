/*
 * Data access object for ChatEntiy that puts the greenDAO-style AbstractDao interface over an
 * ObjectBox Box. Its metadata comes from ChatEntiy_, so the key is the cId property. readEntity
 * copies every persisted field from one object to another. Properties gives the same property
 * descriptors under capitalised names for query code written in the greenDAO style.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import org.greenrobot.daocompat.AbstractDao;

/**
 *
 * DAO for table "ChatEntiy".
*/
public class ChatEntiyDao extends AbstractDao<ChatEntiy, Long> {

    public static final String TABLENAME = "ChatEntiy";

    /**
     * This is its own ChatEntiy_ object, separate from ChatEntiy_.__INSTANCE, but it describes the
     * same properties because they are static.
     */
    private static EntityInfo BOX_PROPERTIES = new ChatEntiy_();

    /**
     * Builds the DAO without a session, from the box and an identity scope keyed by Long ids.
     */
    public ChatEntiyDao(Box<ChatEntiy> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<ChatEntiy> identityScope) {
        super(box, BOX_PROPERTIES, identityScope);
    }
    /**
     * Builds the DAO bound to a DaoSession, for callers that work through the session.
     */
    public ChatEntiyDao(DaoSession session, Box<ChatEntiy> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<ChatEntiy> scope) {
        super(session, box, BOX_PROPERTIES, scope);
    }


    @Override
    public Long getKey(ChatEntiy entity) {
        // A null entity yields a null key, and so does an entity that has not been stored yet,
        // since its cId is still null.
        return entity != null ? entity.getCId() : null;
    }

    @Override
    public void readEntity(ChatEntiy source, ChatEntiy target) {
        // Copies through the getters, so a null string on the source arrives on the target as an
        // empty string.
        target.setCId(source.getCId());
        target.setContent(source.getContent());
        target.setHeadImg(source.getHeadImg());
        target.setType(source.getType());
        target.setName(source.getName());
        target.setClassName(source.getClassName());
        target.setRole(source.getRole());
        target.setRating(source.getRating());
        target.setLike(source.getLike());
        target.setRecordId(source.getRecordId());
        target.setReplyId(source.getReplyId());
        target.setTopicId(source.getTopicId());
        target.setCourseId(source.getCourseId());
        target.setReceiverRole(source.getReceiverRole());
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, which marks ChatEntiy objects as updatable by the base DAO.
        return true;
    }
    public static class Properties {
        /**
         * Aliases to the ChatEntiy_ descriptors; both names refer to the same objects.
         */
        public static final Property CId = ChatEntiy_.cId;
        public static final Property Content = ChatEntiy_.content;
        public static final Property HeadImg = ChatEntiy_.headImg;
        public static final Property Type = ChatEntiy_.type;
        public static final Property Name = ChatEntiy_.name;
        public static final Property ClassName = ChatEntiy_.className;
        public static final Property Role = ChatEntiy_.role;
        public static final Property Rating = ChatEntiy_.rating;
        public static final Property Like = ChatEntiy_.like;
        public static final Property RecordId = ChatEntiy_.recordId;
        public static final Property ReplyId = ChatEntiy_.replyId;
        public static final Property TopicId = ChatEntiy_.topicId;
        public static final Property CourseId = ChatEntiy_.courseId;
        public static final Property ReceiverRole = ChatEntiy_.receiverRole;


    };


}
