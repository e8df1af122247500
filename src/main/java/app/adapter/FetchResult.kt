package app.adapter

/** A dash cam video's meta data as the record steps name it: the Realm video meta data. */
typealias FetchResult = app.zalvono.events.RealmVideoMetaData

/** A video's GPS track part of its meta data. */
typealias DetailInfo = app.zalvono.events.RealmGpsMetaData

/** A video's car info track part of its meta data (file name and the car's sample series). */
typealias ListBundle = records.RealmLocalCarInfoMetaDataRecord
