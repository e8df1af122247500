package a2;

import java.io.IOException;

/** Reads one container format: b tells whether the input looks like it, f hands it the output for the tracks. */
public interface Extractor {
    boolean b(ExtractorInput input) throws java.io.EOFException, V1.ParserException, InterruptedException;

    void f(q2.ExtractorOutput output);
}
