// Replacement for android-gif-drawable (its natives are Android-only): an ImageView whose src, when
// it is a GIF, becomes a GifDrawable that plays.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:src is read; the library's view also turns a GIF android:background into a
        // GifDrawable.
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) setImageResource(src);
    }

    @Override
    public void setImageResource(int resId) {
        try {
            TypedValue value = new TypedValue();
            getResources().getValue(resId, value, true);
            CharSequence file = value.string;
            if (file != null && file.toString().endsWith(".gif")) {
                GifDrawable drawable = new GifDrawable(getResources(), resId);
                setImageDrawable(drawable);
                drawable.start();
                return;
            }
        } catch (IOException | RuntimeException e) {
            // not a GIF that Movie can read: shown as a plain drawable below
        }
        super.setImageResource(resId);
    }
}
