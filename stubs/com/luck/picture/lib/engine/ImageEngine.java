// Stand-in for PictureSelector (replaced, see basic.PictureSelector): draws the gallery's thumbnails. The
// stand-in shows no gallery, so it calls no image engine.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
