package app.datamatrix;

import app.core.holder.MultiTypeHolder;
import scan.decode.ChecksumException;
import scan.decode.FormatException;
import scan.decode.LibraryReaders;
import scan.decode.NotFoundException;
import scan.decode.BarcodeReader;
import scan.decode.Result;

import java.util.EnumMap;

/** Finds and decodes a Data Matrix code, handing on to the served library's Data Matrix reader. */
public final class DataMatrixReader implements BarcodeReader {

    public DataMatrixReader() {
    }

    @Override
    public Result decode(MultiTypeHolder image, EnumMap hints) throws ChecksumException, FormatException, NotFoundException {
        return LibraryReaders.decode(new com.google.zxing.datamatrix.DataMatrixReader(), image, hints);
    }

    @Override
    public Result decode(MultiTypeHolder image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    @Override
    public void reset() {
    }
}
