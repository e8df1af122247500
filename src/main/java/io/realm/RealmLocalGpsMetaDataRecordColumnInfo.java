package io.realm;

import io.realm.internal.ColumnInfo;

/**
 * Column keys of RealmLocalGpsMetaDataRecord's table (what the Realm annotation processor generates as the proxy's column info).
 * DBModuleMediator.createColumnInfo fills the keys from the Realm's schema; copies are made by the library
 * when the schema is refreshed.
 */
final class RealmLocalGpsMetaDataRecordColumnInfo extends RecordColumnInfo {
    long idColumn;
    long fileNameColumn;
    long timeStampColumn;
    long longitudeColumn;
    long latitudeColumn;
    long altitudeColumn;
    long speedColumn;
    long linkIdColumn;
    long permanentIdColumn;
    long headingColumn;

    /** columnCount is the number of columns the mediator adds; the info starts mutable (the mediator passes true). */
    RealmLocalGpsMetaDataRecordColumnInfo(int columnCount, boolean mutable) {
        super(columnCount);
    }

    RealmLocalGpsMetaDataRecordColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
        copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
        return new RealmLocalGpsMetaDataRecordColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        final RealmLocalGpsMetaDataRecordColumnInfo src = (RealmLocalGpsMetaDataRecordColumnInfo) rawSrc;
        final RealmLocalGpsMetaDataRecordColumnInfo dst = (RealmLocalGpsMetaDataRecordColumnInfo) rawDst;
        dst.idColumn = src.idColumn;
        dst.fileNameColumn = src.fileNameColumn;
        dst.timeStampColumn = src.timeStampColumn;
        dst.longitudeColumn = src.longitudeColumn;
        dst.latitudeColumn = src.latitudeColumn;
        dst.altitudeColumn = src.altitudeColumn;
        dst.speedColumn = src.speedColumn;
        dst.linkIdColumn = src.linkIdColumn;
        dst.permanentIdColumn = src.permanentIdColumn;
        dst.headingColumn = src.headingColumn;
    }
}
