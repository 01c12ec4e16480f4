// Stand-in for the maker's idiom library: one cell of an idiom crossword level.
package com.stark.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

/**
 * A grid cell. Cells to fill also serve as the word bank; "selected" then means the bank word
 * has been put into some grid cell.
 */
public class IdiomPjCell extends SelBean {
    private final int row;
    private final int col;
    private final String answerWord;
    private final boolean alwaysShow;
    private IdiomPjCell selWordCell;

    /** A blank cell with no character. */
    public IdiomPjCell() {
        this(-1, -1, null, false);
    }

    IdiomPjCell(int row, int col, String answerWord, boolean alwaysShow) {
        this.row = row;
        this.col = col;
        this.answerWord = answerWord;
        this.alwaysShow = alwaysShow;
    }

    public int getGridPos(int width) {
        return row * width + col;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isEmptyCell() {
        return answerWord == null;
    }

    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    public boolean isAnswerRight() {
        return alwaysShow
                || (!isEmptyCell() && selWordCell != null && answerWord.equals(selWordCell.answerWord));
    }

    public String getAnswerWord() {
        return answerWord;
    }

    /** What the grid shows for this cell. */
    public String getSelWord() {
        if (alwaysShow) {
            return answerWord;
        }
        return selWordCell != null ? selWordCell.answerWord : "";
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }
}
