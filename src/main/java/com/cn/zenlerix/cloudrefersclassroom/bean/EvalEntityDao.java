/*
 * DAO-compat wrapper that gives EvalEntity the AbstractDao interface over an ObjectBox Box. Both
 * constructors hand the base class the box, the shared BOX_PROPERTIES metadata and an identity
 * scope. Properties re-exports the EvalEntity_ descriptors for queries, getKey reads the id, and
 * readEntity copies one object into another.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * 评价信息数据库的操作工具
 */
public class EvalEntityDao extends org.greenrobot.daocompat.AbstractDao<EvalEntity, Long> {


    public EvalEntityDao(io.objectbox.Box<EvalEntity> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<EvalEntity> config) {
        super(box, BOX_PROPERTIES, config);
    }

    /**
     * Same as the two-argument constructor, but also passes a DaoSession to the base class.
     */
    public EvalEntityDao(DaoSession daoSession, io.objectbox.Box<EvalEntity> box, org.greenrobot.daocompat.identityscope.IdentityScopeLong<EvalEntity> config) {
        super(daoSession, box, BOX_PROPERTIES, config);
    }

    /** Table name in the database. */
    public static final String TABLENAME = "EvalEntity";

    /** Objects related to table "EvalEntity" that can be used for (database) queries. */
    public static class Properties { //在这里配置数据库中表的列的属性信息
        /**
         * These alias the EvalEntity_ descriptors, so a query built here uses the same property
         * ids as the cursor.
         */
        public final static Property Id = EvalEntity_.id;
        public final static Property CourseId = EvalEntity_.courseId;
        public final static Property IsNeedEvalCourse = EvalEntity_.isNeedEvalCourse;
        public final static Property IsNeedEvalTeach = EvalEntity_.isNeedEvalTeach;
        public final static Property UnNeedEvalCourse = EvalEntity_.unNeedEvalCourse;
        public final static Property UnNeedEvalTeach = EvalEntity_.unNeedEvalTeach;
        public final static Property EnterCourseNumber = EvalEntity_.enterCourseNumber;
        public final static Property ClickNextEvaluation = EvalEntity_.clickNextEvaluation;
    }

    @Override
    public Long getKey(EvalEntity entity) {
    // A null entity yields a null key instead of a NullPointerException; an unsaved entity also
    // yields null, since its id starts null.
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
    public void readEntity(EvalEntity source, EvalEntity target) {
        // Copies every field, id included, from source into target. A field added to EvalEntity
        // must be added here too.
        target.setId(source.getId());
        target.setCourseId(source.getCourseId());
        target.setIsNeedEvalCourse(source.getIsNeedEvalCourse());
        target.setIsNeedEvalTeach(source.getIsNeedEvalTeach());
        target.setUnNeedEvalCourse(source.getUnNeedEvalCourse());
        target.setUnNeedEvalTeach(source.getUnNeedEvalTeach());
        target.setEnterCourseNumber(source.getEnterCourseNumber());
        target.setClickNextEvaluation(source.getClickNextEvaluation());
    }

    /**
     * Static initializers run when the class loads, before any constructor, so BOX_PROPERTIES is
     * set by the time super receives it. It is a separate EvalEntity_ instance, not
     * EvalEntity_.__INSTANCE.
     */
    private static EntityInfo BOX_PROPERTIES = new EvalEntity_();
}
