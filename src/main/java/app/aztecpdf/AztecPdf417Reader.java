package app.aztecpdf;

import app.core.holder.MultiTypeHolder;
import scan.decode.ChecksumException;
import scan.decode.FormatException;
import scan.decode.LibraryReaders;
import scan.decode.NotFoundException;
import scan.decode.BarcodeReader;
import scan.decode.Result;

import java.util.EnumMap;

/** Finds and decodes an Aztec code (kind 0) or a PDF417 code (kind 1), handing on to the served library's readers. */
public final class AztecPdf417Reader implements BarcodeReader {
    public final int kind;

    public AztecPdf417Reader(int kind) {
        this.kind = kind;
    }

    @Override
    public Result decode(MultiTypeHolder image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        return LibraryReaders.decode(kind == 0 ? new com.google.zxing.aztec.AztecReader() : new com.google.zxing.pdf417.PDF417Reader(), image, hints);
    }

    @Override
    public Result decode(MultiTypeHolder image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public void reset() {
    }
}
