/*
 * Adapts CacheEntity to the greenrobot DAO-compat API on top of an ObjectBox Box, using the
 * metadata in CacheEntity_. It supplies the key from the entity's id and copies all five persisted
 * fields from one instance onto another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import org.greenrobot.daocompat.AbstractDao;
import org.greenrobot.daocompat.identityscope.IdentityScopeLong;

public class CacheEntityDao extends AbstractDao<CacheEntity, Long> {

    public static final String TABLENAME = "CacheEntity";
    /**
     * Entity metadata handed to AbstractDao by both constructors.
     */
    private static EntityInfo BOX_PROPERTIES = new CacheEntity_();

    /**
     * Capitalised aliases for the CacheEntity_ properties, used in queries.
     */
    public static class Properties {
        public final static Property Id = CacheEntity_.id;
        public final static Property Key = CacheEntity_.key;
        public final static Property Data = CacheEntity_.data;
        public final static Property Timestamp = CacheEntity_.timestamp;
        public final static Property ExpireTime = CacheEntity_.expireTime;
    }

    public CacheEntityDao(Box<CacheEntity> dao, IdentityScopeLong<CacheEntity> config) {
        super(dao, BOX_PROPERTIES, config);
    }

    public CacheEntityDao(DaoSession daoSession, Box<CacheEntity> dao, IdentityScopeLong<CacheEntity> config) {
        super(daoSession, dao, BOX_PROPERTIES, config);
    }

    @Override
    public Long getKey(CacheEntity entity) {
        // A null entity yields a null key instead of throwing.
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
    public void readEntity(CacheEntity source, CacheEntity target) {
        target.setId(source.getId());
        target.setKey(source.getKey());
        target.setData(source.getData());
        target.setTimestamp(source.getTimestamp());
        target.setExpireTime(source.getExpireTime());
    }
}
