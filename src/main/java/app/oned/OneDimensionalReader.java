package app.oned;

import app.core.holder.MultiTypeHolder;
import scan.decode.ChecksumException;
import scan.decode.FormatException;
import scan.decode.LibraryReaders;
import scan.decode.NotFoundException;
import scan.decode.BarcodeReader;
import scan.decode.Result;

import java.util.EnumMap;

/** Finds and decodes the 1D barcodes (UPC, EAN, Code 39/93/128, Codabar, ITF, RSS) the hints allow, handing on to the served library's 1D reader; kind tells the call sites apart. */
public final class OneDimensionalReader implements BarcodeReader {
    public final EnumMap hints;
    public final int kind;

    public OneDimensionalReader(EnumMap hints, int kind) {
        this.hints = hints;
        this.kind = kind;
    }

    @Override
    public Result decode(MultiTypeHolder image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        return LibraryReaders.decode(new com.google.zxing.oned.MultiFormatOneDReader(LibraryReaders.libraryHints(this.hints)), image, hints);
    }

    @Override
    public Result decode(MultiTypeHolder image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public void reset() {
    }
}
