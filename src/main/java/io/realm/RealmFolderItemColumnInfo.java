package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmFolderItem's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmFolderItemColumnInfo extends RecordColumnInfo {
    long idColumn;
    long nameColumn;
    long ownerColumn;
    long parentColumn;
    long childColumn;
    long previousColumn;
    long nextColumn;
    long firstColumn;
    long lastColumn;
    long extraColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmFolderItemColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmFolderItemColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmFolderItemColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmFolderItemColumnInfo src = (RealmFolderItemColumnInfo) rawSrc;
        final RealmFolderItemColumnInfo dst = (RealmFolderItemColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.nameColumn = src.nameColumn;
        dst.ownerColumn = src.ownerColumn;
        dst.parentColumn = src.parentColumn;
        dst.childColumn = src.childColumn;
        dst.previousColumn = src.previousColumn;
        dst.nextColumn = src.nextColumn;
        dst.firstColumn = src.firstColumn;
        dst.lastColumn = src.lastColumn;
        dst.extraColumn = src.extraColumn;
    }
}
