/*
 * ObjectBox cursor that writes EvalEntity objects into the store. put packs the seven non-id
 * properties into two collect004000 calls of four id/value slots each, then writes the id returned
 * by the second call back into the entity. Factory lets EvalEntity_ hand this cursor type to the
 * store.
 */
package com.cn.zenlerix.cloudrefersclassroom.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;

public final class EvalEntityCursor extends Cursor<EvalEntity> {

    private final static EvalEntity_.EvalEntityIdGetter ID_GETTER = EvalEntity_.__ID_GETTER;

    /**
     * Property ids are read from EvalEntity_, so courseId maps to 2 and clickNextEvaluation to 8;
     * they must match the ids declared there.
     */
    private final static int __ID_courseId = EvalEntity_.courseId.id;
    private final static int __ID_isNeedEvalCourse = EvalEntity_.isNeedEvalCourse.id;
    private final static int __ID_isNeedEvalTeach = EvalEntity_.isNeedEvalTeach.id;
    private final static int __ID_unNeedEvalCourse = EvalEntity_.unNeedEvalCourse.id;
    private final static int __ID_unNeedEvalTeach = EvalEntity_.unNeedEvalTeach.id;
    private final static int __ID_enterCourseNumber = EvalEntity_.enterCourseNumber.id;
    private final static int __ID_clickNextEvaluation = EvalEntity_.clickNextEvaluation.id;

    public EvalEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EvalEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(EvalEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(EvalEntity entity) {
        long __assignedId__id;
        // The first call passes id 0 and flag 1 with four int properties; the second call
        // overwrites its result.
        __assignedId__id = collect004000(cursor, 0, 1,
                __ID_courseId, entity.getCourseId(),
                __ID_isNeedEvalCourse, entity.getIsNeedEvalCourse(),
                __ID_isNeedEvalTeach, entity.getIsNeedEvalTeach(),
                __ID_unNeedEvalCourse, entity.getUnNeedEvalCourse());


        // The second call passes the real id and flag 2 with the remaining three properties. A
        // null id becomes 0, the same mapping ID_GETTER uses. The boolean goes in as 1 or 0, and
        // the final 0, 0 pair fills the unused fourth slot.
        __assignedId__id = collect004000(cursor,
                entity.getId() != null ? entity.getId() : 0, 2,
        __ID_unNeedEvalTeach, entity.getUnNeedEvalTeach(),
        __ID_enterCourseNumber, entity.getEnterCourseNumber(),
        __ID_clickNextEvaluation, entity.getClickNextEvaluation() ? 1 : 0,
                0, 0);
        // Because the id is written back, a later put of this same object passes that id rather
        // than 0.
        entity.setId(__assignedId__id);
        return __assignedId__id;
    }

    @Internal
    static final class Factory implements io.objectbox.internal.CursorFactory<EvalEntity> {
        @Override
        public Cursor<EvalEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EvalEntityCursor(tx, cursor, boxStore);
        }
    }
}
