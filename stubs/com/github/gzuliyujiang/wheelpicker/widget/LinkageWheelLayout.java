// Replacement for AndroidPicker's WheelPicker (not served): three wheels side by side, filled from a
// LinkageProvider; moving an upper wheel refills the wheels below it.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView mFirst;
    private final WheelView mSecond;
    private final WheelView mThird;
    private LinkageProvider mProvider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mFirst = addWheel(context);
        mSecond = addWheel(context);
        mThird = addWheel(context);
        mFirst.setOnWheelChangedListener((view, position) -> fillSecond());
        mSecond.setOnWheelChangedListener((view, position) -> fillThird());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public WheelView getFirstWheelView() {
        return mFirst;
    }

    public WheelView getSecondWheelView() {
        return mSecond;
    }

    public WheelView getThirdWheelView() {
        return mThird;
    }

    public void setData(LinkageProvider provider) {
        mProvider = provider;
        mFirst.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        mThird.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        mFirst.setData(provider.provideFirstData());
        fillSecond();
    }

    private void fillSecond() {
        mSecond.setData(mProvider.linkageSecondData(mFirst.getCurrentPosition()));
        fillThird();
    }

    private void fillThird() {
        if (mProvider.thirdLevelVisible() && !mSecond.getData().isEmpty()) {
            mThird.setData(mProvider.linkageThirdData(mFirst.getCurrentPosition(), mSecond.getCurrentPosition()));
        } else {
            mThird.setData(null);
        }
    }
}
