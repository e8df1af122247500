package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmRecordSettings's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmRecordSettingsColumnInfo extends RecordColumnInfo {
    long idColumn;
    long dateStartColumn;
    long fileSizeColumn;
    long groupIndexColumn;
    long dateEndColumn;
    long rearFileUrlColumn;
    long rearFileNameColumn;
    long frontFileUrlColumn;
    long frontFileNameColumn;
    long thumbnailFileUrlColumn;
    long thumbnailFileNameColumn;
    long noteColumn;
    long typeColumn;
    long remarkColumn;
    long extraRemarkColumn;
    long flagsColumn;
    long categoryColumn;
    long fileCreatedDateColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmRecordSettingsColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmRecordSettingsColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmRecordSettingsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmRecordSettingsColumnInfo src = (RealmRecordSettingsColumnInfo) rawSrc;
        final RealmRecordSettingsColumnInfo dst = (RealmRecordSettingsColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.dateStartColumn = src.dateStartColumn;
        dst.fileSizeColumn = src.fileSizeColumn;
        dst.groupIndexColumn = src.groupIndexColumn;
        dst.dateEndColumn = src.dateEndColumn;
        dst.rearFileUrlColumn = src.rearFileUrlColumn;
        dst.rearFileNameColumn = src.rearFileNameColumn;
        dst.frontFileUrlColumn = src.frontFileUrlColumn;
        dst.frontFileNameColumn = src.frontFileNameColumn;
        dst.thumbnailFileUrlColumn = src.thumbnailFileUrlColumn;
        dst.thumbnailFileNameColumn = src.thumbnailFileNameColumn;
        dst.noteColumn = src.noteColumn;
        dst.typeColumn = src.typeColumn;
        dst.remarkColumn = src.remarkColumn;
        dst.extraRemarkColumn = src.extraRemarkColumn;
        dst.flagsColumn = src.flagsColumn;
        dst.categoryColumn = src.categoryColumn;
        dst.fileCreatedDateColumn = src.fileCreatedDateColumn;
    }
}
