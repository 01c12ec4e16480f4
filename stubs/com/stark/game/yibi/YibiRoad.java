// Stand-in for the maker's one-stroke puzzle library: one level.
package com.stark.game.yibi;

import java.util.Collections;
import java.util.List;

/**
 * A rows x columns grid whose open cells are exactly the cells of the stored solution path.
 * Cells are numbered row * columns + col; the start is the solution's first cell.
 */
public class YibiRoad {
    private final int rows;
    private final int columns;
    private final boolean[] open;
    private final List<Integer> solution;

    public YibiRoad(int rows, int columns, List<Integer> solution) {
        this.rows = rows;
        this.columns = columns;
        this.solution = Collections.unmodifiableList(solution);
        open = new boolean[rows * columns];
        int prev = -1;
        for (int cell : solution) {
            if (cell < 0 || cell >= open.length || open[cell]
                    || (prev >= 0 && Math.abs(prev / columns - cell / columns)
                    + Math.abs(prev % columns - cell % columns) != 1)) {
                throw new IllegalArgumentException("Bad solution path at cell " + cell);
            }
            open[cell] = true;
            prev = cell;
        }
    }

    public int getRows() {
        return rows;
    }

    public int getColumns() {
        return columns;
    }

    public boolean isOpen(int cell) {
        return cell >= 0 && cell < open.length && open[cell];
    }

    public int getOpenCount() {
        return solution.size();
    }

    public int getStart() {
        return solution.get(0);
    }

    /** One path through every open cell, from the start. */
    public List<Integer> getSolution() {
        return solution;
    }
}
