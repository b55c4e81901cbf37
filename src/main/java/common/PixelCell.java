package common;

/** One row of a PDF417 barcode's pixels (ZXing's BarcodeRow): one byte per module. */
public final class PixelCell {
    public final byte[] data;

    public PixelCell(int width) {
        this.data = new byte[width];
    }
}
