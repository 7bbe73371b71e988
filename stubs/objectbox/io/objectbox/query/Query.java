// Stand-in for ObjectBox on Arm, where no served package carries its native library: the stored entities that meet every condition, in id order.
package io.objectbox.query;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.exception.DbException;

public class Query<T> implements Closeable {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions;

    Query(Box<T> box, List<QueryCondition<T>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        next:
        for (T entity : box.getAll()) {
            for (QueryCondition<T> condition : conditions) if (!condition.matches(entity)) continue next;
            result.add(entity);
        }
        return result;
    }

    /** The one match, or null; more than one match is an error. */
    public T findUnique() {
        List<T> result = find();
        if (result.size() > 1) throw new DbException("Query found " + result.size() + " objects, expected at most one");
        return result.isEmpty() ? null : result.get(0);
    }

    /** Nothing is held outside the box. */
    @Override
    public void close() {
    }
}
