/*
 * Fixed-size byte grid with cell access by (x, y) and a text dump that prints 0s, 1s and blanks
 * row by row.
 */
package gridmodel;

/**
 * A grid of cells backed by a byte[][] array, indexed as [y][x].
 */
public final class ByteGrid {
    public final byte grid[][];
    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        // Rows come first, so grid[y] holds the width cells of one row.
        this.grid = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte getCell(int x, int y) {
        return grid[y][x];
    }

    public final void setCell(int x, int y, int value) {
        // The int is narrowed to a byte, so 257 is stored as 1 and 255 as -1.
        grid[y][x] = (byte) value;
    }

    @Override
    public final String toString() {
        // Reserves two characters per cell plus two; the builder grows if the newlines at the end
        // of each row need more room.
        StringBuilder sb = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] row = grid[y];
            for (int x = 0; x < width; x++) {
                // Each cell takes two characters: 0 prints " 0", 1 prints " 1" and any other value
                // prints two spaces.
                switch (row[x]) {
                    case 0: sb.append(" 0"); break;
                    case 1: sb.append(" 1"); break;
                    default: sb.append("  "); break;
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }

}
