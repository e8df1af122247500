package json;

import app.zalvono.callbacks.MessageFormatter;

import java.util.Iterator;
import java.util.Map;

import com.google.gson.JsonPrimitive;

import jsontree.TreeJsonReader;

public final class JsonNameAdapter {
    public static JsonNameAdapter instance;

    /**
     * Makes the pending member name readable as a value. The tree reader pushes the entry's value,
     * then its key, so the key is read first. Keys must be Strings, or the cast throws.
     */
    public static void writeEntry(final JsonReader writer) {
        if(writer instanceof TreeJsonReader) {
            ((TreeJsonReader)writer).expect(5);
        }
        else {
            // doPeek runs only when no token is buffered, which the code marks with 0.
            final int peeked = writer.peeked == 0 ? writer.doPeek() : writer.peeked;
            // Only codes 13, 12 and 14 count as a name. Each is swapped for its paired code
            // without consuming input, and any other token throws.
            if(peeked == 13) {
                writer.peeked = 9;
                return;
            }
            if(peeked == 12) {
                writer.peeked = 8;
                return;
            }
            if(peeked != 14) {
                throw new IllegalStateException("Expected a name but was " + MessageFormatter.describeToken(writer.peek()) + writer.locationString());
            }
            writer.peeked = 10;
            return;
        }

        final Map.Entry next = (Map.Entry) ((Iterator) ((TreeJsonReader)writer).peekStack()).next();
        ((TreeJsonReader)writer).push(next.getValue());
        ((TreeJsonReader)writer).push(new JsonPrimitive((String) next.getKey()));
    }
}
