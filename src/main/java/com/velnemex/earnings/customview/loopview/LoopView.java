/*
 * Wheel picker that draws rows of text around a highlighted center row. A drag moves the rows by
 * the finger's offset; on release the offset is rounded to whole rows, the position is wrapped in
 * loop mode or clamped otherwise, and the listener is told. The selection lives in mPosition and
 * the drag only in mOffset, which onDraw combines.
 */
package com.velnemex.earnings.customview.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动改变选中项，松手停在最近一项并通知监听；不循环时两端停住
 */
public class LoopView extends View {
    /**
     * Two rows each side of the center, so the preferred height is five rows.
     */
    private static final int VISIBLE_HALF = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private List<String> mItems = new ArrayList<>();
    private boolean mLoop = true;
    private int mPosition;
    private float mDownY;
    private float mOffset;
    private OnItemSelectedListener mListener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Row height is twice the 18sp text size, e.g. 72px at scaled density 2.
        mItemHeight = mPaint.getTextSize() * 2;
    }

    public void setNotLoop() {
        mLoop = false;
    }

    public void setItems(List<String> items) {
        mItems = items;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        mPosition = position;
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 第 position 项在列表中的下标，不循环时越界为 -1
     */
    private int index(int position) {
        int size = mItems.size();
        if (mLoop && size > 0) {
            // Wraps both ways: with 5 items, -1 maps to 4 and 7 maps to 2.
            return (position % size + size) % size;
        }
        // Also reached for an empty list in loop mode, where every position gives -1.
        return position < 0 || position >= size ? -1 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * (VISIBLE_HALF * 2 + 1)), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        // Splits the drag into whole rows and a remainder: with 72px rows and a 100px upward drag
        // (offset -100), shift is 1 and rest is -28.
        int shift = Math.round(-mOffset / mItemHeight);
        float rest = mOffset + shift * mItemHeight;
        // One extra row on each side fills the gap that opens while dragging.
        for (int i = -VISIBLE_HALF - 1; i <= VISIBLE_HALF + 1; i++) {
            int index = index(mPosition + shift + i);
            if (index < 0) {
                continue;
            }
            mPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Adding a third of the text size lowers the baseline so the text sits near the middle
            // of its row.
            canvas.drawText(mItems.get(index), getWidth() / 2f, center + i * mItemHeight + rest + mPaint.getTextSize() / 3, mPaint);
        }
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - mItemHeight / 2, getWidth(), center - mItemHeight / 2, mPaint);
        canvas.drawLine(0, center + mItemHeight / 2, getWidth(), center + mItemHeight / 2, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mOffset = event.getY() - mDownY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Same rounding as onDraw, so the release selects the row shown at the center.
                int position = mPosition + Math.round(-(event.getY() - mDownY) / mItemHeight);
                // In non-loop mode an empty list clamps to 0.
                mPosition = mLoop ? index(position) : Math.max(0, Math.min(mItems.size() - 1, position));
                mOffset = 0;
                if (mListener != null) {
                    // Called on every release, even when the position did not change.
                    mListener.onItemSelected(mPosition);
                }
                break;
        }
        invalidate();
        // Returning true keeps move and up events coming after the down.
        return true;
    }
}
