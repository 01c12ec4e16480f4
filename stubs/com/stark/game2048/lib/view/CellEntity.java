// Stand-in for the maker's 2048 library: one tile on the board.
package com.stark.game2048.lib.view;

public class CellEntity {
    private final int row;
    private final int col;
    private final int value;

    public CellEntity(int row, int col, int value) {
        this.row = row;
        this.col = col;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getValue() {
        return value;
    }
}
