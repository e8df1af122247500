package text;

/** String checks that take a null text as containing nothing. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }
}
