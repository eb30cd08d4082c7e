// Stand-in for Realm's RealmObject: base of the model classes; a managed object is one held by the
// in-memory store behind Realm (see Realm.java).
package io.realm;

public abstract class RealmObject {
    public final void deleteFromRealm() {
        Realm.STORE.delete(this);
    }
}
