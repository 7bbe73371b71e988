// Stand-in for ObjectBox on Arm, where no served package carries its native library: an in-memory store holding one Box per entity class.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.objectbox.exception.DbException;

/**
 * Reads the model as tab-separated text lines, where ObjectBox reads a binary model into a native,
 * file-backed database.
 */
public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        Map<String, String> idFields = new HashMap<>();
        Map<String, Boolean> idAssignable = new HashMap<>();
        Map<String, Map<Integer, String>> fields = new HashMap<>();
        for (String line : new String(builder.model, StandardCharsets.UTF_8).split("\n")) {
            if (line.isEmpty()) continue;
            String[] part = line.split("\t");
            if ((Integer.parseInt(part[3]) & ModelBuilder.FLAG_ID) != 0) {
                idFields.put(part[0], part[2]);
                idAssignable.put(part[0], (Integer.parseInt(part[3]) & ModelBuilder.FLAG_ID_SELF_ASSIGNABLE) != 0);
            }
            else fields.computeIfAbsent(part[0], name -> new LinkedHashMap<>()).put(Integer.parseInt(part[1]), part[2]);
        }
        for (EntityInfo<?> info : builder.entityInfoList) {
            String idField = idFields.get(info.getDbName());
            if (idField == null) throw new DbException("Entity " + info.getDbName() + " is not in the model or has no id property");
            boxes.put(info.getEntityClass(), new Box<>(this, info, idField, idAssignable.get(info.getDbName()), fields.getOrDefault(info.getDbName(), new HashMap<>())));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not an entity of this store");
        return box;
    }

    /** A store in memory leaves no files, so there is never anything to delete. */
    public static boolean deleteAllFiles(Object androidContext, String customDbNameOrNull) {
        // Always false here; ObjectBox deletes the store's files and reports whether it did.
        return false;
    }
}
