package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;

/** The record tables' column infos: DBModuleMediator adds each column through addColumn. */
abstract class RecordColumnInfo extends ColumnInfo {
    RecordColumnInfo(int columnCount) {
        super(columnCount);
    }

    RecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    /** Adds the column javaName (stored as columnName) of objectSchemaInfo and returns its key. */
    final long addColumn(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(javaName, columnName, objectSchemaInfo);
    }
}
