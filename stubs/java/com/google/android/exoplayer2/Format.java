/*
 * Stand-in for ExoPlayer 2's Format (com.google.android.exoplayer2, not served by any registry
 * here). Only the members the app calls: a media format's id, MIME type, the closed-caption
 * attributes it hands on, and the factories the app's extractors use. It plays nothing; nothing in
 * the app writes one to a parcel, so the Parcel constructor reads nothing.
 */
package com.google.android.exoplayer2;

import android.os.Parcel;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.Collections;
import java.util.List;

public class Format {
    /** The format's id, or null. */
    public final String d;
    /** The sample MIME type, or null. */
    public final String i;
    /** Selection flags. */
    public final int A;
    /** The language, or null. */
    public final String B;
    /** The caption channel, or -1 when unset. */
    public final int C;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final List<byte[]> initializationData;

    private Format(String id, String sampleMimeType, int selectionFlags, String language, int channel,
                   DrmInitData drmInitData, long subsampleOffsetUs, List<byte[]> initializationData) {
        this.d = id;
        this.i = sampleMimeType;
        this.A = selectionFlags;
        this.B = language;
        this.C = channel;
        this.drmInitData = drmInitData;
        this.subsampleOffsetUs = subsampleOffsetUs;
        this.initializationData = initializationData == null
                ? Collections.<byte[]>emptyList() : initializationData;
    }

    public Format(Parcel in) {
        this(null, null, 0, null, -1, null, Long.MAX_VALUE, null);
    }

    /** A format with an id and a sample MIME type only. */
    public static Format i(String id, String sampleMimeType) {
        return new Format(id, sampleMimeType, 0, null, -1, null, Long.MAX_VALUE, null);
    }

    /** A format with no id, the given sample MIME type and subsample offset. */
    public static Format f(long subsampleOffsetUs, String sampleMimeType) {
        return new Format(null, sampleMimeType, 0, null, -1, null, subsampleOffsetUs, null);
    }

    /** A text format with all its attributes given. */
    public static Format j(String id, String sampleMimeType, int selectionFlags, String language, int channel,
                           DrmInitData drmInitData, long subsampleOffsetUs, List<byte[]> initializationData) {
        return new Format(id, sampleMimeType, selectionFlags, language, channel, drmInitData,
                subsampleOffsetUs, initializationData);
    }
}
