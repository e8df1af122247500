package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmRemoteRecord's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmRemoteRecordColumnInfo extends RecordColumnInfo {
    long idColumn;
    long frontFileNameColumn;
    long frontFileUrlColumn;
    long rearFileNameColumn;
    long rearFileUrlColumn;
    long thumbnailFileUrlColumn;
    long fileCreatedDateColumn;
    long recordCategoryColumn;
    long recordTypeColumn;
    long dateNTimeStartColumn;
    long dateNTimeEndColumn;
    long groupIndexColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmRemoteRecordColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmRemoteRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmRemoteRecordColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmRemoteRecordColumnInfo src = (RealmRemoteRecordColumnInfo) rawSrc;
        final RealmRemoteRecordColumnInfo dst = (RealmRemoteRecordColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.frontFileNameColumn = src.frontFileNameColumn;
        dst.frontFileUrlColumn = src.frontFileUrlColumn;
        dst.rearFileNameColumn = src.rearFileNameColumn;
        dst.rearFileUrlColumn = src.rearFileUrlColumn;
        dst.thumbnailFileUrlColumn = src.thumbnailFileUrlColumn;
        dst.fileCreatedDateColumn = src.fileCreatedDateColumn;
        dst.recordCategoryColumn = src.recordCategoryColumn;
        dst.recordTypeColumn = src.recordTypeColumn;
        dst.dateNTimeStartColumn = src.dateNTimeStartColumn;
        dst.dateNTimeEndColumn = src.dateNTimeEndColumn;
        dst.groupIndexColumn = src.groupIndexColumn;
    }
}
