/*
 * Pairs a name with a byte array, both stored as given.
 */
package sequence;

public final class NamedBytes {
    public final byte[] data;
    public final String name;

    public NamedBytes(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
