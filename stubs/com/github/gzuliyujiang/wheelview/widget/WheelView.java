// Replacement for AndroidPicker's WheelView (not served): a column of items with the current one in
// the middle; dragging up or down moves to the next or previous item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;
    private List<?> mData = new ArrayList<>();
    private int mPosition;
    private float mLastY;
    private float mDragged;
    private OnWheelChangedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = 36 * density;
        mPaint.setTextSize(15 * density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mPosition = 0;
        invalidate();
    }

    public List<?> getData() {
        return mData;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < mData.size()) mPosition = position;
        invalidate();
    }

    public int getCurrentPosition() {
        return mPosition;
    }

    public Object getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(mPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    /** The text shown for an item. */
    public String formatItem(Object item) {
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                mDragged = 0f;
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragged += mLastY - event.getY();
                mLastY = event.getY();
                int steps = (int) (mDragged / mItemHeight);
                if (steps != 0) {
                    mDragged -= steps * mItemHeight;
                    move(steps);
                }
                return true;
            // Lifting the finger starts no fling or settling scroll as in the library's wheel, so
            // the wheel stays on the last item a drag stepped to.
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(int steps) {
        int position = Math.max(0, Math.min(mData.size() - 1, mPosition + steps));
        if (position == mPosition || mData.isEmpty()) return;
        mPosition = position;
        invalidate();
        // This fires on each step during a drag, while the library's WheelView reports a selection
        // once scrolling has stopped.
        if (mListener != null) mListener.onWheelSelected(this, position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = mPosition + offset;
            if (index < 0 || index >= mData.size()) continue;
            mPaint.setColor(offset == 0 ? Color.WHITE : Color.GRAY);
            canvas.drawText(formatItem(mData.get(index)), getWidth() / 2f,
                    center + offset * mItemHeight - (mPaint.ascent() + mPaint.descent()) / 2f, mPaint);
        }
    }
}
