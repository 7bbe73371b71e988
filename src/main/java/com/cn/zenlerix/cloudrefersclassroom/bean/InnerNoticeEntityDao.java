/*
 * Offers a greenDAO-style DAO for InnerNoticeEntity on top of an ObjectBox Box through the
 * daocompat AbstractDao. The key of each entity is its noticeId, readEntity copies all eleven
 * persisted fields from one instance to another, and the nested Properties class re-exposes the
 * InnerNoticeEntity_ property constants under capitalised names for queries.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import org.greenrobot.daocompat.AbstractDao;

import org.greenrobot.daocompat.identityscope.IdentityScopeLong;

public class InnerNoticeEntityDao extends AbstractDao<InnerNoticeEntity, Long> {

    public static final String TABLENAME = "InnerNoticeEntity";
    /**
     * One metadata instance shared by both constructors; it is a separate InnerNoticeEntity_
     * object, not InnerNoticeEntity_.__INSTANCE.
     */
    private static EntityInfo BOX_PROPERTIES = new InnerNoticeEntity_();

    public InnerNoticeEntityDao(Box<InnerNoticeEntity> box,
                                IdentityScopeLong<InnerNoticeEntity> identityScope) {
        super(box, BOX_PROPERTIES, identityScope);
    }

    /**
     * Same as the other constructor but also ties the DAO to a DaoSession.
     */
    public InnerNoticeEntityDao(DaoSession daoSession, Box<InnerNoticeEntity> box,
                                IdentityScopeLong<InnerNoticeEntity> identityScope) {
        super(daoSession, box, BOX_PROPERTIES, identityScope);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares that stored entities may be updated in place, not only inserted.
        return true;
    }

    @Override
    public Long getKey(InnerNoticeEntity entity) {
        // A null entity yields a null key instead of throwing; an unsaved entity also yields null,
        // since its noticeId is still null.
        if (entity != null) {
            return entity.getNoticeId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(InnerNoticeEntity entity, InnerNoticeEntity newEntity) {
        // Copies from the first argument into the second; a new persisted field must be added to
        // this list or it will be lost when entities are copied.
        newEntity.setNoticeId(entity.getNoticeId());
        newEntity.setCourseName(entity.getCourseName());
        newEntity.setCourseRole(entity.getCourseRole());
        newEntity.setLink(entity.getLink());
        newEntity.setMsgTime(entity.getMsgTime());
        newEntity.setMsgType(entity.getMsgType());
        newEntity.setSummary(entity.getSummary());
        newEntity.setTitle(entity.getTitle());
        newEntity.setMsgId(entity.getMsgId());
        newEntity.setFold(entity.getFold());
        newEntity.setForeground(entity.getForeground());
    }

    /**
     * Properties of the entity, for building queries.
     */
    public static class Properties {

        /**
         * NoticeId is the id property, matching InnerNoticeEntity_.__ID_PROPERTY.
         */
        public final static Property NoticeId = InnerNoticeEntity_.noticeId;
        public final static Property CourseName = InnerNoticeEntity_.courseName;
        public final static Property CourseRole = InnerNoticeEntity_.courseRole;
        public final static Property Link = InnerNoticeEntity_.link;
        public final static Property MsgTime = InnerNoticeEntity_.msgTime;
        public final static Property MsgType = InnerNoticeEntity_.msgType;
        public final static Property Summary = InnerNoticeEntity_.summary;
        public final static Property Title = InnerNoticeEntity_.title;
        public final static Property MsgId = InnerNoticeEntity_.msgId;
        public final static Property Fold = InnerNoticeEntity_.fold;
        public final static Property Foreground = InnerNoticeEntity_.foreground;
    }
}
