// Stand-in for the maker's idiom library: one idiom crossword level on a 10x10 grid.
package com.stark.idiom.lib.model.bean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class IdiomPj {
    private static final int SIZE = 10;

    private final List<String> idioms = new ArrayList<>();
    /** Grid position -> the right character; a crossing is a single entry. */
    private final Map<Integer, String> answers = new TreeMap<>();
    private final Set<Integer> hidden = new HashSet<>();
    private List<IdiomPjCell> cells;

    /**
     * Parses one level line: entries "idiom,row,col,H|V,hidden" joined by ';', where hidden lists
     * the 0-based indexes of the idiom's characters to fill ("-" for none).
     */
    public IdiomPj(String line) {
        List<List<Integer>> idiomPositions = new ArrayList<>();
        for (String entry : line.split(";")) {
            String[] f = entry.trim().split(",");
            if (f.length != 5 || f[0].length() != 4 || !(f[3].equals("H") || f[3].equals("V"))) {
                throw bad("malformed entry '" + entry + "'", line);
            }
            int row = Integer.parseInt(f[1]);
            int col = Integer.parseInt(f[2]);
            boolean horizontal = f[3].equals("H");
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                int r = horizontal ? row : row + i;
                int c = horizontal ? col + i : col;
                if (r < 0 || r >= SIZE || c < 0 || c >= SIZE) {
                    throw bad(f[0] + " leaves the grid", line);
                }
                int pos = r * SIZE + c;
                String ch = f[0].substring(i, i + 1);
                String old = answers.put(pos, ch);
                if (old != null && !old.equals(ch)) {
                    throw bad("crossing at " + pos + " is " + old + " and " + ch, line);
                }
                if (f[4].indexOf('0' + i) >= 0) {
                    hidden.add(pos);
                }
                positions.add(pos);
            }
            idioms.add(f[0]);
            idiomPositions.add(positions);
        }
        int n = idioms.size();
        if (n < 2 || n > 4) {
            throw bad("needs 2 to 4 idioms", line);
        }
        // Each idiom must share a cell with another one, so at least n-1 crossings exist.
        if (answers.size() > 3 * n + 1) {
            throw bad("idioms do not cross", line);
        }
        if (hidden.size() < 3 || hidden.size() > 8) {
            throw bad("needs 3 to 8 cells to fill", line);
        }
        for (List<Integer> positions : idiomPositions) {
            if (hidden.containsAll(positions)) {
                throw bad("an idiom has no shown character", line);
            }
        }
        reset();
    }

    private static IllegalArgumentException bad(String why, String line) {
        return new IllegalArgumentException("Bad idiom level (" + why + "): " + line);
    }

    /** Rebuilds the level with fresh cells: nothing filled, nothing selected. */
    public void reset() {
        cells = new ArrayList<>();
        for (Map.Entry<Integer, String> e : answers.entrySet()) {
            int pos = e.getKey();
            cells.add(new IdiomPjCell(pos / SIZE, pos % SIZE, e.getValue(), !hidden.contains(pos)));
        }
        // The bank is taken from this list, so mix it (the same way for every reset of a level).
        Collections.shuffle(cells, new Random(idioms.hashCode()));
    }

    public List<IdiomPjCell> getPjCells() {
        return cells;
    }

    /** A new list each call: the app clears the list it was given before it takes the next. */
    public List<String> getIdiomList() {
        return new ArrayList<>(idioms);
    }
}
