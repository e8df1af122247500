/*
 * Declares JSON put operations that each return a ChainedJsonWriter so calls can be chained; only
 * the long and int puts declare IOException.
 */
package app.json;

import java.io.IOException;

public interface ChainedJsonWriter {
    ChainedJsonWriter putNamedBoolean(String key, boolean value);
    ChainedJsonWriter putIndexedString(int index, String statement);
    ChainedJsonWriter putObject(JsonRecord key, Object element);
    ChainedJsonWriter putLongValue(JsonRecord key, long value) throws IOException;
    ChainedJsonWriter putIntValue(JsonRecord count, int value) throws IOException;
    ChainedJsonWriter putValueNamed(Object key, String value);
    ChainedJsonWriter putNamedLong(long key, String value);
}
