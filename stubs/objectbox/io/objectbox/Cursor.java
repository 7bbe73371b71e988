// Stand-in for ObjectBox on Arm, where no served package carries its native library: the generated *Cursor classes' base; their collect calls gather a put's values by property id and hand them to the Box.
package io.objectbox;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.objectbox.exception.DbException;

public abstract class Cursor<T> implements Closeable {
    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    /** The collect methods are static and name their cursor by its handle. */
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;
    private Map<Integer, Object> pending;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    protected abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    protected static long collect313311(long cursor, long keyOrId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3,
            int idBytes, byte[] valueBytes,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3,
            int idInt1, int valueInt1, int idInt2, int valueInt2, int idInt3, int valueInt3,
            int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return collect(cursor, keyOrId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idBytes, valueBytes,
                idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idInt1, valueInt1, idInt2, valueInt2,
                idInt3, valueInt3, idFloat, valueFloat, idDouble, valueDouble);
    }

    protected static long collect400000(long cursor, long keyOrId, int flags,
            int idStr1, String valueStr1, int idStr2, String valueStr2, int idStr3, String valueStr3, int idStr4, String valueStr4) {
        return collect(cursor, keyOrId, flags, idStr1, valueStr1, idStr2, valueStr2, idStr3, valueStr3, idStr4, valueStr4);
    }

    protected static long collect004000(long cursor, long keyOrId, int flags,
            int idLong1, long valueLong1, int idLong2, long valueLong2, int idLong3, long valueLong3, int idLong4, long valueLong4) {
        return collect(cursor, keyOrId, flags, idLong1, valueLong1, idLong2, valueLong2, idLong3, valueLong3, idLong4, valueLong4);
    }

    /**
     * Pairs of property id and value; id 0 marks an unused slot or a null value. The first call
     * of a put carries PUT_FLAG_FIRST, the last PUT_FLAG_COMPLETE, which stores the values and
     * returns the object's id (a new one for id 0).
     */
    private static long collect(long handle, long keyOrId, int flags, Object... idsAndValues) {
        Cursor<?> cursor = OPEN.get(handle);
        if (cursor == null) throw new DbException("Cursor " + handle + " is closed");
        if ((flags & PUT_FLAG_FIRST) != 0) cursor.pending = new HashMap<>();
        if (cursor.pending == null) throw new DbException("A put must start with PUT_FLAG_FIRST");
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int propertyId = (Integer) idsAndValues[i];
            if (propertyId != 0) cursor.pending.put(propertyId, idsAndValues[i + 1]);
        }
        if ((flags & PUT_FLAG_COMPLETE) == 0) return keyOrId;
        Map<Integer, Object> values = cursor.pending;
        cursor.pending = null;
        return cursor.boxStoreForEntities.boxFor(cursor.entityInfo.getEntityClass()).store(keyOrId, values);
    }
}
