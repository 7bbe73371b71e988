/*
 * Adapts BehaviourEntity to the greenrobot DAO-compat API on top of an ObjectBox Box. It names the
 * table, exposes the entity's properties for queries, takes the key from collectDataId and copies
 * field values between instances, with all metadata drawn from BehaviourEntity_.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import org.greenrobot.daocompat.AbstractDao;
import org.greenrobot.daocompat.identityscope.IdentityScopeLong;

public class BehaviourEntityDao extends AbstractDao<BehaviourEntity, Long> {

    public static final String TABLENAME = "BehaviourEntity";
    /**
     * Entity metadata handed to AbstractDao by both constructors.
     */
    private static EntityInfo BOX_PROPERTIES = new BehaviourEntity_();

    /**
     * Capitalised aliases for the BehaviourEntity_ properties, used when building queries.
     * CollectDataId is the id property.
     */
    public static class Properties {
        public final static Property CollectDataId = BehaviourEntity_.collectDataId;
        public final static Property ActObj = BehaviourEntity_.actObj;
        public final static Property BhvAmt = BehaviourEntity_.bhvAmt;
        public final static Property BhvCnt = BehaviourEntity_.bhvCnt;
        public final static Property BhvDatetime = BehaviourEntity_.bhvDatetime;
        public final static Property Content = BehaviourEntity_.content;
        public final static Property Device = BehaviourEntity_.device;
        public final static Property EventId = BehaviourEntity_.eventId;
        public final static Property Uid = BehaviourEntity_.uid;
        public final static Property Ip = BehaviourEntity_.ip;
    }

    public BehaviourEntityDao(Box<BehaviourEntity> dao, IdentityScopeLong<BehaviourEntity> config) {
        super(dao, BOX_PROPERTIES, config);
    }

    /**
     * Same as the constructor above, but also ties the DAO to a DaoSession.
     */
    public BehaviourEntityDao(DaoSession daoSession, Box<BehaviourEntity> dao, IdentityScopeLong<BehaviourEntity> config) {
        super(daoSession, dao, BOX_PROPERTIES, config);
    }

    @Override
    public Long getKey(BehaviourEntity entity) {
        // A null entity yields a null key instead of throwing. An unsaved entity also yields null,
        // because its collectDataId is still unset.
        if (entity != null) {
            return entity.getCollectDataId();
        } else {
            return null;
        }
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void readEntity(BehaviourEntity source, BehaviourEntity target) {
        target.setCollectDataId(source.getCollectDataId());
        target.setActObj(source.getActObj());
        target.setBhvAmt(source.getBhvAmt());
        target.setBhvCnt(source.getBhvCnt());
        target.setBhvDatetime(source.getBhvDatetime());
        target.setContent(source.getContent());
        target.setDevice(source.getDevice());
        target.setEventId(source.getEventId());
        target.setUid(source.getUid());
        target.setIp(source.getIp());
    }
}
