// Stand-in for ObjectBox on Arm, where no served package carries its native library: one property of an entity, and conditions on its value.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.Objects;

import io.objectbox.exception.DbException;
import io.objectbox.query.QueryCondition;

public class Property<ENTITY> implements java.io.Serializable {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    public QueryCondition<ENTITY> equal(String value) {
        return entity -> Objects.equals(valueOf(entity), value);
    }

    public QueryCondition<ENTITY> equal(int value) {
        return entity -> {
            Object stored = valueOf(entity);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        };
    }

    private Object valueOf(ENTITY entity) {
        try {
            return field(entity.getClass(), name).get(entity);
        } catch (IllegalAccessException e) {
            throw new DbException("Can't read " + name + " of " + entity.getClass().getName(), e);
        }
    }

    /** The entity class's field (or an inherited one) of that name, made accessible. */
    static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new DbException("Entity " + type.getName() + " has no field " + name);
    }
}
