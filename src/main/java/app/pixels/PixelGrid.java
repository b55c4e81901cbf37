/*
 * Grid of per-screen pixel cells. The constructor sizes each cell from rowsPerScreen, and
 * scaleBytes expands the cells into a row array, repeating each byte horizontally and emitting
 * each cell entries times in reversed order.
 */
package app.pixels;

import common.PixelCell;

public final class PixelGrid {
    public final PixelCell[] cells;
    public int index = -1;
    public final int stride;
    public final int height;

    public PixelGrid(int screens, int rowsPerScreen) {
        this.cells = new PixelCell[screens];
        int length = this.cells.length;
        for (int i = 0; i < length; i++) {
            int rows = rowsPerScreen + 4;
            // Each cell gets (rowsPerScreen + 4) * 17 + 1 slots; with rowsPerScreen 10 that is
            // 239, while stride below is 170.
            this.cells[i] = new PixelCell(rows * 17 + 1);
        }
        this.stride = rowsPerScreen * 17;
        this.height = screens;
    }

    public final byte[][] scaleBytes(int scale, int entries) {
        byte[][] scaled = new byte[this.height * entries][this.stride * scale];
        int total = this.height * entries;
        // With height 2 and entries 3, i from 0 to 2 reads cell 0 into rows 5 down to 3, and i
        // from 3 to 5 reads cell 1 into rows 2 down to 0. The preallocated rows are replaced, so
        // each row's width is the cell data length times scale.
        for (int i = 0; i < total; i++) {
            // Rows are written bottom-up
            int k = total - i - 1;
            PixelCell cell = this.cells[i / entries];
            int length = ((byte[]) cell.data).length * scale;
            byte[] row = new byte[length];
            for (int j = 0; j < length; j++) {
                row[j] = ((byte[]) cell.data)[j / scale];
            }
            scaled[k] = row;
        }
        return scaled;
    }

    public final PixelCell current() {
        // index starts at -1, so this throws ArrayIndexOutOfBoundsException until index is set to
        // a valid cell.
        return this.cells[this.index];
    }
}
