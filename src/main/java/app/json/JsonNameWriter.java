/*
 * Writes a member name or a boolean value, returning a writer for chaining.
 */
package app.json;

import java.io.IOException;

public interface JsonNameWriter {
JsonNameWriter name(String anEnum) throws IOException;
JsonNameWriter value(boolean row) throws IOException;
}
