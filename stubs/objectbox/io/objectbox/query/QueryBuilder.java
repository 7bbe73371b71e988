// Stand-in for ObjectBox on Arm, where no served package carries its native library: conditions joined with AND.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<QueryCondition<T>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> apply(QueryCondition<T> condition) {
        conditions.add(condition);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions));
    }
}
