/*
 * Draws a divider drawable between RecyclerView rows and reserves room for it. getItemOffsets adds
 * the divider's intrinsic height below each row, or its intrinsic width to the right of each row,
 * so the layout leaves a gap. onDraw then paints the drawable into exactly that gap for every
 * attached child, following each child's margins and translation so dividers move with animated
 * rows. Both methods read the same orientation and drawable, which are fixed at construction.
 */
package com.garrivia.mplayer.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a divider drawable after every row: below it in a vertical list (orientation 1), to its
 * right in a horizontal one (orientation 0).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * onDraw and getItemOffsets treat any value other than 1 as horizontal.
     */
    public static final int VERTICAL_LIST = 1;

    private final Drawable mDivider;
    private final int mOrientation;

    /**
     * Uses the theme's android:listDivider.
     */
    public DividerItemDecoration(Context context, int orientation) {
        // Index 0 refers to the only attribute requested in this array, and the array is recycled
        // as soon as the drawable has been read.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        mOrientation = orientation;
    }

    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL_LIST) {
                // The divider starts at the row's bottom edge plus its bottom margin, shifted by
                // the rounded translation so it follows rows during item animations; bottom 200,
                // margin 4 and translationY 10.4 give a top of 214.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                mDivider.setBounds(left, parent.getPaddingTop(),
                        left + mDivider.getIntrinsicWidth(), parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // Only the bottom edge gets space, matching where onDraw paints; an intrinsic height
            // of 2 adds 2 px under each row.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
