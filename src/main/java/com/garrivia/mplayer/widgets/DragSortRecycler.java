/*
 * Lets the user drag a list row by its handle to a new place. onInterceptTouchEvent starts a drag
 * only on a down that hits the handle, snapshots the row into a bitmap and records where inside
 * the row the finger grabbed. From then on it claims the gesture, so onTouchEvent receives the
 * moves, and each move stores the finger's y and requests a redraw. onDrawOver paints the snapshot
 * at the finger's y minus the grab offset, above the rows. On up or cancel the drag state is
 * cleared first, and then the listener gets the start position and the nearest row's position.
 */
package com.garrivia.mplayer.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag to reorder for a RecyclerView. A drag starts when a touch goes down on the handle view
 * (setViewHandleId) of a row; while it lasts, a copy of that row follows the finger; when the
 * finger lifts, the listener gets one onItemMoved(from, to), where to is the row under the finger.
 * Add it to the list as item decoration, item touch listener and (getScrollListener) scroll listener.
 */
public class DragSortRecycler extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {

    public interface OnItemMovedListener {
        void onItemMoved(int from, int to);
    }

    private OnItemMovedListener moveListener;
    private int viewHandleId = View.NO_ID;

    /** Adapter position of the dragged row, -1 when there is no drag. */
    private int draggedPos = -1;
    /**
     * Snapshot of the dragged row; it is non-null while a drag is running, and onDrawOver paints
     * only while it is set.
     */
    private Bitmap floatingRow;
    /**
     * The row's left edge at drag start; the snapshot stays at this x and moves only vertically.
     */
    private float floatingLeft;
    /** Finger y minus the dragged row's top, taken when the drag starts. */
    private float grabOffsetY;
    /**
     * Latest finger y in the list's coordinates, updated on every move and on release.
     */
    private float fingerY;

    public void setViewHandleId(int id) {
        viewHandleId = id;
    }

    public void setOnItemMovedListener(OnItemMovedListener listener) {
        moveListener = listener;
    }

    /**
     * Redraws the dragged row when the list scrolls under it, so that the drawing and the target
     * row under the finger stay in step with the rows' new places.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (draggedPos != -1) {
                    recyclerView.invalidate();
                }
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // A drag can start only on a fresh down while none is running; once a drag is active,
        // every event is claimed.
        if (draggedPos == -1 && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View row = rv.findChildViewUnder(e.getX(), e.getY());
            if (row != null && hitsHandle(row, e.getX(), e.getY())) {
                draggedPos = rv.getChildAdapterPosition(row);
                floatingRow = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
                // The row draws itself into a bitmap of its own size, so the snapshot looks like
                // the row at that moment, handle included.
                row.draw(new Canvas(floatingRow));
                floatingLeft = row.getX();
                // Keeps the grab point under the finger: with the row's top at 300 and the finger
                // down at 340, the snapshot is always drawn 40 px above the finger.
                grabOffsetY = e.getY() - row.getY();
                fingerY = e.getY();
                rv.invalidate();
            }
        }
        // Returning true routes the rest of the gesture to onTouchEvent instead of to the rows.
        return draggedPos != -1;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                fingerY = e.getY();
                rv.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fingerY = e.getY();
                // Read before draggedPos is reset, because rowUnderFinger starts from draggedPos
                // and keeps it when no row has a position.
                int from = draggedPos;
                int to = rowUnderFinger(rv);
                draggedPos = -1;
                floatingRow = null;
                rv.invalidate();
                if (moveListener != null) {
                    moveListener.onItemMoved(from, to);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (floatingRow != null) {
            c.drawBitmap(floatingRow, floatingLeft, fingerY - grabOffsetY, null);
        }
    }

    /**
     * Whether (x, y), in the list's coordinates, falls on the row's handle view.
     */
    private boolean hitsHandle(View row, float x, float y) {
        View handle = row.findViewById(viewHandleId);
        if (handle == null) {
            return false;
        }
        float left = row.getX();
        float top = row.getY();
        // Adds the x and y of each view from the handle up to the row, because getX and getY are
        // relative to the parent. A handle at (8, 4) inside a frame at (200, 10), in a row at (0,
        // 500), sits at (208, 514) in list coordinates.
        for (View v = handle; v != row; v = (View) v.getParent()) {
            left += v.getX();
            top += v.getY();
        }
        // Left and top edges are inclusive, right and bottom edges exclusive.
        return x >= left && x < left + handle.getWidth() && y >= top && y < top + handle.getHeight();
    }

    /**
     * Adapter position of the row under the finger; above the first shown row it is that row, below
     * the last shown row it is that one.
     */
    private int rowUnderFinger(RecyclerView rv) {
        int to = draggedPos;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int pos = rv.getChildAdapterPosition(child);
            // Rows without an adapter position, such as ones being removed, are skipped.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            float top = child.getY();
            float bottom = top + child.getHeight();
            // The distance is 0 inside a row and grows with the gap above or below it. With rows
            // at y 0–100 and 100–200 and the finger at 250, the distances are 150 and 50, so the
            // second row wins.
            float distance = fingerY < top ? top - fingerY : fingerY >= bottom ? fingerY - bottom : 0f;
            // Strict less-than keeps the earlier child on a tie, for example when the finger lies
            // exactly on a shared edge.
            if (distance < nearest) {
                nearest = distance;
                to = pos;
            }
        }
        return to;
    }
}
