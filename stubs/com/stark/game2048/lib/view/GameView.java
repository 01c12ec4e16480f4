// Stand-in for the maker's 2048 library: the 4x4 board view with swipe handling.
package com.stark.game2048.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class GameView extends View {
    public interface GameListener {
        void onProcessChanged(int currentScore, List<CellEntity> currentProcess);

        void onScoreChanged(int curScore);

        void onGameWin();

        void onGameOver();
    }

    private static final int SIZE = 4;
    private static final int LEFT = 0, RIGHT = 1, UP = 2, DOWN = 3;
    // Tile colours for 2, 4, 8 ... 2048; larger values use the last one.
    private static final int[] TILE_COLORS = {0xFFEEE4DA, 0xFFEDE0C8, 0xFFF2B179, 0xFFF59563,
            0xFFF67C5F, 0xFFF65E3B, 0xFFEDCF72, 0xFFEDCC61, 0xFFEDC850, 0xFFEDC53F, 0xFFEDC22E,
            0xFF3C3A32};

    private final int[][] board = new int[SIZE][SIZE];
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int touchSlop;
    private GameListener listener;
    private int score;
    private boolean gameOver;
    private boolean won;
    private float downX, downY;

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        newBoard();
    }

    public void setListener(GameListener listener) {
        this.listener = listener;
    }

    public void resetGame() {
        newBoard();
        if (listener != null) {
            listener.onScoreChanged(0);
            listener.onProcessChanged(0, getCurrentProcess());
        }
    }

    public void resumeGame(List<CellEntity> cells, int score) {
        clearBoard();
        for (CellEntity cell : cells) {
            board[cell.getRow()][cell.getCol()] = cell.getValue();
            won |= cell.getValue() >= 2048;
        }
        this.score = score;
        invalidate();
    }

    public boolean isGameOver() {
        return gameOver;
    }

    public int getCurScore() {
        return score;
    }

    public List<CellEntity> getCurrentProcess() {
        List<CellEntity> cells = new ArrayList<>();
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (board[r][c] != 0) {
                    cells.add(new CellEntity(r, c, board[r][c]));
                }
            }
        }
        return cells;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.max(Math.abs(dx), Math.abs(dy)) >= touchSlop) {
                if (Math.abs(dx) >= Math.abs(dy)) {
                    swipe(dx < 0 ? LEFT : RIGHT);
                } else {
                    swipe(dy < 0 ? UP : DOWN);
                }
            }
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight());
        float gap = side / 40f;
        float cell = (side - gap * (SIZE + 1)) / SIZE;
        canvas.drawColor(0xFFBBADA0);
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                int value = board[r][c];
                float left = gap + c * (cell + gap);
                float top = gap + r * (cell + gap);
                rect.set(left, top, left + cell, top + cell);
                paint.setColor(value == 0 ? 0xFFCDC1B4 : tileColor(value));
                canvas.drawRoundRect(rect, gap, gap, paint);
                if (value != 0) {
                    String text = String.valueOf(value);
                    paint.setColor(value <= 4 ? 0xFF776E65 : Color.WHITE);
                    paint.setTextSize(cell * (text.length() <= 2 ? 0.5f : 1.4f / text.length()));
                    float baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2;
                    canvas.drawText(text, rect.centerX(), baseline, paint);
                }
            }
        }
    }

    private static int tileColor(int value) {
        int index = Integer.numberOfTrailingZeros(value) - 1;
        return TILE_COLORS[Math.max(0, Math.min(index, TILE_COLORS.length - 1))];
    }

    private void clearBoard() {
        for (int[] row : board) {
            Arrays.fill(row, 0);
        }
        score = 0;
        gameOver = false;
        won = false;
    }

    private void newBoard() {
        clearBoard();
        addRandomTile();
        addRandomTile();
        invalidate();
    }

    private void addRandomTile() {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < SIZE * SIZE; i++) {
            if (board[i / SIZE][i % SIZE] == 0) {
                empty.add(i);
            }
        }
        if (!empty.isEmpty()) {
            int i = empty.get(random.nextInt(empty.size()));
            board[i / SIZE][i % SIZE] = random.nextInt(10) == 0 ? 4 : 2;
        }
    }

    private void swipe(int dir) {
        if (gameOver) {
            return;
        }
        int gained = 0;
        boolean moved = false;
        int[] line = new int[SIZE];
        for (int i = 0; i < SIZE; i++) {
            // Read line i so that index 0 is the cell the tiles move towards.
            for (int j = 0; j < SIZE; j++) {
                line[j] = board[rowOf(dir, i, j)][colOf(dir, i, j)];
            }
            gained += slideLine(line);
            for (int j = 0; j < SIZE; j++) {
                int r = rowOf(dir, i, j), c = colOf(dir, i, j);
                moved |= board[r][c] != line[j];
                board[r][c] = line[j];
            }
        }
        if (moved) {
            score += gained;
            addRandomTile();
            invalidate();
            if (listener != null) {
                if (gained > 0) {
                    listener.onScoreChanged(score);
                }
                listener.onProcessChanged(score, getCurrentProcess());
            }
            if (!won && hasTile(2048)) {
                won = true;
                if (listener != null) {
                    listener.onGameWin();
                }
            }
        }
        if (!canMove()) {
            gameOver = true;
            if (listener != null) {
                listener.onGameOver();
            }
        }
    }

    private static int rowOf(int dir, int i, int j) {
        return dir == UP ? j : dir == DOWN ? SIZE - 1 - j : i;
    }

    private static int colOf(int dir, int i, int j) {
        return dir == LEFT ? j : dir == RIGHT ? SIZE - 1 - j : i;
    }

    /** Slides one line towards index 0, merging each equal pair once; returns the points gained. */
    private static int slideLine(int[] line) {
        int[] out = new int[SIZE];
        int n = 0, gained = 0;
        boolean canMerge = false;
        for (int value : line) {
            if (value == 0) {
                continue;
            }
            if (canMerge && out[n - 1] == value) {
                out[n - 1] = value * 2;
                gained += value * 2;
                canMerge = false;
            } else {
                out[n++] = value;
                canMerge = true;
            }
        }
        System.arraycopy(out, 0, line, 0, SIZE);
        return gained;
    }

    private boolean hasTile(int value) {
        for (int[] row : board) {
            for (int v : row) {
                if (v >= value) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canMove() {
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                int v = board[r][c];
                if (v == 0 || (c + 1 < SIZE && board[r][c + 1] == v)
                        || (r + 1 < SIZE && board[r + 1][c] == v)) {
                    return true;
                }
            }
        }
        return false;
    }
}
