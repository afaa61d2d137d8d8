/*
 * A vertical strip with a bar that stays in step with a RecyclerView in both directions. A touch
 * on the strip centres the bar on the finger and jumps the list to the row at the same fraction of
 * the strip's height. When the list scrolls, the bar moves to the list's scroll fraction. The
 * bar's selected state separates the two cases: while it is set, scroll callbacks leave the bar
 * alone so it does not fight the finger. setRecyclerView must be called before the first touch,
 * because scrollListTo reads the list.
 */
package com.garrivia.mplayer.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical strip beside a list with a handle bar. Dragging on the strip scrolls the list to the
 * same proportion of its length; scrolling the list moves the handle to match.
 */
public class FastScroller extends LinearLayout {

    private final View handle;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // While the handle is dragged it follows the finger, not the list.
            if (handle.isSelected()) {
                return;
            }
            // The scrollable distance is the content height minus the visible part; a list that
            // fits gives 0, and the bar rests at the top. An offset of 500 in a range of 1000,
            // with a 400 px strip and a 48 px bar, puts the bar at 176.
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            float proportion = range > 0 ? (float) rv.computeVerticalScrollOffset() / range : 0f;
            setHandleY(proportion * (getHeight() - handle.getHeight()));
        }
    };

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(Color.GRAY);
        bar.setCornerRadius(4 * density);
        handle = new View(context);
        handle.setBackground(bar);
        // The bar is 8 by 48 dp, converted to pixels and rounded.
        addView(handle, new LayoutParams(Math.round(8 * density), Math.round(48 * density)));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                handle.setSelected(true);
                // Centres the bar on the finger; setHandleY clamps it into the strip.
                setHandleY(event.getY() - handle.getHeight() / 2f);
                scrollListTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Scrolls the list to the row at the proportion y / height of its length.
     */
    private void scrollListTo(float y) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The list gets its adapter only once its songs have loaded.
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count == 0) {
            return;
        }
        // The fraction is clamped to 0..1, so touches beyond the strip land on the first or last
        // row. With 200 rows, a touch at 300 on a 400 px strip scrolls to row 150; a touch at y
        // equal to the height gives 200, which is capped to 199.
        float proportion = Math.max(0f, Math.min(1f, y / getHeight()));
        recyclerView.scrollToPosition(Math.min(count - 1, (int) (proportion * count)));
    }

    private void setHandleY(float y) {
        // Keeps the bar wholly inside the strip, between 0 and the strip height minus the bar
        // height.
        handle.setY(Math.max(0f, Math.min(getHeight() - handle.getHeight(), y)));
    }
}
