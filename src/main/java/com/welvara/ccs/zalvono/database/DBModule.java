package com.welvara.ccs.zalvono.database;

import app.records.RealmLocalRecord;
import app.records.RealmRemoteRecord;
import io.realm.annotations.RealmModule;
import records.RealmLocalCarInfoMetaDataRecord;
import records.RealmLocalGpsMetaDataRecord;
import records.RealmRemoteGroupRecord;

/** The dash-cam record store's Realm schema: the five record classes that io.realm.DBModuleMediator handles. */
@RealmModule(classes = {RealmRemoteRecord.class, RealmRemoteGroupRecord.class, RealmLocalRecord.class,
        RealmLocalGpsMetaDataRecord.class, RealmLocalCarInfoMetaDataRecord.class})
public class DBModule {
}
