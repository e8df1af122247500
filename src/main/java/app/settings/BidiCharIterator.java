package app.settings;

/**
 * Walks the characters of a text for the bidi direction checks: text and its length, the current
 * index and the last character read. DIRECTIONALITY_CACHE holds the directionality of the
 * characters below U+0700, so the common ones need no lookup.
 */
public final class BidiCharIterator {
    public static final byte[] DIRECTIONALITY_CACHE = new byte[0x700];

    static {
        for (int c = 0; c < 0x700; c++) {
            DIRECTIONALITY_CACHE[c] = Character.getDirectionality(c);
        }
    }

    public final CharSequence text;
    public final int length;
    public int index;
    public char lastChar;

    public BidiCharIterator(CharSequence text) {
        this.text = text;
        this.length = text.length();
    }

    /**
     * Steps back over the character before index (a surrogate pair counts as one) and returns its
     * directionality; lastChar is the char unit read.
     */
    public byte previousType() {
        lastChar = text.charAt(index - 1);
        if (Character.isLowSurrogate(lastChar)) {
            int codePoint = Character.codePointBefore(text, index);
            index -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        index--;
        return lastChar < 0x700 ? DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
    }
}
