/* Stand-in for the Samsung car key framework SDK's byte helpers (com.samsung.android.carkey.common.util.Extensions;
   the SDK is not served by any package registry): the member the app's code calls. */
package com.samsung.android.carkey.common.util;

public final class Extensions {
    private Extensions() {
    }

    /** The bytes as hex digits, two per byte, e.g. {0x00, 0xAB} gives "00AB". */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
