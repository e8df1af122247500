package text;

/** String checks the web clients use. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** Whether text begins with prefix (a null text never does). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether url is the given address or one below it (e.g. "https://a.b/cb?code=1" for "https://a.b/cb"). */
    public static boolean matchesUrl(String url, String address, boolean ignoreCase) {
        if (!startsWith(url, address, ignoreCase)) {
            return false;
        }
        if (url.length() == address.length() || address.isEmpty()) {
            return true;
        }
        char last = address.charAt(address.length() - 1);
        if (last == '/' || last == '?' || last == '#' || last == '&') {
            return true;
        }
        char next = url.charAt(address.length());
        return next == '/' || next == '?' || next == '#';
    }
}
