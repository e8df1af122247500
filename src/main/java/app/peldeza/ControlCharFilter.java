package app.peldeza;

import android.text.InputFilter;
import android.text.Spanned;

public final class ControlCharFilter implements InputFilter {
    
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rejects the whole insertion if it contains a surrogate or "other symbol" character
        for (int i = start; i < end; i++) {
            // A supplementary character arrives as a surrogate pair, so every one of them is
            // rejected.
            int type = Character.getType(source.charAt(i));
            
            if      (type == Character.SURROGATE) return "";
            else if (type == Character.OTHER_SYMBOL) return "";
        }
        // Returning null tells the InputFilter contract to keep the source unchanged. Returning ""
        // drops the whole insertion.
        return null;
    }

}
