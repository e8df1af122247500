package realmrx

import io.realm.ObjectChangeSet

/** A Realm object as it is now, with the fields that changed (null for the first emission). */
class ObjectUpdate(@JvmField val obj: Any, @JvmField val changeset: ObjectChangeSet?)
