/*
 * Orders pairs whose first element is a PoiItemEntity by that entity's distance, through
 * EvreZaSdkUtils.compareNullable; both sort keys compare the same way.
 */
package hmns.global.mobile.repositories;

import app.binding2.EvreZaSdkUtils;
import values.Pair2;

import hmns.global.mobile.dao.entity.map.PoiItemEntity;

import java.util.Comparator;

public final class PoiItemComparator implements Comparator {
    public final int sortKey;

    public PoiItemComparator(int sortKey) {
        this.sortKey = sortKey;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.sortKey) {
            case 0:
                Pair2 pair2 = (Pair2) obj;
                // Both arguments must be Pair2 values holding a PoiItemEntity first, or the casts
                // throw ClassCastException.
                return EvreZaSdkUtils.compareNullable(((PoiItemEntity) pair2.first).distance, ((PoiItemEntity) ((Pair2) obj2).first).distance);
            default:
                Pair2 pair22 = (Pair2) obj;
                return EvreZaSdkUtils.compareNullable(((PoiItemEntity) pair22.first).distance, ((PoiItemEntity) ((Pair2) obj2).first).distance);
        }
    }
}
