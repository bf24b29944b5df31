// Replacement for AndroidPdfViewer (its pdfium natives are Android-only): shows a PDF file's pages
// one under the other, scaled to the view's width, and scrolls them. Pages are rendered with
// android.graphics.pdf.PdfRenderer; where that can't run (as on a JVM host), Apache PDFBox renders
// them, with the draw listener still called for each.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PDFView extends RelativeLayout {
    private final List<float[]> mPageSizes = new ArrayList<>();
    private final List<Bitmap> mPages = new ArrayList<>();
    private final GestureDetector mGestures;
    private Configurator mConfig;
    private boolean mBestQuality;
    private float mCurrentXOffset;
    private float mCurrentYOffset;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // Only vertical dragging is handled here, so the x offset stays 0; there is no fling,
        // pinch zoom or double-tap zoom, all of which AndroidPdfViewer offers.
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float max = Math.max(0f, documentHeight() - getHeight());
                mCurrentYOffset = Math.max(-max, Math.min(0f, mCurrentYOffset - distanceY));
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return mConfig != null && mConfig.onTap != null && mConfig.onTap.onTap(e);
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void useBestQuality(boolean bestQuality) {
        mBestQuality = bestQuality;
    }

    /** Drops the document being shown. */
    public void cancelLoad() {
        mConfig = null;
        mPageSizes.clear();
        for (Bitmap page : mPages) if (page != null) page.recycle();
        mPages.clear();
        invalidate();
    }

    public float getCurrentXOffset() {
        return mCurrentXOffset;
    }

    public float getCurrentYOffset() {
        return mCurrentYOffset;
    }

    public int getPageCount() {
        return mPageSizes.size();
    }

    private void load(Configurator config) {
        cancelLoad();
        try {
            readPages(config.file);
        } catch (IOException | RuntimeException e) {
            mPageSizes.clear();
            if (config.onError != null) config.onError.onError(e);
            return;
        }
        mConfig = config;
        mCurrentXOffset = 0f;
        mCurrentYOffset = -pageTop(Math.max(0, Math.min(config.defaultPage, mPageSizes.size() - 1)));
        invalidate();
    }

    private void readPages(File file) throws IOException {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            float scale = mBestQuality ? 2f : 1f;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    mPageSizes.add(new float[]{page.getWidth(), page.getHeight()});
                    Bitmap bitmap = Bitmap.createBitmap((int) (page.getWidth() * scale), (int) (page.getHeight() * scale),
                            Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    mPages.add(bitmap);
                }
            }
        } catch (LinkageError | RuntimeException e) {
            readPagesWithPdfBox(file);
        }
    }

    /** Reads the pages' sizes and renders them with Apache PDFBox. */
    private void readPagesWithPdfBox(File file) throws IOException {
        mPages.clear();
        mPageSizes.clear();
        try (PDDocument document = Loader.loadPDF(file)) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (PDPage page : document.getPages()) {
                mPageSizes.add(new float[]{page.getMediaBox().getWidth(), page.getMediaBox().getHeight()});
                BufferedImage image = renderer.renderImage(mPages.size(), mBestQuality ? 2f : 1f);
                int width = image.getWidth(), height = image.getHeight();
                mPages.add(Bitmap.createBitmap(image.getRGB(0, 0, width, height, null, 0, width), width, height,
                        Bitmap.Config.ARGB_8888));
            }
        }
        if (mPageSizes.isEmpty()) throw new IOException("no pages in " + file);
    }

    private float scale(int page) {
        return getWidth() / mPageSizes.get(page)[0];
    }

    private float pageTop(int page) {
        float top = 0f;
        for (int i = 0; i < page; i++) top += mPageSizes.get(i)[1] * scale(i);
        return top;
    }

    private float documentHeight() {
        return mPageSizes.isEmpty() ? 0f : pageTop(mPageSizes.size());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mConfig != null ? mGestures.onTouchEvent(event) : super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mConfig == null || getWidth() == 0) return;
        float top = mCurrentYOffset;
        for (int i = 0; i < mPageSizes.size(); i++) {
            float width = getWidth();
            float height = mPageSizes.get(i)[1] * scale(i);
            if (top + height > 0 && top < getHeight()) {
                canvas.save();
                canvas.translate(mCurrentXOffset, top);
                Bitmap page = i < mPages.size() ? mPages.get(i) : null;
                if (page != null) {
                    canvas.drawBitmap(page, null, new android.graphics.RectF(0f, 0f, width, height), null);
                } else {
                    canvas.drawColor(Color.WHITE);
                }
                if (mConfig.onDraw != null) mConfig.onDraw.onLayerDrawn(canvas, width, height, i);
                canvas.restore();
            }
            top += height;
        }
    }

    /** The options of one load, set in a chain that ends with load(). */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnDrawListener onDraw;
        private OnTapListener onTap;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** Pages are always fitted to the view's width. */
        public Configurator pageFitPolicy(FitPolicy policy) {
            // The policy is ignored here, while in AndroidPdfViewer it chooses whether pages fit
            // the view's width, its height or both.
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            // Ignored here, while AndroidPdfViewer uses it to turn antialiasing of the rendered
            // pages on or off.
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            // Ignored here, while AndroidPdfViewer renders annotations only when this is enabled.
            return this;
        }

        public Configurator onDrawAll(OnDrawListener listener) {
            onDraw = listener;
            return this;
        }

        public Configurator onTap(OnTapListener listener) {
            onTap = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            // Every page is read and rendered at once, on the calling thread. AndroidPdfViewer
            // instead decodes the document in the background and renders pages in parts as they
            // come into view.
            PDFView.this.load(this);
        }
    }
}
