package app.items;

/**
 * Indexed retrieval of items.
 *
 * @param <T> the item type
 */
public interface ItemSource<T> {

    /**
     * Item count; positions given to getItem are expected to fall below this value.
     */
    int size();

    T getItem(int position);
}
