package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import org.greenrobot.daocompat.AbstractDao;
import org.greenrobot.daocompat.identityscope.IdentityScopeLong;

/**
 * Offers the BehaviourEntity box through the AbstractDao API, keyed by collectDataId.
 */
public class BehaviourEntityDao extends AbstractDao<BehaviourEntity, Long> {

    public static final String TABLENAME = "BehaviourEntity";
    private static EntityInfo BOX_PROPERTIES = new BehaviourEntity_();

    /**
     * These are the same Property objects as in BehaviourEntity_, under capitalised names.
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

    public BehaviourEntityDao(DaoSession daoSession, Box<BehaviourEntity> dao, IdentityScopeLong<BehaviourEntity> config) {
        super(daoSession, dao, BOX_PROPERTIES, config);
    }

    @Override
    public Long getKey(BehaviourEntity entity) {
        // A null entity gives a null key rather than throwing.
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
    public void readEntity(BehaviourEntity entity, BehaviourEntity entity1) {
        entity1.setCollectDataId(entity.getCollectDataId());
        entity1.setActObj(entity.getActObj());
        entity1.setBhvAmt(entity.getBhvAmt());
        entity1.setBhvCnt(entity.getBhvCnt());
        entity1.setBhvDatetime(entity.getBhvDatetime());
        entity1.setContent(entity.getContent());
        entity1.setDevice(entity.getDevice());
        entity1.setEventId(entity.getEventId());
        entity1.setUid(entity.getUid());
        entity1.setIp(entity.getIp());
    }
}
