/*
 * Value pairing a Realm object with its changeset, built when an object change is forwarded. The
 * object must be non-null, because equals and hashCode dereference it. The changeset may be null,
 * and both methods treat null changesets as equal.
 */
package app.realm;

import M4.f_2;

import io.realm.RealmModel;

public final class ObjectChange {
    public final f_2 changeset;
    public final RealmModel object;

    public ObjectChange(RealmModel object, f_2 changeset) {
        this.object = object;
        this.changeset = changeset;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (obj == null || ObjectChange.class != obj.getClass()) {
            return false;
        }
        ObjectChange objectChange = (ObjectChange) obj;
        if (this.object.equals(objectChange.object)) {
            return this.changeset != null ? this.changeset.equals(objectChange.changeset) : objectChange.changeset == null;
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // For example, object hash 2 with a null changeset gives 2 * 31 + 0 = 62.
        return (this.object.hashCode() * 31) + (this.changeset != null ? this.changeset.hashCode() : 0);
    }

    public final String toString() {
        return "ObjectChange{object=" + this.object + ", changeset=" + this.changeset + "}";
    }
}
