package extractor;

import java.io.IOException;

/** The bytes a media extractor reads, front to back. */
public interface ExtractorInput {
    /**
     * Reads length bytes into target at offset. Returns false only when allowEndOfInput is set and
     * the input ended before the first byte; an end part-way through throws.
     */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;
}
