package json;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class JsonNameAdapter {
    public static JsonNameAdapter instance;

    /**
     * Makes the pending member name readable as a value. The tree reader pushes the entry's value,
     * then its key, so the key is read first. Keys must be Strings, or the cast throws.
     * The stream reader swaps its buffered name token for the paired value token without consuming
     * input, and any other token throws ("Expected a name but was ..."); its buffered token is gson's
     * own state, so the swap goes through gson's internal access.
     */
    public static void writeEntry(final JsonReader writer) throws IOException {
        if(writer instanceof JsonTreeReader) {
            ((JsonTreeReader)writer).promoteNameToValue();
        }
        else {
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(writer);
        }
    }
}
