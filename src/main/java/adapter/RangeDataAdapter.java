/*
 * Presents the inclusive integer range start..end as an ItemSource without storing any items; for
 * start 3 and end 7, size() is 5 and getItem(2) returns 5.
 */
package adapter;

import app.items.ItemSource;

public class RangeDataAdapter implements ItemSource {
    private int start;
    private int end;

    public RangeDataAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= size()) {
            // An index outside the range returns 0 instead of throwing.
            return 0;
        }
        return start + index;
    }
}
