// Stand-in for ObjectBox on Arm, where no served package carries its native library: the objects of one entity class, kept in memory by id; puts go through the entity's generated Cursor.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

import io.objectbox.exception.DbException;
import io.objectbox.query.QueryBuilder;

public class Box<T> {
    private static final AtomicLong CURSOR_HANDLES = new AtomicLong();

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final Field idField;
    private final boolean idAssignable;
    /** The model's properties by id, as fields of the entity class. */
    private final Map<Integer, Field> fields = new HashMap<>();
    /** Each stored object's values by property id, in id order. */
    private final TreeMap<Long, Map<Integer, Object>> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo, String idFieldName, boolean idAssignable, Map<Integer, String> fieldNames) {
        this.store = store;
        this.idAssignable = idAssignable;
        this.entityInfo = entityInfo;
        this.idField = Property.field(entityInfo.getEntityClass(), idFieldName);
        fieldNames.forEach((propertyId, name) -> fields.put(propertyId, Property.field(entityInfo.getEntityClass(), name)));
    }

    public synchronized long put(T entity) {
        try (Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), CURSOR_HANDLES.incrementAndGet(), store)) {
            return cursor.put(entity);
        }
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) put(entity);
    }

    /** Called by the Cursor when a put completes: id 0 takes the next id, any other must have been given out (or be the app's own, where the model lets it assign ids). */
    synchronized long store(long id, Map<Integer, Object> values) {
        if (id == 0) {
            id = ++lastId;
        } else if (id > lastId && idAssignable) {
            lastId = id;
        } else if (id > lastId) {
            throw new IllegalArgumentException("Id " + id + " was never given out by this box (last " + lastId + "); put new objects with id 0");
        }
        objects.put(id, values);
        return id;
    }

    public synchronized T get(long id) {
        Map<Integer, Object> values = objects.get(id);
        return values == null ? null : read(id, values);
    }

    public synchronized List<T> getAll() {
        List<T> result = new ArrayList<>();
        objects.forEach((id, values) -> result.add(read(id, values)));
        return result;
    }

    public synchronized boolean remove(long id) {
        return objects.remove(id) != null;
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) objects.remove(entityInfo.getIdGetter().getId(entity));
    }

    public synchronized void removeAll() {
        objects.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** A new object of the entity class with the stored values; values never written keep the constructor's. */
    private T read(long id, Map<Integer, Object> values) {
        try {
            java.lang.reflect.Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            set(entity, idField, id);
            for (Map.Entry<Integer, Field> property : fields.entrySet()) {
                Object value = values.get(property.getKey());
                if (value != null) set(entity, property.getValue(), value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new DbException("Can't read " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    /** Numbers come as the collect slot's type; the field takes its own (booleans are stored as 0 or 1). */
    private static void set(Object entity, Field field, Object value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) value = number.intValue();
            else if (type == long.class || type == Long.class) value = number.longValue();
            else if (type == float.class || type == Float.class) value = number.floatValue();
            else if (type == double.class || type == Double.class) value = number.doubleValue();
            else if (type == boolean.class || type == Boolean.class) value = number.longValue() != 0;
        }
        field.set(entity, value);
    }
}
