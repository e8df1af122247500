package zip;

/** Where a zip file's central directory lies: its size and its offset from the start, in bytes. */
public final class CentralDirectory {
    public long size;
    public long offset;
}
