// Part of the update library (not served): takes an error of a check or download.
package contract;

public interface UpdateErrorHandler {
    void onError(Throwable error);
}
