/*
 * Grid of byte cells addressed by column, then row. cells is stored row by row, so get and set
 * take x first and index cells[y][x].
 */
package qr.matrix;

public final class ByteMatrix {

    public final byte[][] cells;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int i, int i2) {
        return this.cells[i2][i];
    }

    public final void set(int i, int i2, int i3) {
        this.cells[i2][i] = (byte) i3;
    }

    public final void setBool(int i, int i2, boolean z) {
        this.cells[i2][i] = (byte) (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each cell prints as two characters: 0 as " 0", 1 as " 1", and any other value as two
        // spaces, with a newline after each row. For example, a 2-by-1 grid holding 1 and 0 prints
        // " 1 0" followed by a newline.
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int i = 0; i < this.height; i++) {
            for (int i2 = 0; i2 < this.width; i2++) {
                byte b2 = this.cells[i][i2];
                if (b2 == 0) {
                    sb.append(" 0");
                } else if (b2 != 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
