// Stand-in for ObjectBox DaoCompat (not served): only the members this app calls.
package org.greenrobot.daocompat.identityscope;

/**
 * Keeps one object per entity id, so loading the same row twice gives the same instance.
 */
public interface IdentityScope<T> {
    T get(long key);

    void put(long key, T entity);

    void remove(long key);

    void clear();
}
