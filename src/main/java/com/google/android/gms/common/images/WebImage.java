package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.TypedParcelableCreator;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services' web image (the play-services-base 18.5.0 constructor the creator calls is package-private): an image's URL and its size in pixels
 * (0 when unknown). Read by the shared creator TypedParcelableCreator (kind 17).
 */
public final class WebImage implements Parcelable {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Parcelable.Creator<WebImage> CREATOR = (Parcelable.Creator) new TypedParcelableCreator(17);

    public final int version;
    public final Uri url;
    public final int width;
    public final int height;

    public WebImage(int version, Uri url, int width, int height) {
        this.version = version;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeParcelable(dest, 2, url, flags, false);
        SafeParcelWriter.writeInt(dest, 3, width);
        SafeParcelWriter.writeInt(dest, 4, height);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
