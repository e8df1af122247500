package app.support;

import app.binding2.EvreZaSdkUtils;

import app.support3.AppHelper;

import app.support.util.CommonUtils;

import android.text.TextUtils;

import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem;

public abstract class RecordTypes {

    public static final AppHelper defaultCache = new AppHelper(2);

    /** Returns 1 or 0 depending on the record, or -1 where it cannot be told. */
    public static int getRecordType(LocalRecordItem localRecordItem) {
        // Type 1: a rear-only recording gives 1, otherwise a null or empty front file name gives -1
        // and any other name 0.
        if (localRecordItem.type == 1) {
            if (localRecordItem.isRearFile()) {
                return 1;
            }
            if (!(!TextUtils.isEmpty(localRecordItem.frontFileName))) {
                return -1;
            }
            return 0;
        }
        if (localRecordItem.type != 2) {
            return -1;
        }
        String str = localRecordItem.getPath();
        if (str == null) {
            return -1;
        }
        String[] parts = EvreZaSdkUtils.splitUnderscore(EvreZaSdkUtils.stripExtension(CommonUtils.lastPathSegment(str)));
        // If the split gives fewer than four parts this returns -1. The match is case-sensitive: "F"
        // or "FT" gives 0, anything else 1.
        if (parts.length < 4) {
            return -1;
        }
        String marker = parts[3];
        return (marker.equals("F") || marker.equals("FT")) ? 0 : 1;
    }

}
