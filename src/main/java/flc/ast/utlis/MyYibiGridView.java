/*
 * Draws a one-stroke grid puzzle from a YibiRoad and lets the player build a path by touch. A
 * touch can extend the path to an unvisited 4-neighbour of its last cell, step back onto the
 * previous cell, or, on a down, cut the path back to a touched path cell. Each change is copied
 * out through saveYibi, and covering every open cell marks the level finished and calls passed. A
 * hint uses the level's stored solution when the path is a prefix of it, and otherwise a bounded
 * depth-first search that extends the current path. Touches, hints and drawing do nothing until
 * setRoad has been called.
 */
package flc.ast.utlis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.stark.game.yibi.YibiRoad;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-stroke puzzle board. The player drags one path from the start cell through every open
 * cell, moving to 4-neighbours only. Cells form a square grid of size min(w, h) / max(rows, cols),
 * centred in the view; cell indices are row * columns + col.
 */
public class MyYibiGridView extends View {

    /**
     * Callbacks the view relies on. stopGettingRoad is asked on every touch, and a true answer
     * makes the view ignore that touch. saveYibi receives a copy of the path after each change.
     * The hint flag is kept by the listener through isHelping and setIsHelping. passed is called
     * when the path covers every open cell.
     */
    public interface YibiListener {
        boolean stopGettingRoad();

        void saveYibi(YibiRoad yibiRoad, List<Integer> list);

        boolean isHelping();

        void setIsHelping(boolean isOpen);

        void passed(YibiRoad yibiRoad);
    }

    // Upper bound on search steps for a hint, so a hopeless position cannot stall the UI.
    private static final int SEARCH_LIMIT = 50000;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path linePath = new Path();
    /**
     * Path cells in order. setRoad puts the start cell first, and no touch removes index 0, so the
     * list is never empty once setRoad has run.
     */
    private final List<Integer> path = new ArrayList<>();
    private YibiRoad road;
    private YibiListener listener;
    // A full path from the start shown as the hint, or null.
    private List<Integer> help;
    /**
     * Set when the path covers all open cells; it blocks touches and hints until setRoad starts
     * the level again.
     */
    private boolean finished;
    /**
     * Counts calls to complete during the current getHelp search and is reset to zero before each
     * search.
     */
    private int searchSteps;

    public MyYibiGridView(Context context) {
        this(context, null);
    }

    public MyYibiGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Shows the level afresh: the path is just the start cell and no hint is shown. */
    public void setRoad(YibiRoad road, YibiListener listener) {
        this.road = road;
        this.listener = listener;
        path.clear();
        path.add(road.getStart());
        finished = false;
        // clearHelp also switches the listener's hint flag off, so a hint left from the previous
        // level does not keep getHelp blocked.
        clearHelp();
        invalidate();
    }

    /** Shows a way on from the drawn path, or the whole solution if the drawn path leads nowhere. */
    public void getHelp() {
        // While a hint is shown the listener reports helping, so a second request does nothing
        // until the path is extended or the level is reset.
        if (road == null || finished || listener.isHelping()) {
            return;
        }
        List<Integer> solution = road.getSolution();
        // The size check must come first, because subList would throw on a path longer than the
        // solution. For example, path [s, a] against solution [s, a, b, ...] reuses the solution,
        // while path [s, c] diverges and starts a search.
        if (path.size() <= solution.size() && solution.subList(0, path.size()).equals(path)) {
            help = solution;
        } else {
            List<Integer> trial = new ArrayList<>(path);
            boolean[] used = new boolean[road.getRows() * road.getColumns()];
            for (int cell : path) {
                used[cell] = true;
            }
            searchSteps = 0;
            // If the search fails or runs past SEARCH_LIMIT, the stored solution is shown instead,
            // and onDraw draws it from the first cell because the path is not its prefix.
            help = complete(trial, used) ? trial : solution;
        }
        listener.setIsHelping(true);
        invalidate();
    }

    /**
     * The listener is told only when a hint is actually shown, so calls on every path extension do
     * not keep reporting false.
     */
    private void clearHelp() {
        if (help != null) {
            help = null;
            listener.setIsHelping(false);
        }
    }

    // Depth-first search extending trial to cover every open cell; fewest onward moves first.
    private boolean complete(List<Integer> trial, boolean[] used) {
        // Neither the path nor the search repeats a cell, so a size equal to the open-cell count
        // means every open cell is covered.
        if (trial.size() == road.getOpenCount()) {
            return true;
        }
        // Once the step budget is spent, every further call fails here, so the whole search
        // unwinds quickly.
        if (++searchSteps > SEARCH_LIMIT || !mayComplete(trial.get(trial.size() - 1), used, trial.size())) {
            return false;
        }
        List<Integer> next = freeNeighbours(trial.get(trial.size() - 1), used);
        // Counts are taken before any candidate is marked used, so a candidate's count can include
        // its siblings. Trying the most constrained cell first reaches dead ends sooner.
        next.sort((a, b) -> freeNeighbours(a, used).size() - freeNeighbours(b, used).size());
        for (int cell : next) {
            used[cell] = true;
            trial.add(cell);
            if (complete(trial, used)) {
                return true;
            }
            // Undoing both marks means that on failure trial and used are back as the caller
            // passed them.
            trial.remove(trial.size() - 1);
            used[cell] = false;
        }
        return false;
    }

    // Pruning: the free cells must be reachable from the end, and at most one may be a dead end.
    private boolean mayComplete(int end, boolean[] used, int usedCount) {
        int ends = 0;
        for (int cell = 0; cell < used.length; cell++) {
            if (road.isOpen(cell) && !used[cell]) {
                // A free cell's degree is its free neighbours plus the path's end if adjacent,
                // since the path can still enter it from there. Degree 0 means the cell can never
                // be reached. A degree-1 cell, once entered, has no way out, so it can only be the
                // final cell, and a second one ends this branch.
                int degree = freeNeighbours(cell, used).size() + (isNeighbour(cell, end) ? 1 : 0);
                if (degree == 0 || (degree == 1 && ++ends > 1)) {
                    return false;
                }
            }
        }
        // Flood fill from the end's free neighbours; the seen array stops cells pushed twice from
        // being counted twice. For example, 12 open cells with 5 on the path need all 7 free cells
        // reached, or some cell is cut off.
        boolean[] seen = new boolean[used.length];
        List<Integer> stack = new ArrayList<>(freeNeighbours(end, used));
        int reached = 0;
        while (!stack.isEmpty()) {
            int cell = stack.remove(stack.size() - 1);
            if (!seen[cell]) {
                seen[cell] = true;
                reached++;
                stack.addAll(freeNeighbours(cell, used));
            }
        }
        return reached == road.getOpenCount() - usedCount;
    }

    private List<Integer> freeNeighbours(int cell, boolean[] used) {
        List<Integer> result = new ArrayList<>(4);
        int cols = road.getColumns();
        int row = cell / cols;
        // Bounds are checked on row and column separately, so a step right from the last column
        // does not wrap to the first cell of the next row. The order is up, down, left, right.
        int col = cell % cols;
        int[][] steps = {{-1, 0}, {1, 0}, {0, -1}, {0, 1}};
        for (int[] s : steps) {
            int r = row + s[0];
            int c = col + s[1];
            if (r >= 0 && r < road.getRows() && c >= 0 && c < cols
                    && road.isOpen(r * cols + c) && !used[r * cols + c]) {
                result.add(r * cols + c);
            }
        }
        return result;
    }

    private boolean isNeighbour(int a, int b) {
        int cols = road.getColumns();
        // This is a Manhattan distance of exactly one, so diagonals (2) and the cell itself (0)
        // are rejected. With 4 columns, cells 3 and 4 are index-adjacent but lie at rows 0 and 1,
        // columns 3 and 0, giving 4.
        return Math.abs(a / cols - b / cols) + Math.abs(a % cols - b % cols) == 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize uses the width as the height when the height is unspecified and caps it
        // under an at-most height spec.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // Square unless the height is fixed.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    private float cellSize() {
        // Example: a 400 by 500 view with 5 rows and 4 columns gives 400 / 5 = 80 px cells and a
        // 320 by 400 grid. Then left is 40 and top is 50, and cell 6 (row 1, column 2) is centred
        // at (240, 170).
        return (float) Math.min(getWidth(), getHeight()) / Math.max(road.getRows(), road.getColumns());
    }

    private float left() {
        return (getWidth() - cellSize() * road.getColumns()) / 2f;
    }

    private float top() {
        return (getHeight() - cellSize() * road.getRows()) / 2f;
    }

    private float centerX(int cell) {
        return left() + (cell % road.getColumns() + 0.5f) * cellSize();
    }

    private float centerY(int cell) {
        return top() + (cell / road.getColumns() + 0.5f) * cellSize();
    }

    /** The open cell under (x, y), or -1. */
    private int cellAt(float x, float y) {
        float size = cellSize();
        // floor is used instead of an int cast, because a cast would turn -0.5 into column 0 and
        // accept touches just past the left or top edge.
        int col = (int) Math.floor((x - left()) / size);
        int row = (int) Math.floor((y - top()) / size);
        if (row < 0 || row >= road.getRows() || col < 0 || col >= road.getColumns()) {
            return -1;
        }
        int cell = row * road.getColumns() + col;
        return road.isOpen(cell) ? cell : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the cell size is 0, and the division in cellAt would give infinite or NaN
        // coordinates.
        if (road == null || finished || listener.stopGettingRoad() || cellSize() <= 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            // Up only completes the gesture; the path already changed on down and move.
            performClick();
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        int cell = cellAt(event.getX(), event.getY());
        int last = path.get(path.size() - 1);
        // Touches off open cells or on the path's current end change nothing, but they still
        // consume the event so that later moves keep arriving.
        if (cell < 0 || cell == last) {
            return true;
        }
        int index = path.indexOf(cell);
        // Extending needs a cell not yet on the path that is 4-adjacent to its end, so diagonal
        // drags and skipped cells are ignored. Stepping back keeps any hint; only extending clears
        // it.
        if (index < 0 && isNeighbour(cell, last)) {
            path.add(cell);
            clearHelp();
        } else if (index >= 0 && (index == path.size() - 2 || action == MotionEvent.ACTION_DOWN)) {
            // step back, or on a down cut the path back to the touched cell
            path.subList(index + 1, path.size()).clear();
        } else {
            // A move onto an earlier path cell other than the previous one is ignored, so sweeping
            // over the path does not cut it.
            return true;
        }
        invalidate();
        // The listener gets a fresh list, so later touches do not change what it was handed.
        listener.saveYibi(road, new ArrayList<>(path));
        // With 12 open cells, adding the twelfth ends the level, and later touches return false.
        if (path.size() == road.getOpenCount()) {
            finished = true;
            listener.passed(road);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (road == null) {
            return;
        }
        float size = cellSize();
        // Each tile is inset by 6% of the cell on every side, leaving a gap between neighbours.
        float inset = size * 0.06f;
        for (int cell = 0; cell < road.getRows() * road.getColumns(); cell++) {
            if (!road.isOpen(cell)) {
                continue;
            }
            float x = centerX(cell);
            float y = centerY(cell);
            rect.set(x - size / 2 + inset, y - size / 2 + inset, x + size / 2 - inset, y + size / 2 - inset);
            fillPaint.setColor(path.contains(cell) ? Color.parseColor("#9CC3FF") : Color.parseColor("#E4E8F0"));
            canvas.drawRoundRect(rect, size * 0.18f, size * 0.18f, fillPaint);
        }
        // The path line is drawn over the tiles and the thinner hint line over it. The start
        // marker comes last so it sits on top of both.
        drawLine(canvas, path, 0, size * 0.3f, Color.parseColor("#3A6FD8"));
        if (help != null) {
            // On from the path's end when the path is a prefix of the hint, else from the start.
            boolean prefix = help.size() >= path.size() && help.subList(0, path.size()).equals(path);
            drawLine(canvas, help, prefix ? path.size() - 1 : 0, size * 0.14f, Color.parseColor("#FFB300"));
        }
        fillPaint.setColor(Color.parseColor("#1F3F8C"));
        canvas.drawCircle(centerX(road.getStart()), centerY(road.getStart()), size * 0.22f, fillPaint);
    }

    private void drawLine(Canvas canvas, List<Integer> cells, int from, float width, int color) {
        // At least two cells from 'from' on are needed, so a path holding only the start cell
        // draws no line.
        if (cells.size() - from < 2) {
            return;
        }
        linePath.reset();
        linePath.moveTo(centerX(cells.get(from)), centerY(cells.get(from)));
        for (int i = from + 1; i < cells.size(); i++) {
            linePath.lineTo(centerX(cells.get(i)), centerY(cells.get(i)));
        }
        linePaint.setStrokeWidth(width);
        linePaint.setColor(color);
        canvas.drawPath(linePath, linePaint);
    }
}
