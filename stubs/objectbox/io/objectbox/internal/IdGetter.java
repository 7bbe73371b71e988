// Stand-in for ObjectBox on Arm, where no served package carries its native library: reads an entity's id.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T entity);
}
