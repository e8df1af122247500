package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmLocalRecord's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmLocalRecordColumnInfo extends RecordColumnInfo {
    long idColumn;
    long fileTypeColumn;
    long frontFileSizeColumn;
    long frontFilePathColumn;
    long frontFileNameColumn;
    long rearFileSizeColumn;
    long rearFilePathColumn;
    long rearFileNameColumn;
    long thumbFilePathColumn;
    long fileCreatedDateColumn;
    long imageFilePathColumn;
    long recordTypeColumn;
    long recordCategoryColumn;
    long recordDirectionColumn;
    long captureIndexColumn;
    long captureTimeColumn;
    long captureFileNameColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmLocalRecordColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmLocalRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmLocalRecordColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmLocalRecordColumnInfo src = (RealmLocalRecordColumnInfo) rawSrc;
        final RealmLocalRecordColumnInfo dst = (RealmLocalRecordColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.fileTypeColumn = src.fileTypeColumn;
        dst.frontFileSizeColumn = src.frontFileSizeColumn;
        dst.frontFilePathColumn = src.frontFilePathColumn;
        dst.frontFileNameColumn = src.frontFileNameColumn;
        dst.rearFileSizeColumn = src.rearFileSizeColumn;
        dst.rearFilePathColumn = src.rearFilePathColumn;
        dst.rearFileNameColumn = src.rearFileNameColumn;
        dst.thumbFilePathColumn = src.thumbFilePathColumn;
        dst.fileCreatedDateColumn = src.fileCreatedDateColumn;
        dst.imageFilePathColumn = src.imageFilePathColumn;
        dst.recordTypeColumn = src.recordTypeColumn;
        dst.recordCategoryColumn = src.recordCategoryColumn;
        dst.recordDirectionColumn = src.recordDirectionColumn;
        dst.captureIndexColumn = src.captureIndexColumn;
        dst.captureTimeColumn = src.captureTimeColumn;
        dst.captureFileNameColumn = src.captureFileNameColumn;
    }
}
