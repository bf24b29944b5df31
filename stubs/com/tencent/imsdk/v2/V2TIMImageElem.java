// Stand-in for the Tencent IM SDK (not served): an image element. The stand-in keeps the original image
// only, at the sender's file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;

    final String sourcePath;
    final List<V2TIMImage> imageList;

    V2TIMImageElem(String path) {
        sourcePath = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Unlike the SDK, where each image's url is its download address on the server, this url
        // is a file URI of the sender's local path.
        imageList = Collections.singletonList(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, options.outWidth,
                options.outHeight, Uri.fromFile(new File(path)).toString()));
    }

    public String getPath() {
        return localPath(sourcePath);
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        final int type;
        final int width;
        final int height;
        final String url;
        final String uuid = UUID.randomUUID().toString();

        V2TIMImage(int type, int width, int height, String url) {
            this.type = type;
            this.width = Math.max(width, 0);
            this.height = Math.max(height, 0);
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public String getUUID() {
            return uuid;
        }
    }
}
