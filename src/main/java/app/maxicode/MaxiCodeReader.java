/*
 * Decodes a MaxiCode from an image holding only the symbol. It finds the bounding box of all set
 * pixels, samples a 33-row by 30-column grid with odd rows shifted half a column, and maps the
 * grid bits into 144 six-bit codewords through MaxiCodeTables.BIT_NUMBERS. It then runs
 * decoder.decodeBytes over the codeword blocks chosen by the mode and builds the text. Modes 2 and
 * 3 add a postal header of region, country and service fields, while modes 4 and 5 return plain
 * text.
 */
package app.maxicode;

import app.core.holder.MultiTypeHolder;
import app.delegates2.DelegateHolder;
import scan.common.BitMatrix;
import scan.decode.BarcodeFormat;
import scan.decode.ChecksumException;
import scan.decode.DecodeHintType;
import scan.decode.FormatException;
import scan.decode.NotFoundException;
import scan.decode.BarcodeReader;
import scan.decode.Result;
import scan.decode.ResultMetadataType;
import scan.decode.ResultPoint;
import scan.maxicode.MaxiCodeTables;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.EnumMap;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements BarcodeReader {

    /**
     * Shared empty array passed as the result points, since no corner locations are reported.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * One decoder instance is reused by every decode call on this reader.
     */
    public final DelegateHolder decoder = new DelegateHolder(12);

    /**
     * Locates and decodes a MaxiCode in an image.
     *
     * @return the decoded result
     * @throws NotFoundException      if a MaxiCode cannot be found
     * @throws FormatException        if a MaxiCode cannot be decoded
     * @throws ChecksumException      if error correction fails
     */
    @Override
    public final Result decode(MultiTypeHolder image, EnumMap hints) throws NotFoundException, ChecksumException,
        FormatException {
        // Only the presence of the PURE_BARCODE key is checked, so any mapped value, even false,
        // lets decoding continue.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.f;
        }
        BitMatrix bits = image.getBinarizedBitmap();
        int width = bits.width;
        int height = bits.height;
        int _top = height;
        int bottom = -1;
        int left = width;
        int right = -1;
        // bounding box of all set pixels
        for(int y = 0; y < height; y++) {
            // Each row is rowSize ints, and bit i of word x is pixel column 32 * x + i.
            int[] row = bits.bits;
            int rowOffset = y * bits.rowSize;
            for(int x = 0; x < bits.rowSize; x++) {
                int v = row[rowOffset + x];
                if (v != 0) {
                    if (y < _top) {
                        _top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // bitX is the pixel column of the word's lowest bit; the word is scanned only
                    // if it could move the left edge.
                    int bitX = x << 5;
                    if (bitX < left) {
                        int bit;
                        // Counts trailing zero bits: v << (31 - bit) stays zero until bit reaches
                        // the lowest set bit. For example, v = 8 stops at 3, and v is nonzero, so
                        // the loop ends.
                        for (bit = 0; v << 31 - bit == 0; bit++) {
                        }
                        if (bitX + bit < left) {
                            left = bitX + bit;
                        }
                    }

                    if (bitX + 31 > right) {
                        int bit;
                        // Finds the highest set bit by shifting right until something remains; for
                        // example, v = 8 stops at bit 3.
                        for (bit = 31; v >>> bit == 0; bit--) {
                        }
                        if (bitX + bit > right) {
                            right = bitX + bit;
                        }
                    }
                }
            }
        }

        int[] enclosingRectangle = null;
        // With no set pixel, right stays -1 and left stays width, so there is no rectangle.
        if (right < left || bottom < _top) {
            enclosingRectangle = null;
        } else {
            // Stored as left, top, width and height; pixels from column 10 to 99 give a width of
            // 90.
            enclosingRectangle = new int[]{left, _top, right - left + 1, bottom - _top + 1};
        }
        if (enclosingRectangle == null) {
            throw NotFoundException.f;
        }

        int left2 = enclosingRectangle[0];
        int top = enclosingRectangle[1];
        int width2 = enclosingRectangle[2];
        int height2 = enclosingRectangle[3];
        // one 30-bit row per line of the 33-row grid, odd rows shifted by half a module
        int[] grid = new int[33];
        for (int y = 0; y < 33; y++) {
            // Samples the middle of each of the 33 row bands; with height2 = 66, row y reads top +
            // 2y + 1.
            int iy = (((y * height2) + (height2 / 2)) / 33) + top;
            int x = 0;
            while (x < 30) {
                // Odd rows add width2 / 2 before dividing by 30, half a column. The clamp matters
                // at the edge: with width2 = 60, column 29 on an odd row computes 60 and is held
                // at 59.
                int ix = Math.min(((x * width2) + (width2 / 2) + (((y & 1) * width2) / 2)) / 30, width2 - 1);
                if (bits.get(left2 + ix, iy)) {
                    // x is below 32, so x / 32 is 0, and row y lives entirely in grid[y] with
                    // column x at bit x.
                    grid[x / 32 + y] |= 1 << (x & 0x1f);
                }
                x++;
            }
        }
        byte[] codewords = new byte[144];
        for (int y = 0; y < 33; y++) {
            // Each cell's entry gives its position in the codeword bit stream; negative entries
            // mark cells that carry no data.
            int[] bitNumbers = MaxiCodeTables.BIT_NUMBERS[y];
            for (int x = 0; x < 30; x++) {
                int bitNumber = bitNumbers[x];
                if (bitNumber >= 0 && (grid[x / 32 + y] >>> (x & 0x1f) & 1) != 0) {
                    // Bit number n sets bit 5 - n % 6 of codeword n / 6, most significant bit
                    // first. For example, n = 13 adds 16 to codeword 2.
                    codewords[bitNumber / 6] |= (byte) (1 << 5 - bitNumber % 6);
                }
            }
        }
        // This first block is processed before the mode is read from the low four bits of codeword
        // 0, so the mode comes from its output.
        decoder.decodeBytes(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0xf;
        int end;
        // Only modes 2 to 5 are accepted; every other mode throws FormatException.
        switch (mode) {
            case 2:
            case 3:
            case 4:
                decoder.decodeBytes(codewords, 20, 84, 40, 1);
                decoder.decodeBytes(codewords, 20, 84, 40, 2);
                end = 94;
                break;
            case 5:
                decoder.decodeBytes(codewords, 20, 68, 56, 1);
                decoder.decodeBytes(codewords, 20, 68, 56, 2);
                end = 78;
                break;
            default:
                throw FormatException.getInstance();
        }
        // body is codewords 0 to 9 followed by codewords from index 20 on, dropping 10 to 19; with
        // end 94, it copies 84 codewords, from 20 to 103.
        byte[] body = new byte[end];
        System.arraycopy(codewords, 0, body, 0, 10);
        System.arraycopy(codewords, 20, body, 10, body.length - 10
        );
        StringBuilder result = new StringBuilder(144);
        switch (mode) {
            case 2:
            case 3:
                String localeResult;
                if(mode==2){
                    // numeric
                    int postCode2 = MaxiCodeTables.extractValue(body,
                            new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                                    18, 7, 8, 9, 10, 11, 12, 1, 2});
                    // The second value sets how many leading zeros pad the number, e.g. length 5
                    // and 1234 give "01234"; a length above 10 is a format error.
                    int postCodeLength = MaxiCodeTables.extractValue(body, new byte[]{39, 40, 41, 42, 31, 32});
                    if (postCodeLength > 10) {
                        throw FormatException.getInstance();
                    }
                    String formatString = "0000000000".substring(0,
                            postCodeLength);
                    NumberFormat df = new DecimalFormat(formatString);
                    localeResult = df.format(postCode2);
                }else{
                    // string
                    int regionCode = MaxiCodeTables.extractValue(body, new byte[]{39,40,41,42,31,32});
                    // Each array holds six bit positions, and each value picks one character from
                    // CHARSETS[0]; regionCode supplies the first of the six characters.
                    int postCodeA = MaxiCodeTables.extractValue(body, new byte[]{33, 34, 35, 36, 25, 26});
                    int postCodeB = MaxiCodeTables.extractValue(body, new byte[]{27, 28, 29, 30, 19, 20});
                    int postCodeC = MaxiCodeTables.extractValue(body, new byte[]{21, 22, 23, 24, 13, 14});
                    int postCode2B = MaxiCodeTables.extractValue(body, new byte[]{15, 16, 17, 18, 7, 8});
                    int postCode2C = MaxiCodeTables.extractValue(body, new byte[]{9, 10, 11, 12, 1, 2});
                    char[] cs = new char[]{
                            MaxiCodeTables.CHARSETS[0].charAt(regionCode),
                            MaxiCodeTables.CHARSETS[0].charAt(postCodeA),
                            MaxiCodeTables.CHARSETS[0].charAt(postCodeB),
                            MaxiCodeTables.CHARSETS[0].charAt(postCodeC),
                            MaxiCodeTables.CHARSETS[0].charAt(postCode2B),
                            MaxiCodeTables.CHARSETS[0].charAt(postCode2C),
                    };
                    localeResult = String.valueOf(cs);
                }

                // Country and service codes are 10-bit values printed with at least three digits,
                // so 56 becomes "056".
                DecimalFormat threeDigits = new DecimalFormat("000");
                String countryCodeString = threeDigits.format(MaxiCodeTables.extractValue(body,
                        new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
                String serviceCodeString = threeDigits.format(MaxiCodeTables.extractValue(body,
                        new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
                result.append( MaxiCodeTables.extractText(body, 10, 84));
                // If the text starts with the seven characters [)>, RS, 01, GS, the header is
                // inserted at index 9, two characters past that prefix; otherwise it goes first.
                // Its fields are separated by GS (U+001D).
                if (result.toString().startsWith("[)>\u001e01\u001d")) {
                    result.insert(9, localeResult + '\u001d' + countryCodeString + '\u001d' + serviceCodeString + '\u001d');
                    break;
                } else {
                    result.insert(0, localeResult + '\u001d' + countryCodeString + '\u001d' + serviceCodeString + '\u001d');
                    break;
                }
            // Modes 4 and 5 have no postal header, so text is read from codeword 1 onward, with 93
            // and 77 as the extractText limits.
            case 4:
                result.append(MaxiCodeTables.extractText(body, 1, 93));
                break;
            case 5:
                result.append(MaxiCodeTables.extractText(body, 1, 77));
                break;
        }
        String resultString = result.toString();
        // The mode number is reported as the error-correction level metadata.
        String ecLevel = String.valueOf(mode);
        Result decoderResult2 = new Result(
                resultString,
                body,
                NO_POINTS,
                BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            decoderResult2.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return decoderResult2;
    }

    @Override
    public final void reset() {

    }

    @Override
    public final Result decode(MultiTypeHolder image) throws NotFoundException {
        throw NotFoundException.f;
    }
}
