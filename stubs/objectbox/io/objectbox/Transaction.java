// Stand-in for ObjectBox on Arm, where no served package carries its native library: the store a put runs in (Box serialises puts).
package io.objectbox;

public class Transaction {
    final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }
}
