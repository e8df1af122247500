package scan.maxicode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The MaxiCode tables and bit-stream steps the MaxiCode reader needs, taken from the served barcode
 * library (com.google.zxing), whose MaxiCode decoder holds them: BIT_NUMBERS gives, for each of the 33
 * rows and 30 columns of the symbol, the bit number of the codeword stream the module carries (-1 for
 * none); CHARSETS are the five code sets; extractValue reads the given 1-based bit numbers as one int;
 * extractText decodes len codewords from start into text.
 */
public final class MaxiCodeTables {
    private static final String DECODER = "com.google.zxing.maxicode.decoder.";

    public static final int[][] BIT_NUMBERS = (int[][]) staticField(DECODER + "BitMatrixParser", "BITNR");
    public static final String[] CHARSETS = (String[]) staticField(DECODER + "DecodedBitStreamParser", "SETS");

    private MaxiCodeTables() {
    }

    public static int extractValue(byte[] bytes, byte[] bitNumbers) {
        return (Integer) call("getInt", new Class<?>[] {byte[].class, byte[].class}, bytes, bitNumbers);
    }

    public static String extractText(byte[] bytes, int start, int len) {
        return (String) call("getMessage", new Class<?>[] {byte[].class, int.class, int.class}, bytes, start, len);
    }

    private static Object staticField(String className, String name) {
        try {
            Field field = Class.forName(className).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MaxiCode table " + name + " not available", e);
        }
    }

    private static Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(DECODER + "DecodedBitStreamParser").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MaxiCode step " + name + " not available", e);
        }
    }
}
