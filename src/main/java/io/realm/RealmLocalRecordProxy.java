package io.realm;

import app.records.RealmLocalRecord;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Map;

/**
 * The managed form of RealmLocalRecord (a record saved on the phone): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmLocalRecordProxy extends RealmLocalRecord implements RealmObjectProxy {
    /** The table as this class expects it: 17 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmLocalRecordColumnInfo columnInfo;
    private ProxyState<RealmLocalRecord> proxyState;

    RealmLocalRecordProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLocalRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmLocalRecord>(this);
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
    public int realmGet$fileType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fileTypeColumn);
    }

    @Override
    public void realmSet$fileType(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("fileType"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileTypeColumn, value);
    }

    @Override
    public long realmGet$frontFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.frontFileSizeColumn);
    }

    @Override
    public void realmSet$frontFileSize(long value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("frontFileSize"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.frontFileSizeColumn, value);
    }

    @Override
    public String realmGet$frontFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.frontFilePathColumn);
    }

    @Override
    public void realmSet$frontFilePath(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("frontFilePath"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frontFilePathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.frontFilePathColumn, value);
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
    public long realmGet$rearFileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.rearFileSizeColumn);
    }

    @Override
    public void realmSet$rearFileSize(long value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("rearFileSize"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rearFileSizeColumn, value);
    }

    @Override
    public String realmGet$rearFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.rearFilePathColumn);
    }

    @Override
    public void realmSet$rearFilePath(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("rearFilePath"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rearFilePathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rearFilePathColumn, value);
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
    public String realmGet$thumbFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbFilePathColumn);
    }

    @Override
    public void realmSet$thumbFilePath(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("thumbFilePath"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbFilePathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbFilePathColumn, value);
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
    public String realmGet$imageFilePath() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageFilePathColumn);
    }

    @Override
    public void realmSet$imageFilePath(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("imageFilePath"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageFilePathColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageFilePathColumn, value);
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
    public int realmGet$recordDirection() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.recordDirectionColumn);
    }

    @Override
    public void realmSet$recordDirection(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("recordDirection"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.recordDirectionColumn, value);
    }

    @Override
    public int realmGet$captureIndex() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.captureIndexColumn);
    }

    @Override
    public void realmSet$captureIndex(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("captureIndex"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.captureIndexColumn, value);
    }

    @Override
    public String realmGet$captureTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.captureTimeColumn);
    }

    @Override
    public void realmSet$captureTime(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("captureTime"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captureTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captureTimeColumn, value);
    }

    @Override
    public String realmGet$captureFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.captureFileNameColumn);
    }

    @Override
    public void realmSet$captureFileName(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("captureFileName"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.captureFileNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.captureFileNameColumn, value);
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
        return realmGet$frontFilePath();
    }

    @Override
    public void setFrontFileUrl(String value) {
        realmSet$frontFilePath(value);
    }

    @Override
    public String getFrontFilePath() {
        return realmGet$frontFilePath();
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
        return realmGet$rearFilePath();
    }

    @Override
    public void setRearFileUrl(String value) {
        realmSet$rearFilePath(value);
    }

    @Override
    public String getRearFilePath() {
        return realmGet$rearFilePath();
    }

    @Override
    public String getThumbnailFileUrl() {
        return realmGet$thumbFilePath();
    }

    @Override
    public void setThumbnailFileUrl(String value) {
        realmSet$thumbFilePath(value);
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
    public int getCategory() {
        return realmGet$recordCategory();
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
    public long getFileSize() {
        return realmGet$frontFileSize();
    }

    @Override
    public int getType() {
        return realmGet$fileType();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLocalRecord", false, 17, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "fileType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frontFileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "frontFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frontFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "rearFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileCreatedDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "imageFilePath", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "recordCategory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "recordDirection", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "captureIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "captureTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "captureFileName", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmLocalRecord object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmLocalRecord object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmLocalRecord.class);
        long tablePtr = table.getNativePtr();
        RealmLocalRecordColumnInfo columnInfo = (RealmLocalRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalRecord.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.idColumn, object.realmGet$id());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tablePtr, columnInfo.fileTypeColumn, rowKey, object.realmGet$fileType(), false);
        Table.nativeSetLong(tablePtr, columnInfo.frontFileSizeColumn, rowKey, object.realmGet$frontFileSize(), false);
        String frontFilePathValue = object.realmGet$frontFilePath();
        if (frontFilePathValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFilePathColumn, rowKey, frontFilePathValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFilePathColumn, rowKey, false);
        }
        String frontFileNameValue = object.realmGet$frontFileName();
        if (frontFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFileNameColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.rearFileSizeColumn, rowKey, object.realmGet$rearFileSize(), false);
        String rearFilePathValue = object.realmGet$rearFilePath();
        if (rearFilePathValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFilePathColumn, rowKey, rearFilePathValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFilePathColumn, rowKey, false);
        }
        String rearFileNameValue = object.realmGet$rearFileName();
        if (rearFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFileNameColumn, rowKey, false);
        }
        String thumbFilePathValue = object.realmGet$thumbFilePath();
        if (thumbFilePathValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.thumbFilePathColumn, rowKey, thumbFilePathValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.thumbFilePathColumn, rowKey, false);
        }
        Date fileCreatedDateValue = object.realmGet$fileCreatedDate();
        if (fileCreatedDateValue != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, false);
        }
        String imageFilePathValue = object.realmGet$imageFilePath();
        if (imageFilePathValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.imageFilePathColumn, rowKey, imageFilePathValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.imageFilePathColumn, rowKey, false);
        }
        String recordTypeValue = object.realmGet$recordType();
        if (recordTypeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.recordTypeColumn, rowKey, recordTypeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.recordTypeColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.recordCategoryColumn, rowKey, object.realmGet$recordCategory(), false);
        Table.nativeSetLong(tablePtr, columnInfo.recordDirectionColumn, rowKey, object.realmGet$recordDirection(), false);
        Table.nativeSetLong(tablePtr, columnInfo.captureIndexColumn, rowKey, object.realmGet$captureIndex(), false);
        String captureTimeValue = object.realmGet$captureTime();
        if (captureTimeValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.captureTimeColumn, rowKey, captureTimeValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.captureTimeColumn, rowKey, false);
        }
        String captureFileNameValue = object.realmGet$captureFileName();
        if (captureFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.captureFileNameColumn, rowKey, captureFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.captureFileNameColumn, rowKey, false);
        }
        return rowKey;
    }
}
