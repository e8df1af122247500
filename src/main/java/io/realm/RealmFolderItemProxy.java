package io.realm;

import app.records.RealmFolderItem;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The managed form of RealmFolderItem (a saved video's GPS track as the video player reads it): what the Realm annotation processor generates. Instances are made by
 * DBModuleMediator while BaseRealm.objectContext holds the realm, row and column info; every realmGet$/realmSet$
 * reads or writes the row instead of the field.
 */
public class RealmFolderItemProxy extends RealmFolderItem implements RealmObjectProxy {
    /** The table as this class expects it: 10 persisted columns, id the primary key. */
    static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    private RealmFolderItemColumnInfo columnInfo;
    private ProxyState<RealmFolderItem> proxyState;
    private RealmList<Integer> ownerRealmList;
    private RealmList<Double> parentRealmList;
    private RealmList<Double> childRealmList;
    private RealmList<Double> previousRealmList;
    private RealmList<Integer> nextRealmList;
    private RealmList<Integer> firstRealmList;
    private RealmList<Integer> lastRealmList;
    private RealmList<Double> extraRealmList;

    RealmFolderItemProxy() {
        proxyState.setConstructionFinished();
    }

    /** Called from the model's constructor: takes the realm, row and column info the mediator put in objectContext. */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RealmFolderItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RealmFolderItem>(this);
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
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColumn);
    }

    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("name"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColumn, value);
    }

    @Override
    public RealmList<Integer> realmGet$owner() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (ownerRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.ownerColumn, RealmFieldType.INTEGER_LIST);
            ownerRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return ownerRealmList;
    }

    @Override
    public void realmSet$owner(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("owner"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.ownerColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Double> realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (parentRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentColumn, RealmFieldType.DOUBLE_LIST);
            parentRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return parentRealmList;
    }

    @Override
    public void realmSet$parent(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("parent"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.parentColumn, RealmFieldType.DOUBLE_LIST);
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
    public RealmList<Double> realmGet$child() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (childRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.childColumn, RealmFieldType.DOUBLE_LIST);
            childRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return childRealmList;
    }

    @Override
    public void realmSet$child(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("child"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.childColumn, RealmFieldType.DOUBLE_LIST);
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
    public RealmList<Double> realmGet$previous() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (previousRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.previousColumn, RealmFieldType.DOUBLE_LIST);
            previousRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return previousRealmList;
    }

    @Override
    public void realmSet$previous(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("previous"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.previousColumn, RealmFieldType.DOUBLE_LIST);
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
    public RealmList<Integer> realmGet$next() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (nextRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.nextColumn, RealmFieldType.INTEGER_LIST);
            nextRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return nextRealmList;
    }

    @Override
    public void realmSet$next(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("next"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.nextColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Integer> realmGet$first() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (firstRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.firstColumn, RealmFieldType.INTEGER_LIST);
            firstRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return firstRealmList;
    }

    @Override
    public void realmSet$first(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("first"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.firstColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Integer> realmGet$last() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (lastRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lastColumn, RealmFieldType.INTEGER_LIST);
            lastRealmList = new RealmList<Integer>(Integer.class, osList, proxyState.getRealm$realm());
        }
        return lastRealmList;
    }

    @Override
    public void realmSet$last(RealmList<Integer> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("last"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.lastColumn, RealmFieldType.INTEGER_LIST);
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
    public RealmList<Double> realmGet$extra() {
        proxyState.getRealm$realm().checkIfValid();
        // The managed list is made once and kept: it reads and writes the row's list column.
        if (extraRealmList == null) {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extraColumn, RealmFieldType.DOUBLE_LIST);
            extraRealmList = new RealmList<Double>(Double.class, osList, proxyState.getRealm$realm());
        }
        return extraRealmList;
    }

    @Override
    public void realmSet$extra(RealmList<Double> value) {
        if (proxyState.isUnderConstruction() && (!proxyState.getAcceptDefaultValue$realm()
                || proxyState.getExcludeFields$realm().contains("extra"))) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extraColumn, RealmFieldType.DOUBLE_LIST);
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
    public String getName() {
        return realmGet$name();
    }

    @Override
    public void setName(String value) {
        realmSet$name(value);
    }

    @Override
    public RealmList<Integer> getOwner() {
        return realmGet$owner();
    }

    @Override
    public void setOwner(RealmList value) {
        realmSet$owner(value);
    }

    @Override
    public RealmList<Double> getParent() {
        return realmGet$parent();
    }

    @Override
    public void setParent(RealmList value) {
        realmSet$parent(value);
    }

    @Override
    public RealmList<Double> getChild() {
        return realmGet$child();
    }

    @Override
    public void setChild(RealmList value) {
        realmSet$child(value);
    }

    @Override
    public RealmList<Double> getPrevious() {
        return realmGet$previous();
    }

    @Override
    public void setPrevious(RealmList value) {
        realmSet$previous(value);
    }

    @Override
    public RealmList<Integer> getNext() {
        return realmGet$next();
    }

    @Override
    public void setNext(RealmList value) {
        realmSet$next(value);
    }

    @Override
    public RealmList<Integer> getFirst() {
        return realmGet$first();
    }

    @Override
    public void setFirst(RealmList value) {
        realmSet$first(value);
    }

    @Override
    public RealmList<Integer> getLast() {
        return realmGet$last();
    }

    @Override
    public void setLast(RealmList value) {
        realmSet$last(value);
    }

    @Override
    public RealmList<Double> getExtra() {
        return realmGet$extra();
    }

    @Override
    public void setExtra(RealmList value) {
        realmSet$extra(value);
    }

    @Override
    public String getTitle() {
        return realmGet$name();
    }

    @Override
    public void setTitle(String value) {
        realmSet$name(value);
    }

    @Override
    public RealmList<Double> getFrontFiles() {
        return realmGet$parent();
    }

    @Override
    public RealmList<Double> getRearFiles() {
        return realmGet$child();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmFolderItem", false, 10, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedValueListProperty("", "owner", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "parent", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "child", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "previous", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty("", "next", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "first", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "last", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedValueListProperty("", "extra", RealmFieldType.DOUBLE_LIST, false);
        return builder.build();
    }

    /**
     * Writes object into realm's table and returns its row key: the row with object's id is rewritten, or
     * made when there is none (insertOrUpdate). A managed object of this realm is not written; its row key is returned.
     */
    public static long insert(Realm realm, RealmFolderItem object, Map<RealmModel, Long> cache) {
        return write(realm, object, cache, true);
    }

    /**
     * Writes object as insert does; without update, an id already in the table fails with the library's
     * duplicate primary key exception instead of being rewritten.
     */
    static long write(Realm realm, RealmFolderItem object, Map<RealmModel, Long> cache, boolean update) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(RealmFolderItem.class);
        long tablePtr = table.getNativePtr();
        RealmFolderItemColumnInfo columnInfo = (RealmFolderItemColumnInfo) realm.getSchema().getColumnInfo(RealmFolderItem.class);
        long rowKey = Table.nativeFindFirstInt(tablePtr, columnInfo.idColumn, object.realmGet$id());
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, columnInfo.idColumn, object.realmGet$id());
        } else if (!update) {
            Table.throwDuplicatePrimaryKeyException(object.realmGet$id());
        }
        cache.put(object, rowKey);
        String nameValue = object.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(tablePtr, columnInfo.nameColumn, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.nameColumn, rowKey, false);
        }
        OsList ownerList = new OsList(table.getUncheckedRow(rowKey), columnInfo.ownerColumn);
        ownerList.removeAll();
        RealmList<Integer> ownerItems = object.realmGet$owner();
        if (ownerItems != null) {
            for (Integer item : ownerItems) {
                if (item == null) {
                    ownerList.addNull();
                } else {
                    ownerList.addLong(item.longValue());
                }
            }
        }
        OsList parentList = new OsList(table.getUncheckedRow(rowKey), columnInfo.parentColumn);
        parentList.removeAll();
        RealmList<Double> parentItems = object.realmGet$parent();
        if (parentItems != null) {
            for (Double item : parentItems) {
                if (item == null) {
                    parentList.addNull();
                } else {
                    parentList.addDouble(item);
                }
            }
        }
        OsList childList = new OsList(table.getUncheckedRow(rowKey), columnInfo.childColumn);
        childList.removeAll();
        RealmList<Double> childItems = object.realmGet$child();
        if (childItems != null) {
            for (Double item : childItems) {
                if (item == null) {
                    childList.addNull();
                } else {
                    childList.addDouble(item);
                }
            }
        }
        OsList previousList = new OsList(table.getUncheckedRow(rowKey), columnInfo.previousColumn);
        previousList.removeAll();
        RealmList<Double> previousItems = object.realmGet$previous();
        if (previousItems != null) {
            for (Double item : previousItems) {
                if (item == null) {
                    previousList.addNull();
                } else {
                    previousList.addDouble(item);
                }
            }
        }
        OsList nextList = new OsList(table.getUncheckedRow(rowKey), columnInfo.nextColumn);
        nextList.removeAll();
        RealmList<Integer> nextItems = object.realmGet$next();
        if (nextItems != null) {
            for (Integer item : nextItems) {
                if (item == null) {
                    nextList.addNull();
                } else {
                    nextList.addLong(item.longValue());
                }
            }
        }
        OsList firstList = new OsList(table.getUncheckedRow(rowKey), columnInfo.firstColumn);
        firstList.removeAll();
        RealmList<Integer> firstItems = object.realmGet$first();
        if (firstItems != null) {
            for (Integer item : firstItems) {
                if (item == null) {
                    firstList.addNull();
                } else {
                    firstList.addLong(item.longValue());
                }
            }
        }
        OsList lastList = new OsList(table.getUncheckedRow(rowKey), columnInfo.lastColumn);
        lastList.removeAll();
        RealmList<Integer> lastItems = object.realmGet$last();
        if (lastItems != null) {
            for (Integer item : lastItems) {
                if (item == null) {
                    lastList.addNull();
                } else {
                    lastList.addLong(item.longValue());
                }
            }
        }
        OsList extraList = new OsList(table.getUncheckedRow(rowKey), columnInfo.extraColumn);
        extraList.removeAll();
        RealmList<Double> extraItems = object.realmGet$extra();
        if (extraItems != null) {
            for (Double item : extraItems) {
                if (item == null) {
                    extraList.addNull();
                } else {
                    extraList.addDouble(item);
                }
            }
        }
        return rowKey;
    }
    /** The column info of this class's table in schemaInfo (DBModuleMediator.createColumnInfo hands it here). */
    static RealmFolderItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        RealmFolderItemColumnInfo columnInfo = new RealmFolderItemColumnInfo(10, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RealmFolderItem");
        columnInfo.idColumn = columnInfo.addColumn("id", "id", objectSchemaInfo);
        columnInfo.nameColumn = columnInfo.addColumn("name", "name", objectSchemaInfo);
        columnInfo.ownerColumn = columnInfo.addColumn("owner", "owner", objectSchemaInfo);
        columnInfo.parentColumn = columnInfo.addColumn("parent", "parent", objectSchemaInfo);
        columnInfo.childColumn = columnInfo.addColumn("child", "child", objectSchemaInfo);
        columnInfo.previousColumn = columnInfo.addColumn("previous", "previous", objectSchemaInfo);
        columnInfo.nextColumn = columnInfo.addColumn("next", "next", objectSchemaInfo);
        columnInfo.firstColumn = columnInfo.addColumn("first", "first", objectSchemaInfo);
        columnInfo.lastColumn = columnInfo.addColumn("last", "last", objectSchemaInfo);
        columnInfo.extraColumn = columnInfo.addColumn("extra", "extra", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * copyToRealm (update false) or copyToRealmOrUpdate (update true) of object: a managed object of this realm
     * is returned as it is, one copied before in this call (cache) gives the same proxy; otherwise the row is written
     * as write does and the proxy over it is returned. flags are not used: every column is written.
     */
    static RealmFolderItem copyOrUpdate(Realm realm, RealmFolderItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (RealmFolderItem) cachedProxy;
        }
        long rowKey = write(realm, object, new HashMap<RealmModel, Long>(), update);
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set(realm, realm.getTable(RealmFolderItem.class).getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(RealmFolderItem.class),
                    false, Collections.<String>emptyList());
            RealmFolderItemProxy proxy = new RealmFolderItemProxy();
            cache.put(object, proxy);
            return proxy;
        } finally {
            objectContext.clear();
        }
    }

    /** An unmanaged copy of the managed realmObject; cache gives the copy already made for it in this call. */
    static RealmFolderItem createDetachedCopy(RealmFolderItem realmObject, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmFolderItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmFolderItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else {
            if (cachedObject.minDepth <= 0) {
                return (RealmFolderItem) cachedObject.object;
            }
            unmanagedObject = (RealmFolderItem) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$owner(new RealmList<Integer>());
        unmanagedObject.realmGet$owner().addAll(realmObject.realmGet$owner());
        unmanagedObject.realmSet$parent(new RealmList<Double>());
        unmanagedObject.realmGet$parent().addAll(realmObject.realmGet$parent());
        unmanagedObject.realmSet$child(new RealmList<Double>());
        unmanagedObject.realmGet$child().addAll(realmObject.realmGet$child());
        unmanagedObject.realmSet$previous(new RealmList<Double>());
        unmanagedObject.realmGet$previous().addAll(realmObject.realmGet$previous());
        unmanagedObject.realmSet$next(new RealmList<Integer>());
        unmanagedObject.realmGet$next().addAll(realmObject.realmGet$next());
        unmanagedObject.realmSet$first(new RealmList<Integer>());
        unmanagedObject.realmGet$first().addAll(realmObject.realmGet$first());
        unmanagedObject.realmSet$last(new RealmList<Integer>());
        unmanagedObject.realmGet$last().addAll(realmObject.realmGet$last());
        unmanagedObject.realmSet$extra(new RealmList<Double>());
        unmanagedObject.realmGet$extra().addAll(realmObject.realmGet$extra());
        return unmanagedObject;
    }
}
