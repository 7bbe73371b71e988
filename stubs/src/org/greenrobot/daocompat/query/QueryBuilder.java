// Stand-in for ObjectBox DaoCompat (not served): only the members this app calls.
package org.greenrobot.daocompat.query;

import org.greenrobot.daocompat.AbstractDao;

import java.util.List;

import io.objectbox.query.Query;
import io.objectbox.query.QueryCondition;

/**
 * Conditions joined with AND over an ObjectBox query; results go through the DAO's identity
 * scope.
 */
public class QueryBuilder<T> {
    private final AbstractDao<T, ?> dao;
    private final io.objectbox.query.QueryBuilder<T> builder;

    public QueryBuilder(AbstractDao<T, ?> dao, io.objectbox.query.QueryBuilder<T> builder) {
        this.dao = dao;
        this.builder = builder;
    }

    /** The DAOs' Properties are raw Property fields, so their conditions come in untyped. */
    @SuppressWarnings("unchecked")
    public QueryBuilder<T> where(QueryCondition<?> condition, QueryCondition<?>... more) {
        builder.apply((QueryCondition<T>) condition);
        for (QueryCondition<?> next : more) builder.apply((QueryCondition<T>) next);
        return this;
    }

    public List<T> list() {
        try (Query<T> query = builder.build()) {
            return dao.attachAll(query.find());
        }
    }

    /** The one matching entity, or null; more than one match throws. */
    public T unique() {
        try (Query<T> query = builder.build()) {
            T entity = query.findUnique();
            return entity == null ? null : dao.attachAll(java.util.Collections.singletonList(entity)).get(0);
        }
    }
}
