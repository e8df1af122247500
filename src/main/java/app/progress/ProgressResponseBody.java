/*
 * Wraps an OkHttp response body so that every read of its content goes through a ProgressSource,
 * which reports to the listener held in entry; length and media type come straight from the
 * wrapped body.
 */
package app.progress;

import app.media.util.DataHolder2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {
    public final DataHolder2 entry;
    public BufferedSource bufferedSource;
    public final ResponseBody delegate;

    public ProgressResponseBody(ResponseBody responseBody, DataHolder2 entry) {
        this.delegate = responseBody;
        this.entry = entry;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // The buffered source is built once and then reused, so repeated source() calls share one
        // buffer and one ProgressSource.
        if (bufferedSource == null) {
            BufferedSource responseBodySource = delegate.source();
            bufferedSource = Okio.buffer(new ProgressSource(this, responseBodySource, responseBodySource));
        }
        return bufferedSource;
    }

}
