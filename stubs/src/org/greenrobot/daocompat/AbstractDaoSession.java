// Stand-in for ObjectBox DaoCompat (not served): only the members this app calls.
package org.greenrobot.daocompat;

import java.util.HashMap;
import java.util.Map;

import io.objectbox.BoxStore;

/**
 * The DAOs of one BoxStore, registered by entity class.
 */
public class AbstractDaoSession {
    private final BoxStore boxStore;
    private final Map<Class<?>, AbstractDao<?, ?>> daos = new HashMap<>();

    public AbstractDaoSession(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    protected <T> void registerDao(Class<T> entityClass, AbstractDao<T, ?> dao) {
        daos.put(entityClass, dao);
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }
}
