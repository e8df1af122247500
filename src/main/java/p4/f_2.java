package p4;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Helpers of the crash-reporting setup: resource lookup by name, the build id, and instance ids. */
public final class f_2 {
    private f_2() {
    }

    /** The id of the app resource with this name and type, or 0 when there is none. */
    public static int k(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The build id the app ships as the string resource "com.crashlytics.android.build_id", or null. */
    public static String j(Context context) {
        int id = k(context, "com.crashlytics.android.build_id", "string");
        return id > 0 ? context.getString(id) : null;
    }

    /**
     * An instance id made from the given parts: the lowercase hex SHA-1 of the non-null parts joined,
     * or null when every part is null.
     */
    public static String d(String... parts) {
        StringBuilder joined = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                joined.append(part.replace("-", "").toLowerCase());
            }
        }
        if (joined.length() == 0) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(joined.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
