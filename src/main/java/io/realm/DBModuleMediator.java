/*
 * Routes Realm's storage calls for seven model classes to code that reads or writes their table
 * rows. Each call first works out the object's model class: the superclass for a generated proxy,
 * or the class itself otherwise. Two of the classes are handed whole to their proxies' static
 * methods, while the other five mostly have their rows built inline through OsObjectBuilder, the
 * Table native setters and OsList. Copy and insert paths share a caller-supplied cache map, which
 * keeps an object from being written twice in one operation and carries the proxy or row key made
 * for it. Proxy construction relies on the calling thread's BaseRealm.objectContext being filled
 * just before and cleared just after. JSON objects and streams become unmanaged instances through
 * reflective realmSet$ calls and are then stored through copyOrUpdate().
 */
package io.realm;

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
import app.records.RealmFolderItem;
import app.records.RealmLocalRecord;
import app.records.RealmRecordSettings;
import records.RealmRemoteGroupRecord;
import app.records.RealmRemoteRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mediator for the seven model classes in realmModelClasses. Every dispatch method branches on
 * exactly these classes and rejects any other through RealmProxyMediator.getMissingProxyClassException. A new model class
 * therefore needs an entry in the set, in getExpectedObjectSchemaInfoMap(), and a branch in each method.
 * RealmRecordSettings and RealmFolderItem, added after the first five, are handed to their proxies' static
 * methods.
 */
@RealmModule
class DBModuleMediator extends RealmProxyMediator {
    /**
     * Read-only set of the handled model classes. getModelClasses() returns this same instance, and add or
     * remove calls on it throw UnsupportedOperationException.
     */
    public static final Set realmModelClasses;

    static {
        // Capacity 7 matches the seven classes added below.
        HashSet set = new HashSet<>(7);
        // HashSet keeps no insertion order, so only membership matters here. Each dispatch method
        // tests the classes in its own fixed order through equals(), never by iterating this set.
        set.add(RealmRemoteRecord.class);
        set.add(RealmRemoteGroupRecord.class);
        set.add(RealmLocalRecord.class);
        set.add(RealmLocalGpsMetaDataRecord.class);
        set.add(RealmLocalCarInfoMetaDataRecord.class);
        set.add(RealmRecordSettings.class);
        set.add(RealmFolderItem.class);
        // The set is wrapped after all seven additions, so no caller sees a partial set.
        realmModelClasses = Collections.unmodifiableSet(set);
    }

    /**
     * Nothing is set up per instance. Everything the mediator reads is either the static set above
     * or the static schemaInfo and column info held by the proxies and the Realm schema.
     */
    public DBModuleMediator() {}

    /**
     * Returns the managed counterpart of object. That is the object itself when it already lives
     * in this Realm, a proxy already stored in cache for the same source, a proxy over the row
     * found by id when update is true, or a proxy over a newly built row. Passing update as true
     * only rewrites a row; when the id is absent, the call falls back to creating one. flags goes
     * unchanged to every OsObjectBuilder, and cache is written in every path that makes a proxy.
     */
    @Override
    public final RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, Map cache, Set flags) {
        // A managed instance is a generated proxy subclass, so its model class is one level up; an
        // unmanaged instance is already the model class. Both reach the same branch: a
        // RealmRemoteRecordProxy and a plain RealmRemoteRecord both resolve to RealmRemoteRecord
        // here.
        Class clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(RealmRecordSettings.class)) {
            // The two delegated classes get the same realm, update, cache and flags arguments, and
            // the proxy's result is cast back to the resolved model class before it is returned.
            return (RealmModel) clazz.cast(RealmRecordSettingsProxy.copyOrUpdate(realm, (RealmRecordSettings) object, update, cache, flags));
        }
        if (clazz.equals(RealmFolderItem.class)) {
            return (RealmModel) clazz.cast(RealmFolderItemProxy.copyOrUpdate(realm, (RealmFolderItem) object, update, cache, flags));
        }
        // These locals are shared by the three branches whose objects are assigned to RealmObject.
        // realmObject ends up holding the value returned by the cast at the bottom, while the
        // car-info branch keeps its own typed locals and returns early.
        RealmObject realmObject;
        RealmObject existingProxy;
        RealmObject newProxy;
        Object result;
        if (clazz.equals(RealmRemoteRecord.class)) {
            // The column keys come from this Realm's schema, so every builder call and id lookup
            // below uses the key of this file's table rather than a fixed index.
            RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) realm.getSchema().getColumnInfo(RealmRemoteRecord.class);
            RealmRemoteRecord remoteRecord = (RealmRemoteRecord) object;
            realmObject = remoteRecord;
            OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
            // Only a live proxy is tested. An unmanaged object is not a RealmObjectProxy, and a
            // frozen proxy skips both the thread test and the same-Realm shortcut, so either goes
            // on to the cache and copy steps below.
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                // A proxy with no Realm attached also skips the thread and path tests and is
                // copied like unmanaged data.
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live object from a Realm with a different threadId is rejected with
                    // IllegalArgumentException before anything is written or cached.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both configurations have an equal path, the object already belongs to this
                    // Realm. It is returned unchanged, no row is touched, and the update flag has
                    // no effect.
                    if (sourceRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            // BaseRealm.objectContext is a ThreadLocal, so objectContext is this thread's own
            // context. The create path reads the ThreadLocal again further down and gets the same
            // instance.
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The cache is keyed by the source object. A hit means this source was already turned
            // into a proxy with this map, so that proxy is returned and no row is read or written.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmRemoteRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.getSchema();
                // With update true the id column is searched first, and nativeFindFirstInt
                // returning -1 is treated as no matching row.
                if (update) {
                    Table table = schema.getTable(RealmRemoteRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = remoteRecord.realmGet$id();
                    long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), idColumn, id);
                    // Example: with update true and id 42 present, the lookup yields a row key, so
                    // a proxy over that row is cached and the row is rewritten below. With id 42
                    // absent, update is cleared and a new row is built instead.
                    if (rowKey != -1L) {
                        // The proxy is constructed after objectContext is filled with the found
                        // row and before clear() runs; the finally runs clear() even if construction
                        // throws. Every branch keeps this fill, construct, clear() order.
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmRemoteRecordProxy();
                            // The proxy is cached before its row is rewritten, so any later lookup
                            // of the same source in this map gets this proxy.
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        // Clearing update makes the !update test below choose the create path, so
                        // update set to true on a missing id behaves like a plain create.
                        update = false;
                        existingProxy = null;
                    }
                } else {
                    existingProxy = null;
                }
                if (!update) {
                    // The create path checks the cache once more. A hit hands back the stored
                    // proxy without building a row.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(realmObject);
                    if (cachedCopy != null) {
                        newProxy = (RealmRemoteRecord) cachedCopy;
                    } else {
                        Table table = schema.getTable(RealmRemoteRecord.class);
                        // The builder collects one value per column for this table and commits
                        // them all in one call. flags is passed through unchanged.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // On this path the id column is not searched beforehand; the id is simply
                        // one of the values handed to the builder.
                        builder.addInteger(columnInfo.idColumn, remoteRecord.realmGet$id());
                        builder.addString(columnInfo.frontFileNameColumn, remoteRecord.realmGet$frontFileName());
                        builder.addString(columnInfo.frontFileUrlColumn, remoteRecord.realmGet$frontFileUrl());
                        builder.addString(columnInfo.rearFileNameColumn, remoteRecord.realmGet$rearFileName());
                        builder.addString(columnInfo.rearFileUrlColumn, remoteRecord.realmGet$rearFileUrl());
                        builder.addString(columnInfo.thumbnailFileUrlColumn, remoteRecord.realmGet$thumbnailFileUrl());
                        // fileCreatedDate may be null on the source and is handed to addDate as it
                        // is.
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        // builder.addDate takes the column first and the value second, like
                        // the other setters here.
                        builder.addDate(fileCreatedDateColumn, remoteRecord.realmGet$fileCreatedDate());
                        // recordCategory and groupIndex go through addInteger. All string fields,
                        // including the dateNTimeStart and dateNTimeEnd text, go through
                        // addString.
                        builder.addInteger(columnInfo.recordCategoryColumn, remoteRecord.realmGet$recordCategory());
                        builder.addString(columnInfo.recordTypeColumn, remoteRecord.realmGet$recordType());
                        builder.addString(columnInfo.dateNTimeStartColumn, remoteRecord.realmGet$dateNTimeStart());
                        builder.addString(columnInfo.dateNTimeEndColumn, remoteRecord.realmGet$dateNTimeEnd());
                        builder.addInteger(columnInfo.groupIndexColumn, remoteRecord.realmGet$groupIndex());
                        // builder.createNewObject() yields the new row. It is bound to a proxy with the same
                        // fill, construct, clear() sequence as the update path, but without a finally.
                        UncheckedRow row = builder.createNewObject();
                        // newObjectContext is read from the same ThreadLocal as objectContext
                        // above, so it is the same thread's context.
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        // Column info is fetched from the schema again here, whereas the update
                        // path passes the columnInfo read at the top of the branch; both come from
                        // realm.getSchema().
                        newObjectContext.set(realm, row, schema.getColumnInfo(RealmRemoteRecord.class), false, Collections.emptyList());
                        newProxy = new RealmRemoteRecordProxy();
                        newObjectContext.clear();
                        // Caching after construction means a later call with this map and this
                        // source takes the cache-hit branch at the top instead of building another
                        // row.
                        cache.put(realmObject, newProxy);
                    }
                    // realmObject now holds the managed proxy, which the final cast returns.
                    realmObject = newProxy;
                } else {
                    // Update path: every column, id included, is gathered again from the source
                    // and applied in one call. No value is compared with what the row already
                    // holds.
                    Table table = schema.getTable(RealmRemoteRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColumn, remoteRecord.realmGet$id());
                    builder.addString(columnInfo.frontFileNameColumn, remoteRecord.realmGet$frontFileName());
                    builder.addString(columnInfo.frontFileUrlColumn, remoteRecord.realmGet$frontFileUrl());
                    builder.addString(columnInfo.rearFileNameColumn, remoteRecord.realmGet$rearFileName());
                    builder.addString(columnInfo.rearFileUrlColumn, remoteRecord.realmGet$rearFileUrl());
                    builder.addString(columnInfo.thumbnailFileUrlColumn, remoteRecord.realmGet$thumbnailFileUrl());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.addDate(fileCreatedDateColumn, remoteRecord.realmGet$fileCreatedDate());
                    builder.addInteger(columnInfo.recordCategoryColumn, remoteRecord.realmGet$recordCategory());
                    builder.addString(columnInfo.recordTypeColumn, remoteRecord.realmGet$recordType());
                    builder.addString(columnInfo.dateNTimeStartColumn, remoteRecord.realmGet$dateNTimeStart());
                    builder.addString(columnInfo.dateNTimeEndColumn, remoteRecord.realmGet$dateNTimeEnd());
                    builder.addInteger(columnInfo.groupIndexColumn, remoteRecord.realmGet$groupIndex());
                    // builder.updateExistingTopLevelObject() completes the write for the existing row; unlike createNewObject(), no row is
                    // returned, so existingProxy stays the result.
                    builder.updateExistingTopLevelObject();
                    // existingProxy was bound to the found row before the rewrite, so it reads the
                    // values written just above.
                    realmObject = existingProxy;
                }
            }
        } else if (clazz.equals(RealmRemoteGroupRecord.class)) {
            // The RealmRemoteGroupRecord branch runs the same steps over the same twelve column
            // names as the RealmRemoteRecord branch, but with its own table, column info and proxy
            // type.
            RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RealmRemoteGroupRecord.class);
            RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) object;
            realmObject = groupRecord;
            OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live group record from a Realm on another thread is refused here, before
                    // the cache is consulted.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A cache hit returns the proxy made earlier for this group record, with no row
            // access.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmRemoteGroupRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.getSchema();
                if (update) {
                    Table table = schema.getTable(RealmRemoteGroupRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = groupRecord.realmGet$id();
                    // Search by the id column. -1 means absent and turns an update into a create.
                    long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmRemoteGroupRecordProxy();
                            // Cached before the rewrite below, as in the RealmRemoteRecord branch,
                            // so repeats of this source in the same map resolve to this proxy.
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.clear();
                        }
                    } else {
                        // The id is absent, so the create path below runs even though the caller
                        // asked for an update.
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
                        Table table = schema.getTable(RealmRemoteGroupRecord.class);
                        // Group records carry the same twelve columns as remote records, so this
                        // builder gets the same values in the same order.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColumn, groupRecord.realmGet$id());
                        builder.addString(columnInfo.frontFileNameColumn, groupRecord.realmGet$frontFileName());
                        builder.addString(columnInfo.frontFileUrlColumn, groupRecord.realmGet$frontFileUrl());
                        builder.addString(columnInfo.rearFileNameColumn, groupRecord.realmGet$rearFileName());
                        builder.addString(columnInfo.rearFileUrlColumn, groupRecord.realmGet$rearFileUrl());
                        builder.addString(columnInfo.thumbnailFileUrlColumn, groupRecord.realmGet$thumbnailFileUrl());
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        builder.addDate(fileCreatedDateColumn, groupRecord.realmGet$fileCreatedDate());
                        builder.addInteger(columnInfo.recordCategoryColumn, groupRecord.realmGet$recordCategory());
                        builder.addString(columnInfo.recordTypeColumn, groupRecord.realmGet$recordType());
                        builder.addString(columnInfo.dateNTimeStartColumn, groupRecord.realmGet$dateNTimeStart());
                        builder.addString(columnInfo.dateNTimeEndColumn, groupRecord.realmGet$dateNTimeEnd());
                        builder.addInteger(columnInfo.groupIndexColumn, groupRecord.realmGet$groupIndex());
                        // createNewObject() returns the row that the new group proxy is bound to
                        // on the next lines.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(RealmRemoteGroupRecord.class), false, Collections.emptyList());
                        newProxy = new RealmRemoteGroupRecordProxy();
                        newObjectContext.clear();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    // Update path for group records: all twelve columns are applied again to the
                    // row found by id.
                    Table table = schema.getTable(RealmRemoteGroupRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColumn, groupRecord.realmGet$id());
                    builder.addString(columnInfo.frontFileNameColumn, groupRecord.realmGet$frontFileName());
                    builder.addString(columnInfo.frontFileUrlColumn, groupRecord.realmGet$frontFileUrl());
                    builder.addString(columnInfo.rearFileNameColumn, groupRecord.realmGet$rearFileName());
                    builder.addString(columnInfo.rearFileUrlColumn, groupRecord.realmGet$rearFileUrl());
                    builder.addString(columnInfo.thumbnailFileUrlColumn, groupRecord.realmGet$thumbnailFileUrl());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.addDate(fileCreatedDateColumn, groupRecord.realmGet$fileCreatedDate());
                    builder.addInteger(columnInfo.recordCategoryColumn, groupRecord.realmGet$recordCategory());
                    builder.addString(columnInfo.recordTypeColumn, groupRecord.realmGet$recordType());
                    builder.addString(columnInfo.dateNTimeStartColumn, groupRecord.realmGet$dateNTimeStart());
                    builder.addString(columnInfo.dateNTimeEndColumn, groupRecord.realmGet$dateNTimeEnd());
                    builder.addInteger(columnInfo.groupIndexColumn, groupRecord.realmGet$groupIndex());
                    builder.updateExistingTopLevelObject();
                    realmObject = existingProxy;
                }
            }
        } else if (clazz.equals(RealmLocalRecord.class)) {
            // RealmLocalRecord has seventeen columns, several of them sizes, types and indexes
            // held as integers.
            RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalRecord.class);
            RealmLocalRecord localRecord = (RealmLocalRecord) object;
            realmObject = localRecord;
            OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live local record from another thread's Realm is refused before any write.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A hit returns the earlier proxy for this local record.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmLocalRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.getSchema();
                if (update) {
                    Table table = schema.getTable(RealmLocalRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = localRecord.realmGet$id();
                    // Example: with update true and a known id, that row's seventeen columns are
                    // rewritten; with an unknown id, update is cleared and a row is created.
                    long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmLocalRecordProxy();
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.clear();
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
                        // Create path for local records: the seventeen values go into one builder
                        // and become one row.
                        Table table = schema.getTable(RealmLocalRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.addInteger(columnInfo.idColumn, localRecord.realmGet$id());
                        // fileType, recordCategory, recordDirection and captureIndex go through
                        // builder.addInteger too, as do id, frontFileSize and rearFileSize (long values).
                        builder.addInteger(columnInfo.fileTypeColumn, localRecord.realmGet$fileType());
                        builder.addInteger(columnInfo.frontFileSizeColumn, localRecord.realmGet$frontFileSize());
                        builder.addString(columnInfo.frontFilePathColumn, localRecord.realmGet$frontFilePath());
                        builder.addString(columnInfo.frontFileNameColumn, localRecord.realmGet$frontFileName());
                        builder.addInteger(columnInfo.rearFileSizeColumn, localRecord.realmGet$rearFileSize());
                        builder.addString(columnInfo.rearFilePathColumn, localRecord.realmGet$rearFilePath());
                        builder.addString(columnInfo.rearFileNameColumn, localRecord.realmGet$rearFileName());
                        builder.addString(columnInfo.thumbFilePathColumn, localRecord.realmGet$thumbFilePath());
                        long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                        // fileCreatedDate is the only date column of a local record; it goes
                        // through addDate like the remote records' date.
                        builder.addDate(fileCreatedDateColumn, localRecord.realmGet$fileCreatedDate());
                        builder.addString(columnInfo.imageFilePathColumn, localRecord.realmGet$imageFilePath());
                        builder.addString(columnInfo.recordTypeColumn, localRecord.realmGet$recordType());
                        builder.addInteger(columnInfo.recordCategoryColumn, localRecord.realmGet$recordCategory());
                        builder.addInteger(columnInfo.recordDirectionColumn, localRecord.realmGet$recordDirection());
                        builder.addInteger(columnInfo.captureIndexColumn, localRecord.realmGet$captureIndex());
                        // captureTime is held as text, not as a date, so it goes through
                        // addString.
                        builder.addString(columnInfo.captureTimeColumn, localRecord.realmGet$captureTime());
                        builder.addString(columnInfo.captureFileNameColumn, localRecord.realmGet$captureFileName());
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(RealmLocalRecord.class), false, Collections.emptyList());
                        newProxy = new RealmLocalRecordProxy();
                        newObjectContext.clear();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    // Update path for local records: the full set of seventeen values is applied
                    // again, so a null string in the source is passed on to addString as null.
                    Table table = schema.getTable(RealmLocalRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColumn, localRecord.realmGet$id());
                    builder.addInteger(columnInfo.fileTypeColumn, localRecord.realmGet$fileType());
                    builder.addInteger(columnInfo.frontFileSizeColumn, localRecord.realmGet$frontFileSize());
                    builder.addString(columnInfo.frontFilePathColumn, localRecord.realmGet$frontFilePath());
                    builder.addString(columnInfo.frontFileNameColumn, localRecord.realmGet$frontFileName());
                    builder.addInteger(columnInfo.rearFileSizeColumn, localRecord.realmGet$rearFileSize());
                    builder.addString(columnInfo.rearFilePathColumn, localRecord.realmGet$rearFilePath());
                    builder.addString(columnInfo.rearFileNameColumn, localRecord.realmGet$rearFileName());
                    builder.addString(columnInfo.thumbFilePathColumn, localRecord.realmGet$thumbFilePath());
                    long fileCreatedDateColumn = columnInfo.fileCreatedDateColumn;
                    builder.addDate(fileCreatedDateColumn, localRecord.realmGet$fileCreatedDate());
                    builder.addString(columnInfo.imageFilePathColumn, localRecord.realmGet$imageFilePath());
                    builder.addString(columnInfo.recordTypeColumn, localRecord.realmGet$recordType());
                    builder.addInteger(columnInfo.recordCategoryColumn, localRecord.realmGet$recordCategory());
                    builder.addInteger(columnInfo.recordDirectionColumn, localRecord.realmGet$recordDirection());
                    builder.addInteger(columnInfo.captureIndexColumn, localRecord.realmGet$captureIndex());
                    builder.addString(columnInfo.captureTimeColumn, localRecord.realmGet$captureTime());
                    builder.addString(columnInfo.captureFileNameColumn, localRecord.realmGet$captureFileName());
                    builder.updateExistingTopLevelObject();
                    realmObject = existingProxy;
                }
            }
        } else {
            // Classes that are neither GPS nor car-info records end here with the missing-proxy
            // exception. The nesting puts the car-info code inside this test and the GPS code
            // after it.
            if (!clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
                if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
                // The car-info branch uses its own typed locals instead of the shared RealmObject
                // ones and returns from inside the branch.
                RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalCarInfoMetaDataRecord.class);
                RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                // As in the other branches, a frozen proxy or a proxy with no Realm skips the
                // thread and path tests and is copied.
                if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                        if (sourceRealm.threadId != realm.threadId) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (sourceRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                            Object sameRealmObject = clazz.cast(carInfoRecord);
                            return (RealmModel) sameRealmObject;
                        }
                    }
                }
                ThreadLocal contextHolder = BaseRealm.objectContext;
                BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                // A cache hit replaces carInfoRecord with the stored proxy, which is then cast and
                // returned below.
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(carInfoRecord);
                if (cachedProxy != null) {
                    carInfoRecord = (RealmLocalCarInfoMetaDataRecord) cachedProxy;
                } else {
                    RealmSchema schema = realm.getSchema();
                    RealmLocalCarInfoMetaDataRecord existingCarInfoProxy;
                    if (update) {
                        Table table = schema.getTable(RealmLocalCarInfoMetaDataRecord.class);
                        long idColumn = columnInfo.idColumn;
                        long id = carInfoRecord.realmGet$id();
                        // Example: with update true and id 7 found, a proxy over that row is
                        // cached and the update block below rewrites all nine columns. With id 7
                        // not found, update is cleared and the create block runs.
                        long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), idColumn, id);
                        if (rowKey != -1L) {
                            try {
                                objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                                existingCarInfoProxy = new RealmLocalCarInfoMetaDataRecordProxy();
                                cache.put(carInfoRecord, existingCarInfoProxy);
                            } finally {
                                objectContext.clear();
                            }
                        } else {
                            update = false;
                            existingCarInfoProxy = null;
                        }
                    } else {
                        existingCarInfoProxy = null;
                    }
                    // Both car-info paths write the lists through the typed list setters:
                    // addBooleanList for the lamp lists and addStringList for speedType.
                    // Unlike the other branches, this one tests update before the second cache
                    // lookup. The outcome is the same: the found row is rewritten, or a new row is
                    // built.
                    if (update) {
                        Table table = schema.getTable(RealmLocalCarInfoMetaDataRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // Update path: id and fileName are scalars, and the other seven columns
                        // are lists.
                        builder.addInteger(columnInfo.idColumn, carInfoRecord.realmGet$id());
                        builder.addString(columnInfo.fileNameColumn, carInfoRecord.realmGet$fileName());
                        // Each list setter is given the RealmList exactly as the source getter
                        // returns it.
                        builder.addIntegerList(columnInfo.timeStampColumn, carInfoRecord.realmGet$timeStamp());
                        builder.addIntegerList(columnInfo.gearColumn, carInfoRecord.realmGet$gear());
                        long leftLampColumn = columnInfo.leftLampColumn;
                        RealmList leftLamp = carInfoRecord.realmGet$leftLamp();
                        // leftLamp, rightLamp and speedType go through builder.addBooleanList and
                        // builder.addStringList. timeStamp, gear, speed and realtimeImpulse
                        // go through builder.addIntegerList.
                        builder.addBooleanList(leftLampColumn, leftLamp);
                        long rightLampColumn = columnInfo.rightLampColumn;
                        RealmList rightLamp = carInfoRecord.realmGet$rightLamp();
                        builder.addBooleanList(rightLampColumn, rightLamp);
                        builder.addIntegerList(columnInfo.speedColumn, carInfoRecord.realmGet$speed());
                        long speedTypeColumn = columnInfo.speedTypeColumn;
                        RealmList speedType = carInfoRecord.realmGet$speedType();
                        builder.addStringList(speedTypeColumn, speedType);
                        builder.addIntegerList(columnInfo.realtimeImpulseColumn, carInfoRecord.realmGet$realtimeImpulse());
                        // The found row's values, lists included, are replaced through the
                        // builder, and the proxy built before this rewrite becomes the result.
                        builder.updateExistingTopLevelObject();
                        carInfoRecord = existingCarInfoProxy;
                    } else {
                        // The create path checks the cache once more; a hit reuses that proxy and
                        // builds nothing.
                        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(carInfoRecord);
                        RealmLocalCarInfoMetaDataRecord newCarInfoProxy;
                        if (cachedCopy != null) {
                            newCarInfoProxy = (RealmLocalCarInfoMetaDataRecord) cachedCopy;
                        } else {
                            Table table = schema.getTable(RealmLocalCarInfoMetaDataRecord.class);
                            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                            builder.addInteger(columnInfo.idColumn, carInfoRecord.realmGet$id());
                            builder.addString(columnInfo.fileNameColumn, carInfoRecord.realmGet$fileName());
                            builder.addIntegerList(columnInfo.timeStampColumn, carInfoRecord.realmGet$timeStamp());
                            builder.addIntegerList(columnInfo.gearColumn, carInfoRecord.realmGet$gear());
                            long leftLampColumn = columnInfo.leftLampColumn;
                            RealmList leftLamp = carInfoRecord.realmGet$leftLamp();
                            builder.addBooleanList(leftLampColumn, leftLamp);
                            long rightLampColumn = columnInfo.rightLampColumn;
                            RealmList rightLamp = carInfoRecord.realmGet$rightLamp();
                            builder.addBooleanList(rightLampColumn, rightLamp);
                            builder.addIntegerList(columnInfo.speedColumn, carInfoRecord.realmGet$speed());
                            long speedTypeColumn = columnInfo.speedTypeColumn;
                            RealmList speedType = carInfoRecord.realmGet$speedType();
                            builder.addStringList(speedTypeColumn, speedType);
                            builder.addIntegerList(columnInfo.realtimeImpulseColumn, carInfoRecord.realmGet$realtimeImpulse());
                            // createNewObject() commits id, fileName and the seven lists as one
                            // new row, which the proxy is bound to next.
                            UncheckedRow row = builder.createNewObject();
                            BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                            newObjectContext.set(realm, row, schema.getColumnInfo(RealmLocalCarInfoMetaDataRecord.class), false, Collections.emptyList());
                            newCarInfoProxy = new RealmLocalCarInfoMetaDataRecordProxy();
                            newObjectContext.clear();
                            cache.put(carInfoRecord, newCarInfoProxy);
                        }
                        carInfoRecord = newCarInfoProxy;
                    }
                }
                // The car-info result is cast and returned here, so it never reaches the shared
                // return at the bottom.
                result = clazz.cast(carInfoRecord);
                return (RealmModel) result;
            }
            // Only RealmLocalGpsMetaDataRecord reaches this point; the car-info case of the nested
            // test has already returned or thrown.
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalGpsMetaDataRecord.class);
            RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) object;
            realmObject = gpsRecord;
            OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm sourceRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live GPS record from a Realm on another thread is refused before any
                    // lookup or write.
                    if (sourceRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (sourceRealm.configuration.getPath().equals(realm.configuration.getPath())) {
                        Object sameRealmObject = clazz.cast(realmObject);
                        return (RealmModel) sameRealmObject;
                    }
                }
            }
            ThreadLocal contextHolder = BaseRealm.objectContext;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // A cache hit returns the proxy made earlier for this GPS record.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(realmObject);
            if (cachedProxy != null) {
                realmObject = (RealmLocalGpsMetaDataRecord) cachedProxy;
            } else {
                RealmSchema schema = realm.getSchema();
                if (update) {
                    Table table = schema.getTable(RealmLocalGpsMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    long id = gpsRecord.realmGet$id();
                    // Search by the id column; -1 means absent, which turns an update into a
                    // create.
                    long rowKey = Table.nativeFindFirstInt(table.getNativePtr(), idColumn, id);
                    if (rowKey != -1L) {
                        try {
                            objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                            existingProxy = new RealmLocalGpsMetaDataRecordProxy();
                            cache.put(realmObject, existingProxy);
                        } finally {
                            objectContext.clear();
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
                        Table table = schema.getTable(RealmLocalGpsMetaDataRecord.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        // GPS records hold two scalars, id and fileName, and eight lists, all
                        // gathered into this builder.
                        builder.addInteger(columnInfo.idColumn, gpsRecord.realmGet$id());
                        builder.addString(columnInfo.fileNameColumn, gpsRecord.realmGet$fileName());
                        builder.addIntegerList(columnInfo.timeStampColumn, gpsRecord.realmGet$timeStamp());
                        // longitude, latitude, altitude and heading go through builder.addDoubleList.
                        // timeStamp, speed, linkId and permanentId go through builder.addIntegerList.
                        builder.addDoubleList(columnInfo.longitudeColumn, gpsRecord.realmGet$longitude());
                        builder.addDoubleList(columnInfo.latitudeColumn, gpsRecord.realmGet$latitude());
                        builder.addDoubleList(columnInfo.altitudeColumn, gpsRecord.realmGet$altitude());
                        builder.addIntegerList(columnInfo.speedColumn, gpsRecord.realmGet$speed());
                        builder.addIntegerList(columnInfo.linkIdColumn, gpsRecord.realmGet$linkId());
                        builder.addIntegerList(columnInfo.permanentIdColumn, gpsRecord.realmGet$permanentId());
                        builder.addDoubleList(columnInfo.headingColumn, gpsRecord.realmGet$heading());
                        // The new row holds id, fileName and the eight lists, and the proxy is
                        // bound to it on the next lines.
                        UncheckedRow row = builder.createNewObject();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        newObjectContext.set(realm, row, schema.getColumnInfo(RealmLocalGpsMetaDataRecord.class), false, Collections.emptyList());
                        newProxy = new RealmLocalGpsMetaDataRecordProxy();
                        newObjectContext.clear();
                        cache.put(realmObject, newProxy);
                    }
                    realmObject = newProxy;
                } else {
                    // Update path for GPS records: both scalars and all eight lists are applied
                    // again to the row found by id.
                    Table table = schema.getTable(RealmLocalGpsMetaDataRecord.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.addInteger(columnInfo.idColumn, gpsRecord.realmGet$id());
                    builder.addString(columnInfo.fileNameColumn, gpsRecord.realmGet$fileName());
                    builder.addIntegerList(columnInfo.timeStampColumn, gpsRecord.realmGet$timeStamp());
                    builder.addDoubleList(columnInfo.longitudeColumn, gpsRecord.realmGet$longitude());
                    builder.addDoubleList(columnInfo.latitudeColumn, gpsRecord.realmGet$latitude());
                    builder.addDoubleList(columnInfo.altitudeColumn, gpsRecord.realmGet$altitude());
                    builder.addIntegerList(columnInfo.speedColumn, gpsRecord.realmGet$speed());
                    builder.addIntegerList(columnInfo.linkIdColumn, gpsRecord.realmGet$linkId());
                    builder.addIntegerList(columnInfo.permanentIdColumn, gpsRecord.realmGet$permanentId());
                    builder.addDoubleList(columnInfo.headingColumn, gpsRecord.realmGet$heading());
                    builder.updateExistingTopLevelObject();
                    realmObject = existingProxy;
                }
            }
        }
        // Every branch that does not return early leaves its result in realmObject. The cast
        // checks it against the resolved model class.
        result = clazz.cast(realmObject);
        return (RealmModel) result;
    }

    /**
     * Builds the column info for one model class from schemaInfo. RealmProxyMediator.checkClass(clazz) runs
     * first for every argument, including classes rejected further down.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.checkClass(clazz);
        if (clazz.equals(RealmRecordSettings.class)) {
            // The two delegated classes build their column info inside their proxies from the same
            // schemaInfo.
            return RealmRecordSettingsProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmFolderItem.class)) {
            return RealmFolderItemProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmRemoteRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmRemoteRecordProxy.schemaInfo;
            // The capacity of 12 matches the twelve addColumn calls below. Each call looks up a
            // column key by name in objectSchemaInfo and stores it in the field that the copy and
            // insert code reads.
            RealmRemoteRecordColumnInfo columnInfo = new RealmRemoteRecordColumnInfo(12, true);
            // The schema name must equal the string from getSimpleClassNameImpl() and the one accepted by getClazzImpl(); renaming
            // the class requires changing all three.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRemoteRecord");
            // Each column is named twice, once as the Java field and once as the stored column.
            // Here both names are the same string for every column of every class.
            columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.addColumn("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.frontFileUrlColumn = columnInfo.addColumn("frontFileUrl", "frontFileUrl", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.addColumn("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.rearFileUrlColumn = columnInfo.addColumn("rearFileUrl", "rearFileUrl", objectSchemaInfo);
            columnInfo.thumbnailFileUrlColumn = columnInfo.addColumn("thumbnailFileUrl", "thumbnailFileUrl", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.addColumn("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.addColumn("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.addColumn("recordType", "recordType", objectSchemaInfo);
            columnInfo.dateNTimeStartColumn = columnInfo.addColumn("dateNTimeStart", "dateNTimeStart", objectSchemaInfo);
            columnInfo.dateNTimeEndColumn = columnInfo.addColumn("dateNTimeEnd", "dateNTimeEnd", objectSchemaInfo);
            columnInfo.groupIndexColumn = columnInfo.addColumn("groupIndex", "groupIndex", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmRemoteGroupRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            // Group records register the same twelve names against their own schema entry, so
            // their keys come from the RealmRemoteGroupRecord table, not the RealmRemoteRecord
            // one.
            RealmRemoteGroupRecordColumnInfo columnInfo = new RealmRemoteGroupRecordColumnInfo(12, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRemoteGroupRecord");
            columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.addColumn("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.frontFileUrlColumn = columnInfo.addColumn("frontFileUrl", "frontFileUrl", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.addColumn("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.rearFileUrlColumn = columnInfo.addColumn("rearFileUrl", "rearFileUrl", objectSchemaInfo);
            columnInfo.thumbnailFileUrlColumn = columnInfo.addColumn("thumbnailFileUrl", "thumbnailFileUrl", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.addColumn("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.addColumn("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.addColumn("recordType", "recordType", objectSchemaInfo);
            columnInfo.dateNTimeStartColumn = columnInfo.addColumn("dateNTimeStart", "dateNTimeStart", objectSchemaInfo);
            columnInfo.dateNTimeEndColumn = columnInfo.addColumn("dateNTimeEnd", "dateNTimeEnd", objectSchemaInfo);
            columnInfo.groupIndexColumn = columnInfo.addColumn("groupIndex", "groupIndex", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmLocalRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmLocalRecordProxy.schemaInfo;
            // The capacity of 17 matches the seventeen addColumn calls for local records below.
            RealmLocalRecordColumnInfo columnInfo = new RealmLocalRecordColumnInfo(17, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalRecord");
            columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
            columnInfo.fileTypeColumn = columnInfo.addColumn("fileType", "fileType", objectSchemaInfo);
            columnInfo.frontFileSizeColumn = columnInfo.addColumn("frontFileSize", "frontFileSize", objectSchemaInfo);
            columnInfo.frontFilePathColumn = columnInfo.addColumn("frontFilePath", "frontFilePath", objectSchemaInfo);
            columnInfo.frontFileNameColumn = columnInfo.addColumn("frontFileName", "frontFileName", objectSchemaInfo);
            columnInfo.rearFileSizeColumn = columnInfo.addColumn("rearFileSize", "rearFileSize", objectSchemaInfo);
            columnInfo.rearFilePathColumn = columnInfo.addColumn("rearFilePath", "rearFilePath", objectSchemaInfo);
            columnInfo.rearFileNameColumn = columnInfo.addColumn("rearFileName", "rearFileName", objectSchemaInfo);
            columnInfo.thumbFilePathColumn = columnInfo.addColumn("thumbFilePath", "thumbFilePath", objectSchemaInfo);
            columnInfo.fileCreatedDateColumn = columnInfo.addColumn("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
            columnInfo.imageFilePathColumn = columnInfo.addColumn("imageFilePath", "imageFilePath", objectSchemaInfo);
            columnInfo.recordTypeColumn = columnInfo.addColumn("recordType", "recordType", objectSchemaInfo);
            columnInfo.recordCategoryColumn = columnInfo.addColumn("recordCategory", "recordCategory", objectSchemaInfo);
            columnInfo.recordDirectionColumn = columnInfo.addColumn("recordDirection", "recordDirection", objectSchemaInfo);
            columnInfo.captureIndexColumn = columnInfo.addColumn("captureIndex", "captureIndex", objectSchemaInfo);
            columnInfo.captureTimeColumn = columnInfo.addColumn("captureTime", "captureTime", objectSchemaInfo);
            columnInfo.captureFileNameColumn = columnInfo.addColumn("captureFileName", "captureFileName", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(RealmLocalGpsMetaDataRecord.class)) {
            OsObjectSchemaInfo expectedInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            // Ten columns for GPS records: id, fileName and eight list columns.
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = new RealmLocalGpsMetaDataRecordColumnInfo(10, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalGpsMetaDataRecord");
            columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
            columnInfo.fileNameColumn = columnInfo.addColumn("fileName", "fileName", objectSchemaInfo);
            columnInfo.timeStampColumn = columnInfo.addColumn("timeStamp", "timeStamp", objectSchemaInfo);
            columnInfo.longitudeColumn = columnInfo.addColumn("longitude", "longitude", objectSchemaInfo);
            columnInfo.latitudeColumn = columnInfo.addColumn("latitude", "latitude", objectSchemaInfo);
            columnInfo.altitudeColumn = columnInfo.addColumn("altitude", "altitude", objectSchemaInfo);
            columnInfo.speedColumn = columnInfo.addColumn("speed", "speed", objectSchemaInfo);
            columnInfo.linkIdColumn = columnInfo.addColumn("linkId", "linkId", objectSchemaInfo);
            columnInfo.permanentIdColumn = columnInfo.addColumn("permanentId", "permanentId", objectSchemaInfo);
            columnInfo.headingColumn = columnInfo.addColumn("heading", "heading", objectSchemaInfo);
            return columnInfo;
        }
        // Any class other than the seven is rejected before a column info object is built.
        if (!clazz.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        OsObjectSchemaInfo expectedInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
        // Nine columns for car-info records, matching the nine addColumn calls below.
        RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = new RealmLocalCarInfoMetaDataRecordColumnInfo(9, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmLocalCarInfoMetaDataRecord");
        columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
        columnInfo.fileNameColumn = columnInfo.addColumn("fileName", "fileName", objectSchemaInfo);
        columnInfo.timeStampColumn = columnInfo.addColumn("timeStamp", "timeStamp", objectSchemaInfo);
        columnInfo.gearColumn = columnInfo.addColumn("gear", "gear", objectSchemaInfo);
        columnInfo.leftLampColumn = columnInfo.addColumn("leftLamp", "leftLamp", objectSchemaInfo);
        columnInfo.rightLampColumn = columnInfo.addColumn("rightLamp", "rightLamp", objectSchemaInfo);
        columnInfo.speedColumn = columnInfo.addColumn("speed", "speed", objectSchemaInfo);
        columnInfo.speedTypeColumn = columnInfo.addColumn("speedType", "speedType", objectSchemaInfo);
        columnInfo.realtimeImpulseColumn = columnInfo.addColumn("realtimeImpulse", "realtimeImpulse", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Builds an unmanaged copy of a managed object. cache maps each source to a holder of its
     * copy, so the same source met twice yields one copy. The class comes from getSuperclass()
     * without the proxy test used in copyOrUpdate().
     */
    @Override
    public final RealmModel createDetachedCopy(RealmModel object, int maxDepth, Map cache) {
        Class superclass = object.getClass().getSuperclass();
        if (superclass.equals(RealmRecordSettings.class)) {
            // The two delegated classes are copied by their proxies with the same cache map.
            return (RealmModel) superclass.cast(RealmRecordSettingsProxy.createDetachedCopy((RealmRecordSettings) object, cache));
        }
        if (superclass.equals(RealmFolderItem.class)) {
            return (RealmModel) superclass.cast(RealmFolderItemProxy.createDetachedCopy((RealmFolderItem) object, cache));
        }
        RealmObject detached;
        // The labeled block lets a cache hit with minDepth at or below zero jump straight to the
        // return with the cached copy, skipping every field copy below.
        copying: {
            if (superclass.equals(RealmRemoteRecord.class)) {
                RealmRemoteRecord remoteRecord = (RealmRemoteRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
                // Each cache value is a CacheData pairing a copy with a minDepth; the source
                // object is the key.
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(remoteRecord);
                RealmRemoteRecord copy;
                // First visit: a new unmanaged instance is registered with minDepth 0 before its
                // fields are filled, so a repeat visit finds it.
                if (cacheData == null) {
                    copy = new RealmRemoteRecord();
                    detached = copy;
                    cache.put(remoteRecord, new RealmObjectProxy.CacheData(0, detached));
                } else {
                    int minDepth = cacheData.minDepth;
                    RealmModel cachedObject = cacheData.object;
                    // Example: an entry with minDepth 0 is returned as it is. An entry with
                    // minDepth 2 is filled again in place and its minDepth lowered to 0, so a
                    // later visit returns it without copying.
                    if (minDepth <= 0) {
                        detached = (RealmRemoteRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmRemoteRecord) cachedObject;
                    cacheData.minDepth = 0;
                    detached = copy;
                }
                // The cast to RealmObjectProxy throws ClassCastException for an unmanaged
                // argument, so createDetachedCopy() accepts managed proxies only.
                Realm sourceRealm = (Realm) ((RealmObjectProxy) remoteRecord).realmGet$proxyState().getRealm$realm();
                // Scalar fields are copied one by one through the accessors, and each getter on
                // the managed source reads the current row value.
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
                // Same reuse rules as remote records, keyed by the group record.
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(groupRecord);
                RealmRemoteGroupRecord copy;
                if (cacheData == null) {
                    copy = new RealmRemoteGroupRecord();
                    detached = copy;
                    cache.put(groupRecord, new RealmObjectProxy.CacheData(0, detached));
                } else {
                    int minDepth = cacheData.minDepth;
                    RealmModel cachedObject = cacheData.object;
                    if (minDepth <= 0) {
                        detached = (RealmRemoteGroupRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmRemoteGroupRecord) cachedObject;
                    cacheData.minDepth = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) groupRecord).realmGet$proxyState().getRealm$realm();
                // All twelve group fields are copied in the same order as for remote records.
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
                // Same reuse rules again, keyed by the local record.
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(localRecord);
                RealmLocalRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalRecord();
                    detached = copy;
                    cache.put(localRecord, new RealmObjectProxy.CacheData(0, detached));
                } else {
                    int minDepth = cacheData.minDepth;
                    RealmModel cachedObject = cacheData.object;
                    if (minDepth <= 0) {
                        detached = (RealmLocalRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalRecord) cachedObject;
                    cacheData.minDepth = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) localRecord).realmGet$proxyState().getRealm$realm();
                // All seventeen local-record fields are copied one to one; the copy has no lists
                // to rebuild.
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
                // Same reuse rules, keyed by the GPS record.
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(gpsRecord);
                RealmLocalGpsMetaDataRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalGpsMetaDataRecord();
                    detached = copy;
                    cache.put(gpsRecord, new RealmObjectProxy.CacheData(0, detached));
                } else {
                    int minDepth = cacheData.minDepth;
                    RealmModel cachedObject = cacheData.object;
                    if (minDepth <= 0) {
                        detached = (RealmLocalGpsMetaDataRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalGpsMetaDataRecord) cachedObject;
                    cacheData.minDepth = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) gpsRecord).realmGet$proxyState().getRealm$realm();
                copy.realmSet$id(gpsRecord.realmGet$id());
                copy.realmSet$fileName(gpsRecord.realmGet$fileName());
                // Each list gets a new RealmList filled with addAll, so the copy holds its own
                // lists and not the source's managed ones.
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
                    // Only the seven model classes are copied; any other class is rejected here.
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
                RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) object;
                OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                // Same reuse rules, keyed by the car-info record.
                RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) cache.get(carInfoRecord);
                RealmLocalCarInfoMetaDataRecord copy;
                if (cacheData == null) {
                    copy = new RealmLocalCarInfoMetaDataRecord();
                    detached = copy;
                    cache.put(carInfoRecord, new RealmObjectProxy.CacheData(0, detached));
                } else {
                    int minDepth = cacheData.minDepth;
                    RealmModel cachedObject = cacheData.object;
                    if (minDepth <= 0) {
                        detached = (RealmLocalCarInfoMetaDataRecord) cachedObject;
                        break copying;
                    }
                    copy = (RealmLocalCarInfoMetaDataRecord) cachedObject;
                    cacheData.minDepth = 0;
                    detached = copy;
                }
                Realm sourceRealm = (Realm) ((RealmObjectProxy) carInfoRecord).realmGet$proxyState().getRealm$realm();
                copy.realmSet$id(carInfoRecord.realmGet$id());
                copy.realmSet$fileName(carInfoRecord.realmGet$fileName());
                // The seven list fields are each copied into a new RealmList, so the detached
                // object's lists are its own.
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
        // detached holds either the freshly filled copy or, after a break, the cached one.
        return (RealmModel) superclass.cast(detached);
    }

    /**
     * Maps a schema class name back to its model class; this is the inverse of getSimpleClassNameImpl(), and the names
     * must stay identical in both.
     */
    @Override
    public final Class getClazzImpl(String className) {
        // An empty name is refused like null, with NullPointerException rather than
        // RealmException.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        // Names are matched exactly and case-sensitively, so any spelling other than these seven
        // falls through to the RealmException below.
        if (className.equals("RealmRecordSettings")) {
            return RealmRecordSettings.class;
        }
        if (className.equals("RealmFolderItem")) {
            return RealmFolderItem.class;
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
            // The unknown name is placed in the exception message, between quotes, so it can be
            // seen in the failure.
            throw new RealmException(LiveDataBinder.format("'", className, "' is not part of the schema for this Realm."));
        }
        return RealmLocalCarInfoMetaDataRecord.class;
    }

    /**
     * Returns a new map with the seven class-to-schema pairs on each call, so changes a caller
     * makes to it do not carry over to later calls.
     */
    @Override
    public final Map getExpectedObjectSchemaInfoMap() {
        // The capacity of 7 is for the seven entries. Each value is the static schemaInfo of the
        // class's proxy, the same object the copy and insert paths read.
        HashMap schemaInfoMap = new HashMap<>(7);
        schemaInfoMap.put(RealmRemoteRecord.class, RealmRemoteRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmRemoteGroupRecord.class, RealmRemoteGroupRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalRecord.class, RealmLocalRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalGpsMetaDataRecord.class, RealmLocalGpsMetaDataRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmLocalCarInfoMetaDataRecord.class, RealmLocalCarInfoMetaDataRecordProxy.schemaInfo);
        schemaInfoMap.put(RealmRecordSettings.class, RealmRecordSettingsProxy.schemaInfo);
        schemaInfoMap.put(RealmFolderItem.class, RealmFolderItemProxy.schemaInfo);
        return schemaInfoMap;
    }

    @Override
    public final Set getModelClasses() {
        return realmModelClasses;
    }

    /**
     * Returns the schema name of each model class. These strings must equal the names used in createColumnInfo()
     * and accepted by getClazzImpl().
     */
    @Override
    public final String getSimpleClassNameImpl(Class clazz) {
        // Matching uses exact class equality, so a proxy class passed here matches none of these
        // tests and throws.
        if (clazz.equals(RealmRecordSettings.class)) {
            return "RealmRecordSettings";
        }
        if (clazz.equals(RealmFolderItem.class)) {
            return "RealmFolderItem";
        }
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
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return "RealmLocalCarInfoMetaDataRecord";
    }

    /**
     * True for any of the seven model classes or any subclass, which includes the generated
     * proxies. An unknown class yields false instead of an exception, unlike most methods here.
     */
    @Override
    public final boolean hasPrimaryKeyImpl(Class clazz) {
        return RealmRemoteRecord.class.isAssignableFrom(clazz) || RealmRemoteGroupRecord.class.isAssignableFrom(clazz) || RealmLocalRecord.class.isAssignableFrom(clazz)
                || RealmLocalGpsMetaDataRecord.class.isAssignableFrom(clazz) || RealmLocalCarInfoMetaDataRecord.class.isAssignableFrom(clazz)
                || RealmRecordSettings.class.isAssignableFrom(clazz) || RealmFolderItem.class.isAssignableFrom(clazz);
    }

    /**
     * Writes object as a new row and returns its row key. If object is a live proxy whose Realm's
     * configuration has an equal path, nothing is written and the existing row's getObjectKey() value is
     * returned instead.
     */
    @Override
    public final long insert(Realm realm, RealmModel object, Map cache) {
        // The model class is resolved as in copyOrUpdate(): the superclass for a proxy, the class
        // itself otherwise.
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(RealmRecordSettings.class)) {
            // The two delegated classes go through their proxies' write with false as the last
            // argument; the caller's cache is passed on.
            return RealmRecordSettingsProxy.write(realm, (RealmRecordSettings) object, cache, false);
        }
        if (superclass.equals(RealmFolderItem.class)) {
            return RealmFolderItemProxy.write(realm, (RealmFolderItem) object, cache, false);
        }
        // The configuration and schema are read once for all the branches below.
        boolean isRemoteRecord = superclass.equals(RealmRemoteRecord.class);
        // This configuration's path is the one compared with each live proxy's Realm path to
        // decide whether the object is already stored here.
        RealmConfiguration configuration = realm.getConfiguration();
        RealmSchema schema = realm.getSchema();
        if (isRemoteRecord) {
            RealmRemoteRecord remoteRecord = (RealmRemoteRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
            // Frozen proxies and proxies without a Realm are not short-circuited; they are written
            // as new rows like unmanaged objects.
            if (remoteRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) remoteRecord;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            // tablePtr is the native handle that every Table.native* call below writes through.
            Table table = schema.getTable(RealmRemoteRecord.class);
            long tablePtr = table.getNativePtr();
            RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) schema.getColumnInfo(RealmRemoteRecord.class);
            long idColumn = columnInfo.idColumn;
            // primaryKey is the boxed id, passed only to the duplicate-key exception.
            Long primaryKey = remoteRecord.realmGet$id();
            // The id lookup runs before createRowWithPrimaryKey, so an id already in the table
            // ends the call without creating a row. Unlike insertOrUpdate(Collection), this method does not overwrite
            // existing rows.
            if (Table.nativeFindFirstInt(tablePtr, idColumn, remoteRecord.realmGet$id()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            // The row is created with its id already set, so the id column is not written again
            // below.
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, remoteRecord.realmGet$id());
            // The cache maps the source to its new row key; insert(Collection) tests this map with
            // containsKey to skip a repeat of the same object.
            cache.put(remoteRecord, rowKey);
            String frontFileName = remoteRecord.realmGet$frontFileName();
            // The row was created just above, so a null string is skipped rather than written and
            // the column keeps what the new row starts with. insertOrUpdate(Collection) writes nulls explicitly because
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
                // Dates are stored as milliseconds from Date.getTime(). For example, a Date whose
                // getTime() is 1000 is written as 1000.
                Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDate.getTime(), false);
            }
            // Primitive fields have no null case and are always written.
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
            // The returned key is the same value just stored in cache for this object.
            return rowKey;
        }
        // Group records use the same write sequence as remote records, field for field, with the
        // same duplicate-id refusal.
        if (superclass.equals(RealmRemoteGroupRecord.class)) {
            RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
            if (groupRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(groupRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) groupRecord;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = schema.getTable(RealmRemoteGroupRecord.class);
            long tablePtr = table.getNativePtr();
            RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) schema.getColumnInfo(RealmRemoteGroupRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = groupRecord.realmGet$id();
            // A present id fails the call before any group row is created.
            if (Table.nativeFindFirstInt(tablePtr, idColumn, groupRecord.realmGet$id()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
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
        // Local records follow the same create-only rule: an id already in the table fails, and
        // only non-null strings and dates are written.
        if (superclass.equals(RealmLocalRecord.class)) {
            RealmLocalRecord localRecord = (RealmLocalRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmLocalRecordProxy.schemaInfo;
            if (localRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(localRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) localRecord;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = schema.getTable(RealmLocalRecord.class);
            long tablePtr = table.getNativePtr();
            RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) schema.getColumnInfo(RealmLocalRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = localRecord.realmGet$id();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, localRecord.realmGet$id()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, localRecord.realmGet$id());
            cache.put(localRecord, rowKey);
            // Numeric fields go through nativeSetLong unconditionally, before and between the
            // string fields.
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
            // recordCategory, recordDirection and captureIndex are written with no null test, like
            // the other numeric fields.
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
        // GPS records write two scalars directly and each of the eight lists through an OsList on
        // the new row.
        if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
            RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) (Object) object;
            OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
            if (gpsRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(gpsRecord)) {
                RealmObjectProxy proxy = (RealmObjectProxy) gpsRecord;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(configuration.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
            Table table = schema.getTable(RealmLocalGpsMetaDataRecord.class);
            long tablePtr = table.getNativePtr();
            RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) schema.getColumnInfo(RealmLocalGpsMetaDataRecord.class);
            long idColumn = columnInfo.idColumn;
            Long primaryKey = gpsRecord.realmGet$id();
            if (Table.nativeFindFirstInt(tablePtr, idColumn, gpsRecord.realmGet$id()) != -1L) {
                Table.throwDuplicatePrimaryKeyException(primaryKey);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, gpsRecord.realmGet$id());
            cache.put(gpsRecord, rowKey);
            String fileName = gpsRecord.realmGet$fileName();
            if (fileName != null) {
                Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
            }
            // A null source list leaves the new row's list column untouched. An empty list creates
            // the OsList but adds nothing.
            RealmList timeStamps = gpsRecord.realmGet$timeStamp();
            if (timeStamps != null) {
                // Each list column is written through its own OsList over table.getUncheckedRow(rowKey).
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timeStampColumn);
                for (Integer value : (Iterable<Integer>) timeStamps) {
                    // A null element goes through addNull() instead of value.longValue(), because
                    // unboxing a null Integer would throw NullPointerException.
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addLong(value.longValue());
                }
            }
            RealmList longitudes = gpsRecord.realmGet$longitude();
            if (longitudes != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.longitudeColumn);
                // A null Double goes through addNull(); unboxing it would throw NullPointerException.
                for (Double value : (Iterable<Double>) longitudes) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    // The Double is unboxed only after the null test above.
                    osList.addDouble(value);
                }
            }
            RealmList latitudes = gpsRecord.realmGet$latitude();
            if (latitudes != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.latitudeColumn);
                for (Double value : (Iterable<Double>) latitudes) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addDouble(value);
                }
            }
            RealmList altitudes = gpsRecord.realmGet$altitude();
            if (altitudes != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.altitudeColumn);
                for (Double value : (Iterable<Double>) altitudes) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addDouble(value);
                }
            }
            RealmList speeds = gpsRecord.realmGet$speed();
            if (speeds != null) {
                // speed, linkId and permanentId are Integer lists and are written with addLong,
                // like timeStamp.
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.speedColumn);
                for (Integer value : (Iterable<Integer>) speeds) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addLong(value.longValue());
                }
            }
            RealmList linkIds = gpsRecord.realmGet$linkId();
            if (linkIds != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.linkIdColumn);
                for (Integer value : (Iterable<Integer>) linkIds) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addLong(value.longValue());
                }
            }
            RealmList permanentIds = gpsRecord.realmGet$permanentId();
            if (permanentIds != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permanentIdColumn);
                for (Integer value : (Iterable<Integer>) permanentIds) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addLong(value.longValue());
                }
            }
            RealmList headings = gpsRecord.realmGet$heading();
            if (headings != null) {
                OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headingColumn);
                for (Double value : (Iterable<Double>) headings) {
                    if (value == null) {
                        osList.addNull();
                        continue;
                    }
                    osList.addDouble(value);
                }
            }
            return rowKey;
        }
        // Anything that is not a car-info record at this point is rejected before a row is made.
        if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) (Object) object;
        OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
        if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
            RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(configuration.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = schema.getTable(RealmLocalCarInfoMetaDataRecord.class);
        long tablePtr = table.getNativePtr();
        RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) schema.getColumnInfo(RealmLocalCarInfoMetaDataRecord.class);
        long idColumn = columnInfo.idColumn;
        Long primaryKey = carInfoRecord.realmGet$id();
        if (Table.nativeFindFirstInt(tablePtr, idColumn, carInfoRecord.realmGet$id()) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, carInfoRecord.realmGet$id());
        // The cache maps this car-info record to its new row key, as in the other branches.
        cache.put(carInfoRecord, rowKey);
        String fileName = carInfoRecord.realmGet$fileName();
        if (fileName != null) {
            Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileName, false);
        }
        // Each of the seven car-info lists is written only when the source list is non-null, with
        // its elements in source order.
        RealmList timeStamps = carInfoRecord.realmGet$timeStamp();
        if (timeStamps != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timeStampColumn);
            for (Integer value : (Iterable<Integer>) timeStamps) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addLong(value.longValue());
            }
        }
        RealmList gears = carInfoRecord.realmGet$gear();
        if (gears != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.gearColumn);
            for (Integer value : (Iterable<Integer>) gears) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addLong(value.longValue());
            }
        }
        RealmList leftLamps = carInfoRecord.realmGet$leftLamp();
        if (leftLamps != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.leftLampColumn);
            // A null Boolean goes through addNull() instead of addBoolean(value).
            for (Boolean value : (Iterable<Boolean>) leftLamps) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addBoolean(value);
            }
        }
        RealmList rightLamps = carInfoRecord.realmGet$rightLamp();
        if (rightLamps != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rightLampColumn);
            for (Boolean value : (Iterable<Boolean>) rightLamps) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addBoolean(value);
            }
        }
        RealmList speeds = carInfoRecord.realmGet$speed();
        if (speeds != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.speedColumn);
            for (Integer value : (Iterable<Integer>) speeds) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addLong(value.longValue());
            }
        }
        RealmList speedTypes = carInfoRecord.realmGet$speedType();
        if (speedTypes != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.speedTypeColumn);
            // A null String goes through addNull() instead of addString(value).
            for (String value : (Iterable<String>) speedTypes) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addString(value);
            }
        }
        RealmList realtimeImpulses = carInfoRecord.realmGet$realtimeImpulse();
        if (realtimeImpulses != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), columnInfo.realtimeImpulseColumn);
            for (Integer value : (Iterable<Integer>) realtimeImpulses) {
                if (value == null) {
                    osList.addNull();
                    continue;
                }
                osList.addLong(value.longValue());
            }
        }
        // The returned row key is the same value stored in cache above.
        return rowKey;
    }

    /**
     * Every class, including the five that insert() handles inline, is handed to its proxy's
     * static insert with the caller's cache. The long the proxy returns is passed back unchanged.
     */
    @Override
    public final long insertOrUpdate(Realm realm, RealmModel realmObject, Map cache) {
        Class superclass;
        if (realmObject instanceof RealmObjectProxy) {
            superclass = realmObject.getClass().getSuperclass();
        } else {
            superclass = realmObject.getClass();
        }
        if (superclass.equals(RealmRecordSettings.class)) {
            return RealmRecordSettingsProxy.insert(realm, (RealmRecordSettings) realmObject, cache);
        }
        if (superclass.equals(RealmFolderItem.class)) {
            return RealmFolderItemProxy.insert(realm, (RealmFolderItem) realmObject, cache);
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
        // Anything other than the seven classes is rejected before a proxy is called.
        if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.getMissingProxyClassException(superclass);
        }
        return RealmLocalCarInfoMetaDataRecordProxy.insert(realm, (RealmLocalCarInfoMetaDataRecord) realmObject, cache);
    }

    /**
     * Writes a collection of one model class. The first element picks the class and goes to that
     * class's proxy insert; the remaining elements are written inline by id. A row is created when
     * the id is absent, and every column is overwritten when it is present. An empty collection
     * writes nothing.
     */
    @Override
    public final void insertOrUpdate(Realm realm, Collection realmObjects) {
        Iterator iterator = realmObjects.iterator();
        // One cache serves the whole call and is sized to the collection. It records each
        // element's row key, so a repeated element is written once.
        HashMap cache = new HashMap<>(realmObjects.size());
        if (iterator.hasNext()) {
            RealmModel firstObject = (RealmModel) iterator.next();
            Class superclass;
            // The first element's model class is found as in copyOrUpdate(): the superclass for a proxy, the
            // class itself otherwise.
            if (firstObject instanceof RealmObjectProxy) {
                superclass = firstObject.getClass().getSuperclass();
            } else {
                superclass = firstObject.getClass();
            }
            // RealmRecordSettings and RealmFolderItem lists are written element by element through their
            // proxy's insert, each object once.
            if (superclass.equals(RealmRecordSettings.class) || superclass.equals(RealmFolderItem.class)) {
                // This loop walks realmObjects from the start, so the first element, already read
                // through the iterator, is included here.
                for (Object realmObject : realmObjects) {
                    if (cache.containsKey(realmObject)) {
                        continue;
                    }
                    if (superclass.equals(RealmRecordSettings.class)) {
                        RealmRecordSettingsProxy.insert(realm, (RealmRecordSettings) realmObject, cache);
                    } else {
                        RealmFolderItemProxy.insert(realm, (RealmFolderItem) realmObject, cache);
                    }
                }
                return;
            }
            // For the five inline classes, the first element goes to its proxy's insert with the
            // shared cache. The loops below start at the second element because the iterator has
            // already passed the first.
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
                    // An unknown class is rejected on the first element, before anything is
                    // written.
                    throw RealmProxyMediator.getMissingProxyClassException(superclass);
                }
                RealmLocalCarInfoMetaDataRecordProxy.insert(realm, (RealmLocalCarInfoMetaDataRecord) firstObject, cache);
            }
            // A collection of one element stops here.
            if (iterator.hasNext()) {
                if (superclass.equals(RealmRemoteRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmRemoteRecordProxy.schemaInfo;
                    Table table = realm.getSchema().getTable(RealmRemoteRecord.class);
                    long tablePtr = table.getNativePtr();
                    // Table, native handle and column info are fetched once for the whole loop,
                    // not per element.
                    RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) realm.getSchema().getColumnInfo(RealmRemoteRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        // Each element is cast to the class found from the first one, so an
                        // element of another model class throws ClassCastException here.
                        RealmRemoteRecord remoteRecord = (RealmRemoteRecord) iterator.next();
                        // An element already in cache is skipped, so a duplicate within the
                        // collection is written once.
                        if (cache.containsKey(remoteRecord)) {
                            continue;
                        }
                        if (remoteRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(remoteRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) remoteRecord;
                            // A live object from a Realm whose configuration has an equal path is not
                            // rewritten; its row's getObjectKey() value is cached in place of a write.
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                                cache.put(remoteRecord, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        remoteRecord.realmGet$id();
                        // Example: if id 5 is present, its row key comes back and that row is
                        // overwritten. If id 5 is absent, -1 comes back and a row with id 5 is
                        // created first.
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, remoteRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, remoteRecord.realmGet$id());
                        }
                        // The row key is cached before the columns are written, whether the row
                        // was found or created.
                        cache.put(remoteRecord, rowKey);
                        String frontFileName = remoteRecord.realmGet$frontFileName();
                        long frontFileNameColumn = columnInfo.frontFileNameColumn;
                        if (frontFileName != null) {
                            Table.nativeSetString(tablePtr, frontFileNameColumn, rowKey, frontFileName, false);
                        } else {
                            // The row found by id may already hold an older value, so a null
                            // source field is written as an explicit null instead of being skipped
                            // as in insert().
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
                        // Primitive columns are set unconditionally, overwriting whatever the
                        // existing row held.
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
                        Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, remoteRecord.realmGet$groupIndex(), false);
                    }
                } else if (superclass.equals(RealmRemoteGroupRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmRemoteGroupRecordProxy.schemaInfo;
                    Table table = realm.getSchema().getTable(RealmRemoteGroupRecord.class);
                    long tablePtr = table.getNativePtr();
                    RealmRemoteGroupRecordColumnInfo columnInfo = (RealmRemoteGroupRecordColumnInfo) realm.getSchema().getColumnInfo(RealmRemoteGroupRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        // Group records are cast, de-duplicated and matched by id exactly as in
                        // the remote-record loop.
                        RealmRemoteGroupRecord groupRecord = (RealmRemoteGroupRecord) iterator.next();
                        if (cache.containsKey(groupRecord)) {
                            continue;
                        }
                        if (groupRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(groupRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) groupRecord;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                                cache.put(groupRecord, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        groupRecord.realmGet$id();
                        // A found id reuses that row; -1 creates one with this id.
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, groupRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, groupRecord.realmGet$id());
                        }
                        cache.put(groupRecord, rowKey);
                        String frontFileName = groupRecord.realmGet$frontFileName();
                        if (frontFileName != null) {
                            Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileName, false);
                        } else {
                            // As for remote records, a null field writes an explicit null, so an
                            // older value on an existing row is cleared.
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
                    Table table = realm.getSchema().getTable(RealmLocalRecord.class);
                    long tablePtr = table.getNativePtr();
                    RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        // Local records follow the same loop: skip cached ones, short-circuit
                        // same-Realm proxies, then find or create the row by id.
                        RealmLocalRecord localRecord = (RealmLocalRecord) iterator.next();
                        if (cache.containsKey(localRecord)) {
                            continue;
                        }
                        if (localRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(localRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) localRecord;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                                cache.put(localRecord, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        localRecord.realmGet$id();
                        // Row found or created by id, then all sixteen non-id columns are written.
                        long rowKey = Table.nativeFindFirstInt(tablePtr, idColumn, localRecord.realmGet$id());
                        if (rowKey == -1L) {
                            rowKey = OsObject.createRowWithPrimaryKey(table, idColumn, localRecord.realmGet$id());
                        }
                        cache.put(localRecord, rowKey);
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
                            // This continue skips only the nativeSetNull call, which is the last
                            // step for this element anyway.
                            continue;
                        }
                        Table.nativeSetNull(tablePtr, captureFileNameColumn, rowKey, false);
                    }
                } else if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
                    OsObjectSchemaInfo schemaInfo = RealmLocalGpsMetaDataRecordProxy.schemaInfo;
                    Table table = realm.getSchema().getTable(RealmLocalGpsMetaDataRecord.class);
                    long tablePtr = table.getNativePtr();
                    RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalGpsMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        // GPS records add list handling to the same find-or-create loop.
                        RealmLocalGpsMetaDataRecord gpsRecord = (RealmLocalGpsMetaDataRecord) iterator.next();
                        if (cache.containsKey(gpsRecord)) {
                            continue;
                        }
                        if (gpsRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(gpsRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) gpsRecord;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                                cache.put(gpsRecord, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        gpsRecord.realmGet$id();
                        // Row found or created by id; fileName and all eight lists are then
                        // rewritten.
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
                        // listRowKey is an alias of rowKey, used for the later table.getUncheckedRow(...) calls
                        // on the same row.
                        OsList timeStampList = new OsList(table.getUncheckedRow(listRowKey = rowKey), columnInfo.timeStampColumn);
                        // removeAll() runs on each list column before any element is appended, and it runs
                        // even when the source list is null. insert() has no such step because its row
                        // is always new. Keep removeAll() ahead of the appends.
                        timeStampList.removeAll();
                        RealmList timeStamps = gpsRecord.realmGet$timeStamp();
                        if (timeStamps != null) {
                            for (Integer value : (Iterable<Integer>) timeStamps) {
                                if (value == null) {
                                    // Null elements go through addNull() here as in insert(), so a null
                                    // Integer is never unboxed.
                                    timeStampList.addNull();
                                    continue;
                                }
                                timeStampList.addLong(value.longValue());
                            }
                        }
                        // Each later list column reopens an OsList on the same row through
                        // listRowKey and empties it first.
                        OsList longitudeList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.longitudeColumn);
                        longitudeList.removeAll();
                        RealmList longitudes = gpsRecord.realmGet$longitude();
                        if (longitudes != null) {
                            for (Double value : (Iterable<Double>) longitudes) {
                                if (value == null) {
                                    longitudeList.addNull();
                                    continue;
                                }
                                longitudeList.addDouble(value);
                            }
                        }
                        OsList latitudeList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.latitudeColumn);
                        latitudeList.removeAll();
                        RealmList latitudes = gpsRecord.realmGet$latitude();
                        if (latitudes != null) {
                            for (Double value : (Iterable<Double>) latitudes) {
                                if (value == null) {
                                    latitudeList.addNull();
                                    continue;
                                }
                                latitudeList.addDouble(value);
                            }
                        }
                        OsList altitudeList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.altitudeColumn);
                        altitudeList.removeAll();
                        RealmList altitudes = gpsRecord.realmGet$altitude();
                        if (altitudes != null) {
                            for (Double value : (Iterable<Double>) altitudes) {
                                if (value == null) {
                                    altitudeList.addNull();
                                    continue;
                                }
                                altitudeList.addDouble(value);
                            }
                        }
                        // The Integer lists go through addLong after the null test, like
                        // timeStamp.
                        OsList speedList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.speedColumn);
                        speedList.removeAll();
                        RealmList speeds = gpsRecord.realmGet$speed();
                        if (speeds != null) {
                            for (Integer value : (Iterable<Integer>) speeds) {
                                if (value == null) {
                                    speedList.addNull();
                                    continue;
                                }
                                speedList.addLong(value.longValue());
                            }
                        }
                        OsList linkIdList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.linkIdColumn);
                        linkIdList.removeAll();
                        RealmList linkIds = gpsRecord.realmGet$linkId();
                        if (linkIds != null) {
                            for (Integer value : (Iterable<Integer>) linkIds) {
                                if (value == null) {
                                    linkIdList.addNull();
                                    continue;
                                }
                                linkIdList.addLong(value.longValue());
                            }
                        }
                        OsList permanentIdList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.permanentIdColumn);
                        permanentIdList.removeAll();
                        RealmList permanentIds = gpsRecord.realmGet$permanentId();
                        if (permanentIds != null) {
                            for (Integer value : (Iterable<Integer>) permanentIds) {
                                if (value == null) {
                                    permanentIdList.addNull();
                                    continue;
                                }
                                permanentIdList.addLong(value.longValue());
                            }
                        }
                        OsList headingList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.headingColumn);
                        headingList.removeAll();
                        RealmList headings = gpsRecord.realmGet$heading();
                        if (headings != null) {
                            for (Double value : (Iterable<Double>) headings) {
                                if (value == null) {
                                    headingList.addNull();
                                    continue;
                                }
                                headingList.addDouble(value);
                            }
                        }
                    }
                } else {
                    if (!superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
                        throw RealmProxyMediator.getMissingProxyClassException(superclass);
                    }
                    OsObjectSchemaInfo schemaInfo = RealmLocalCarInfoMetaDataRecordProxy.schemaInfo;
                    Table table = realm.getSchema().getTable(RealmLocalCarInfoMetaDataRecord.class);
                    long tablePtr = table.getNativePtr();
                    RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalCarInfoMetaDataRecord.class);
                    long idColumn = columnInfo.idColumn;
                    while (iterator.hasNext()) {
                        // Car-info records run the same find-or-create loop, rewriting fileName
                        // and seven lists.
                        RealmLocalCarInfoMetaDataRecord carInfoRecord = (RealmLocalCarInfoMetaDataRecord) iterator.next();
                        if (cache.containsKey(carInfoRecord)) {
                            continue;
                        }
                        if (carInfoRecord instanceof RealmObjectProxy && !RealmObject.isFrozen(carInfoRecord)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) carInfoRecord;
                            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                                cache.put(carInfoRecord, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                        carInfoRecord.realmGet$id();
                        // Row found or created by id before the lists are emptied and refilled.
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
                        // Car-info lists follow the GPS pattern: removeAll() first, then the elements in
                        // source order, with a null element going through addNull().
                        OsList timeStampList = new OsList(table.getUncheckedRow(listRowKey = rowKey), columnInfo.timeStampColumn);
                        timeStampList.removeAll();
                        RealmList timeStamps = carInfoRecord.realmGet$timeStamp();
                        if (timeStamps != null) {
                            for (Integer value : (Iterable<Integer>) timeStamps) {
                                if (value == null) {
                                    timeStampList.addNull();
                                    continue;
                                }
                                timeStampList.addLong(value.longValue());
                            }
                        }
                        // gear is emptied and refilled like timeStamp, so a shorter source list
                        // leaves no stale tail on an existing row.
                        OsList gearList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.gearColumn);
                        gearList.removeAll();
                        RealmList gears = carInfoRecord.realmGet$gear();
                        if (gears != null) {
                            for (Integer value : (Iterable<Integer>) gears) {
                                if (value == null) {
                                    gearList.addNull();
                                    continue;
                                }
                                gearList.addLong(value.longValue());
                            }
                        }
                        OsList leftLampList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.leftLampColumn);
                        leftLampList.removeAll();
                        RealmList leftLamps = carInfoRecord.realmGet$leftLamp();
                        if (leftLamps != null) {
                            for (Boolean value : (Iterable<Boolean>) leftLamps) {
                                if (value == null) {
                                    leftLampList.addNull();
                                    continue;
                                }
                                // A null Boolean is routed to addNull() before addBoolean(value) can unbox it.
                                leftLampList.addBoolean(value);
                            }
                        }
                        OsList rightLampList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.rightLampColumn);
                        rightLampList.removeAll();
                        RealmList rightLamps = carInfoRecord.realmGet$rightLamp();
                        if (rightLamps != null) {
                            for (Boolean value : (Iterable<Boolean>) rightLamps) {
                                if (value == null) {
                                    rightLampList.addNull();
                                    continue;
                                }
                                rightLampList.addBoolean(value);
                            }
                        }
                        OsList speedList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.speedColumn);
                        speedList.removeAll();
                        RealmList speeds = carInfoRecord.realmGet$speed();
                        if (speeds != null) {
                            for (Integer value : (Iterable<Integer>) speeds) {
                                if (value == null) {
                                    speedList.addNull();
                                    continue;
                                }
                                speedList.addLong(value.longValue());
                            }
                        }
                        // speedType is a String list: emptied first, then refilled with nulls kept
                        // as nulls.
                        OsList speedTypeList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.speedTypeColumn);
                        speedTypeList.removeAll();
                        RealmList speedTypes = carInfoRecord.realmGet$speedType();
                        if (speedTypes != null) {
                            for (String value : (Iterable<String>) speedTypes) {
                                if (value == null) {
                                    speedTypeList.addNull();
                                    continue;
                                }
                                // A null String is routed to addNull() before addString(value).
                                speedTypeList.addString(value);
                            }
                        }
                        OsList realtimeImpulseList = new OsList(table.getUncheckedRow(listRowKey), columnInfo.realtimeImpulseColumn);
                        realtimeImpulseList.removeAll();
                        RealmList realtimeImpulses = carInfoRecord.realmGet$realtimeImpulse();
                        if (realtimeImpulses != null) {
                            for (Integer value : (Iterable<Integer>) realtimeImpulses) {
                                if (value == null) {
                                    realtimeImpulseList.addNull();
                                    continue;
                                }
                                realtimeImpulseList.addLong(value.longValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false for each of the seven model classes. Any other class is rejected through
     * RealmProxyMediator.getMissingProxyClassException rather than answered.
     */
    @Override
    public final boolean isEmbedded(Class clazz) {
        if (clazz.equals(RealmRecordSettings.class) || clazz.equals(RealmFolderItem.class)) {
            return false;
        }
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
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
        return false;
    }

    /**
     * Builds the proxy for clazz while objectContext holds baseRealm, row and columnInfo. clear() runs
     * in the finally on every exit, including when clazz is rejected, so the thread's BaseRealm.objectContext
     * entry is reset either way.
     */
    @Override
    public final RealmModel newInstance(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List excludeFields) {
        // The context is the calling thread's. set() has to precede the proxy constructor, because
        // the proxies are built with no arguments, so row, Realm and column info reach them only
        // through this context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            RealmProxyMediator.checkClass(clazz);
            if (clazz.equals(RealmRecordSettings.class)) {
                // Each proxy is cast to clazz. Matching is on exact equality, so passing a proxy
                // class as clazz ends in the missing-proxy exception.
                return (RealmModel) clazz.cast(new RealmRecordSettingsProxy());
            }
            if (clazz.equals(RealmFolderItem.class)) {
                return (RealmModel) clazz.cast(new RealmFolderItemProxy());
            }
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
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            return (RealmModel) clazz.cast(new RealmLocalCarInfoMetaDataRecordProxy());
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

    /**
     * This method never returns normally. Each of the seven model classes throws the exception
     * built by RealmProxyMediator.getNotEmbeddedClassException from its fully qualified name, and any other class throws the
     * one from RealmProxyMediator.getMissingProxyClassException.
     */
    @Override
    public final void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, Map cache, Set flags) {
        // Only managedObject is inspected, and its superclass picks which not-embedded exception
        // is thrown.
        Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(RealmRemoteRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.welvara.ccs.zalvono.database.data.RealmRemoteRecord");
        }
        if (superclass.equals(RealmRemoteGroupRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.welvara.ccs.zalvono.database.data.RealmRemoteGroupRecord");
        }
        if (superclass.equals(RealmLocalRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.welvara.ccs.zalvono.database.data.RealmLocalRecord");
        }
        if (superclass.equals(RealmLocalGpsMetaDataRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.welvara.ccs.zalvono.database.data.RealmLocalGpsMetaDataRecord");
        }
        if (superclass.equals(RealmLocalCarInfoMetaDataRecord.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("com.welvara.ccs.zalvono.database.data.RealmLocalCarInfoMetaDataRecord");
        }
        if (superclass.equals(RealmRecordSettings.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("app.records.RealmRecordSettings");
        }
        if (superclass.equals(RealmFolderItem.class)) {
            throw RealmProxyMediator.getNotEmbeddedClassException("app.records.RealmFolderItem");
        }
        throw RealmProxyMediator.getMissingProxyClassException(superclass);
    }

    /**
     * Inserts every object in realmObjects through insert(Realm, RealmModel, Map), with one cache for the whole
     * call, so an object met twice is written once. As in that method, an id already in the table fails.
     */
    @Override
    public final void insert(Realm realm, Collection realmObjects) {
        // Sized to the collection. Each insert call adds its object's row key, so containsKey
        // below skips a repeat of the same object.
        HashMap cache = new HashMap<>(realmObjects.size());
        for (Object realmObject : realmObjects) {
            if (!cache.containsKey(realmObject)) {
                insert(realm, (RealmModel) realmObject, cache);
            }
        }
    }

    /**
     * Builds an unmanaged clazz object from json, each key set through the model's realmSet$ accessor of that
     * column (a date as milliseconds or in the library's date text), and copies it into realm as copyOrUpdate does.
     * A key that names no column is left out.
     */
    @Override
    public final RealmModel createOrUpdateUsingJsonObject(Class clazz, Realm realm, org.json.JSONObject json, boolean update) throws org.json.JSONException {
        // checkClass comes before any reflection, so an unsupported clazz fails before an instance
        // is made.
        RealmProxyMediator.checkClass(clazz);
        RealmModel object;
        try {
            // The name round trip maps each of the seven model classes back to itself and throws
            // for a proxy class or any other class. The no-argument constructor then gives an
            // unmanaged instance.
            object = (RealmModel) getClazzImpl(getSimpleClassNameImpl(clazz)).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RealmException("Could not create " + clazz.getName(), e);
        }
        // getMethods() lists public methods, inherited ones included, in no fixed order, so fields
        // are set in no set order. Each setter reads only its own key, so the order does not
        // change the result.
        for (java.lang.reflect.Method setter : object.getClass().getMethods()) {
            String name = setter.getName();
            // "realmSet$" is nine characters long, so substring(9) is the field name:
            // realmSet$fileName looks up the key fileName. A setter whose key is not in json is
            // skipped and keeps the constructor's value.
            if (!name.startsWith("realmSet$") || setter.getParameterTypes().length != 1 || !json.has(name.substring(9))) {
                continue;
            }
            // A JSON null, including the JSONObject.NULL produced by readJsonValue(), becomes a
            // Java null here.
            Object value = json.isNull(name.substring(9)) ? null : json.get(name.substring(9));
            Class type = setter.getParameterTypes()[0];
            try {
                // A long or int field takes any JSON number, truncated by longValue() or
                // intValue(); for example, 3.9 becomes 3. A null or a non-number here throws
                // NullPointerException or ClassCastException, which the catch below does not wrap.
                if (type == long.class) {
                    setter.invoke(object, ((Number) value).longValue());
                } else if (type == int.class) {
                    setter.invoke(object, ((Number) value).intValue());
                } else if (type == Date.class) {
                    // A number is taken as milliseconds, so 1000 gives new Date(1000). Any other
                    // value goes to JsonUtils.stringToDate as text, and null is set as null.
                    setter.invoke(object, value == null ? null : value instanceof Number ? new Date(((Number) value).longValue())
                            : io.realm.internal.android.JsonUtils.stringToDate(value.toString()));
                } else if (type == RealmList.class) {
                    // Elements are added as JSON gave them, with JSON nulls as null. A JSON null
                    // for the whole array sets an empty list, because the loop guard stops at
                    // once.
                    RealmList list = new RealmList();
                    org.json.JSONArray array = (org.json.JSONArray) value;
                    for (int i = 0; array != null && i < array.length(); i++) {
                        list.add(array.isNull(i) ? null : array.get(i));
                    }
                    setter.invoke(object, list);
                } else {
                    // Any other parameter type gets the value's text; for example, the number 5
                    // for a String field is set as "5".
                    setter.invoke(object, value == null ? null : value.toString());
                }
            } catch (ReflectiveOperationException e) {
                throw new RealmException("Could not set " + name.substring(9) + " of " + clazz.getName(), e);
            }
        }
        // The unmanaged instance is stored through copyOrUpdate() with a fresh cache and no import
        // flags. update then decides between rewriting the row with that id and creating one.
        return copyOrUpdate(realm, object, update, new HashMap(), java.util.EnumSet.noneOf(ImportFlag.class));
    }

    /** Reads one JSON object from reader and creates the clazz row from it as createOrUpdateUsingJsonObject does. */
    @Override
    public final RealmModel createUsingJsonStream(Class clazz, Realm realm, android.util.JsonReader reader) throws java.io.IOException {
        try {
            // The stream is read into a JSONObject first and stored with update set to false. A
            // top-level value that is not an object fails the cast with ClassCastException.
            return createOrUpdateUsingJsonObject(clazz, realm, (org.json.JSONObject) readJsonValue(reader), false);
        } catch (org.json.JSONException e) {
            // Only JSONException is converted; IOException from the reader propagates to the
            // caller as declared.
            throw new RealmException("Could not read " + clazz.getName(), e);
        }
    }

    /** The next value of reader as org.json holds it: an object, an array, a string, a number, a boolean or JSONObject.NULL. */
    private static Object readJsonValue(android.util.JsonReader reader) throws java.io.IOException, org.json.JSONException {
        // Objects and arrays call back into this method for each member, so nesting is limited
        // only by the stack.
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                org.json.JSONObject object = new org.json.JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    // JSONObject.put replaces an earlier value, so with a repeated key the last
                    // one wins.
                    object.put(key, readJsonValue(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                org.json.JSONArray array = new org.json.JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readJsonValue(reader));
                }
                reader.endArray();
                return array;
            }
            case NUMBER: {
                // Numbers are read as text so the kind can be chosen here: "12" becomes Long 12,
                // while "12.5" and "1e3" become Double 12.5 and 1000.0. An integer beyond the long
                // range fails in Long.valueOf with NumberFormatException.
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.valueOf(number) : (Object) Long.valueOf(number);
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                // JSONObject.NULL keeps the key present in the object, so json.has() is true and
                // json.isNull() turns the value into a Java null.
                return org.json.JSONObject.NULL;
            default:
                // Strings reach this case, and nextString() is also used for any other token.
                return reader.nextString();
        }
    }
}
