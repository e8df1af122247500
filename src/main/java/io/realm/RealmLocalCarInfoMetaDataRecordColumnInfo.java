package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmLocalCarInfoMetaDataRecord's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmLocalCarInfoMetaDataRecordColumnInfo extends RecordColumnInfo {
    long idColumn;
    long fileNameColumn;
    long timeStampColumn;
    long gearColumn;
    long leftLampColumn;
    long rightLampColumn;
    long speedColumn;
    long speedTypeColumn;
    long realtimeImpulseColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmLocalCarInfoMetaDataRecordColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmLocalCarInfoMetaDataRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmLocalCarInfoMetaDataRecordColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmLocalCarInfoMetaDataRecordColumnInfo src = (RealmLocalCarInfoMetaDataRecordColumnInfo) rawSrc;
        final RealmLocalCarInfoMetaDataRecordColumnInfo dst = (RealmLocalCarInfoMetaDataRecordColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.fileNameColumn = src.fileNameColumn;
        dst.timeStampColumn = src.timeStampColumn;
        dst.gearColumn = src.gearColumn;
        dst.leftLampColumn = src.leftLampColumn;
        dst.rightLampColumn = src.rightLampColumn;
        dst.speedColumn = src.speedColumn;
        dst.speedTypeColumn = src.speedTypeColumn;
        dst.realtimeImpulseColumn = src.realtimeImpulseColumn;
    }
}
