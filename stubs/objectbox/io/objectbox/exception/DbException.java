// Stand-in for ObjectBox on Arm, where no served package carries its native library: a failure of the store.
package io.objectbox.exception;

public class DbException extends RuntimeException {
    public DbException(String message) {
        super(message);
    }

    public DbException(String message, Throwable cause) {
        super(message, cause);
    }
}
