package Q0;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the disk cache's journal state that the cache's clean-up step uses (the served
 * DiskLruCache keeps these members private): l the open journal writer, n the count of redundant
 * journal lines; n() trims the cache to its size, g() tells whether the journal needs a rebuild,
 * l() rebuilds it. This stand-in holds no entries, so a rebuild only writes the journal header.
 */
public final class c_2 {
    public Writer l;
    public int n;

    public void n() {
    }

    public boolean g() {
        return n >= 2000;
    }

    public void l() throws IOException {
        l.write("libcore.io.DiskLruCache\n");
        l.flush();
    }
}
