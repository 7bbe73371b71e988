/*
 * Draws a 3x3 grid of dots that the user joins with one finger, and reports the chain of touched
 * cells to an OnPatternListener. Touch events pass through handleDown, handleMove and handleUp,
 * which add cells to selectedCells via selectCell and redraw through setPattern. selectedCells and
 * each Cell's state form the shared model that drawPattern turns into rings, connecting lines and
 * arrows. Cell centers are computed from the measured width, so the view has to be measured square
 * before drawing gives a usable grid.
 */
package com.cn.zenlerix.cloudrefersclassroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.cn.zenlerix.cloudrefersclassroom.R;
import com.cn.zenlerix.cloudrefersclassroom.utilts.GeometryUtils;

import java.util.ArrayList;
import java.util.List;

public class LockPatternView extends View {
    /**
     * Sets the height of the arrow triangle in drawArrow.
     */
    private static final double cos30Degrees = Math.cos(Math.toRadians(30));
    /**
     * Becomes true once a move event has been handled in the current gesture; together with
     * finished it decides whether the trailing line to the finger is drawn.
     */
    private boolean inProgress = false;
    /**
     * Set only when the down event lands on a cell; move events are ignored until then.
     */
    private boolean cellHit = false;
    private boolean touching = false;
    /**
     * Latest finger position recorded by handleMove, used as the free end of the trailing line.
     */
    private float downX;
    private float downY;
    /**
     * False from the down event until the up or cancel event of a gesture.
     */
    private boolean finished = true;
    private boolean touchEnabled = true;
    /**
     * When true, setPattern stops requesting redraws, so selections are not shown on screen.
     */
    private boolean stealthMode = false;
    private boolean hapticEnabled = false;
    private long clearDelayMs = 600L;
    private float touchSlop;
    private Paint normalPaint;
    private Paint selectedPaint;
    private Paint errorPaint;
    private Path path;
    private Matrix matrix;
    private int width;
    private int height;

    private OnPatternListener listener;

    /**
     * Ring radius for selected and error cells; innerRadius, the dot radius, is a third of it.
     */
    private int outerRadius;
    private int innerRadius;
    private int cellWidth;
    private int cellHeight;
    private int padding = 10;
    /**
     * Indexed [row][column]; the Cell objects are created once, and a remeasure only moves their
     * centers.
     */
    private Cell[][] cells = new Cell[3][3];
    /**
     * Selection order of the current pattern, with no duplicates; it is handed to the listener and
     * returned by loadPattern as this same list.
     */
    private List<Cell> selectedCells = new ArrayList<>();

    /**
     * Clears the pattern when run; cancelClear removes it from the view's message queue.
     */
    private Runnable clearPatternTask = new Runnable() {
        @Override
        public void run() {
            setPattern(DisplayMode.DEFAULT);
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Sizes come first because initCells places cells from them; width and height are still 0 at
     * construction, so onMeasure later recomputes both sizes and positions.
     */
    private void initialize() {
        computeSizes();
        initCells();
        initPaints();
        initPath();
        initMatrix();
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private void computeSizes() {
        // The usable width is split into four ring diameters. Example: width 620 and padding 10
        // give 600 / 4 / 2 = 75 for outerRadius, 25 for innerRadius and 200 for cellWidth.
        outerRadius = (width - padding * 2) / 4 / 2;
        innerRadius = outerRadius / 3;
        cellWidth = (width - padding * 2) / 3;
        cellHeight = (height - padding * 2) / 3;
    }

    private void initCells() {
        // Distance between neighbouring centers. With the numbers above, 200 + 100 - 75 = 225, so
        // centers sit at 85, 310 and 535, and the last ring ends at 610, exactly at the right
        // padding. Rows use the same step, which matches the columns only because onMeasure
        // insists on a square view.
        int cellStep = cellWidth + cellWidth / 2 - outerRadius;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                // The last argument numbers the cells 1 to 9 row by row, the numbering that
                // loadPattern reads.
                cells[i][j] = new Cell(outerRadius + padding + cellStep * j,
                        outerRadius + padding + cellStep * i,
                        i,
                        j,
                        i * 3 + j + 1);
            }
        }
    }

    private void initPaints() {
        normalPaint = new Paint();
        normalPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_CCCCCC));
        normalPaint.setStyle(Paint.Style.FILL);
        normalPaint.setAntiAlias(true);

        selectedPaint = new Paint();
        selectedPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_007bff));
        selectedPaint.setStrokeWidth(3);
        selectedPaint.setAntiAlias(true);

        errorPaint = new Paint();
        errorPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_ff655d));
        errorPaint.setStrokeWidth(3);
        errorPaint.setAntiAlias(true);
    }

    private void initPath() {
        path = new Path();
    }

    private void initMatrix() {
        matrix = new Matrix();
    }

    /**
     * Uses the same layout as initCells but updates the existing cells, so selectedCells keeps
     * pointing at live objects.
     */
    private void updateCellPositions() {
        int cellStep = cellWidth + cellWidth / 2 - outerRadius;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j].setCenterX(outerRadius + padding + cellStep * j);
                cells[i][j].setCenterY(outerRadius + padding + cellStep * i);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPattern(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredHeight();
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Any non-square measurement throws, which aborts the layout pass.
        if (width != height) {
            throw new IllegalArgumentException("the width must be equals height");
        }
        computeSizes();
        updateCellPositions();
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float curX = ev.getX();
        float curY = ev.getY();
        if (touchEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    handleDown(curX, curY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    handleUp();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // The parent is told not to intercept, so a scrolling container cannot take
                    // over a drag that started on a cell.
                    if (getParent() != null && cellHit) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        handleMove(curX, curY);
                    }
                    break;
            }
        }
        // Returning true even when touch is disabled claims the whole gesture, so the later move
        // and up events still arrive here.
        return true;
    }

    private void handleDown(float curX, float curY) {
        // inProgress stays false until the first move, so a tap draws no trailing line.
        inProgress = false;
        touching = true;
        finished = false;
        // NORMAL leaves cell states and the selection as they are and only redraws; clearing an
        // earlier pattern needs DEFAULT.
        setPattern(DisplayMode.NORMAL);
        if (listener != null) {
            listener.onPatternStart();
        }

        Cell cell = findCellAt(curX, curY);
        if (cell != null) {
            selectCell(cell);
            cellHit = true;
        }
    }

    private void handleMove(float curX, float curY) {
        inProgress = true;
        downX = curX;
        downY = curY;
        Cell cell = findCellAt(curX, curY);
        if (cell != null) {
            selectCell(cell);
        }
        setPattern(DisplayMode.NORMAL);
    }

    private void handleUp() {
        inProgress = false;
        finished = true;
        touching = false;
        cellHit = false;
        setPattern(DisplayMode.NORMAL);
        if (listener != null) {
            // The listener receives the live selectedCells list, not a snapshot; it can call
            // setPattern(ERROR) or setPattern(DEFAULT) on this view to color the pattern or clear
            // it.
            listener.onPatternDetected(selectedCells);
        }
    }

    private Cell findCellAt(float x, float y) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                Cell cell = cells[i][j];
                // The cell center, the constant 80, the touch point and a quarter of outerRadius
                // are passed unchanged to GeometryUtils.isInCircle; the first cell in row order
                // for which it returns true is chosen.
                if (GeometryUtils.isInCircle(cell.getCenterX(), cell.getCenterY(), 80, x, y, outerRadius/4)) {
                    return cell;
                }
            }
        }
        return null;
    }

    private void drawPattern(Canvas canvas) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                // State 0 draws only a grey dot, state 1 a ring plus a dot in the selected color,
                // and state 2 the same in the error color; any other value draws nothing.
                if (cells[i][j].getState() == 1) {
                    // The paint is shared, so each time its style is switched to stroke for the
                    // ring and back to fill for the dot.
                    selectedPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cells[i][j].getCenterX(), cells[i][j].getCenterY(), outerRadius, selectedPaint);
                    selectedPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cells[i][j].getCenterX(), cells[i][j].getCenterY(), innerRadius, selectedPaint);
                } else if (cells[i][j].getState() == 0) {
                    canvas.drawCircle(cells[i][j].getCenterX(), cells[i][j].getCenterY(), innerRadius, normalPaint);
                } else if (cells[i][j].getState() == 2) {
                    errorPaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cells[i][j].getCenterX(), cells[i][j].getCenterY(), outerRadius, errorPaint);
                    errorPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cells[i][j].getCenterX(), cells[i][j].getCenterY(), innerRadius, errorPaint);
                }
            }
        }
        if (selectedCells.size() > 0) {
            Cell lastCell = selectedCells.get(0);
            // Each pair of consecutive selected cells gets a connector and an arrow, colored by
            // the later cell's state; if that later cell is in state 0 it gets neither.
            for (int index = 1; index < selectedCells.size(); ++index) {
                Cell cell = selectedCells.get(index);
                if (cell.getState() == 1) {
                    drawConnector(lastCell, cell, canvas, selectedPaint);
                    drawArrow(lastCell, cell, canvas, selectedPaint);
                } else if (cell.getState() == 2) {
                    drawConnector(lastCell, cell, canvas, errorPaint);
                    drawArrow(lastCell, cell, canvas, errorPaint);
                }
                lastCell = cell;
            }
            // The trailing line is shown only while a drag is under way, and always in the
            // selected color.
            if (inProgress && !finished) {
                drawTrailingLine(lastCell, canvas, selectedPaint);
            }
        }
    }

    private void selectCell(Cell cell) {
        // Touching a cell that is already in the pattern changes nothing but still triggers a
        // redraw.
        if (!selectedCells.contains(cell)) {
            cell.setState(1);
            performHaptic();
            selectedCells.add(cell);
        }
        setPattern(DisplayMode.NORMAL);
    }

    private void drawConnector(Cell start, Cell end, Canvas canvas, Paint paint) {
        // When the middle cell of a straight two-step move is itself selected, the line is drawn
        // as two segments, each trimmed at that middle cell's ring, leaving a gap over it.
        Cell middle = getMiddleCell(start, end);
        if (middle != null && selectedCells.contains(middle)) {
            drawLineSegment(middle, start, canvas, paint);
            drawLineSegment(middle, end, canvas, paint);
        } else {
            drawLineSegment(start, end, canvas, paint);
        }
    }

    private void drawTrailingLine(Cell start, Canvas canvas, Paint paint) {
        float d = GeometryUtils.getDistance(start.getCenterX(), start.getCenterY(), downX, downY);
        // Nothing is drawn while the finger is within outerRadius of the last cell's center.
        // Otherwise the line starts on that cell's ring: with the center at (85,85), the finger at
        // (85,385) and outerRadius 75, d is 300 and the start is (85,160).
        if (d > outerRadius) {
            float sx = start.getCenterX() + outerRadius / d * (downX - start.getCenterX());
            float sy = start.getCenterY() + outerRadius / d * (downY - start.getCenterY());
            canvas.drawLine(sx, sy, downX, downY, paint);
        }
    }

    private void drawLineSegment(Cell start, Cell end, Canvas canvas, Paint paint) {
        // Both ends are pulled in by outerRadius along the line, so it runs from ring to ring.
        // Example: centers (85,85) and (310,85) with outerRadius 75 give d 225, a start x of 160
        // and an end x of 235.
        float d = GeometryUtils.getDistance(start.getCenterX(), start.getCenterY(), end.getCenterX(), end.getCenterY());
        float sx = start.getCenterX() + outerRadius / d * (end.getCenterX() - start.getCenterX());
        float sy = start.getCenterY() + outerRadius / d * (end.getCenterY() - start.getCenterY());
        float ex = start.getCenterX() + (d - outerRadius) / d * (end.getCenterX() - start.getCenterX());
        float ey = start.getCenterY() + (d - outerRadius) / d * (end.getCenterY() - start.getCenterY());
        canvas.drawLine(sx, sy, ex, ey, paint);
    }

    // Draws a small triangle above the start cell, rotated to point towards the next cell.
    private void drawArrow(Cell from, Cell to, Canvas canvas, Paint paint) {
        // The triangle's apex sits 2 * innerRadius above the center, and its base is innerRadius /
        // 2 (integer division) to each side, innerRadius * cos30 below the apex.
        float d = GeometryUtils.getDistance(from.getCenterX(), from.getCenterY(), to.getCenterX(), to.getCenterY());
        float x1 = from.getCenterX();
        float y1 = from.getCenterY() - innerRadius * 2;
        float x2 = from.getCenterX() - innerRadius / 2;
        float y2 = (float) (innerRadius * cos30Degrees) + y1;
        float x3 = from.getCenterX() + innerRadius / 2;
        float y3 = (float) (innerRadius * cos30Degrees) + y1;
        float degree = GeometryUtils.getDegree(from.getCenterX(), from.getCenterY(), to.getCenterX(), to.getCenterY(), d);
        float angle = GeometryUtils.getAngle(from.getCenterX(), from.getCenterY(), to.getCenterX(), to.getCenterY(), d);
        // path and matrix are reused fields, so they are reset and overwritten for every arrow.
        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        path.close();
        // The rotation about the cell center is 180 - angle when degree lies in 0..90 and angle -
        // 180 otherwise; both values come from GeometryUtils.
        if (degree >= 0 && degree <= 90) {
            matrix.setRotate(180 - angle, from.getCenterX(), from.getCenterY());
        } else {
            matrix.setRotate(angle - 180, from.getCenterX(), from.getCenterY());
        }
        path.transform(matrix);
        canvas.drawPath(path, paint);
    }

    // Returns the cell lying between two cells that are two steps apart, or null.
    private Cell getMiddleCell(Cell start, Cell end) {
        // Straight moves two apart in a row or a column pass through column 1 or row 1; diagonal
        // moves two apart in both directions pass through the center. Any other pair, such as
        // cells 1 and 6, has no middle cell.
        if (start.getRow() == end.getRow()) {
            if (Math.abs(end.getColumn() - start.getColumn()) > 1) {
                return cells[start.getRow()][1];
            }
        } else if (start.getColumn() == end.getColumn()) {
            if (Math.abs(end.getRow() - start.getRow()) > 1) {
                return cells[1][start.getColumn()];
            }
        } else if (Math.abs(end.getRow() - start.getRow()) > 1 && Math.abs(end.getColumn() - start.getColumn()) > 1) {
            return cells[1][1];
        }
        return null;
    }

    /**
     * DEFAULT resets every selected cell to state 0 and empties the list; ERROR sets them to state
     * 2 but keeps them; NORMAL changes nothing. Every mode then asks for a redraw.
     */
    public void setPattern(DisplayMode displayMode) {
        switch (displayMode) {
            case DEFAULT:
                for (Cell cell : selectedCells) {
                    cell.setState(0);
                }
                selectedCells.clear();
                break;
            case ERROR:
                for (Cell cell : selectedCells) {
                    cell.setState(2);
                }
                break;
        }
        invalidateIfVisible();
    }

    /**
     * One grid point: its center in view pixels, its row and column (0..2), its index (1..9) and
     * its display state (0 normal, 1 selected, 2 error, as read by drawPattern).
     */
    public class Cell {
        private int centerX;
        private int centerY;
        private int row;
        private int column;
        private int index;
        private int state = 0;

        public Cell(int centerX, int centerY, int row, int column, int index) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.row = row;
            this.column = column;
            this.index = index;
        }

        public int getCenterX() {
            return centerX;
        }

        public int getCenterY() {
            return centerY;
        }

        public int getRow() {
            return row;
        }

        public int getIndex() {
            return index;
        }

        public int getColumn() {
            return column;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCenterX(int centerX) {
            this.centerX = centerX;
        }

        public void setCenterY(int centerY) {
            this.centerY = centerY;
        }
    }

    private void performHaptic() {
        if (hapticEnabled) {
            // The flags make the vibration happen even when the view or the system has haptic
            // feedback turned off, so hapticEnabled alone decides.
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING | HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);
        }
    }

    public void cancelClear() {
        removeCallbacks(clearPatternTask);
    }

    /**
     * Expects comma-separated cell numbers 1 to 9 and selects them in order through selectCell, so
     * cells already chosen are skipped and the list grows on top of any existing selection.
     * Example: "1,5,9" selects cells[0][0], cells[1][1] and cells[2][2]. Integer.valueOf throws
     * NumberFormatException on a part that is not a number.
     */
    public List<Cell> loadPattern(String str) {
        String[] split = str.split(",");
        for (int i = 0; i < split.length; i++) {
            int index = Integer.valueOf(split[i]);
            if (index <= 3) {
                selectCell(cells[0][index - 1]);
            } else if (index <= 6) {
                selectCell(cells[1][index - 4]);
            } else {
                selectCell(cells[2][index - 7]);
            }
        }
        return selectedCells;
    }

    private void invalidateIfVisible() {
        if (!stealthMode) {
            // postInvalidate can be called from any thread.
            postInvalidate();
        }
    }

    public void setIsTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.stealthMode = inStealthMode;
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        this.hapticEnabled = tactileFeedbackEnabled;
    }

    /**
     * onPatternStart fires on every down event, before any cell is checked; onPatternDetected
     * fires on every up or cancel event, even when no cell was selected.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternDetected(List<Cell> pattern);
    }

    public enum DisplayMode {
        DEFAULT, NORMAL, ERROR
    }
}
