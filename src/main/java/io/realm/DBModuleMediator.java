package io.realm;

import com.lokalise.sdk.local_db.GlobalConfig;

import app.dispatch.LiveDataBinder;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import records.RealmLocalCarInfoMetaDataRecord;
import records.RealmLocalGpsMetaDataRecord;
import app.records.RealmLocalRecord;
import records.RealmRemoteGroupRecord;
import app.records.RealmRemoteRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Mediator for the five model classes in realmModelClasses. Every dispatch method branches on
 * exactly these classes and rejects any other through RealmProxyMediator.h. A new model class
 * therefore needs an entry in the set, in g(), and a branch in each method.
 */
@RealmModule
class DBModuleMediator extends RealmProxyMediator {
    /**
     * Read-only set of the handled model classes. i() returns this same instance, and add or
     * remove calls on it throw UnsupportedOperationException.
     */
    public static final Set realmModelClasses;

    static {
        // Capacity 5 matches the five classes added below.
        HashSet set = new HashSet<>(5);
        set.add(RealmRemoteRecord.class);
        set.add(RealmRemoteGroupRecord.class);
        set.add(RealmLocalRecord.class);
        set.add(RealmLocalGpsMetaDataRecord.class);
        set.add(RealmLocalCarInfoMetaDataRecord.class);
        // The set is wrapped after all five additions, so no caller sees a partial set.
        realmModelClasses = Collections.unmodifiableSet(set);
    }

    public DBModuleMediator() {}

    /**
     * Copies object into realm and returns the managed counterpart. With update set, the row with
     * the same id is rewritten; otherwise, or when no row has that id, a new row is built. cache
     * maps each source object to the proxy made for it, so the same source met twice in one
     * operation yields one row and one proxy.
     */
    @Override
    public final RealmModel b(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags) {
        // Managed instances are generated proxy subclasses, so for them the model class is the
        // superclass. A plain object is its own model class. Matching on a proxy's own class would
        // fall through to the unknown-class error.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        RealmObject realmObject;
        RealmObject existingProxy;
        RealmObject newProxy;
        Object result;
        if (clazz.equals(RealmRemoteRecord.class)) {
            // The column info is fetched before the ownership checks, so it is looked up even for
            // objects that are returned unchanged.
            RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) realm.m.b(RealmRemoteRecord.class);
            RealmRemoteRecord remoteRecord = (RealmRemoteRecord) object;
            realmObject = remoteRecord;
            OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
            // A frozen object skips the ownership checks and is copied like an unmanaged one.
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if ((BaseRealm) proxy.a().f != null) {
                    BaseRealm sourceRealm = (BaseRealm) proxy.a().f;
                    // A live object from a Realm with a different e value is rejected with
                    // IllegalArgumentException before anything is written or cached.
                    if (sourceRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both configurations have an equal c, the object already belongs to this
                    // Realm. It is returned unchanged, no row is touched, and the update flag has
                    // no effect.
                    if (sourceRealm.f.c.equals(realm.f.c)) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.l;
            d_2 objectContext = (d_2) contextHolder.get();
            // A cache hit means this source was already copied during the current operation. The
            // earlier proxy is reused and no field is written again.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmRemoteRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.m;
                // The lookup uses the id column; Table.nativeFindFirstInt reports a missing row as
                // -1.
                if (update) {
                    Table table = schema.d(RealmRemoteRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = remoteRecord.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.d, idColumn, id);
                    if (rowKey != -1L) {
                        // The proxy is constructed after objectContext is filled with the found
                        // row and before a() runs; the finally runs a() even if construction
                        // throws. Every branch keeps this fill, construct, a() order.
                        try {
                            objectContext.b(realm, table.n(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmRemoteRecordProxy();
                            // The proxy is cached before the fields are written, so a repeat of
                            // the same source later in this operation resolves to it.
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        // No row has this id, so the update request becomes an insert. The !update
                        // branch below then builds a fresh row.
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                if (!update) {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedCopy != null) {
                        newProxy = (RealmRemoteRecord) cachedCopy;
                    } else {
                        Table table = schema.d(RealmRemoteRecord.class);
                        // flags reaches the builder exactly as the caller passed it.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.i(columnInfo.idColumn, remoteRecord.realmGet$id());
                        builder.l(columnInfo.frontFileNameColumn, remoteRecord.realmGet$frontFileName());
                        builder.l(columnInfo.frontFileUrlColumn, remoteRecord.realmGet$frontFileUrl());
                        builder.l(columnInfo.rearFileNameColumn, remoteRecord.realmGet$rearFileName());
                        builder.l(columnInfo.rearFileUrlColumn, remoteRecord.realmGet$rearFileUrl());
                        builder.l(columnInfo.thumbnailFileUrlColumn, remoteRecord.realmGet$thumbnailFileUrl());
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        // builder.f takes the value first and the column second, the reverse of
                        // the other setters here; keep that argument order when editing.
                        builder.f(remoteRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                        builder.h(columnInfo.recordCategoryColumn, remoteRecord.realmGet$recordCategory());
                        builder.l(columnInfo.recordTypeColumn, remoteRecord.realmGet$recordType());
                        builder.l(columnInfo.dateNTimeStartColumn, remoteRecord.realmGet$dateNTimeStart());
                        builder.l(columnInfo.dateNTimeEndColumn, remoteRecord.realmGet$dateNTimeEnd());
                        builder.h(columnInfo.groupIndexColumn, remoteRecord.realmGet$groupIndex());
                        // builder.m() yields the new row. It is bound to a proxy with the same
                        // fill, construct, a() sequence as the update path, but without a finally.
                        UncheckedRow row = builder.m();
                        d_2 newObjectContext = (d_2) contextHolder.get();
                        newObjectContext.b(realm, row, schema.b(RealmRemoteRecord.class), false, Collections.emptyList());
                        newProxy = new RealmRemoteRecordProxy();
                        newObjectContext.a();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    // Update path: every column, id included, is written from the source onto the
                    // row found above, and the proxy made during that lookup is the result.
                    Table table = schema.d(RealmRemoteRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.i(columnInfo.idColumn, remoteRecord.realmGet$id());
                    builder.l(columnInfo.frontFileNameColumn, remoteRecord.realmGet$frontFileName());
                    builder.l(columnInfo.frontFileUrlColumn, remoteRecord.realmGet$frontFileUrl());
                    builder.l(columnInfo.rearFileNameColumn, remoteRecord.realmGet$rearFileName());
                    builder.l(columnInfo.rearFileUrlColumn, remoteRecord.realmGet$rearFileUrl());
                    builder.l(columnInfo.thumbnailFileUrlColumn, remoteRecord.realmGet$thumbnailFileUrl());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.f(remoteRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                    builder.h(columnInfo.recordCategoryColumn, remoteRecord.realmGet$recordCategory());
                    builder.l(columnInfo.recordTypeColumn, remoteRecord.realmGet$recordType());
                    builder.l(columnInfo.dateNTimeStartColumn, remoteRecord.realmGet$dateNTimeStart());
                    builder.l(columnInfo.dateNTimeEndColumn, remoteRecord.realmGet$dateNTimeEnd());
                    builder.h(columnInfo.groupIndexColumn, remoteRecord.realmGet$groupIndex());
                    // builder.n() completes the write for the existing row; unlike m(), no row is
                    // returned, so existingProxy stays the result.
                    builder.n();
                    realmObject = existingProxy;
                }
            }
        } else if (clazz.equals(RealmRemoteGroupRecord.class)) {
            // Same steps as the RealmRemoteRecord branch, using the group record's own table and
            // column info; the twelve columns have the same names and setters.
            RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) realm.m.b(RealmRemoteGroupRecord.class);
            RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) object;
            realmObject = groupRecord;
            OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if ((BaseRealm) proxy.a().f != null) {
                    BaseRealm sourceRealm = (BaseRealm) proxy.a().f;
                    // The thread and configuration checks match the RealmRemoteRecord branch.
                    if (sourceRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.f.c.equals(realm.f.c)) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.l;
            d_2 objectContext = (d_2) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmRemoteGroupRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.m;
                // The id lookup and the fallback to insert on -1 work as in the RealmRemoteRecord
                // branch.
                if (update) {
                    Table table = schema.d(RealmRemoteGroupRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = groupRecord.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.d, idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.b(realm, table.n(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmRemoteGroupRecordProxy();
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                if (!update) {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedCopy != null) {
                        newProxy = (RealmRemoteGroupRecord) cachedCopy;
                    } else {
                        Table table = schema.d(RealmRemoteGroupRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.i(columnInfo.idColumn, groupRecord.realmGet$id());
                        builder.l(columnInfo.frontFileNameColumn, groupRecord.realmGet$frontFileName());
                        builder.l(columnInfo.frontFileUrlColumn, groupRecord.realmGet$frontFileUrl());
                        builder.l(columnInfo.rearFileNameColumn, groupRecord.realmGet$rearFileName());
                        builder.l(columnInfo.rearFileUrlColumn, groupRecord.realmGet$rearFileUrl());
                        builder.l(columnInfo.thumbnailFileUrlColumn, groupRecord.realmGet$thumbnailFileUrl());
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        builder.f(groupRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                        builder.h(columnInfo.recordCategoryColumn, groupRecord.realmGet$recordCategory());
                        builder.l(columnInfo.recordTypeColumn, groupRecord.realmGet$recordType());
                        builder.l(columnInfo.dateNTimeStartColumn, groupRecord.realmGet$dateNTimeStart());
                        builder.l(columnInfo.dateNTimeEndColumn, groupRecord.realmGet$dateNTimeEnd());
                        builder.h(columnInfo.groupIndexColumn, groupRecord.realmGet$groupIndex());
                        UncheckedRow row = builder.m();
                        d_2 newObjectContext = (d_2) contextHolder.get();
                        newObjectContext.b(realm, row, schema.b(RealmRemoteGroupRecord.class), false, Collections.emptyList());
                        newProxy = new RealmRemoteGroupRecordProxy();
                        newObjectContext.a();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    Table table = schema.d(RealmRemoteGroupRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.i(columnInfo.idColumn, groupRecord.realmGet$id());
                    builder.l(columnInfo.frontFileNameColumn, groupRecord.realmGet$frontFileName());
                    builder.l(columnInfo.frontFileUrlColumn, groupRecord.realmGet$frontFileUrl());
                    builder.l(columnInfo.rearFileNameColumn, groupRecord.realmGet$rearFileName());
                    builder.l(columnInfo.rearFileUrlColumn, groupRecord.realmGet$rearFileUrl());
                    builder.l(columnInfo.thumbnailFileUrlColumn, groupRecord.realmGet$thumbnailFileUrl());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.f(groupRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                    builder.h(columnInfo.recordCategoryColumn, groupRecord.realmGet$recordCategory());
                    builder.l(columnInfo.recordTypeColumn, groupRecord.realmGet$recordType());
                    builder.l(columnInfo.dateNTimeStartColumn, groupRecord.realmGet$dateNTimeStart());
                    builder.l(columnInfo.dateNTimeEndColumn, groupRecord.realmGet$dateNTimeEnd());
                    builder.h(columnInfo.groupIndexColumn, groupRecord.realmGet$groupIndex());
                    builder.n();
                    realmObject = existingProxy;
                }
            }
        } else if (clazz.equals(RealmLocalRecord.class)) {
            // RealmLocalRecord branch: the flow is the same as above, over its seventeen columns.
            RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) realm.m.b(RealmLocalRecord.class);
            RealmLocalRecord localRecord = (RealmLocalRecord) object;
            realmObject = localRecord;
            OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if ((BaseRealm) proxy.a().f != null) {
                    BaseRealm sourceRealm = (BaseRealm) proxy.a().f;
                    if (sourceRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.f.c.equals(realm.f.c)) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.l;
            d_2 objectContext = (d_2) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmLocalRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.m;
                if (update) {
                    Table table = schema.d(RealmLocalRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = localRecord.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.d, idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.b(realm, table.n(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmLocalRecordProxy();
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                if (!update) {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedCopy != null) {
                        newProxy = (RealmLocalRecord) cachedCopy;
                    } else {
                        Table table = schema.d(RealmLocalRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.i(columnInfo.idColumn, localRecord.realmGet$id());
                        // fileType, recordCategory, recordDirection and captureIndex go through
                        // builder.h. id, frontFileSize and rearFileSize go through builder.i.
                        builder.h(columnInfo.fileTypeColumn, localRecord.realmGet$fileType());
                        builder.i(columnInfo.frontFileSizeColumn, localRecord.realmGet$frontFileSize());
                        builder.l(columnInfo.frontFilePathColumn, localRecord.realmGet$frontFilePath());
                        builder.l(columnInfo.frontFileNameColumn, localRecord.realmGet$frontFileName());
                        builder.i(columnInfo.rearFileSizeColumn, localRecord.realmGet$rearFileSize());
                        builder.l(columnInfo.rearFilePathColumn, localRecord.realmGet$rearFilePath());
                        builder.l(columnInfo.rearFileNameColumn, localRecord.realmGet$rearFileName());
                        builder.l(columnInfo.thumbFilePathColumn, localRecord.realmGet$thumbFilePath());
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        builder.f(localRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                        builder.l(columnInfo.imageFilePathColumn, localRecord.realmGet$imageFilePath());
                        builder.l(columnInfo.recordTypeColumn, localRecord.realmGet$recordType());
                        builder.h(columnInfo.recordCategoryColumn, localRecord.realmGet$recordCategory());
                        builder.h(columnInfo.recordDirectionColumn, localRecord.realmGet$recordDirection());
                        builder.h(columnInfo.captureIndexColumn, localRecord.realmGet$captureIndex());
                        builder.l(columnInfo.captureTimeColumn, localRecord.realmGet$captureTime());
                        builder.l(columnInfo.captureFileNameColumn, localRecord.realmGet$captureFileName());
                        UncheckedRow row = builder.m();
                        d_2 newObjectContext = (d_2) contextHolder.get();
                        newObjectContext.b(realm, row, schema.b(RealmLocalRecord.class), false, Collections.emptyList());
                        newProxy = new RealmLocalRecordProxy();
                        newObjectContext.a();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    Table table = schema.d(RealmLocalRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The update path writes the same seventeen columns onto the row found by id.
                    builder.i(columnInfo.idColumn, localRecord.realmGet$id());
                    builder.h(columnInfo.fileTypeColumn, localRecord.realmGet$fileType());
                    builder.i(columnInfo.frontFileSizeColumn, localRecord.realmGet$frontFileSize());
                    builder.l(columnInfo.frontFilePathColumn, localRecord.realmGet$frontFilePath());
                    builder.l(columnInfo.frontFileNameColumn, localRecord.realmGet$frontFileName());
                    builder.i(columnInfo.rearFileSizeColumn, localRecord.realmGet$rearFileSize());
                    builder.l(columnInfo.rearFilePathColumn, localRecord.realmGet$rearFilePath());
                    builder.l(columnInfo.rearFileNameColumn, localRecord.realmGet$rearFileName());
                    builder.l(columnInfo.thumbFilePathColumn, localRecord.realmGet$thumbFilePath());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.f(localRecord.realmGet$fileCreatedDate(), fileCreatedDateColumn);
                    builder.l(columnInfo.imageFilePathColumn, localRecord.realmGet$imageFilePath());
                    builder.l(columnInfo.recordTypeColumn, localRecord.realmGet$recordType());
                    builder.h(columnInfo.recordCategoryColumn, localRecord.realmGet$recordCategory());
                    builder.h(columnInfo.recordDirectionColumn, localRecord.realmGet$recordDirection());
                    builder.h(columnInfo.captureIndexColumn, localRecord.realmGet$captureIndex());
                    builder.l(columnInfo.captureTimeColumn, localRecord.realmGet$captureTime());
                    builder.l(columnInfo.captureFileNameColumn, localRecord.realmGet$captureFileName());
                    builder.n();
                    realmObject = existingProxy;
                }
            }
        } else {
            // The last two classes are tested in reverse. A class that is neither GPS nor car-info
            // data is rejected here; car-info data is handled in this block and returns on its
            // own; GPS data continues after the block.
            if (!clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
                if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                    throw RealmProxyMediator.h(clazz);
                }
                RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) realm.m.b(RealmLocalCarInfoMetaDataRecord.class);
                RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
                    if ((BaseRealm) proxy.a().f != null) {
                        BaseRealm sourceRealm = (BaseRealm) proxy.a().f;
                        if (sourceRealm.e != realm.e) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (sourceRealm.f.c.equals(realm.f.c)) {
                            Object sameRealmObject = clazz.cast(carInfoRecord);
                            return (RealmModel) sameRealmObject;
                        }
                    }
                }
                ThreadLocal contextHolder = BaseRealm.l;
                d_2 objectContext = (d_2) contextHolder.get();
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(carInfoRecord);
                if (cachedProxy != null) {
                    carInfoRecord = (RealmLocalCarInfoMetaDataRecord) cachedProxy;
                } else {
                    RealmSchema schema = realm.m;
                    RealmLocalCarInfoMetaDataRecord existingCarInfoProxy;
                    if (update) {
                        Table table = schema.d(RealmLocalCarInfoMetaDataRecord.class);
                        long idColumn = columnInfo.idColumn;
                        long id = carInfoRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(table.d, idColumn, id);
                        if (rowKey != -1L) {
                            try {
                                objectContext.b(realm, table.n(rowKey), columnInfo, false, Collections.emptyList());
                                existingCarInfoProxy = new RealmLocalCarInfoMetaDataRecordProxy();
                                cache.put(carInfoRecord, existingCarInfoProxy);
                            } finally {
                                objectContext.a();
                            }
                        } else {
                            update = false;
                            existingCarInfoProxy = null;
                        }
                    } else {
                        existingCarInfoProxy = null;
                    }
                    // The two callbacks are read once and shared by both car-info paths:
                    // booleanItemCallback for the lamp lists and stringItemCallback for speedType.
                    G5.a_2 stringItemCallback = OsObjectBuilder.j;
                    U3.e_2 booleanItemCallback = OsObjectBuilder.l;
                    // Unlike the other branches, this one tests update before the second cache
                    // lookup. The outcome is the same: the found row is rewritten, or a new row is
                    // built.
                    if (update) {
                        Table table = schema.d(RealmLocalCarInfoMetaDataRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.i(columnInfo.idColumn, carInfoRecord.realmGet$id());
                        builder.l(columnInfo.fileNameColumn, carInfoRecord.realmGet$fileName());
                        builder.j(columnInfo.timeStampColumn, carInfoRecord.realmGet$timeStamp());
                        builder.j(columnInfo.gearColumn, carInfoRecord.realmGet$gear());
                        long leftLampColumn = columnInfo.leftLampColumn;
                        RealmList leftLamp = carInfoRecord.realmGet$leftLamp();
                        // leftLamp, rightLamp and speedType go through builder.k with builder.f
                        // and a per-element callback. timeStamp, gear, speed and realtimeImpulse
                        // go through builder.j.
                        builder.k(builder.f, leftLampColumn, leftLamp, booleanItemCallback);
                        long rightLampColumn = columnInfo.rightLampColumn;
                        RealmList rightLamp = carInfoRecord.realmGet$rightLamp();
                        builder.k(builder.f, rightLampColumn, rightLamp, booleanItemCallback);
                        builder.j(columnInfo.speedColumn, carInfoRecord.realmGet$speed());
                        long speedTypeColumn = columnInfo.speedTypeColumn;
                        RealmList speedType = carInfoRecord.realmGet$speedType();
                        builder.k(builder.f, speedTypeColumn, speedType, stringItemCallback);
                        builder.j(columnInfo.realtimeImpulseColumn, carInfoRecord.realmGet$realtimeImpulse());
                        builder.n();
                        carInfoRecord = existingCarInfoProxy;
                    } else {
                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(carInfoRecord);
                        RealmLocalCarInfoMetaDataRecord newCarInfoProxy;
                        if (cachedCopy != null) {
                            newCarInfoProxy = (RealmLocalCarInfoMetaDataRecord) cachedCopy;
                        } else {
                            Table table = schema.d(RealmLocalCarInfoMetaDataRecord.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.i(columnInfo.idColumn, carInfoRecord.realmGet$id());
                            builder.l(columnInfo.fileNameColumn, carInfoRecord.realmGet$fileName());
                            builder.j(columnInfo.timeStampColumn, carInfoRecord.realmGet$timeStamp());
                            builder.j(columnInfo.gearColumn, carInfoRecord.realmGet$gear());
                            long leftLampColumn = columnInfo.leftLampColumn;
                            RealmList leftLamp = carInfoRecord.realmGet$leftLamp();
                            builder.k(builder.f, leftLampColumn, leftLamp, booleanItemCallback);
                            long rightLampColumn = columnInfo.rightLampColumn;
                            RealmList rightLamp = carInfoRecord.realmGet$rightLamp();
                            builder.k(builder.f, rightLampColumn, rightLamp, booleanItemCallback);
                            builder.j(columnInfo.speedColumn, carInfoRecord.realmGet$speed());
                            long speedTypeColumn = columnInfo.speedTypeColumn;
                            RealmList speedType = carInfoRecord.realmGet$speedType();
                            builder.k(builder.f, speedTypeColumn, speedType, stringItemCallback);
                            builder.j(columnInfo.realtimeImpulseColumn, carInfoRecord.realmGet$realtimeImpulse());
                            UncheckedRow row = builder.m();
                            d_2 newObjectContext = (d_2) contextHolder.get();
                            newObjectContext.b(realm, row, schema.b(RealmLocalCarInfoMetaDataRecord.class), false, Collections.emptyList());
                            newCarInfoProxy = new RealmLocalCarInfoMetaDataRecordProxy();
                            newObjectContext.a();
                            cache.put(carInfoRecord, newCarInfoProxy);
                        }
                        carInfoRecord = newCarInfoProxy;
                    }
                }
                // The car-info result returns here, so the shared return at the end of the method
                // serves only the other four classes.
                result = clazz.cast(carInfoRecord);
                return (RealmModel) result;
            }
            // GPS branch: the flow matches the RealmRemoteRecord branch, with list columns in
            // place of scalar ones.
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) realm.m.b(RealmLocalGpsMetaDataRecord.class);
            RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) object;
            realmObject = gpsRecord;
            OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if ((BaseRealm) proxy.a().f != null) {
                    BaseRealm sourceRealm = (BaseRealm) proxy.a().f;
                    if (sourceRealm.e != realm.e) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.f.c.equals(realm.f.c)) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.l;
            d_2 objectContext = (d_2) contextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmLocalGpsMetaDataRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.m;
                if (update) {
                    Table table = schema.d(RealmLocalGpsMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = gpsRecord.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.d, idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.b(realm, table.n(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmLocalGpsMetaDataRecordProxy();
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.a();
                        }
                    } else {
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                if (!update) {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedCopy != null) {
                        newProxy = (RealmLocalGpsMetaDataRecord) cachedCopy;
                    } else {
                        Table table = schema.d(RealmLocalGpsMetaDataRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.i(columnInfo.idColumn, gpsRecord.realmGet$id());
                        builder.l(columnInfo.fileNameColumn, gpsRecord.realmGet$fileName());
                        builder.j(columnInfo.timeStampColumn, gpsRecord.realmGet$timeStamp());
                        // longitude, latitude, altitude and heading go through builder.g.
                        // timeStamp, speed, linkId and permanentId go through builder.j.
                        builder.g(columnInfo.longitudeColumn, gpsRecord.realmGet$longitude());
                        builder.g(columnInfo.latitudeColumn, gpsRecord.realmGet$latitude());
                        builder.g(columnInfo.altitudeColumn, gpsRecord.realmGet$altitude());
                        builder.j(columnInfo.speedColumn, gpsRecord.realmGet$speed());
                        builder.j(columnInfo.linkIdColumn, gpsRecord.realmGet$linkId());
                        builder.j(columnInfo.permanentIdColumn, gpsRecord.realmGet$permanentId());
                        builder.g(columnInfo.headingColumn, gpsRecord.realmGet$heading());
                        UncheckedRow row = builder.m();
                        d_2 newObjectContext = (d_2) contextHolder.get();
                        newObjectContext.b(realm, row, schema.b(RealmLocalGpsMetaDataRecord.class), false, Collections.emptyList());
                        newProxy = new RealmLocalGpsMetaDataRecordProxy();
                        newObjectContext.a();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    Table table = schema.d(RealmLocalGpsMetaDataRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.i(columnInfo.idColumn, gpsRecord.realmGet$id());
                    builder.l(columnInfo.fileNameColumn, gpsRecord.realmGet$fileName());
                    builder.j(columnInfo.timeStampColumn, gpsRecord.realmGet$timeStamp());
                    builder.g(columnInfo.longitudeColumn, gpsRecord.realmGet$longitude());
                    builder.g(columnInfo.latitudeColumn, gpsRecord.realmGet$latitude());
                    builder.g(columnInfo.altitudeColumn, gpsRecord.realmGet$altitude());
                    builder.j(columnInfo.speedColumn, gpsRecord.realmGet$speed());
                    builder.j(columnInfo.linkIdColumn, gpsRecord.realmGet$linkId());
                    builder.j(columnInfo.permanentIdColumn, gpsRecord.realmGet$permanentId());
                    builder.g(columnInfo.headingColumn, gpsRecord.realmGet$heading());
                    builder.n();
                    realmObject = existingProxy;
                }
            }
        }
        // clazz.cast succeeds because each branch left realmObject holding an instance of clazz or
        // of its proxy subclass.
        result = clazz.cast(realmObject);
        return (RealmModel) result;
    }

    /**
     * Builds the column info for one model class from schemaInfo. RealmProxyMediator.a(clazz) runs
     * first for every argument, including classes rejected further down.
     */
    @Override
    public final ColumnInfo c(Class clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.a(clazz);
        if (clazz.equals(RealmRemoteRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmRemoteRecordProxy.schemaInfo;
            // 12 equals the number of columns registered below for RealmRemoteRecord; raise it
            // together with any new field.
            RealmRemoteRecordColumnInfo columnInfo = new RealmRemoteRecordColumnInfo(12, true);
            // The schema name must equal the string from l() and the one accepted by f(); renaming
            // the class requires changing all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRemoteRecord");
            columnInfo.idColumn = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.a("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.frontFileUrlColumn = columnInfo.a("frontFileUrl", "frontFileUrl", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.a("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.rearFileUrlColumn = columnInfo.a("rearFileUrl", "rearFileUrl", objectSchemaInfo);
            columnInfo.thumbnailFileUrlColumn = columnInfo.a("thumbnailFileUrl", "thumbnailFileUrl", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.a("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.a("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.a("recordType", "recordType", objectSchemaInfo);
            columnInfo.dateNTimeStartColumn = columnInfo.a("dateNTimeStart", "dateNTimeStart", objectSchemaInfo);
            columnInfo.dateNTimeEndColumn = columnInfo.a("dateNTimeEnd", "dateNTimeEnd", objectSchemaInfo);
            columnInfo.groupIndexColumn = columnInfo.a("groupIndex", "groupIndex", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmRemoteGroupRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            // 12 matches the twelve columns registered below for RealmRemoteGroupRecord.
            RealmRemoteGroupRecordColumnInfo columnInfo = new RealmRemoteGroupRecordColumnInfo(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmRemoteGroupRecord");
            columnInfo.idColumn = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.a("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.frontFileUrlColumn = columnInfo.a("frontFileUrl", "frontFileUrl", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.a("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.rearFileUrlColumn = columnInfo.a("rearFileUrl", "rearFileUrl", objectSchemaInfo);
            columnInfo.thumbnailFileUrlColumn = columnInfo.a("thumbnailFileUrl", "thumbnailFileUrl", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.a("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.a("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.a("recordType", "recordType", objectSchemaInfo);
            columnInfo.dateNTimeStartColumn = columnInfo.a("dateNTimeStart", "dateNTimeStart", objectSchemaInfo);
            columnInfo.dateNTimeEndColumn = columnInfo.a("dateNTimeEnd", "dateNTimeEnd", objectSchemaInfo);
            columnInfo.groupIndexColumn = columnInfo.a("groupIndex", "groupIndex", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmLocalRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmLocalRecordProxy.schemaInfo;
            // 17 matches the seventeen columns registered below for RealmLocalRecord.
            RealmLocalRecordColumnInfo columnInfo = new RealmLocalRecordColumnInfo(17, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmLocalRecord");
            columnInfo.idColumn = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.fileTypeColumn = columnInfo.a("fileType", "fileType", objectSchemaInfo);
            columnInfo.frontFileSizeColumn = columnInfo.a("frontFileSize", "frontFileSize", objectSchemaInfo);
            columnInfo.frontFilePathColumn = columnInfo.a("frontFilePath", "frontFilePath", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.a("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.rearFileSizeColumn = columnInfo.a("rearFileSize", "rearFileSize", objectSchemaInfo);
            columnInfo.rearFilePathColumn = columnInfo.a("rearFilePath", "rearFilePath", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.a("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.thumbFilePathColumn = columnInfo.a("thumbFilePath", "thumbFilePath", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.a("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.imageFilePathColumn = columnInfo.a("imageFilePath", "imageFilePath", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.a("recordType", "recordType", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.a("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordDirectionColumn = columnInfo.a("recordDirection", "recordDirection", objectSchemaInfo);
            columnInfo.captureIndexColumn = columnInfo.a("captureIndex", "captureIndex", objectSchemaInfo);
            columnInfo.captureTimeColumn = columnInfo.a("captureTime", "captureTime", objectSchemaInfo);
            columnInfo.captureFileNameColumn = columnInfo.a("captureFileName", "captureFileName", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            // 10 matches the ten columns registered below for RealmLocalGpsMetaDataRecord.
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = new RealmLocalGpsMetaDataRecordColumnInfo(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmLocalGpsMetaDataRecord");
            columnInfo.idColumn = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.fileNameColumn = columnInfo.a("fileName", "fileName", objectSchemaInfo);
            columnInfo.timeStampColumn = columnInfo.a("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.longitudeColumn = columnInfo.a("longitude", "longitude", objectSchemaInfo);
            columnInfo.latitudeColumn = columnInfo.a("latitude", "latitude", objectSchemaInfo);
            columnInfo.altitudeColumn = columnInfo.a("altitude", "altitude", objectSchemaInfo);
            columnInfo.speedColumn = columnInfo.a("speed", "speed", objectSchemaInfo);
            columnInfo.linkIdColumn = columnInfo.a("linkId", "linkId", objectSchemaInfo);
            columnInfo.permanentIdColumn = columnInfo.a("permanentId", "permanentId", objectSchemaInfo);
            columnInfo.headingColumn = columnInfo.a("heading", "heading", objectSchemaInfo);
            return columnInfo;
        }
        // Any class other than the five is rejected before a column info object is built.
        if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        OsObjectSchemaInfo expectedInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
        // 9 matches the nine columns registered below for RealmLocalCarInfoMetaDataRecord.
        RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = new RealmLocalCarInfoMetaDataRecordColumnInfo(9, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RealmLocalCarInfoMetaDataRecord");
        columnInfo.idColumn = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.fileNameColumn = columnInfo.a("fileName", "fileName", objectSchemaInfo);
        columnInfo.timeStampColumn = columnInfo.a("timeStamp", "timeStamp", objectSchemaInfo);
        columnInfo.gearColumn = columnInfo.a("gear", "gear", objectSchemaInfo);
        columnInfo.leftLampColumn = columnInfo.a("leftLamp", "leftLamp", objectSchemaInfo);
        columnInfo.rightLampColumn = columnInfo.a("rightLamp", "rightLamp", objectSchemaInfo);
        columnInfo.speedColumn = columnInfo.a("speed", "speed", objectSchemaInfo);
        columnInfo.speedTypeColumn = columnInfo.a("speedType", "speedType", objectSchemaInfo);
        columnInfo.realtimeImpulseColumn = columnInfo.a("realtimeImpulse", "realtimeImpulse", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy of a managed object. cache maps each source to a holder of its
     * copy, so the same source met twice yields one copy. The class comes from getSuperclass()
     * without the proxy test used in b().
     */
    @Override
    public final RealmModel d(RealmModel object, HashMap cache) {
        Class superclass = object.getClass().getSuperclass();
        RealmObject detached;
        copying: {
            if (superclass.equals(RealmRemoteRecord.class)) {
                RealmRemoteRecord remoteRecord = (RealmRemoteRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
                io.realm.internal.z_2 cacheData = (io.realm.internal.z_2) cache.get(remoteRecord);
                RealmRemoteRecord copy;
                // On a first visit, a fresh instance is created and cached before its fields are
                // filled.
                if (cacheData == null) {
                    copy = new RealmRemoteRecord();
                    detached = copy;
                    cache.put(remoteRecord, new io.realm.internal.z_2(detached));
                } else {
                    int minDepth = cacheData.a;
                    RealmModel cachedObject = cacheData.b;
                    // A cached entry whose minDepth is 0 or less is returned as it stands, and the
                    // labelled break skips the field copy. A positive value makes this call refill
                    // the cached copy and set the value to 0, so the next visit returns it
                    // directly.
                    if (minDepth <= 0) {
                        detached = (RealmRemoteRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmRemoteRecord) cachedObject;
                    cacheData.a = 0;
                    detached = copy;
                }
                // The cast to RealmObjectProxy throws ClassCastException for an unmanaged
                // argument, so d() accepts managed proxies only.
                Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) remoteRecord).a().f;
                copy.realmSet$id(remoteRecord.realmGet$id());
                copy.realmSet$frontFileName(remoteRecord.realmGet$frontFileName());
                copy.realmSet$frontFileUrl(remoteRecord.realmGet$frontFileUrl());
                copy.realmSet$rearFileName(remoteRecord.realmGet$rearFileName());
                copy.realmSet$rearFileUrl(remoteRecord.realmGet$rearFileUrl());
                copy.realmSet$thumbnailFileUrl(remoteRecord.realmGet$thumbnailFileUrl());
                copy.realmSet$fileCreatedDate(remoteRecord.realmGet$fileCreatedDate());
                copy.realmSet$recordCategory(remoteRecord.realmGet$recordCategory());
                copy.realmSet$recordType(remoteRecord.realmGet$recordType());
                copy.realmSet$dateNTimeStart(remoteRecord.realmGet$dateNTimeStart());
                copy.realmSet$dateNTimeEnd(remoteRecord.realmGet$dateNTimeEnd());
                copy.realmSet$groupIndex(remoteRecord.realmGet$groupIndex());
            } else if (superclass.equals(RealmRemoteGroupRecord.class)) {
                RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
                io.realm.internal.z_2 cacheData = (io.realm.internal.z_2) cache.get(groupRecord);
                RealmRemoteGroupRecord copy;
                if (cacheData == null) {
                    copy = new RealmRemoteGroupRecord();
                    detached = copy;
                    cache.put(groupRecord, new io.realm.internal.z_2(detached));
                } else {
                    int minDepth = cacheData.a;
                    RealmModel cachedObject = cacheData.b;
                    if (minDepth <= 0) {
                        detached = (RealmRemoteGroupRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmRemoteGroupRecord) cachedObject;
                    cacheData.a = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) groupRecord).a().f;
                copy.realmSet$id(groupRecord.realmGet$id());
                copy.realmSet$frontFileName(groupRecord.realmGet$frontFileName());
                copy.realmSet$frontFileUrl(groupRecord.realmGet$frontFileUrl());
                copy.realmSet$rearFileName(groupRecord.realmGet$rearFileName());
                copy.realmSet$rearFileUrl(groupRecord.realmGet$rearFileUrl());
                copy.realmSet$thumbnailFileUrl(groupRecord.realmGet$thumbnailFileUrl());
                copy.realmSet$fileCreatedDate(groupRecord.realmGet$fileCreatedDate());
                copy.realmSet$recordCategory(groupRecord.realmGet$recordCategory());
                copy.realmSet$recordType(groupRecord.realmGet$recordType());
                copy.realmSet$dateNTimeStart(groupRecord.realmGet$dateNTimeStart());
                copy.realmSet$dateNTimeEnd(groupRecord.realmGet$dateNTimeEnd());
                copy.realmSet$groupIndex(groupRecord.realmGet$groupIndex());
            } else if (superclass.equals(RealmLocalRecord.class)) {
                RealmLocalRecord localRecord = (RealmLocalRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
                io.realm.internal.z_2 cacheData = (io.realm.internal.z_2) cache.get(localRecord);
                RealmLocalRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalRecord();
                    detached = copy;
                    cache.put(localRecord, new io.realm.internal.z_2(detached));
                } else {
                    int minDepth = cacheData.a;
                    RealmModel cachedObject = cacheData.b;
                    if (minDepth <= 0) {
                        detached = (RealmLocalRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalRecord) cachedObject;
                    cacheData.a = 0;
                    detached = copy;
                }
                // RealmLocalRecord copies seventeen scalar fields directly; none of them are
                // lists.
                Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) localRecord).a().f;
                copy.realmSet$id(localRecord.realmGet$id());
                copy.realmSet$fileType(localRecord.realmGet$fileType());
                copy.realmSet$frontFileSize(localRecord.realmGet$frontFileSize());
                copy.realmSet$frontFilePath(localRecord.realmGet$frontFilePath());
                copy.realmSet$frontFileName(localRecord.realmGet$frontFileName());
                copy.realmSet$rearFileSize(localRecord.realmGet$rearFileSize());
                copy.realmSet$rearFilePath(localRecord.realmGet$rearFilePath());
                copy.realmSet$rearFileName(localRecord.realmGet$rearFileName());
                copy.realmSet$thumbFilePath(localRecord.realmGet$thumbFilePath());
                copy.realmSet$fileCreatedDate(localRecord.realmGet$fileCreatedDate());
                copy.realmSet$imageFilePath(localRecord.realmGet$imageFilePath());
                copy.realmSet$recordType(localRecord.realmGet$recordType());
                copy.realmSet$recordCategory(localRecord.realmGet$recordCategory());
                copy.realmSet$recordDirection(localRecord.realmGet$recordDirection());
                copy.realmSet$captureIndex(localRecord.realmGet$captureIndex());
                copy.realmSet$captureTime(localRecord.realmGet$captureTime());
                copy.realmSet$captureFileName(localRecord.realmGet$captureFileName());
            } else if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
                RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
                io.realm.internal.z_2 cacheData = (io.realm.internal.z_2) cache.get(gpsRecord);
                RealmLocalGpsMetaDataRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalGpsMetaDataRecord();
                    detached = copy;
                    cache.put(gpsRecord, new io.realm.internal.z_2(detached));
                } else {
                    int minDepth = cacheData.a;
                    RealmModel cachedObject = cacheData.b;
                    if (minDepth <= 0) {
                        detached = (RealmLocalGpsMetaDataRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalGpsMetaDataRecord) cachedObject;
                    cacheData.a = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) gpsRecord).a().f;
                copy.realmSet$id(gpsRecord.realmGet$id());
                copy.realmSet$fileName(gpsRecord.realmGet$fileName());
                // Each list field gets a new RealmList filled with addAll, so the detached copy
                // holds its own list instance rather than the managed list it was read from.
                copy.realmSet$timeStamp(new RealmList());
                copy.realmGet$timeStamp().addAll(gpsRecord.realmGet$timeStamp());
                copy.realmSet$longitude(new RealmList());
                copy.realmGet$longitude().addAll(gpsRecord.realmGet$longitude());
                copy.realmSet$latitude(new RealmList());
                copy.realmGet$latitude().addAll(gpsRecord.realmGet$latitude());
                copy.realmSet$altitude(new RealmList());
                copy.realmGet$altitude().addAll(gpsRecord.realmGet$altitude());
                copy.realmSet$speed(new RealmList());
                copy.realmGet$speed().addAll(gpsRecord.realmGet$speed());
                copy.realmSet$linkId(new RealmList());
                copy.realmGet$linkId().addAll(gpsRecord.realmGet$linkId());
                copy.realmSet$permanentId(new RealmList());
                copy.realmGet$permanentId().addAll(gpsRecord.realmGet$permanentId());
                copy.realmSet$heading(new RealmList());
                copy.realmGet$heading().addAll(gpsRecord.realmGet$heading());
            } else {
                if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                    // Only the five model classes are copied; any other class is rejected here.
                    throw RealmProxyMediator.h(superclass);
                }
                RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                io.realm.internal.z_2 cacheData = (io.realm.internal.z_2) cache.get(carInfoRecord);
                RealmLocalCarInfoMetaDataRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalCarInfoMetaDataRecord();
                    detached = copy;
                    cache.put(carInfoRecord, new io.realm.internal.z_2(detached));
                } else {
                    int minDepth = cacheData.a;
                    RealmModel cachedObject = cacheData.b;
                    if (minDepth <= 0) {
                        detached = (RealmLocalCarInfoMetaDataRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalCarInfoMetaDataRecord) cachedObject;
                    cacheData.a = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) (BaseRealm) ((RealmObjectProxy) carInfoRecord).a().f;
                copy.realmSet$id(carInfoRecord.realmGet$id());
                copy.realmSet$fileName(carInfoRecord.realmGet$fileName());
                // Car-info lists are copied like the GPS lists: a new RealmList per field, filled
                // with addAll.
                copy.realmSet$timeStamp(new RealmList());
                copy.realmGet$timeStamp().addAll(carInfoRecord.realmGet$timeStamp());
                copy.realmSet$gear(new RealmList());
                copy.realmGet$gear().addAll(carInfoRecord.realmGet$gear());
                copy.realmSet$leftLamp(new RealmList());
                copy.realmGet$leftLamp().addAll(carInfoRecord.realmGet$leftLamp());
                copy.realmSet$rightLamp(new RealmList());
                copy.realmGet$rightLamp().addAll(carInfoRecord.realmGet$rightLamp());
                copy.realmSet$speed(new RealmList());
                copy.realmGet$speed().addAll(carInfoRecord.realmGet$speed());
                copy.realmSet$speedType(new RealmList());
                copy.realmGet$speedType().addAll(carInfoRecord.realmGet$speedType());
                copy.realmSet$realtimeImpulse(new RealmList());
                copy.realmGet$realtimeImpulse().addAll(carInfoRecord.realmGet$realtimeImpulse());
            }
        }
        // detached is set on every path to this line, either freshly filled or taken from the
        // cache, and superclass.cast keeps the model type.
        return (RealmModel) superclass.cast(detached);
    }

    /**
     * Maps a schema class name back to its model class; this is the inverse of l(), and the names
     * must stay identical in both.
     */
    @Override
    public final Class f(String className) {
        // A null or empty name throws NullPointerException, not RealmException, so a caller
        // catching only RealmException will not see this case.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("RealmRemoteRecord")) {
            return RealmRemoteRecord.class;
        }
        if (className.equals("RealmRemoteGroupRecord")) {
            return RealmRemoteGroupRecord.class;
        }
        if (className.equals("RealmLocalRecord")) {
            return RealmLocalRecord.class;
        }
        if (className.equals("RealmLocalGpsMetaDataRecord")) {
            return RealmLocalGpsMetaDataRecord.class;
        }
        if (!className.equals("RealmLocalCarInfoMetaDataRecord")) {
            // Any other non-empty name is rejected with RealmException.
            throw new RealmException(LiveDataBinder.format("'", className, "' is not part of the schema for this Realm."));
        }
        return RealmLocalCarInfoMetaDataRecord.class;
    }

    /**
     * Returns a new map with the five class-to-schema pairs on each call, so changes a caller
     * makes to it do not carry over to later calls.
     */
    @Override
    public final HashMap g() {
        HashMap schemaInfoMap = new HashMap<>(5);
        schemaInfoMap.put(RealmRemoteRecord.class, RealmRemoteRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmRemoteGroupRecord.class, RealmRemoteGroupRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalRecord.class, RealmLocalRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalGpsMetaDataRecord.class, RealmLocalGpsMetaDataRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalCarInfoMetaDataRecord.class, RealmLocalCarInfoMetaDataRecordProxy.schemaInfo);
        return schemaInfoMap;
    }

    /**
     * Returns the shared read-only set, not a copy.
     */
    @Override
    public final Set i() {
        return realmModelClasses;
    }

    /**
     * Returns the schema name of each model class. These strings must equal the names used in c()
     * and accepted by f().
     */
    @Override
    public final String l(Class clazz) {
        if (clazz.equals(RealmRemoteRecord.class)) {
            return "RealmRemoteRecord";
        }
        if (clazz.equals(RealmRemoteGroupRecord.class)) {
            return "RealmRemoteGroupRecord";
        }
        if (clazz.equals(RealmLocalRecord.class)) {
            return "RealmLocalRecord";
        }
        if (clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
            return "RealmLocalGpsMetaDataRecord";
        }
        if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        return "RealmLocalCarInfoMetaDataRecord";
    }

    /**
     * True for any of the five model classes or any subclass, which includes the generated
     * proxies. An unknown class yields false instead of an exception, unlike most methods here.
     */
    @Override
    public final boolean m(Class clazz) {
        return RealmRemoteRecord.class.isAssignableFrom(clazz) || RealmRemoteGroupRecord.class.isAssignableFrom(clazz) || RealmLocalRecord.class.isAssignableFrom(clazz)
                || RealmLocalGpsMetaDataRecord.class.isAssignableFrom(clazz) || RealmLocalCarInfoMetaDataRecord.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object as a new row and returns its row key. If object is a live proxy whose Realm's
     * configuration has an equal c, nothing is written and the existing row's G() value is
     * returned instead.
     */
    @Override
    public final long n(Realm realm, GlobalConfig object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        boolean isRemoteRecord = superclass.equals(RealmRemoteRecord.class);
        RealmConfiguration configuration = realm.f;
        RealmSchema schema = realm.m;
        if (isRemoteRecord) {
            RealmRemoteRecord remoteRecord = (RealmRemoteRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
            if (remoteRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) remoteRecord;
                // The check compares the c values of the two configurations, not the Realm
                // instances, and it applies only to live, non-frozen proxies.
                if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(configuration.c)) {
                    return ((Row) proxy.a().d).G();
                }
            }
            Table table = schema.d(RealmRemoteRecord.class);
            long tablePtr = table.d;
            RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) schema.b(RealmRemoteRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = remoteRecord.realmGet$id();
            // The id lookup runs before createRowWithPrimaryKey, so an id already in the table
            // ends the call without creating a row. Unlike p(), this method does not overwrite
            // existing rows.
            if (Table.nativeFindFirstInt(tablePtr, idColumn, remoteRecord.realmGet$id()) != -1L) {
                Table.z(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, remoteRecord.realmGet$id());
            // The row key is cached as soon as the row exists, before the other columns are set.
            cache.put(remoteRecord, rowKey);
            String frontFileName = remoteRecord.realmGet$frontFileName();
            // The row was created just above, so a null string is skipped rather than written and
            // the column keeps what the new row starts with. p() writes nulls explicitly because
            // its row may already exist.
            if (frontFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileName, false);
            }
            String frontFileUrl = remoteRecord.realmGet$frontFileUrl();
            if (frontFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFileUrlColumn, rowKey, frontFileUrl, false);
            }
            String rearFileName = remoteRecord.realmGet$rearFileName();
            if (rearFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileName, false);
            }
            String rearFileUrl = remoteRecord.realmGet$rearFileUrl();
            if (rearFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFileUrlColumn, rowKey, rearFileUrl, false);
            }
            String thumbnailFileUrl = remoteRecord.realmGet$thumbnailFileUrl();
            if (thumbnailFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, thumbnailFileUrl, false);
            }
            Date fileCreatedDate = remoteRecord.realmGet$fileCreatedDate();
            if (fileCreatedDate != null) {
                // Dates are stored as Date.getTime() milliseconds; for example, a Date one second
                // after the epoch is written as 1000.
                Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
            }
            // recordCategory and groupIndex are primitives and are written unconditionally.
            Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, remoteRecord.realmGet$recordCategory(), false);
            String recordType = remoteRecord.realmGet$recordType();
            if (recordType != null) {
                Table.nativeSetString(tablePtr, columnInfo.recordTypeColumn, rowKey, recordType, false);
            }
            String dateNTimeStart = remoteRecord.realmGet$dateNTimeStart();
            if (dateNTimeStart != null) {
                Table.nativeSetString(tablePtr, columnInfo.dateNTimeStartColumn, rowKey, dateNTimeStart, false);
            }
            String dateNTimeEnd = remoteRecord.realmGet$dateNTimeEnd();
            if (dateNTimeEnd != null) {
                Table.nativeSetString(tablePtr, columnInfo.dateNTimeEndColumn, rowKey, dateNTimeEnd, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, remoteRecord.realmGet$groupIndex(), false);
            return rowKey;
        }
        if (superclass.equals(RealmRemoteGroupRecord.class)) {
            RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            if (groupRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(groupRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) groupRecord;
                if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(configuration.c)) {
                    return ((Row) proxy.a().d).G();
                }
            }
            Table table = schema.d(RealmRemoteGroupRecord.class);
            long tablePtr = table.d;
            RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) schema.b(RealmRemoteGroupRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = groupRecord.realmGet$id();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, groupRecord.realmGet$id()) != -1L) {
                Table.z(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, groupRecord.realmGet$id());
            cache.put(groupRecord, rowKey);
            String frontFileName = groupRecord.realmGet$frontFileName();
            if (frontFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileName, false);
            }
            String frontFileUrl = groupRecord.realmGet$frontFileUrl();
            if (frontFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFileUrlColumn, rowKey, frontFileUrl, false);
            }
            String rearFileName = groupRecord.realmGet$rearFileName();
            if (rearFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileName, false);
            }
            String rearFileUrl = groupRecord.realmGet$rearFileUrl();
            if (rearFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFileUrlColumn, rowKey, rearFileUrl, false);
            }
            String thumbnailFileUrl = groupRecord.realmGet$thumbnailFileUrl();
            if (thumbnailFileUrl != null) {
                Table.nativeSetString(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, thumbnailFileUrl, false);
            }
            Date fileCreatedDate = groupRecord.realmGet$fileCreatedDate();
            if (fileCreatedDate != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, groupRecord.realmGet$recordCategory(), false);
            String recordType = groupRecord.realmGet$recordType();
            if (recordType != null) {
                Table.nativeSetString(tablePtr, columnInfo.recordTypeColumn, rowKey, recordType, false);
            }
            String dateNTimeStart = groupRecord.realmGet$dateNTimeStart();
            if (dateNTimeStart != null) {
                Table.nativeSetString(tablePtr, columnInfo.dateNTimeStartColumn, rowKey, dateNTimeStart, false);
            }
            String dateNTimeEnd = groupRecord.realmGet$dateNTimeEnd();
            if (dateNTimeEnd != null) {
                Table.nativeSetString(tablePtr, columnInfo.dateNTimeEndColumn, rowKey, dateNTimeEnd, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, groupRecord.realmGet$groupIndex(), false);
            return rowKey;
        }
        if (superclass.equals(RealmLocalRecord.class)) {
            RealmLocalRecord localRecord = (RealmLocalRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
            if (localRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(localRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) localRecord;
                if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(configuration.c)) {
                    return ((Row) proxy.a().d).G();
                }
            }
            Table table = schema.d(RealmLocalRecord.class);
            long tablePtr = table.d;
            RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) schema.b(RealmLocalRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = localRecord.realmGet$id();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, localRecord.realmGet$id()) != -1L) {
                Table.z(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, localRecord.realmGet$id());
            cache.put(localRecord, rowKey);
            // fileType and frontFileSize are primitives and are set on every insert, with no null
            // check.
            Table.nativeSetLong(tablePtr, columnInfo.fileTypeColumn, rowKey, localRecord.realmGet$fileType(), false);
            Table.nativeSetLong(tablePtr, columnInfo.frontFileSizeColumn, rowKey, localRecord.realmGet$frontFileSize(), false);
            String frontFilePath = localRecord.realmGet$frontFilePath();
            if (frontFilePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFilePathColumn, rowKey, frontFilePath, false);
            }
            String frontFileName = localRecord.realmGet$frontFileName();
            if (frontFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileName, false);
            }
            Table.nativeSetLong(tablePtr, columnInfo.rearFileSizeColumn, rowKey, localRecord.realmGet$rearFileSize(), false);
            String rearFilePath = localRecord.realmGet$rearFilePath();
            if (rearFilePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFilePathColumn, rowKey, rearFilePath, false);
            }
            String rearFileName = localRecord.realmGet$rearFileName();
            if (rearFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileName, false);
            }
            String thumbFilePath = localRecord.realmGet$thumbFilePath();
            if (thumbFilePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.thumbFilePathColumn, rowKey, thumbFilePath, false);
            }
            Date fileCreatedDate = localRecord.realmGet$fileCreatedDate();
            if (fileCreatedDate != null) {
                Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
            }
            String imageFilePath = localRecord.realmGet$imageFilePath();
            if (imageFilePath != null) {
                Table.nativeSetString(tablePtr, columnInfo.imageFilePathColumn, rowKey, imageFilePath, false);
            }
            String recordType = localRecord.realmGet$recordType();
            if (recordType != null) {
                Table.nativeSetString(tablePtr, columnInfo.recordTypeColumn, rowKey, recordType, false);
            }
            // recordCategory, recordDirection and captureIndex are primitives and are written
            // unconditionally.
            Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, localRecord.realmGet$recordCategory(), false);
            Table.nativeSetLong(tablePtr, columnInfo.recordDirectionColumn, rowKey, localRecord.realmGet$recordDirection(), false);
            Table.nativeSetLong(tablePtr, columnInfo.captureIndexColumn, rowKey, localRecord.realmGet$captureIndex(), false);
            String captureTime = localRecord.realmGet$captureTime();
            if (captureTime != null) {
                Table.nativeSetString(tablePtr, columnInfo.captureTimeColumn, rowKey, captureTime, false);
            }
            String captureFileName = localRecord.realmGet$captureFileName();
            if (captureFileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.captureFileNameColumn, rowKey, captureFileName, false);
            }
            return rowKey;
        }
        if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
            RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            if (gpsRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(gpsRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) gpsRecord;
                if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(configuration.c)) {
                    return ((Row) proxy.a().d).G();
                }
            }
            Table table = schema.d(RealmLocalGpsMetaDataRecord.class);
            long tablePtr = table.d;
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) schema.b(RealmLocalGpsMetaDataRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = gpsRecord.realmGet$id();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, gpsRecord.realmGet$id()) != -1L) {
                Table.z(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, gpsRecord.realmGet$id());
            cache.put(gpsRecord, rowKey);
            String fileName = gpsRecord.realmGet$fileName();
            if (fileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
            }
            // A null list leaves the column as the new row has it. Otherwise the elements are
            // appended in source order.
            RealmList timeStamps = gpsRecord.realmGet$timeStamp();
            if (timeStamps != null) {
                // Each list column is written through its own OsList over table.n(rowKey).
                OsList osList = new OsList(table.n(rowKey), columnInfo.timeStampColumn);
                for (Integer value : (Iterable<Integer>) timeStamps) {
                    // A null element goes through h() instead of value.longValue(), because
                    // unboxing a null Integer would throw NullPointerException.
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    // Integer widens to long without loss: -5 becomes -5L, and 2147483647 stays
                    // 2147483647.
                    osList.g(value.longValue());
                }
            }
            RealmList longitudes = gpsRecord.realmGet$longitude();
            if (longitudes != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.longitudeColumn);
                // A null Double goes through h(); unboxing it would throw NullPointerException.
                for (Double value : (Iterable<Double>) longitudes) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.e(value);
                }
            }
            RealmList latitudes = gpsRecord.realmGet$latitude();
            if (latitudes != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.latitudeColumn);
                for (Double value : (Iterable<Double>) latitudes) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.e(value);
                }
            }
            RealmList altitudes = gpsRecord.realmGet$altitude();
            if (altitudes != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.altitudeColumn);
                for (Double value : (Iterable<Double>) altitudes) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.e(value);
                }
            }
            RealmList speeds = gpsRecord.realmGet$speed();
            if (speeds != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.speedColumn);
                for (Integer value : (Iterable<Integer>) speeds) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.g(value.longValue());
                }
            }
            RealmList linkIds = gpsRecord.realmGet$linkId();
            if (linkIds != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.linkIdColumn);
                for (Integer value : (Iterable<Integer>) linkIds) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.g(value.longValue());
                }
            }
            RealmList permanentIds = gpsRecord.realmGet$permanentId();
            if (permanentIds != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.permanentIdColumn);
                for (Integer value : (Iterable<Integer>) permanentIds) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.g(value.longValue());
                }
            }
            RealmList headings = gpsRecord.realmGet$heading();
            if (headings != null) {
                OsList osList = new OsList(table.n(rowKey), columnInfo.headingColumn);
                for (Double value : (Iterable<Double>) headings) {
                    if (value == null) {
                        osList.h();
                        continue;
                    }
                    osList.e(value);
                }
            }
            return rowKey;
        }
        if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.h(superclass);
        }
        RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) (Object) object;
        OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
        if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
            RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(configuration.c)) {
                return ((Row) proxy.a().d).G();
            }
        }
        Table table = schema.d(RealmLocalCarInfoMetaDataRecord.class);
        long tablePtr = table.d;
        RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) schema.b(RealmLocalCarInfoMetaDataRecord.class);
        long idColumn = columnInfo.idColumn;
        Long primaryKey = carInfoRecord.realmGet$id();
        if (Table.nativeFindFirstInt(tablePtr, idColumn, carInfoRecord.realmGet$id()) != -1L) {
            Table.z(primaryKey);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, carInfoRecord.realmGet$id());
        cache.put(carInfoRecord, rowKey);
        String fileName = carInfoRecord.realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
        }
        RealmList timeStamps = carInfoRecord.realmGet$timeStamp();
        if (timeStamps != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.timeStampColumn);
            for (Integer value : (Iterable<Integer>) timeStamps) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.g(value.longValue());
            }
        }
        RealmList gears = carInfoRecord.realmGet$gear();
        if (gears != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.gearColumn);
            for (Integer value : (Iterable<Integer>) gears) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.g(value.longValue());
            }
        }
        RealmList leftLamps = carInfoRecord.realmGet$leftLamp();
        if (leftLamps != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.leftLampColumn);
            // A null Boolean goes through h() instead of b(value).
            for (Boolean value : (Iterable<Boolean>) leftLamps) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.b(value);
            }
        }
        RealmList rightLamps = carInfoRecord.realmGet$rightLamp();
        if (rightLamps != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.rightLampColumn);
            for (Boolean value : (Iterable<Boolean>) rightLamps) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.b(value);
            }
        }
        RealmList speeds = carInfoRecord.realmGet$speed();
        if (speeds != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.speedColumn);
            for (Integer value : (Iterable<Integer>) speeds) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.g(value.longValue());
            }
        }
        RealmList speedTypes = carInfoRecord.realmGet$speedType();
        if (speedTypes != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.speedTypeColumn);
            // A null String goes through h() instead of l(value).
            for (String value : (Iterable<String>) speedTypes) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.l(value);
            }
        }
        RealmList realtimeImpulses = carInfoRecord.realmGet$realtimeImpulse();
        if (realtimeImpulses != null) {
            OsList osList = new OsList(table.n(rowKey), columnInfo.realtimeImpulseColumn);
            for (Integer value : (Iterable<Integer>) realtimeImpulses) {
                if (value == null) {
                    osList.h();
                    continue;
                }
                osList.g(value.longValue());
            }
        }
        return rowKey;
    }

    /**
     * Inserts one object by delegating to its model class's generated proxy insert, and returns
     * that insert's result.
     */
    @Override
    public final long o(Realm realm, RealmObject realmObject, HashMap cache) {
        Class superclass;
        if (realmObject instanceof RealmObjectProxy) {
            superclass = realmObject.getClass().getSuperclass();
        } else {
            superclass = realmObject.getClass();
        }
        if (superclass.equals(RealmRemoteRecord.class)) {
            return RealmRemoteRecordProxy.insert(realm, (RealmRemoteRecord) realmObject, cache);
        }
        if (superclass.equals(RealmRemoteGroupRecord.class)) {
            return RealmRemoteGroupRecordProxy.insert(realm, (RealmRemoteGroupRecord) realmObject, cache);
        }
        if (superclass.equals(RealmLocalRecord.class)) {
            return RealmLocalRecordProxy.insert(realm, (RealmLocalRecord) realmObject, cache);
        }
        if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
            return RealmLocalGpsMetaDataRecordProxy.insert(realm, (RealmLocalGpsMetaDataRecord) realmObject, cache);
        }
        if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.h(superclass);
        }
        return RealmLocalCarInfoMetaDataRecordProxy.insert(realm, (RealmLocalCarInfoMetaDataRecord) realmObject, cache);
    }

    /**
     * Stores every object in realmObjects. A row whose id already exists is rewritten, and a row
     * is created for each new id. An empty list does nothing. The model class comes from the first
     * element, which is handed to its proxy's insert method; the remaining elements are written
     * inline below.
     */
    @Override
    public final void p(Realm realm, ArrayList realmObjects) {
        Iterator iterator = realmObjects.iterator();
        // This map is shared by the first element's insert and by the loop, keyed by source
        // object. It is sized to the list length; for example, 200 objects start at capacity 200.
        HashMap cache = new HashMap<>(realmObjects.size());
        if (iterator.hasNext()) {
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            // The first element's model class is found as in b(): the superclass for a proxy, the
            // class itself otherwise.
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            if (superclass.equals(RealmRemoteRecord.class)) {
                RealmRemoteRecordProxy.insert(realm, (RealmRemoteRecord) firstObject, cache);
            } else if (superclass.equals(RealmRemoteGroupRecord.class)) {
                RealmRemoteGroupRecordProxy.insert(realm, (RealmRemoteGroupRecord) firstObject, cache);
            } else if (superclass.equals(RealmLocalRecord.class)) {
                RealmLocalRecordProxy.insert(realm, (RealmLocalRecord) firstObject, cache);
            } else if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
                RealmLocalGpsMetaDataRecordProxy.insert(realm, (RealmLocalGpsMetaDataRecord) firstObject, cache);
            } else {
                if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                    throw RealmProxyMediator.h(superclass);
                }
                RealmLocalCarInfoMetaDataRecordProxy.insert(realm, (RealmLocalCarInfoMetaDataRecord) firstObject, cache);
            }
            // The class of the first element picks the branch for every remaining element. A later
            // element of another model class fails its cast on iterator.next() with
            // ClassCastException, so the list must hold a single model class.
            if (iterator.hasNext()) {
                if (superclass.equals(RealmRemoteRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
                    Table table = realm.m.d(RealmRemoteRecord.class);
                    long tablePtr = table.d;
                    RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) realm.m.b(RealmRemoteRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        RealmRemoteRecord remoteRecord = (RealmRemoteRecord) iterator.next();
                        // An object already written in this call, including the first element, is
                        // skipped, so a duplicate in the list is written once.
                        if (cache.containsKey(remoteRecord)) {
                            continue;
                        }
                        if (remoteRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) remoteRecord;
                            // A live object from a Realm whose configuration has an equal c is not
                            // rewritten; its row's G() value is cached in place of a write.
                            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(realm.f.c)) {
                                cache.put(remoteRecord, ((Row) proxy.a().d).G());
                                continue;
                            }
                        }
                        remoteRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, remoteRecord.realmGet$id());
                        // Insert-or-update: a missing id (-1) creates the row, while an existing
                        // row is reused and every column below is overwritten with the source
                        // values.
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, remoteRecord.realmGet$id());
                        }
                        cache.put(remoteRecord, rowKey);
                        String frontFileName = remoteRecord.realmGet$frontFileName();
                        long frontFileNameColumn = columnInfo.frontFileNameColumn;
                        if (frontFileName != null) {
                            Table.nativeSetString(tablePtr, frontFileNameColumn, rowKey, frontFileName, false);
                        } else {
                            // The row found by id may already hold an older value, so a null
                            // source field is written as an explicit null instead of being skipped
                            // as in n().
                            Table.nativeSetNull(tablePtr, frontFileNameColumn, rowKey, false);
                        }
                        String frontFileUrl = remoteRecord.realmGet$frontFileUrl();
                        long frontFileUrlColumn = columnInfo.frontFileUrlColumn;
                        if (frontFileUrl != null) {
                            Table.nativeSetString(tablePtr, frontFileUrlColumn, rowKey, frontFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, frontFileUrlColumn, rowKey, false);
                        }
                        String rearFileName = remoteRecord.realmGet$rearFileName();
                        long rearFileNameColumn = columnInfo.rearFileNameColumn;
                        if (rearFileName != null) {
                            Table.nativeSetString(tablePtr, rearFileNameColumn, rowKey, rearFileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFileNameColumn, rowKey, false);
                        }
                        String rearFileUrl = remoteRecord.realmGet$rearFileUrl();
                        long rearFileUrlColumn = columnInfo.rearFileUrlColumn;
                        if (rearFileUrl != null) {
                            Table.nativeSetString(tablePtr, rearFileUrlColumn, rowKey, rearFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFileUrlColumn, rowKey, false);
                        }
                        String thumbnailFileUrl = remoteRecord.realmGet$thumbnailFileUrl();
                        long thumbnailFileUrlColumn = columnInfo.thumbnailFileUrlColumn;
                        if (thumbnailFileUrl != null) {
                            Table.nativeSetString(tablePtr, thumbnailFileUrlColumn, rowKey, thumbnailFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thumbnailFileUrlColumn, rowKey, false);
                        }
                        Date fileCreatedDate = remoteRecord.realmGet$fileCreatedDate();
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        if (fileCreatedDate != null) {
                            Table.nativeSetTimestamp(tablePtr, fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, fileCreatedDateColumn, rowKey, false);
                        }
                        // Primitive columns are overwritten on every pass, whatever the row held
                        // before.
                        Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, remoteRecord.realmGet$recordCategory(), false);
                        String recordType = remoteRecord.realmGet$recordType();
                        long recordTypeColumn = columnInfo.recordTypeColumn;
                        if (recordType != null) {
                            Table.nativeSetString(tablePtr, recordTypeColumn, rowKey, recordType, false);
                        } else {
                            Table.nativeSetNull(tablePtr, recordTypeColumn, rowKey, false);
                        }
                        String dateNTimeStart = remoteRecord.realmGet$dateNTimeStart();
                        long dateNTimeStartColumn = columnInfo.dateNTimeStartColumn;
                        if (dateNTimeStart != null) {
                            Table.nativeSetString(tablePtr, dateNTimeStartColumn, rowKey, dateNTimeStart, false);
                        } else {
                            Table.nativeSetNull(tablePtr, dateNTimeStartColumn, rowKey, false);
                        }
                        String dateNTimeEnd = remoteRecord.realmGet$dateNTimeEnd();
                        long dateNTimeEndColumn = columnInfo.dateNTimeEndColumn;
                        if (dateNTimeEnd != null) {
                            Table.nativeSetString(tablePtr, dateNTimeEndColumn, rowKey, dateNTimeEnd, false);
                        } else {
                            Table.nativeSetNull(tablePtr, dateNTimeEndColumn, rowKey, false);
                        }
                        // groupIndex is a primitive and is overwritten along with the other
                        // columns.
                        Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, remoteRecord.realmGet$groupIndex(), false);
                    }
                } else if (superclass.equals(RealmRemoteGroupRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
                    Table table = realm.m.d(RealmRemoteGroupRecord.class);
                    long tablePtr = table.d;
                    RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) realm.m.b(RealmRemoteGroupRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) iterator.next();
                        if (cache.containsKey(groupRecord)) {
                            continue;
                        }
                        if (groupRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(groupRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) groupRecord;
                            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(realm.f.c)) {
                                cache.put(groupRecord, ((Row) proxy.a().d).G());
                                continue;
                            }
                        }
                        groupRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, groupRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, groupRecord.realmGet$id());
                        }
                        cache.put(groupRecord, rowKey);
                        String frontFileName = groupRecord.realmGet$frontFileName();
                        if (frontFileName != null) {
                            Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileName, false);
                        } else {
                            // Here the column is read inline from columnInfo. The outcome is the
                            // same as with the local column variables used elsewhere.
                            Table.nativeSetNull(tablePtr, columnInfo.frontFileNameColumn, rowKey, false);
                        }
                        String frontFileUrl = groupRecord.realmGet$frontFileUrl();
                        long frontFileUrlColumn = columnInfo.frontFileUrlColumn;
                        if (frontFileUrl != null) {
                            Table.nativeSetString(tablePtr, frontFileUrlColumn, rowKey, frontFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, frontFileUrlColumn, rowKey, false);
                        }
                        String rearFileName = groupRecord.realmGet$rearFileName();
                        long rearFileNameColumn = columnInfo.rearFileNameColumn;
                        if (rearFileName != null) {
                            Table.nativeSetString(tablePtr, rearFileNameColumn, rowKey, rearFileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFileNameColumn, rowKey, false);
                        }
                        String rearFileUrl = groupRecord.realmGet$rearFileUrl();
                        long rearFileUrlColumn = columnInfo.rearFileUrlColumn;
                        if (rearFileUrl != null) {
                            Table.nativeSetString(tablePtr, rearFileUrlColumn, rowKey, rearFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFileUrlColumn, rowKey, false);
                        }
                        String thumbnailFileUrl = groupRecord.realmGet$thumbnailFileUrl();
                        long thumbnailFileUrlColumn = columnInfo.thumbnailFileUrlColumn;
                        if (thumbnailFileUrl != null) {
                            Table.nativeSetString(tablePtr, thumbnailFileUrlColumn, rowKey, thumbnailFileUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thumbnailFileUrlColumn, rowKey, false);
                        }
                        Date fileCreatedDate = groupRecord.realmGet$fileCreatedDate();
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        if (fileCreatedDate != null) {
                            Table.nativeSetTimestamp(tablePtr, fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, fileCreatedDateColumn, rowKey, false);
                        }
                        Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, groupRecord.realmGet$recordCategory(), false);
                        String recordType = groupRecord.realmGet$recordType();
                        long recordTypeColumn = columnInfo.recordTypeColumn;
                        if (recordType != null) {
                            Table.nativeSetString(tablePtr, recordTypeColumn, rowKey, recordType, false);
                        } else {
                            Table.nativeSetNull(tablePtr, recordTypeColumn, rowKey, false);
                        }
                        String dateNTimeStart = groupRecord.realmGet$dateNTimeStart();
                        long dateNTimeStartColumn = columnInfo.dateNTimeStartColumn;
                        if (dateNTimeStart != null) {
                            Table.nativeSetString(tablePtr, dateNTimeStartColumn, rowKey, dateNTimeStart, false);
                        } else {
                            Table.nativeSetNull(tablePtr, dateNTimeStartColumn, rowKey, false);
                        }
                        String dateNTimeEnd = groupRecord.realmGet$dateNTimeEnd();
                        long dateNTimeEndColumn = columnInfo.dateNTimeEndColumn;
                        if (dateNTimeEnd != null) {
                            Table.nativeSetString(tablePtr, dateNTimeEndColumn, rowKey, dateNTimeEnd, false);
                        } else {
                            Table.nativeSetNull(tablePtr, dateNTimeEndColumn, rowKey, false);
                        }
                        Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, groupRecord.realmGet$groupIndex(), false);
                    }
                } else if (superclass.equals(RealmLocalRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
                    Table table = realm.m.d(RealmLocalRecord.class);
                    long tablePtr = table.d;
                    RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) realm.m.b(RealmLocalRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        RealmLocalRecord localRecord = (RealmLocalRecord) iterator.next();
                        if (cache.containsKey(localRecord)) {
                            continue;
                        }
                        if (localRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(localRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) localRecord;
                            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(realm.f.c)) {
                                cache.put(localRecord, ((Row) proxy.a().d).G());
                                continue;
                            }
                        }
                        localRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, localRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, localRecord.realmGet$id());
                        }
                        cache.put(localRecord, rowKey);
                        // fileType and frontFileSize are primitives and are overwritten
                        // unconditionally.
                        Table.nativeSetLong(tablePtr, columnInfo.fileTypeColumn, rowKey, localRecord.realmGet$fileType(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.frontFileSizeColumn, rowKey, localRecord.realmGet$frontFileSize(), false);
                        String frontFilePath = localRecord.realmGet$frontFilePath();
                        long frontFilePathColumn = columnInfo.frontFilePathColumn;
                        if (frontFilePath != null) {
                            Table.nativeSetString(tablePtr, frontFilePathColumn, rowKey, frontFilePath, false);
                        } else {
                            Table.nativeSetNull(tablePtr, frontFilePathColumn, rowKey, false);
                        }
                        String frontFileName = localRecord.realmGet$frontFileName();
                        long frontFileNameColumn = columnInfo.frontFileNameColumn;
                        if (frontFileName != null) {
                            Table.nativeSetString(tablePtr, frontFileNameColumn, rowKey, frontFileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, frontFileNameColumn, rowKey, false);
                        }
                        Table.nativeSetLong(tablePtr, columnInfo.rearFileSizeColumn, rowKey, localRecord.realmGet$rearFileSize(), false);
                        String rearFilePath = localRecord.realmGet$rearFilePath();
                        long rearFilePathColumn = columnInfo.rearFilePathColumn;
                        if (rearFilePath != null) {
                            Table.nativeSetString(tablePtr, rearFilePathColumn, rowKey, rearFilePath, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFilePathColumn, rowKey, false);
                        }
                        String rearFileName = localRecord.realmGet$rearFileName();
                        long rearFileNameColumn = columnInfo.rearFileNameColumn;
                        if (rearFileName != null) {
                            Table.nativeSetString(tablePtr, rearFileNameColumn, rowKey, rearFileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, rearFileNameColumn, rowKey, false);
                        }
                        String thumbFilePath = localRecord.realmGet$thumbFilePath();
                        long thumbFilePathColumn = columnInfo.thumbFilePathColumn;
                        if (thumbFilePath != null) {
                            Table.nativeSetString(tablePtr, thumbFilePathColumn, rowKey, thumbFilePath, false);
                        } else {
                            Table.nativeSetNull(tablePtr, thumbFilePathColumn, rowKey, false);
                        }
                        Date fileCreatedDate = localRecord.realmGet$fileCreatedDate();
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        if (fileCreatedDate != null) {
                            Table.nativeSetTimestamp(tablePtr, fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
                        } else {
                            Table.nativeSetNull(tablePtr, fileCreatedDateColumn, rowKey, false);
                        }
                        String imageFilePath = localRecord.realmGet$imageFilePath();
                        long imageFilePathColumn = columnInfo.imageFilePathColumn;
                        if (imageFilePath != null) {
                            Table.nativeSetString(tablePtr, imageFilePathColumn, rowKey, imageFilePath, false);
                        } else {
                            Table.nativeSetNull(tablePtr, imageFilePathColumn, rowKey, false);
                        }
                        String recordType = localRecord.realmGet$recordType();
                        long recordTypeColumn = columnInfo.recordTypeColumn;
                        if (recordType != null) {
                            Table.nativeSetString(tablePtr, recordTypeColumn, rowKey, recordType, false);
                        } else {
                            Table.nativeSetNull(tablePtr, recordTypeColumn, rowKey, false);
                        }
                        Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, localRecord.realmGet$recordCategory(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.recordDirectionColumn, rowKey, localRecord.realmGet$recordDirection(), false);
                        Table.nativeSetLong(tablePtr, columnInfo.captureIndexColumn, rowKey, localRecord.realmGet$captureIndex(), false);
                        String captureTime = localRecord.realmGet$captureTime();
                        long captureTimeColumn = columnInfo.captureTimeColumn;
                        if (captureTime != null) {
                            Table.nativeSetString(tablePtr, captureTimeColumn, rowKey, captureTime, false);
                        } else {
                            Table.nativeSetNull(tablePtr, captureTimeColumn, rowKey, false);
                        }
                        String captureFileName = localRecord.realmGet$captureFileName();
                        long captureFileNameColumn = columnInfo.captureFileNameColumn;
                        if (captureFileName != null) {
                            Table.nativeSetString(tablePtr, captureFileNameColumn, rowKey, captureFileName, false);
                            // continue only skips the nativeSetNull below, because captureFileName
                            // is the last column written for this record.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, captureFileNameColumn, rowKey, false);
                    }
                } else if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
                    Table table = realm.m.d(RealmLocalGpsMetaDataRecord.class);
                    long tablePtr = table.d;
                    RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) realm.m.b(RealmLocalGpsMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) iterator.next();
                        if (cache.containsKey(gpsRecord)) {
                            continue;
                        }
                        if (gpsRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(gpsRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) gpsRecord;
                            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(realm.f.c)) {
                                cache.put(gpsRecord, ((Row) proxy.a().d).G());
                                continue;
                            }
                        }
                        gpsRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, gpsRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, gpsRecord.realmGet$id());
                        }
                        cache.put(gpsRecord, rowKey);
                        String fileName = gpsRecord.realmGet$fileName();
                        if (fileName != null) {
                            Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.fileNameColumn, rowKey, false);
                        }
                        long listRowKey;
                        // listRowKey is an alias of rowKey, used for the later table.n(...) calls
                        // on the same row.
                        OsList timeStampList = new OsList(table.n(listRowKey = rowKey), columnInfo.timeStampColumn);
                        // H() runs on each list column before any element is appended, and it runs
                        // even when the source list is null. n() has no such step because its row
                        // is always new. Keep H() ahead of the appends.
                        timeStampList.H();
                        RealmList timeStamps = gpsRecord.realmGet$timeStamp();
                        if (timeStamps != null) {
                            for (Integer value : (Iterable<Integer>) timeStamps) {
                                if (value == null) {
                                    // Null elements go through h() here as in n(), so a null
                                    // Integer is never unboxed.
                                    timeStampList.h();
                                    continue;
                                }
                                timeStampList.g(value.longValue());
                            }
                        }
                        OsList longitudeList = new OsList(table.n(listRowKey), columnInfo.longitudeColumn);
                        longitudeList.H();
                        RealmList longitudes = gpsRecord.realmGet$longitude();
                        if (longitudes != null) {
                            for (Double value : (Iterable<Double>) longitudes) {
                                if (value == null) {
                                    longitudeList.h();
                                    continue;
                                }
                                longitudeList.e(value);
                            }
                        }
                        OsList latitudeList = new OsList(table.n(listRowKey), columnInfo.latitudeColumn);
                        latitudeList.H();
                        RealmList latitudes = gpsRecord.realmGet$latitude();
                        if (latitudes != null) {
                            for (Double value : (Iterable<Double>) latitudes) {
                                if (value == null) {
                                    latitudeList.h();
                                    continue;
                                }
                                latitudeList.e(value);
                            }
                        }
                        OsList altitudeList = new OsList(table.n(listRowKey), columnInfo.altitudeColumn);
                        altitudeList.H();
                        RealmList altitudes = gpsRecord.realmGet$altitude();
                        if (altitudes != null) {
                            for (Double value : (Iterable<Double>) altitudes) {
                                if (value == null) {
                                    altitudeList.h();
                                    continue;
                                }
                                altitudeList.e(value);
                            }
                        }
                        OsList speedList = new OsList(table.n(listRowKey), columnInfo.speedColumn);
                        speedList.H();
                        RealmList speeds = gpsRecord.realmGet$speed();
                        if (speeds != null) {
                            for (Integer value : (Iterable<Integer>) speeds) {
                                if (value == null) {
                                    speedList.h();
                                    continue;
                                }
                                speedList.g(value.longValue());
                            }
                        }
                        OsList linkIdList = new OsList(table.n(listRowKey), columnInfo.linkIdColumn);
                        linkIdList.H();
                        RealmList linkIds = gpsRecord.realmGet$linkId();
                        if (linkIds != null) {
                            for (Integer value : (Iterable<Integer>) linkIds) {
                                if (value == null) {
                                    linkIdList.h();
                                    continue;
                                }
                                linkIdList.g(value.longValue());
                            }
                        }
                        OsList permanentIdList = new OsList(table.n(listRowKey), columnInfo.permanentIdColumn);
                        permanentIdList.H();
                        RealmList permanentIds = gpsRecord.realmGet$permanentId();
                        if (permanentIds != null) {
                            for (Integer value : (Iterable<Integer>) permanentIds) {
                                if (value == null) {
                                    permanentIdList.h();
                                    continue;
                                }
                                permanentIdList.g(value.longValue());
                            }
                        }
                        OsList headingList = new OsList(table.n(listRowKey), columnInfo.headingColumn);
                        headingList.H();
                        RealmList headings = gpsRecord.realmGet$heading();
                        if (headings != null) {
                            for (Double value : (Iterable<Double>) headings) {
                                if (value == null) {
                                    headingList.h();
                                    continue;
                                }
                                headingList.e(value);
                            }
                        }
                    }
                } else {
                    if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                        throw RealmProxyMediator.h(superclass);
                    }
                    OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                    Table table = realm.m.d(RealmLocalCarInfoMetaDataRecord.class);
                    long tablePtr = table.d;
                    RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) realm.m.b(RealmLocalCarInfoMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) iterator.next();
                        if (cache.containsKey(carInfoRecord)) {
                            continue;
                        }
                        if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
                            if ((BaseRealm) proxy.a().f != null && ((BaseRealm) proxy.a().f).f.c.equals(realm.f.c)) {
                                cache.put(carInfoRecord, ((Row) proxy.a().d).G());
                                continue;
                            }
                        }
                        carInfoRecord.realmGet$id();
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, carInfoRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, carInfoRecord.realmGet$id());
                        }
                        cache.put(carInfoRecord, rowKey);
                        String fileName = carInfoRecord.realmGet$fileName();
                        if (fileName != null) {
                            Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.fileNameColumn, rowKey, false);
                        }
                        long listRowKey;
                        // Car-info lists follow the GPS pattern: H() first, then the elements in
                        // source order, with a null element going through h().
                        OsList timeStampList = new OsList(table.n(listRowKey = rowKey), columnInfo.timeStampColumn);
                        timeStampList.H();
                        RealmList timeStamps = carInfoRecord.realmGet$timeStamp();
                        if (timeStamps != null) {
                            for (Integer value : (Iterable<Integer>) timeStamps) {
                                if (value == null) {
                                    timeStampList.h();
                                    continue;
                                }
                                timeStampList.g(value.longValue());
                            }
                        }
                        OsList gearList = new OsList(table.n(listRowKey), columnInfo.gearColumn);
                        gearList.H();
                        RealmList gears = carInfoRecord.realmGet$gear();
                        if (gears != null) {
                            for (Integer value : (Iterable<Integer>) gears) {
                                if (value == null) {
                                    gearList.h();
                                    continue;
                                }
                                gearList.g(value.longValue());
                            }
                        }
                        OsList leftLampList = new OsList(table.n(listRowKey), columnInfo.leftLampColumn);
                        leftLampList.H();
                        RealmList leftLamps = carInfoRecord.realmGet$leftLamp();
                        if (leftLamps != null) {
                            for (Boolean value : (Iterable<Boolean>) leftLamps) {
                                if (value == null) {
                                    leftLampList.h();
                                    continue;
                                }
                                // A null Boolean is routed to h() before b(value) can unbox it.
                                leftLampList.b(value);
                            }
                        }
                        OsList rightLampList = new OsList(table.n(listRowKey), columnInfo.rightLampColumn);
                        rightLampList.H();
                        RealmList rightLamps = carInfoRecord.realmGet$rightLamp();
                        if (rightLamps != null) {
                            for (Boolean value : (Iterable<Boolean>) rightLamps) {
                                if (value == null) {
                                    rightLampList.h();
                                    continue;
                                }
                                rightLampList.b(value);
                            }
                        }
                        OsList speedList = new OsList(table.n(listRowKey), columnInfo.speedColumn);
                        speedList.H();
                        RealmList speeds = carInfoRecord.realmGet$speed();
                        if (speeds != null) {
                            for (Integer value : (Iterable<Integer>) speeds) {
                                if (value == null) {
                                    speedList.h();
                                    continue;
                                }
                                speedList.g(value.longValue());
                            }
                        }
                        OsList speedTypeList = new OsList(table.n(listRowKey), columnInfo.speedTypeColumn);
                        speedTypeList.H();
                        RealmList speedTypes = carInfoRecord.realmGet$speedType();
                        if (speedTypes != null) {
                            for (String value : (Iterable<String>) speedTypes) {
                                if (value == null) {
                                    speedTypeList.h();
                                    continue;
                                }
                                // A null String is routed to h() before l(value).
                                speedTypeList.l(value);
                            }
                        }
                        OsList realtimeImpulseList = new OsList(table.n(listRowKey), columnInfo.realtimeImpulseColumn);
                        realtimeImpulseList.H();
                        RealmList realtimeImpulses = carInfoRecord.realmGet$realtimeImpulse();
                        if (realtimeImpulses != null) {
                            for (Integer value : (Iterable<Integer>) realtimeImpulses) {
                                if (value == null) {
                                    realtimeImpulseList.h();
                                    continue;
                                }
                                realtimeImpulseList.g(value.longValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for each of the five model classes. Any other class is rejected through
     * RealmProxyMediator.h rather than answered.
     */
    @Override
    public final boolean q(Class clazz) {
        if (clazz.equals(RealmRemoteRecord.class)) {
            return false;
        }
        if (clazz.equals(RealmRemoteGroupRecord.class)) {
            return false;
        }
        if (clazz.equals(RealmLocalRecord.class)) {
            return false;
        }
        if (clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
            return false;
        }
        if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.h(clazz);
        }
        return false;
    }

    /**
     * Builds the proxy for clazz while objectContext holds baseRealm, row and columnInfo. a() runs
     * in the finally on every exit, including when clazz is rejected, so the thread's BaseRealm.l
     * entry is reset either way.
     */
    @Override
    public final RealmModel r(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        d_2 objectContext = (d_2) BaseRealm.l.get();
        try {
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs after the context is filled, so a rejected class still reaches the
            // finally.
            RealmProxyMediator.a(clazz);
            if (clazz.equals(RealmRemoteRecord.class)) {
                return (RealmModel) clazz.cast(new RealmRemoteRecordProxy());
            }
            if (clazz.equals(RealmRemoteGroupRecord.class)) {
                return (RealmModel) clazz.cast(new RealmRemoteGroupRecordProxy());
            }
            if (clazz.equals(RealmLocalRecord.class)) {
                return (RealmModel) clazz.cast(new RealmLocalRecordProxy());
            }
            if (clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
                return (RealmModel) clazz.cast(new RealmLocalGpsMetaDataRecordProxy());
            }
            if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                throw RealmProxyMediator.h(clazz);
            }
            return (RealmModel) clazz.cast(new RealmLocalCarInfoMetaDataRecordProxy());
        } finally {
            objectContext.a();
        }
    }

    /**
     * Returns the constant true.
     */
    @Override
    public final boolean s() {
        return true;
    }

    /**
     * This method never returns normally. Each of the five model classes throws the exception
     * built by RealmProxyMediator.j from its fully qualified name, and any other class throws the
     * one from RealmProxyMediator.h.
     */
    @Override
    public final void t(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set flags) {
        // The class is taken from managedObject's superclass with no proxy test, so a proxy is
        // expected here.
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(RealmRemoteRecord.class)) {
            throw RealmProxyMediator.j("com.welvara.ccs.zalvono.database.data.RealmRemoteRecord");
        }
        if (superclass.equals(RealmRemoteGroupRecord.class)) {
            throw RealmProxyMediator.j("com.welvara.ccs.zalvono.database.data.RealmRemoteGroupRecord");
        }
        if (superclass.equals(RealmLocalRecord.class)) {
            throw RealmProxyMediator.j("com.welvara.ccs.zalvono.database.data.RealmLocalRecord");
        }
        if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
            throw RealmProxyMediator.j("com.welvara.ccs.zalvono.database.data.RealmLocalGpsMetaDataRecord");
        }
        if (superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.j("com.welvara.ccs.zalvono.database.data.RealmLocalCarInfoMetaDataRecord");
        }
        throw RealmProxyMediator.h(superclass);
    }
}
