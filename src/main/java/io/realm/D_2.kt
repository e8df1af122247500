package io.realm

/** The app's name for Realm's RealmAny (a value of any Realm type, as query arguments). */
typealias D_2 = RealmAny
