/*
 * Forwards reads from a response body's source and, before each read, asks the listener in the
 * owning body's entry whether to stop; otherwise it reports each chunk's byte count and an end
 * flag.
 */
package app.progress;

import app.zalvono.events.PlaybackListener;
import app.media.util.DataHolder2;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Source;

public final class ProgressSource extends ForwardingSource {
    public final ProgressResponseBody body;
    public final Source upstream;

    public ProgressSource(ProgressResponseBody body, BufferedSource delegate, BufferedSource upstream) {
        super(delegate);
        this.body = body;
        this.upstream = upstream;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        try {
            DataHolder2 entry = this.body.entry;
            long bytesRead = -1L;
            // With no entry, nothing is read and -1 is returned, which callers take as end of
            // stream.
            if (entry != null) {
                // When canHandle is true, upstream and this source are both closed and -1 is
                // returned; otherwise done is true only when super.read reached end of stream.
                if (!((PlaybackListener) entry.getField()).canHandle(entry.getInt())) {
                    bytesRead = super.read(sink, byteCount);
                    DataHolder2 current = this.body.entry;
                    this.body.delegate.contentLength();
                    boolean done = bytesRead == -1L;
                    ((PlaybackListener) current.getField()).onProgress(bytesRead, done, current.getInt());
                } else {
                    upstream.close();
                    close();
                }
            }
            return bytesRead;
        } catch (OutOfMemoryError e) {
            throw new IOException();
        }
    }
}
