// Stand-in for ObjectBox DaoCompat (not served): only the members this app calls.
package org.greenrobot.daocompat.identityscope;

import java.util.HashMap;
import java.util.Map;

/**
 * An identity scope keyed by the long ObjectBox id.
 */
public class IdentityScopeLong<T> implements IdentityScope<T> {
    private final Map<Long, T> entities = new HashMap<>();

    @Override
    public synchronized T get(long key) {
        return entities.get(key);
    }

    @Override
    public synchronized void put(long key, T entity) {
        entities.put(key, entity);
    }

    @Override
    public synchronized void remove(long key) {
        entities.remove(key);
    }

    @Override
    public synchronized void clear() {
        entities.clear();
    }
}
