/*
 * Wraps text for display inside a paragraph whose direction is fixed per instance by isRtl.
 * unicodeWrap judges the text with the BidiStrategies strategies and may add a mark before it. It
 * encloses the text in an embedding pair when that verdict differs from isRtl, and may add a mark
 * after it. getEntryDirection and getExitDirection find the first and last directions that matter,
 * tracking embedding and override codes through BidiCharIterator, and they feed the choice of
 * those marks. All fields are final and set at construction.
 */
package app.settings;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * Single-char strings built in the static block from code points 8206 and 8207; unicodeWrap
     * puts them before or after the text.
     */
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    public static final BidiFormatter DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
    public final boolean isRtl;
    public final int flags;
    public final AppSettings heuristic;

    static {
        AppSettings appSettings = BidiStrategies.DEFAULT;
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
    }

    public BidiFormatter(boolean z) {
        AppSettings appSettings = BidiStrategies.DEFAULT;
        this.isRtl = z;
        // Bit 2 is the one flag unicodeWrap reads, and it allows the leading mark; this
        // constructor always sets it, so the mark is added whenever its test passes.
        this.flags = 2;
        this.heuristic = appSettings;
    }

    // Direction of the first strong character outside any embedding: -1 for LTR, 1 for RTL, 0 if none.
    public static int getEntryDirection(CharSequence charSequence) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        bidiCharIterator.index = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Forward pass: i is the embedding depth, and i3 is the direction of the latest embedding
        // or override code, reset to 0 after a pop. A strong char at depth 0 returns at once.
        // Otherwise the pass stops at the first char met at nonzero depth that is neither a
        // boundary neutral nor such a code, and i2 keeps that depth.
        while (bidiCharIterator.index < bidiCharIterator.length && i2 == 0) {
            CharSequence text = bidiCharIterator.text;
            char charAt = text.charAt(bidiCharIterator.index);
            bidiCharIterator.lastChar = charAt;
            byte directionality;
            if (Character.isHighSurrogate(charAt)) {
                int codePointAt = Character.codePointAt(text, bidiCharIterator.index);
                bidiCharIterator.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                bidiCharIterator.index++;
                char lastChar = bidiCharIterator.lastChar;
                // Chars below U+0700 use the iterator's cached table; high surrogates above are
                // read as whole code points.
                directionality = lastChar < '\u0700' ? BidiCharIterator.DIRECTIONALITY_CACHE[lastChar] : Character.getDirectionality(lastChar);
            }
            switch (directionality) {
                case 0:
                    if (i == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (i == 0) {
                        return 1;
                    }
                    break;
                case 9:
                    continue;
                case 14:
                case 15:
                    i++;
                    i3 = -1;
                    continue;
                case 16:
                case 17:
                    i++;
                    i3 = 1;
                    continue;
                case 18:
                    i--;
                    i3 = 0;
                    continue;
                default:
                    break;
            }
            i2 = i;
        }
        if (i2 == 0) {
            return 0;
        }
        // The latest code before that char opened its embedding, so its direction is returned: a
        // right-to-left embedding code then a Hebrew letter gives i3 = 1 and returns 1. Otherwise
        // the backward walk looks for the opener at depth i2.
        if (i3 != 0) {
            return i3;
        }
        while (bidiCharIterator.index > 0) {
            switch (bidiCharIterator.previousType()) {
                case 14:
                case 15:
                    if (i2 == i) {
                        return -1;
                    }
                    i--;
                    break;
                case 16:
                case 17:
                    if (i2 == i) {
                        return 1;
                    }
                    i--;
                    break;
                case 18:
                    i++;
                    break;
                default:
                    break;
            }
        }
        return 0;
    }

    public static int getExitDirection(CharSequence charSequence) {
        BidiCharIterator bidiCharIterator = new BidiCharIterator(charSequence);
        // Backward scan: i rises at each pop and falls at each opener. i2 keeps the depth of the
        // first non-neutral char met inside an embedding, and the opener that encloses it gives
        // the answer. For "abc" the final 'c' is strong at depth 0 and returns -1.
        bidiCharIterator.index = bidiCharIterator.length;
        int i = 0;
        int i2 = 0;
        while (bidiCharIterator.index > 0) {
            byte previousType = bidiCharIterator.previousType();
            switch (previousType) {
                case 0:
                    if (i == 0) {
                        return -1;
                    }
                    if (i2 != 0) {
                        continue;
                    }
                    break;
                case 1:
                case 2:
                    if (i == 0) {
                        return 1;
                    }
                    if (i2 != 0) {
                        continue;
                    }
                    break;
                case 9:
                    continue;
                case 14:
                case 15:
                    if (i2 == i) {
                        return -1;
                    }
                    i--;
                    continue;
                case 16:
                case 17:
                    if (i2 == i) {
                        return 1;
                    }
                    i--;
                    continue;
                case 18:
                    i++;
                    continue;
                default:
                    if (i2 != 0) {
                        continue;
                    }
                    break;
            }
            i2 = i;
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        AppSettings appSettings = BidiStrategies.DEFAULT;
        if (charSequence == null) {
            return null;
        }
        boolean isLtrText = appSettings.isLtrText(charSequence.length(), charSequence);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i = this.flags;
        String str = RLM_STRING;
        String str2 = LRM_STRING;
        String str3 = "";
        // Leading mark, LRM_STRING in a left-to-right context and RLM_STRING in a right-to-left
        // one. It is added when the second verdict, from the strategy picked opposite to the
        // first, or the entry direction calls for it; otherwise nothing is added.
        if ((i & 2) != 0) {
            boolean isLtrText2 = (isLtrText ? BidiStrategies.RTL : BidiStrategies.LTR).isLtrText(charSequence.length(), charSequence);
            spannableStringBuilder.append((!this.isRtl && (isLtrText2 || getEntryDirection(charSequence) == 1)) ? str2 : (this.isRtl && (!isLtrText2 || getEntryDirection(charSequence) == -1)) ? str : "");
        }
        // Text whose verdict differs from isRtl is enclosed between an opening char chosen by the
        // verdict, 8235 or 8234, and the closing char 8236.
        if (isLtrText != this.isRtl) {
            spannableStringBuilder.append(isLtrText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        // The trailing mark repeats the leading test with the exit direction in place of the entry
        // direction.
        boolean isLtrText3 = (isLtrText ? BidiStrategies.RTL : BidiStrategies.LTR).isLtrText(charSequence.length(), charSequence);
        if (!this.isRtl && (isLtrText3 || getExitDirection(charSequence) == 1)) {
            str3 = str2;
        } else if (this.isRtl && (!isLtrText3 || getExitDirection(charSequence) == -1)) {
            str3 = str;
        }
        spannableStringBuilder.append(str3);
        return spannableStringBuilder;
    }
}
