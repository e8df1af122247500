package io.realm;

import app.records.RealmRecordSettings;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Date;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The managed form of RealmRecordSettings (a saved record's settings row): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmRecordSettingsProxy extends RealmRecordSettings implements RealmObjectProxy {
    /** The table as this class expects it: 18 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmRecordSettingsColumnInfo columnInfo;
    private ProxyState<RealmRecordSettings> proxyState;

    RealmRecordSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmRecordSettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmRecordSettings>(this);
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
    public long realmGet$dateStart() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.dateStartColumn);
    }

    @Override
    public void realmSet$dateStart(long value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("dateStart"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateStartColumn, value);
    }

    @Override
    public long realmGet$fileSize() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.fileSizeColumn);
    }

    @Override
    public void realmSet$fileSize(long value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("fileSize"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fileSizeColumn, value);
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

    @Override
    public String realmGet$dateEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dateEndColumn);
    }

    @Override
    public void realmSet$dateEnd(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("dateEnd"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateEndColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dateEndColumn, value);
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
    public String realmGet$thumbnailFileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbnailFileNameColumn);
    }

    @Override
    public void realmSet$thumbnailFileName(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("thumbnailFileName"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailFileNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.thumbnailFileNameColumn, value);
    }

    @Override
    public String realmGet$note() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.noteColumn);
    }

    @Override
    public void realmSet$note(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("note"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.noteColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.noteColumn, value);
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColumn);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("type"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColumn, value);
    }

    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkColumn);
    }

    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("remark"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkColumn, value);
    }

    @Override
    public String realmGet$extraRemark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.extraRemarkColumn);
    }

    @Override
    public void realmSet$extraRemark(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("extraRemark"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.extraRemarkColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.extraRemarkColumn, value);
    }

    @Override
    public int realmGet$flags() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.flagsColumn);
    }

    @Override
    public void realmSet$flags(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("flags"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flagsColumn, value);
    }

    @Override
    public int realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.categoryColumn);
    }

    @Override
    public void realmSet$category(int value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("category"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.categoryColumn, value);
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
    public long getDateStart() {
        return realmGet$dateStart();
    }

    @Override
    public void setDateStart(long value) {
        realmSet$dateStart(value);
    }

    @Override
    public long getFileSize() {
        return realmGet$fileSize();
    }

    @Override
    public void setFileSize(long value) {
        realmSet$fileSize(value);
    }

    @Override
    public int getGroupIndex() {
        return realmGet$groupIndex();
    }

    @Override
    public void setGroupIndex(int value) {
        realmSet$groupIndex(value);
    }

    @Override
    public String getDateEnd() {
        return realmGet$dateEnd();
    }

    @Override
    public void setDateEnd(String value) {
        realmSet$dateEnd(value);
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
    public String getRearFileName() {
        return realmGet$rearFileName();
    }

    @Override
    public void setRearFileName(String value) {
        realmSet$rearFileName(value);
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
    public String getFrontFileName() {
        return realmGet$frontFileName();
    }

    @Override
    public void setFrontFileName(String value) {
        realmSet$frontFileName(value);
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
    public String getThumbnailFileName() {
        return realmGet$thumbnailFileName();
    }

    @Override
    public void setThumbnailFileName(String value) {
        realmSet$thumbnailFileName(value);
    }

    @Override
    public String getNote() {
        return realmGet$note();
    }

    @Override
    public void setNote(String value) {
        realmSet$note(value);
    }

    @Override
    public int getType() {
        return realmGet$type();
    }

    @Override
    public void setType(int value) {
        realmSet$type(value);
    }

    @Override
    public String getRemark() {
        return realmGet$remark();
    }

    @Override
    public void setRemark(String value) {
        realmSet$remark(value);
    }

    @Override
    public int getFlags() {
        return realmGet$flags();
    }

    @Override
    public void setFlags(int value) {
        realmSet$flags(value);
    }

    @Override
    public int getCategory() {
        return realmGet$category();
    }

    @Override
    public void setCategory(int value) {
        realmSet$category(value);
    }

    @Override
    public Date getFileCreatedDate() {
        return realmGet$fileCreatedDate();
    }

    @Override
    public void setFileCreatedDate(Date value) {
        realmSet$fileCreatedDate(value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmRecordSettings", false, 18, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "dateStart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fileSize", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "groupIndex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "rearFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frontFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "frontFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailFileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "thumbnailFileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "note", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "extraRemark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flags", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "category", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "fileCreatedDate", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmRecordSettings object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmRecordSettings object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmRecordSettings.class);
        long tablePtr = table.getNativePtr();
        RealmRecordSettingsColumnInfo columnInfo = (RealmRecordSettingsColumnInfo) realm.getSchema().getColumnInfo(RealmRecordSettings.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.idColumn, object.realmGet$id());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        cache.put(object, rowKey);
        Table.nativeSetLong(tablePtr, columnInfo.dateStartColumn, rowKey, object.realmGet$dateStart(), false);
        Table.nativeSetLong(tablePtr, columnInfo.fileSizeColumn, rowKey, object.realmGet$fileSize(), false);
        Table.nativeSetLong(tablePtr, columnInfo.groupIndexColumn, rowKey, object.realmGet$groupIndex(), false);
        String dateEndValue = object.realmGet$dateEnd();
        if (dateEndValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.dateEndColumn, rowKey, dateEndValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.dateEndColumn, rowKey, false);
        }
        String rearFileUrlValue = object.realmGet$rearFileUrl();
        if (rearFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFileUrlColumn, rowKey, rearFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFileUrlColumn, rowKey, false);
        }
        String rearFileNameValue = object.realmGet$rearFileName();
        if (rearFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.rearFileNameColumn, rowKey, rearFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.rearFileNameColumn, rowKey, false);
        }
        String frontFileUrlValue = object.realmGet$frontFileUrl();
        if (frontFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFileUrlColumn, rowKey, frontFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFileUrlColumn, rowKey, false);
        }
        String frontFileNameValue = object.realmGet$frontFileName();
        if (frontFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.frontFileNameColumn, rowKey, frontFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.frontFileNameColumn, rowKey, false);
        }
        String thumbnailFileUrlValue = object.realmGet$thumbnailFileUrl();
        if (thumbnailFileUrlValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, thumbnailFileUrlValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.thumbnailFileUrlColumn, rowKey, false);
        }
        String thumbnailFileNameValue = object.realmGet$thumbnailFileName();
        if (thumbnailFileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.thumbnailFileNameColumn, rowKey, thumbnailFileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.thumbnailFileNameColumn, rowKey, false);
        }
        String noteValue = object.realmGet$note();
        if (noteValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.noteColumn, rowKey, noteValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.noteColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.typeColumn, rowKey, object.realmGet$type(), false);
        String remarkValue = object.realmGet$remark();
        if (remarkValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.remarkColumn, rowKey, remarkValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.remarkColumn, rowKey, false);
        }
        String extraRemarkValue = object.realmGet$extraRemark();
        if (extraRemarkValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.extraRemarkColumn, rowKey, extraRemarkValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.extraRemarkColumn, rowKey, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.flagsColumn, rowKey, object.realmGet$flags(), false);
        Table.nativeSetLong(tablePtr, columnInfo.categoryColumn, rowKey, object.realmGet$category(), false);
        Date fileCreatedDateValue = object.realmGet$fileCreatedDate();
        if (fileCreatedDateValue != null) {
            Table.nativeSetTimestamp(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, fileCreatedDateValue.getTime(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.fileCreatedDateColumn, rowKey, false);
        }
        return rowKey;
    }
    /** The column info of this class's table in schemaInfo (DBModuleMediator.createColumnInfo hands it here). */
    static RealmRecordSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmRecordSettingsColumnInfo columnInfo = new RealmRecordSettingsColumnInfo(18, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmRecordSettings");
        columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
        columnInfo.dateStartColumn = columnInfo.addColumn("dateStart", "dateStart", objectSchemaInfo);
        columnInfo.fileSizeColumn = columnInfo.addColumn("fileSize", "fileSize", objectSchemaInfo);
        columnInfo.groupIndexColumn = columnInfo.addColumn("groupIndex", "groupIndex", objectSchemaInfo);
        columnInfo.dateEndColumn = columnInfo.addColumn("dateEnd", "dateEnd", objectSchemaInfo);
        columnInfo.rearFileUrlColumn = columnInfo.addColumn("rearFileUrl", "rearFileUrl", objectSchemaInfo);
        columnInfo.rearFileNameColumn = columnInfo.addColumn("rearFileName", "rearFileName", objectSchemaInfo);
        columnInfo.frontFileUrlColumn = columnInfo.addColumn("frontFileUrl", "frontFileUrl", objectSchemaInfo);
        columnInfo.frontFileNameColumn = columnInfo.addColumn("frontFileName", "frontFileName", objectSchemaInfo);
        columnInfo.thumbnailFileUrlColumn = columnInfo.addColumn("thumbnailFileUrl", "thumbnailFileUrl", objectSchemaInfo);
        columnInfo.thumbnailFileNameColumn = columnInfo.addColumn("thumbnailFileName", "thumbnailFileName", objectSchemaInfo);
        columnInfo.noteColumn = columnInfo.addColumn("note", "note", objectSchemaInfo);
        columnInfo.typeColumn = columnInfo.addColumn("type", "type", objectSchemaInfo);
        columnInfo.remarkColumn = columnInfo.addColumn("remark", "remark", objectSchemaInfo);
        columnInfo.extraRemarkColumn = columnInfo.addColumn("extraRemark", "extraRemark", objectSchemaInfo);
        columnInfo.flagsColumn = columnInfo.addColumn("flags", "flags", objectSchemaInfo);
        columnInfo.categoryColumn = columnInfo.addColumn("category", "category", objectSchemaInfo);
        columnInfo.fileCreatedDateColumn = columnInfo.addColumn("fileCreatedDate", "fileCreatedDate", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * copyToRealm (update false) or copyToRealmOrUpdate (update true) of object: a managed object of this realm
     * is returned as it is, one copied before in this call (cache) gives the same proxy; otherwise the row is written
     * as write does and the proxy over it is returned. flags are not used: every column is written.
     */
    static RealmRecordSettings copyOrUpdate(Realm realm, RealmRecordSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm sourceRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (sourceRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (sourceRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (RealmRecordSettings) cachedProxy;
        }
        long rowKey = write(realm, object, new HashMap<RealmModel, Long>(), update);
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set(realm, realm.getTable(RealmRecordSettings.class).getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RealmRecordSettings.class),
                    false, Collections.<String>emptyList());
            RealmRecordSettingsProxy proxy = new RealmRecordSettingsProxy();
            cache.put(object, proxy);
            return proxy;
        } finally {
            objectContext.clear();
        }
    }

    /** An unmanaged copy of the managed realmObject; cache gives the copy already made for it in this call. */
    static RealmRecordSettings createDetachedCopy(RealmRecordSettings realmObject, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmRecordSettings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmRecordSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (RealmRecordSettings) cachedObject.object;
            }
            unmanagedObject = (RealmRecordSettings) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$dateStart(realmObject.realmGet$dateStart());
        unmanagedObject.realmSet$fileSize(realmObject.realmGet$fileSize());
        unmanagedObject.realmSet$groupIndex(realmObject.realmGet$groupIndex());
        unmanagedObject.realmSet$dateEnd(realmObject.realmGet$dateEnd());
        unmanagedObject.realmSet$rearFileUrl(realmObject.realmGet$rearFileUrl());
        unmanagedObject.realmSet$rearFileName(realmObject.realmGet$rearFileName());
        unmanagedObject.realmSet$frontFileUrl(realmObject.realmGet$frontFileUrl());
        unmanagedObject.realmSet$frontFileName(realmObject.realmGet$frontFileName());
        unmanagedObject.realmSet$thumbnailFileUrl(realmObject.realmGet$thumbnailFileUrl());
        unmanagedObject.realmSet$thumbnailFileName(realmObject.realmGet$thumbnailFileName());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
        unmanagedObject.realmSet$extraRemark(realmObject.realmGet$extraRemark());
        unmanagedObject.realmSet$flags(realmObject.realmGet$flags());
        unmanagedObject.realmSet$category(realmObject.realmGet$category());
        unmanagedObject.realmSet$fileCreatedDate(realmObject.realmGet$fileCreatedDate());
        return unmanagedObject;
    }
}
