/*
 * Decodes a MaxiCode symbol only from a pure barcode image. It takes the bounding box of every
 * black pixel, samples a 30 by 33 module grid from it with odd rows shifted half a module, and
 * passes the grid to the Decoder. The decoded text and raw bytes are wrapped in a Result with no
 * location points, and the error correction level is added as metadata when the decoder reports
 * one.
 */
package maxicode;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import decoding.Decoder;

import imaging.BinaryBitmap;

import image.binarize.BitMatrix;
import matrix.DecoderResult;

import java.util.Map;

public final class MaxiCodeReader implements Reader {

    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    public final Decoder decoder = new Decoder(0);

    @Override 
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) throws NotFoundException {
        return decode(image, null);
    }

    @Override 
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Only the presence of the PURE_BARCODE key is checked, not its value; without it no
        // search is attempted.
        if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            throw NotFoundException.INSTANCE;
        }
        BitMatrix bitMatrix = image.getBlackMatrix();
        int left = bitMatrix.width;
        int right = -1;
        int top = bitMatrix.height;
        int bottom = -1;
        // Find the bounding box of all set bits.
        for (int y = 0; y < bitMatrix.height; y++) {
            int x32 = 0;
            while (true) {
                int rowSize = bitMatrix.rowSize;
                if (x32 < rowSize) {
                    int theBits = bitMatrix.bits[rowSize * y + x32];
                    if (theBits != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        int x = x32 * 32;
                        if (x < left) {
                            int lowBit = 0;
                            // Finds the lowest set bit: shifting left by 31 - lowBit gives zero
                            // while bits 0 to lowBit are clear. For theBits = 8 the loop stops at
                            // lowBit 3, so word x32 = 2 gives column 64 + 3 = 67.
                            while ((theBits << (31 - lowBit)) == 0) {
                                lowBit++;
                            }
                            if (lowBit + x < left) {
                                left = x + lowBit;
                            }
                        }
                        int lastX = x + 31;
                        if (lastX > right) {
                            int highBit = 31;
                            // Finds the highest set bit by unsigned shifting; both loops end
                            // because theBits is non-zero.
                            while (theBits >>> highBit == 0) {
                                highBit--;
                            }
                            if (x + highBit > right) {
                                right = x + highBit;
                            }
                        }
                    }
                    x32++;
                } else {
                    break;
                }
            }
        }
        int width = right - left;
        int height = bottom - top;
        int[] rect;
        // With no set bit, right stays -1 and left stays the width, so width is negative and
        // NotFoundException follows; a single black pixel gives width 0 and still passes.
        if (width >= 0 && height >= 0) {
            rect = new int[]{left, top, width, height};
        } else {
            rect = null;
        }
        if (rect == null) {
            throw NotFoundException.INSTANCE;
        }
        int rectLeft = rect[0];
        int rectTop = rect[1];
        int rectWidth = rect[2];
        int rectHeight = rect[3];
        BitMatrix bits = new BitMatrix(30, 33);
        for (int row = 0; row < 33; row++) {
            // Each row is sampled at the middle of its band: with rectHeight 66, row 0 reads y =
            // 33 / 33 = 1 and row 32 reads (33 + 2112) / 33 = 65, both offset by rectTop.
            int rowOffset = ((rectHeight / 2) + (row * rectHeight)) / 33;
            for (int column = 0; column < 30; column++) {
                // Odd rows add half a module: with rectWidth 60, column 0 reads x = 30 / 30 = 1 on
                // even rows and 60 / 30 = 2 on odd rows.
                if (bitMatrix.get(((((column * rectWidth) + (rectWidth / 2)) + (((row & 1) * rectWidth) / 2)) / 30) + rectLeft, rowOffset + rectTop)) {
                    bits.set(column, row);
                }
            }
        }
        DecoderResult decoderResult = this.decoder.decode(bits, hints);
        Result result = new Result(decoderResult.text, decoderResult.rawBytes, EMPTY_POINTS, BarcodeFormat.MAXICODE);
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }
}
