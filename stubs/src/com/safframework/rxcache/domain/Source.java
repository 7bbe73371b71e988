// Stand-in for RxCache (not served): only the members this app calls.
package com.safframework.rxcache.domain;

/** Where a cached record was read from. */
public enum Source {
    PERSISTENCE
}
