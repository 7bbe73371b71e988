/*
 * Adapts a java List to ItemSource: size and positional lookup go straight to the list, and a
 * position outside the list returns an empty String instead of throwing.
 */
package adapter;

import app.items.ItemSource;

import java.util.List;

public class ListDataAdapter<T> implements ItemSource {

    private List<T> items;

    public ListDataAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return "";
        }
        return items.get(position);
    }
}
