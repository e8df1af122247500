package com.welvara.ccs.zalvono.database;

import app.records.RealmFolderItem;
import app.records.RealmLocalRecord;
import app.records.RealmRecordSettings;
import app.records.RealmRemoteRecord;
import io.realm.annotations.RealmModule;
import records.RealmLocalCarInfoMetaDataRecord;
import records.RealmLocalGpsMetaDataRecord;
import records.RealmRemoteGroupRecord;

/** The dash-cam record store's Realm schema: the seven record classes that io.realm.DBModuleMediator handles. */
@RealmModule(classes = {RealmRemoteRecord.class, RealmRemoteGroupRecord.class, RealmLocalRecord.class,
        RealmLocalGpsMetaDataRecord.class, RealmLocalCarInfoMetaDataRecord.class, RealmRecordSettings.class, RealmFolderItem.class})
public class DBModule {
}
