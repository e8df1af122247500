package io.realm;

import records.RealmLocalCarInfoMetaDataRecord;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The managed form of RealmLocalCarInfoMetaDataRecord (the car data track of a saved video): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmLocalCarInfoMetaDataRecordProxy extends RealmLocalCarInfoMetaDataRecord implements RealmObjectProxy {
    /** The table as this class expects it: 9 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo;
    private ProxyState<RealmLocalCarInfoMetaDataRecord> proxyState;
    private RealmList<Integer> timeStampRealmList;
    private RealmList<Integer> gearRealmList;
    private RealmList<Boolean> leftLampRealmList;
    private RealmList<Boolean> rightLampRealmList;
    private RealmList<Integer> speedRealmList;
    private RealmList<String> speedTypeRealmList;
    private RealmList<Integer> realtimeImpulseRealmList;

    RealmLocalCarInfoMetaDataRecordProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmLocalCarInfoMetaDataRecord>(this);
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
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileNameColumn);
    }

    @Override
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("fileName"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileNameColumn, value);
    }

    @Override
    public RealmList<Integer> realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (timeStampRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.timeStampColumn, RealmFieldType.INTEGER_LIST);
            timeStampRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return timeStampRealmList;
    }

    @Override
    public void realmSet$timeStamp(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("timeStamp"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.timeStampColumn, RealmFieldType.INTEGER_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Integer> items = value == null ? null : new ArrayList<Integer>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Integer item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    public RealmList<Integer> realmGet$gear() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (gearRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.gearColumn, RealmFieldType.INTEGER_LIST);
            gearRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return gearRealmList;
    }

    @Override
    public void realmSet$gear(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("gear"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.gearColumn, RealmFieldType.INTEGER_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Integer> items = value == null ? null : new ArrayList<Integer>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Integer item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    public RealmList<Boolean> realmGet$leftLamp() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (leftLampRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.leftLampColumn, RealmFieldType.BOOLEAN_LIST);
            leftLampRealmList = new RealmList<Boolean>(Boolean.class, osList, proxyState.getRealm$realm());
        }
        return leftLampRealmList;
    }

    @Override
    public void realmSet$leftLamp(RealmList<Boolean> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("leftLamp"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.leftLampColumn, RealmFieldType.BOOLEAN_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Boolean> items = value == null ? null : new ArrayList<Boolean>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Boolean item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addBoolean(item);
            }
        }
    }

    @Override
    public RealmList<Boolean> realmGet$rightLamp() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (rightLampRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rightLampColumn, RealmFieldType.BOOLEAN_LIST);
            rightLampRealmList = new RealmList<Boolean>(Boolean.class, osList, proxyState.getRealm$realm());
        }
        return rightLampRealmList;
    }

    @Override
    public void realmSet$rightLamp(RealmList<Boolean> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("rightLamp"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.rightLampColumn, RealmFieldType.BOOLEAN_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Boolean> items = value == null ? null : new ArrayList<Boolean>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Boolean item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addBoolean(item);
            }
        }
    }

    @Override
    public RealmList<Integer> realmGet$speed() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (speedRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.speedColumn, RealmFieldType.INTEGER_LIST);
            speedRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return speedRealmList;
    }

    @Override
    public void realmSet$speed(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("speed"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.speedColumn, RealmFieldType.INTEGER_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Integer> items = value == null ? null : new ArrayList<Integer>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Integer item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    public RealmList<String> realmGet$speedType() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (speedTypeRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.speedTypeColumn, RealmFieldType.STRING_LIST);
            speedTypeRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        }
        return speedTypeRealmList;
    }

    @Override
    public void realmSet$speedType(RealmList<String> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("speedType"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.speedTypeColumn, RealmFieldType.STRING_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<String> items = value == null ? null : new ArrayList<String>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (String item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public RealmList<Integer> realmGet$realtimeImpulse() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (realtimeImpulseRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.realtimeImpulseColumn, RealmFieldType.INTEGER_LIST);
            realtimeImpulseRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return realtimeImpulseRealmList;
    }

    @Override
    public void realmSet$realtimeImpulse(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("realtimeImpulse"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.realtimeImpulseColumn, RealmFieldType.INTEGER_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Integer> items = value == null ? null : new ArrayList<Integer>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Integer item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLocalCarInfoMetaDataRecord", false, 9, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "timeStamp", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "gear", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "leftLamp", RealmFieldType.BOOLEAN_LIST, false);
        builder.addPersistedValueListProperty("", "rightLamp", RealmFieldType.BOOLEAN_LIST, false);
        builder.addPersistedValueListProperty("", "speed", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "speedType", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "realtimeImpulse", RealmFieldType.INTEGER_LIST, false);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmLocalCarInfoMetaDataRecord object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmLocalCarInfoMetaDataRecord object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmLocalCarInfoMetaDataRecord.class);
        long tablePtr = table.getNativePtr();
        RealmLocalCarInfoMetaDataRecordColumnInfo columnInfo = (RealmLocalCarInfoMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalCarInfoMetaDataRecord.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.idColumn, object.realmGet$id());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        cache.put(object, rowKey);
        String fileNameValue = object.realmGet$fileName();
        if (fileNameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.fileNameColumn, rowKey, fileNameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.fileNameColumn, rowKey, false);
        }
        OsList timeStampList = new OsList(table.getUncheckedRow(rowKey), columnInfo.timeStampColumn);
        timeStampList.removeAll();
        RealmList<Integer> timeStampItems = object.realmGet$timeStamp();
        if (timeStampItems != null) {
            for (Integer item : timeStampItems) {
                if (item == null) {
                    timeStampList.addNull();
                } else {
                    timeStampList.addLong(item.longValue());
                }
            }
        }
        OsList gearList = new OsList(table.getUncheckedRow(rowKey), columnInfo.gearColumn);
        gearList.removeAll();
        RealmList<Integer> gearItems = object.realmGet$gear();
        if (gearItems != null) {
            for (Integer item : gearItems) {
                if (item == null) {
                    gearList.addNull();
                } else {
                    gearList.addLong(item.longValue());
                }
            }
        }
        OsList leftLampList = new OsList(table.getUncheckedRow(rowKey), columnInfo.leftLampColumn);
        leftLampList.removeAll();
        RealmList<Boolean> leftLampItems = object.realmGet$leftLamp();
        if (leftLampItems != null) {
            for (Boolean item : leftLampItems) {
                if (item == null) {
                    leftLampList.addNull();
                } else {
                    leftLampList.addBoolean(item);
                }
            }
        }
        OsList rightLampList = new OsList(table.getUncheckedRow(rowKey), columnInfo.rightLampColumn);
        rightLampList.removeAll();
        RealmList<Boolean> rightLampItems = object.realmGet$rightLamp();
        if (rightLampItems != null) {
            for (Boolean item : rightLampItems) {
                if (item == null) {
                    rightLampList.addNull();
                } else {
                    rightLampList.addBoolean(item);
                }
            }
        }
        OsList speedList = new OsList(table.getUncheckedRow(rowKey), columnInfo.speedColumn);
        speedList.removeAll();
        RealmList<Integer> speedItems = object.realmGet$speed();
        if (speedItems != null) {
            for (Integer item : speedItems) {
                if (item == null) {
                    speedList.addNull();
                } else {
                    speedList.addLong(item.longValue());
                }
            }
        }
        OsList speedTypeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.speedTypeColumn);
        speedTypeList.removeAll();
        RealmList<String> speedTypeItems = object.realmGet$speedType();
        if (speedTypeItems != null) {
            for (String item : speedTypeItems) {
                if (item == null) {
                    speedTypeList.addNull();
                } else {
                    speedTypeList.addString(item);
                }
            }
        }
        OsList realtimeImpulseList = new OsList(table.getUncheckedRow(rowKey), columnInfo.realtimeImpulseColumn);
        realtimeImpulseList.removeAll();
        RealmList<Integer> realtimeImpulseItems = object.realmGet$realtimeImpulse();
        if (realtimeImpulseItems != null) {
            for (Integer item : realtimeImpulseItems) {
                if (item == null) {
                    realtimeImpulseList.addNull();
                } else {
                    realtimeImpulseList.addLong(item.longValue());
                }
            }
        }
        return rowKey;
    }
}
