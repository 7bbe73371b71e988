/*
 * Adapts the GuideEntity box to the greenDAO-compatible DAO API. It exposes the ObjectBox
 * properties under DAO-style names, uses gID as the key, and copies all five fields from one
 * object onto another. Both constructors pass the same static GuideEntity_ instance as entity
 * info; one also takes a DaoSession.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import org.greenrobot.daocompat.AbstractDao;
import org.greenrobot.daocompat.identityscope.IdentityScope;

/**
 * DAO for table "GuideEntity".
*/
public class GuideEntityDao extends AbstractDao<GuideEntity, Long> {

    public static final String TABLENAME = "GuideEntity";

     /**
     * Properties of entity GuideEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Aliases of the GuideEntity_ properties. GID is the key property.
         */
        public final static Property GID = GuideEntity_.gID;
        public final static Property Id = GuideEntity_.id;
        public final static Property Name = GuideEntity_.name;
        public final static Property Code = GuideEntity_.code;
        public final static Property IsForce = GuideEntity_.isForce;
    }
    private static EntityInfo BOX_PROPERTIES = new GuideEntity_();

    public GuideEntityDao(Box<GuideEntity> box, IdentityScope<GuideEntity> identityScope) {
        super(box, BOX_PROPERTIES, identityScope);
    }

    public GuideEntityDao(DaoSession daoSession, Box<GuideEntity> box, IdentityScope<GuideEntity> identityScope) {
        super(daoSession, box, BOX_PROPERTIES, identityScope);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(GuideEntity entity) {
        // A null entity yields a null key instead of an exception. An entity that was never put
        // also yields its null gID.
        if(entity != null) {
            return entity.getGID();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(GuideEntity source, GuideEntity dest) {
        // Copies every stored field. name and code go through getters that turn null into "", so
        // dest never ends up holding null strings.
        dest.setGID(source.getGID());
        dest.setId(source.getId());
        dest.setName(source.getName());
        dest.setCode(source.getCode());
        dest.setIsForce(source.getIsForce());
    }
}
