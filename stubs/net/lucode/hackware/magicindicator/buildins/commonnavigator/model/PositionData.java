// Replacement for MagicIndicator (not served): the bounds of one title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int centerX() {
        return mLeft + width() / 2;
    }
}
