package io.realm;

import records.RealmLocalGpsMetaDataRecord;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The managed form of RealmLocalGpsMetaDataRecord (the GPS track of a saved video): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmLocalGpsMetaDataRecordProxy extends RealmLocalGpsMetaDataRecord implements RealmObjectProxy {
    /** The table as this class expects it: 10 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmLocalGpsMetaDataRecordColumnInfo columnInfo;
    private ProxyState<RealmLocalGpsMetaDataRecord> proxyState;
    private RealmList<Integer> timeStampRealmList;
    private RealmList<Double> longitudeRealmList;
    private RealmList<Double> latitudeRealmList;
    private RealmList<Double> altitudeRealmList;
    private RealmList<Integer> speedRealmList;
    private RealmList<Integer> linkIdRealmList;
    private RealmList<Integer> permanentIdRealmList;
    private RealmList<Double> headingRealmList;

    RealmLocalGpsMetaDataRecordProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmLocalGpsMetaDataRecord>(this);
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
    public RealmList<Double> realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (longitudeRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.longitudeColumn, RealmFieldType.DOUBLE_LIST);
            longitudeRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return longitudeRealmList;
    }

    @Override
    public void realmSet$longitude(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("longitude"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.longitudeColumn, RealmFieldType.DOUBLE_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Double> items = value == null ? null : new ArrayList<Double>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Double item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(item);
            }
        }
    }

    @Override
    public RealmList<Double> realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (latitudeRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.latitudeColumn, RealmFieldType.DOUBLE_LIST);
            latitudeRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return latitudeRealmList;
    }

    @Override
    public void realmSet$latitude(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("latitude"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.latitudeColumn, RealmFieldType.DOUBLE_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Double> items = value == null ? null : new ArrayList<Double>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Double item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(item);
            }
        }
    }

    @Override
    public RealmList<Double> realmGet$altitude() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (altitudeRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.altitudeColumn, RealmFieldType.DOUBLE_LIST);
            altitudeRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return altitudeRealmList;
    }

    @Override
    public void realmSet$altitude(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("altitude"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.altitudeColumn, RealmFieldType.DOUBLE_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Double> items = value == null ? null : new ArrayList<Double>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Double item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(item);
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
    public RealmList<Integer> realmGet$linkId() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (linkIdRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkIdColumn, RealmFieldType.INTEGER_LIST);
            linkIdRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return linkIdRealmList;
    }

    @Override
    public void realmSet$linkId(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("linkId"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.linkIdColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Integer> realmGet$permanentId() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (permanentIdRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permanentIdColumn, RealmFieldType.INTEGER_LIST);
            permanentIdRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return permanentIdRealmList;
    }

    @Override
    public void realmSet$permanentId(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("permanentId"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.permanentIdColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Double> realmGet$heading() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (headingRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.headingColumn, RealmFieldType.DOUBLE_LIST);
            headingRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return headingRealmList;
    }

    @Override
    public void realmSet$heading(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("heading"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.headingColumn, RealmFieldType.DOUBLE_LIST);
        // The items are taken before the column is emptied, so a list read from this same column keeps them.
        List<Double> items = value == null ? null : new ArrayList<Double>(value);
        osList.removeAll();
        if (items == null) {
            return;
        }
        for (Double item : items) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addDouble(item);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLocalGpsMetaDataRecord", false, 10, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "fileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "timeStamp", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "longitude", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "latitude", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "altitude", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "speed", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "linkId", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "permanentId", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "heading", RealmFieldType.DOUBLE_LIST, false);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmLocalGpsMetaDataRecord object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmLocalGpsMetaDataRecord object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmLocalGpsMetaDataRecord.class);
        long tablePtr = table.getNativePtr();
        RealmLocalGpsMetaDataRecordColumnInfo columnInfo = (RealmLocalGpsMetaDataRecordColumnInfo) realm.getSchema().getColumnInfo(RealmLocalGpsMetaDataRecord.class);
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
        OsList longitudeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.longitudeColumn);
        longitudeList.removeAll();
        RealmList<Double> longitudeItems = object.realmGet$longitude();
        if (longitudeItems != null) {
            for (Double item : longitudeItems) {
                if (item == null) {
                    longitudeList.addNull();
                } else {
                    longitudeList.addDouble(item);
                }
            }
        }
        OsList latitudeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.latitudeColumn);
        latitudeList.removeAll();
        RealmList<Double> latitudeItems = object.realmGet$latitude();
        if (latitudeItems != null) {
            for (Double item : latitudeItems) {
                if (item == null) {
                    latitudeList.addNull();
                } else {
                    latitudeList.addDouble(item);
                }
            }
        }
        OsList altitudeList = new OsList(table.getUncheckedRow(rowKey), columnInfo.altitudeColumn);
        altitudeList.removeAll();
        RealmList<Double> altitudeItems = object.realmGet$altitude();
        if (altitudeItems != null) {
            for (Double item : altitudeItems) {
                if (item == null) {
                    altitudeList.addNull();
                } else {
                    altitudeList.addDouble(item);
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
        OsList linkIdList = new OsList(table.getUncheckedRow(rowKey), columnInfo.linkIdColumn);
        linkIdList.removeAll();
        RealmList<Integer> linkIdItems = object.realmGet$linkId();
        if (linkIdItems != null) {
            for (Integer item : linkIdItems) {
                if (item == null) {
                    linkIdList.addNull();
                } else {
                    linkIdList.addLong(item.longValue());
                }
            }
        }
        OsList permanentIdList = new OsList(table.getUncheckedRow(rowKey), columnInfo.permanentIdColumn);
        permanentIdList.removeAll();
        RealmList<Integer> permanentIdItems = object.realmGet$permanentId();
        if (permanentIdItems != null) {
            for (Integer item : permanentIdItems) {
                if (item == null) {
                    permanentIdList.addNull();
                } else {
                    permanentIdList.addLong(item.longValue());
                }
            }
        }
        OsList headingList = new OsList(table.getUncheckedRow(rowKey), columnInfo.headingColumn);
        headingList.removeAll();
        RealmList<Double> headingItems = object.realmGet$heading();
        if (headingItems != null) {
            for (Double item : headingItems) {
                if (item == null) {
                    headingList.addNull();
                } else {
                    headingList.addDouble(item);
                }
            }
        }
        return rowKey;
    }
}
