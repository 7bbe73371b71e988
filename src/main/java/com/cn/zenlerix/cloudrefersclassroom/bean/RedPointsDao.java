/*
 * Adapts the RedPoints box to the DaoCompat DAO API, keyed by the entity's Long id. The Properties
 * constants reuse the RedPoints_ property definitions, so DAO queries and box queries refer to the
 * same columns.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * DaoCompat DAO for {@link RedPoints}.
 */
public class RedPointsDao extends org.greenrobot.daocompat.AbstractDao<RedPoints, Long> {
    /**
     * 表名
     */
    public static final String TABLENAME = "RedPoints";
    /**
     * Properties of entity RedPoints.<br/>
     * These can be used as criteria for DaoCompat queries.
     */
    public static class Properties {
        public final static Property Id = RedPoints_.id;
        public final static Property Num = RedPoints_.num;
        public final static Property Pos = RedPoints_.pos;
        public final static Property CourseId = RedPoints_.courseId;
    }

    private static final EntityInfo BOX_PROPERTIES = new RedPoints_();

    @Override
    protected final boolean isEntityUpdateable(){return true;}

    public RedPointsDao(io.objectbox.Box<RedPoints> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<RedPoints> identityScope) {
        super(box, BOX_PROPERTIES, identityScope);
    }

    public RedPointsDao(DaoSession daoSession, io.objectbox.Box<RedPoints> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<RedPoints> identityScope) {
        super(daoSession, box, BOX_PROPERTIES, identityScope);
    }

    @Override
    public Long getKey(RedPoints entity) {
        // Returns null both for a null entity and for one whose id is still null, that is, one not
        // yet stored.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(RedPoints source, RedPoints dest) {
        // Copies all four stored fields from source into dest, overwriting whatever dest held. Any
        // field added to RedPoints must also be copied here.
        dest.setId(source.getId());
        dest.setNum(source.getNum());
        dest.setPos(source.getPos());
        dest.setCourseId(source.getCourseId());
    }
}
