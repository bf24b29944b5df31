// Replacement for SmartRefreshLayout (its published builds need the old support library): pulling
// its content down from the top, past the header's height, starts a refresh: the header stays shown
// and the listener is told, until finishRefresh() puts the content back.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setTextColor(0xFFADADAD);
        mHeader.setVisibility(GONE);
        // The header here is a plain text label. SmartRefreshLayout takes a pluggable
        // RefreshHeader and also supports pull-up loading, which this stub lacks.
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        // The content jumps back at once, unlike SmartRefreshLayout, whose finishRefresh animates
        // the header closed.
        moveContent(0);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (getChildAt(i) != mHeader) return getChildAt(i);
        return null;
    }

    private void moveContent(float offset) {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        mHeader.setVisibility(offset > 0 ? VISIBLE : GONE);
        mHeader.setText(mRefreshing ? "正在刷新…" : offset >= mHeaderHeight ? "释放立即刷新" : "下拉可以刷新");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mRefreshing || content() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return ev.getY() - mDownY > mTouchSlop && !content().canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableRefresh || mRefreshing || content() == null) return super.onTouchEvent(ev);
        float offset = Math.max(0f, Math.min((ev.getY() - mDownY) / 2f, mHeaderHeight * 1.5f));
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                moveContent(offset);
                return true;
            case MotionEvent.ACTION_UP:
                if (offset >= mHeaderHeight) {
                    mRefreshing = true;
                    moveContent(mHeaderHeight);
                    if (mListener != null) mListener.onRefresh(this);
                } else {
                    moveContent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                moveContent(0);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
