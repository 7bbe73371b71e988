// Stand-in for ObjectBox DaoCompat (not served): only the members this app calls.
package org.greenrobot.daocompat;

import org.greenrobot.daocompat.identityscope.IdentityScope;
import org.greenrobot.daocompat.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.EntityInfo;

/**
 * greenDAO-style access to an ObjectBox Box, keyed by the entity's long id. With an identity
 * scope, every read hands out one instance per id: a row read again refreshes that instance
 * through readEntity(fresh, cached).
 */
public abstract class AbstractDao<T, K> {

    protected final AbstractDaoSession session;
    protected final Box<T> box;
    protected final EntityInfo<T> entityInfo;
    protected final IdentityScope<T> identityScope;

    public AbstractDao(Box<T> box, EntityInfo<T> entityInfo, IdentityScope<T> identityScope) {
        this(null, box, entityInfo, identityScope);
    }

    public AbstractDao(AbstractDaoSession daoSession, Box<T> box, EntityInfo<T> entityInfo, IdentityScope<T> identityScope) {
        this.session = daoSession;
        this.box = box;
        this.entityInfo = entityInfo;
        this.identityScope = identityScope;
    }

    public abstract K getKey(T entity);

    protected abstract boolean isEntityUpdateable();

    /** Copies the fields of source into target. */
    protected abstract void readEntity(T source, T target);

    private long id(T entity) {
        K key = getKey(entity);
        return key == null ? 0 : ((Number) key).longValue();
    }

    private T attach(T entity) {
        if (entity == null || identityScope == null) return entity;
        long id = id(entity);
        T cached = identityScope.get(id);
        if (cached == null) {
            identityScope.put(id, entity);
            return entity;
        }
        if (cached != entity) readEntity(entity, cached);
        return cached;
    }

    public List<T> attachAll(List<T> entities) {
        List<T> result = new ArrayList<>(entities.size());
        for (T entity : entities) result.add(attach(entity));
        return result;
    }

    public T load(K key) {
        if (key == null) return null;
        long id = ((Number) key).longValue();
        T entity = box.get(id);
        if (entity == null && identityScope != null) identityScope.remove(id);
        return attach(entity);
    }

    public List<T> loadAll() {
        return attachAll(box.getAll());
    }

    public long insert(T entity) {
        long id = box.put(entity);
        if (identityScope != null) identityScope.put(id, entity);
        return id;
    }

    public long insertOrReplace(T entity) {
        return insert(entity);
    }

    public void save(T entity) {
        insert(entity);
    }

    public void update(T entity) {
        insert(entity);
    }

    @SafeVarargs
    public final void insertInTx(T... entities) {
        insertInTx(Arrays.asList(entities));
    }

    public void insertInTx(Iterable<T> entities) {
        List<T> list = new ArrayList<>();
        for (T entity : entities) list.add(entity);
        box.put(list);
        if (identityScope != null) for (T entity : list) identityScope.put(id(entity), entity);
    }

    @SafeVarargs
    public final void insertOrReplaceInTx(T... entities) {
        insertInTx(Arrays.asList(entities));
    }

    public void insertOrReplaceInTx(Iterable<T> entities) {
        insertInTx(entities);
    }

    @SafeVarargs
    public final void updateInTx(T... entities) {
        insertInTx(Arrays.asList(entities));
    }

    public void updateInTx(Iterable<T> entities) {
        insertInTx(entities);
    }

    public void delete(T entity) {
        long id = id(entity);
        box.remove(id);
        if (identityScope != null) identityScope.remove(id);
    }

    @SafeVarargs
    public final void deleteInTx(T... entities) {
        deleteInTx(Arrays.asList(entities));
    }

    public void deleteInTx(Iterable<T> entities) {
        List<T> list = new ArrayList<>();
        for (T entity : entities) list.add(entity);
        box.remove(list);
        if (identityScope != null) for (T entity : list) identityScope.remove(id(entity));
    }

    public void deleteAll() {
        box.removeAll();
        if (identityScope != null) identityScope.clear();
    }

    public QueryBuilder<T> queryBuilder() {
        return new QueryBuilder<>(this, box.query());
    }
}
