// Stand-in: play-services-measurement's stored event message (the measurement library is not served by
// Maven Central): its parameters and timestamp. G() starts a builder, y sets the timestamp, b() gives
// the message as bytes: the parameter count, then each name and value as text (not the library's
// protobuf encoding).
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class U_2 {
    final List<W_2> params = new ArrayList<>();
    long timestamp;

    public static T_2 G() {
        return new T_2(new U_2());
    }

    public static void y(long timestamp, U_2 message) {
        message.timestamp = timestamp;
    }

    U_2 copy() {
        U_2 copy = new U_2();
        copy.params.addAll(params);
        copy.timestamp = timestamp;
        return copy;
    }

    public byte[] b() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(timestamp);
            out.writeInt(params.size());
            for (W_2 param : params) {
                out.writeUTF(String.valueOf(param.name));
                out.writeUTF(String.valueOf(param.value));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
