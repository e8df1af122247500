package io.realm;

import app.records.RealmRemoteRecord;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Map;

/**
 * The managed form of RealmRemoteRecord (a camera record as the remote record list stores it): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmRemoteRecordProxy extends RealmRemoteRecord implements RealmObjectProxy {
    /** The table as this class expects it: 12 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmRemoteRecordColumnInfo columnInfo;
    private ProxyState<RealmRemoteRecord> proxyState;

    RealmRemoteRecordProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRemoteRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRemoteRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idColumn);
    }

    @Override
    public void realmSet$id(long value) {
        // The primary key is set when the row is created (the value the row was made with).
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$frontFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frontFileNameColumn);
    }

    @Override
    public void realmSet$frontFileName(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("frontFileName"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontFileNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontFileNameColumn, value);
    }

    @Override
    public String realmGet$frontFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frontFileUrlColumn);
    }

    @Override
    public void realmSet$frontFileUrl(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("frontFileUrl"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontFileUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontFileUrlColumn, value);
    }

    @Override
    public String realmGet$rearFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rearFileNameColumn);
    }

    @Override
    public void realmSet$rearFileName(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("rearFileName"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rearFileNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rearFileNameColumn, value);
    }

    @Override
    public String realmGet$rearFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rearFileUrlColumn);
    }

    @Override
    public void realmSet$rearFileUrl(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("rearFileUrl"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rearFileUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rearFileUrlColumn, value);
    }

    @Override
    public String realmGet$thumbnailFileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailFileUrlColumn);
    }

    @Override
    public void realmSet$thumbnailFileUrl(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("thumbnailFileUrl"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailFileUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailFileUrlColumn, value);
    }

    @Override
    public Date realmGet$fileCreatedDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fileCreatedDateColumn)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.fileCreatedDateColumn);
    }

    @Override
    public void realmSet$fileCreatedDate(Date value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("fileCreatedDate"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileCreatedDateColumn);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.fileCreatedDateColumn, value);
    }

    @Override
    public int realmGet$recordCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recordCategoryColumn);
    }

    @Override
    public void realmSet$recordCategory(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("recordCategory"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recordCategoryColumn, value);
    }

    @Override
    public String realmGet$recordType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.recordTypeColumn);
    }

    @Override
    public void realmSet$recordType(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("recordType"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.recordTypeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.recordTypeColumn, value);
    }

    @Override
    public String realmGet$dateNTimeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateNTimeStartColumn);
    }

    @Override
    public void realmSet$dateNTimeStart(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("dateNTimeStart"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateNTimeStartColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateNTimeStartColumn, value);
    }

    @Override
    public String realmGet$dateNTimeEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateNTimeEndColumn);
    }

    @Override
    public void realmSet$dateNTimeEnd(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("dateNTimeEnd"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateNTimeEndColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateNTimeEndColumn, value);
    }

    @Override
    public int realmGet$groupIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.groupIndexColumn);
    }

    @Override
    public void realmSet$groupIndex(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("groupIndex"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.groupIndexColumn, value);
    }

    // The model's own accessors read its fields; on a managed object they go to the row's columns.
    @Override
    public long getId() {
        return realmGet$id();
    }

    @Override
    public void setId(long value) {
        realmSet$id(value);
    }

    @Override
    public String getFrontFileName() {
        return realmGet$frontFileName();
    }

    @Override
    public void setFrontFileName(String value) {
        realmSet$frontFileName(value);
    }

    @Override
    public String getFrontFileUrl() {
        return realmGet$frontFileUrl();
    }

    @Override
    public void setFrontFileUrl(String value) {
        realmSet$frontFileUrl(value);
    }

    @Override
    public String getRearFileName() {
        return realmGet$rearFileName();
    }

    @Override
    public void setRearFileName(String value) {
        realmSet$rearFileName(value);
    }

    @Override
    public String getRearFileUrl() {
        return realmGet$rearFileUrl();
    }

    @Override
    public void setRearFileUrl(String value) {
        realmSet$rearFileUrl(value);
    }

    @Override
    public String getThumbnailFileUrl() {
        return realmGet$thumbnailFileUrl();
    }

    @Override
    public void setThumbnailFileUrl(String value) {
        realmSet$thumbnailFileUrl(value);
    }

    @Override
    public Date getFileCreatedDate() {
        return realmGet$fileCreatedDate();
    }

    @Override
    public void setFileCreatedDate(Date value) {
        realmSet$fileCreatedDate(value);
    }

    @Override
    public int getRecordCategory() {
        return realmGet$recordCategory();
    }

    @Override
    public void setRecordCategory(int value) {
        realmSet$recordCategory(value);
    }

    @Override
    public String getRecordType() {
        return realmGet$recordType();
    }

    @Override
    public void setRecordType(String value) {
        realmSet$recordType(value);
    }

    @Override
    public String getDateNTimeStart() {
        return realmGet$dateNTimeStart();
    }

    @Override
    public void setDateNTimeStart(String value) {
        realmSet$dateNTimeStart(value);
    }

    @Override
    public String getDateNTimeEnd() {
        return realmGet$dateNTimeEnd();
    }

    @Override
    public void setDateNTimeEnd(String value) {
        realmSet$dateNTimeEnd(value);
    }

    @Override
    public int getGroupIndex() {
        return realmGet$groupIndex();
    }

    @Override
    public void setGroupIndex(int value) {
        realmSet$groupIndex(value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRemoteRecord", false, 12, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "frontFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frontFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileCreatedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "recordCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recordType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateNTimeStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "dateNTimeEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "groupIndex", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmRemoteRecord object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmRemoteRecord object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmRemoteRecord.class);
        long tablePtr = table.getNativePtr();
        RealmRemoteRecordColumnInfo columnInfo = (RealmRemoteRecordColumnInfo) realm.getSchema().getColumnInfo(RealmRemoteRecord.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.idColumn, object.realmGet$id());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        cache.put(object, rowKey);
        String frontFileNameValue = object.realmGet$frontFileName();
        if (frontFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFileNameColumn, rowKey, false);
        }
        String frontFileUrlValue = object.realmGet$frontFileUrl();
        if (frontFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFileUrlColumn, rowKey, frontFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFileUrlColumn, rowKey, false);
        }
        String rearFileNameValue = object.realmGet$rearFileName();
        if (rearFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFileNameColumn, rowKey, false);
        }
        String rearFileUrlValue = object.realmGet$rearFileUrl();
        if (rearFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFileUrlColumn, rowKey, rearFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFileUrlColumn, rowKey, false);
        }
        String thumbnailFileUrlValue = object.realmGet$thumbnailFileUrl();
        if (thumbnailFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, thumbnailFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, false);
        }
        Date fileCreatedDateValue = object.realmGet$fileCreatedDate();
        if (fileCreatedDateValue != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, object.realmGet$recordCategory(), false);
        String recordTypeValue = object.realmGet$recordType();
        if (recordTypeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.recordTypeColumn, rowKey, recordTypeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.recordTypeColumn, rowKey, false);
        }
        String dateNTimeStartValue = object.realmGet$dateNTimeStart();
        if (dateNTimeStartValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.dateNTimeStartColumn, rowKey, dateNTimeStartValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.dateNTimeStartColumn, rowKey, false);
        }
        String dateNTimeEndValue = object.realmGet$dateNTimeEnd();
        if (dateNTimeEndValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.dateNTimeEndColumn, rowKey, dateNTimeEndValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.dateNTimeEndColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, object.realmGet$groupIndex(), false);
        return rowKey;
    }
}
