// Stand-in for ObjectBox on Arm, where no served package carries its native library: the model (each entity's property ids, names and flags) as BoxStore reads it.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * build() writes one line per property: entity name, property id, property name, flags, tab
 * separated. The uids and last ids only matter to a store on disk and are not kept.
 */
public class ModelBuilder {
    static final int FLAG_ID = 1;
    /** The app sets the id itself (@Id(assignable = true)). */
    static final int FLAG_ID_SELF_ASSIGNABLE = 128;

    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        return this;
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private PropertyBuilder property;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        public EntityBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder property(String propertyName, int type) {
            finishProperty();
            property = new PropertyBuilder(propertyName);
            return property;
        }

        public ModelBuilder entityDone() {
            finishProperty();
            return ModelBuilder.this;
        }

        private void finishProperty() {
            if (property == null) return;
            model.append(name).append('\t').append(property.id).append('\t').append(property.name).append('\t')
                    .append(property.flags).append('\n');
            property = null;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private int id;
        private int flags;

        PropertyBuilder(String name) {
            this.name = name;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
