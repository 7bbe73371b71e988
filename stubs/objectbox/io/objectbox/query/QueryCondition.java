// Stand-in for ObjectBox on Arm, where no served package carries its native library: a condition on an entity's stored values.
package io.objectbox.query;

public interface QueryCondition<T> {
    boolean matches(T entity);
}
