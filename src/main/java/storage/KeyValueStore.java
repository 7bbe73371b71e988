/*
 * Contract for a string-keyed cache whose records are stored with or without a duration and read
 * back wrapped in CacheRecord.
 */
package storage;

import record.CacheRecord;

public interface KeyValueStore {

    void remove(String key);

    boolean contains(String key);

    <T> void put(String key, T record, long duration);

    <T> void put(String key, T record);

    <T> CacheRecord<T> get(String key);

}
