/*
 * Adapts BodyBean to the greenrobot DAO-compat API on top of an ObjectBox Box, using the metadata
 * in BodyBean_. It supplies the key from the bean's id and copies field values from one instance
 * onto another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import org.greenrobot.daocompat.AbstractDao;
import org.greenrobot.daocompat.identityscope.IdentityScopeLong;

public class BodyBeanDao extends AbstractDao<BodyBean, Long> {

    public static final String TABLENAME = "BodyBean";
    /**
     * Entity metadata handed to AbstractDao by both constructors.
     */
    private static EntityInfo BOX_PROPERTIES = new BodyBean_();

    /**
     * Capitalised aliases for the BodyBean_ properties, used in queries.
     */
    public static class Properties {
        public final static Property Id = BodyBean_.id;
        public final static Property Status = BodyBean_.status;
        public final static Property RecordId = BodyBean_.recordId;
        public final static Property TopicId = BodyBean_.topicId;
    }

    public BodyBeanDao(Box<BodyBean> dao, IdentityScopeLong<BodyBean> config) {
        super(dao, BOX_PROPERTIES, config);
    }

    public BodyBeanDao(DaoSession daoSession, Box<BodyBean> dao, IdentityScopeLong<BodyBean> config) {
        super(daoSession, dao, BOX_PROPERTIES, config);
    }

    @Override
    public Long getKey(BodyBean entity) {
        // A null bean yields a null key instead of throwing, as does an unsaved bean whose id is
        // still null.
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
    public void readEntity(BodyBean source, BodyBean target) {
        // Copies all four fields, the id included, so target ends up identical in value to source.
        target.setId(source.getId());
        target.setStatus(source.getStatus());
        target.setRecordId(source.getRecordId());
        target.setTopicId(source.getTopicId());
    }
}
