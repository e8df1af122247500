package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for play-services' server response base (the play-services-base 18.5.0 class is abstract
 * over members the stand-ins here do not have): a response whose fields are described by {@link Field}s, keyed by name in the field
 * maps (zam entries of zal classes of a zan dictionary) the shared creator TypedParcelableCreator reads.
 */
public abstract class FastJsonResponse {

    /** One field of a response: its type code, whether it is an array, and the name it has in the JSON. */
    public static class Field<I, O> implements Parcelable {
        public static final Parcelable.Creator<Field> CREATOR = new Parcelable.Creator<Field>() {
            @Override
            public Field createFromParcel(Parcel parcel) {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int typeIn = 0;
                boolean arrayIn = false;
                String outputFieldName = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            typeIn = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            arrayIn = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            outputFieldName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Field(typeIn, arrayIn, outputFieldName);
            }

            @Override
            public Field[] newArray(int size) {
                return new Field[size];
            }
        };

        public final int typeIn;
        public final boolean arrayIn;
        public final String outputFieldName;

        public Field(int typeIn, boolean arrayIn, String outputFieldName) {
            this.typeIn = typeIn;
            this.arrayIn = arrayIn;
            this.outputFieldName = outputFieldName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            int start = SafeParcelWriter.beginObjectHeader(dest);
            SafeParcelWriter.writeInt(dest, 1, typeIn);
            SafeParcelWriter.writeBoolean(dest, 2, arrayIn);
            SafeParcelWriter.writeString(dest, 3, outputFieldName, false);
            SafeParcelWriter.finishObjectHeader(dest, start);
        }
    }

    /**
     * Converts a field's value between its JSON form (I) and its Java form (O); the library's
     * converters (StringToIntConverter) implement it, so it keeps the library's member names.
     */
    public interface FieldConverter<I, O> {
        int zaa();

        int zab();

        O zac(I input);

        I zad(O output);
    }
}
