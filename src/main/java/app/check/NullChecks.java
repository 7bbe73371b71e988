package app.check;

import java.util.Objects;

public final class NullChecks {

    private NullChecks() {}

    /**
     * Returns the value, throwing a {@link NullPointerException} if it is null.
     */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkProvidedNotNull(T value) {
        return Objects.requireNonNull(
                value, "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
