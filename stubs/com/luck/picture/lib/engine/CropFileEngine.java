// Stand-in for PictureSelector (replaced, see basic.PictureSelector): the crop step. The stand-in has no
// crop screen, so it calls no crop engine and hands the files back uncropped.
package com.luck.picture.lib.engine;

public interface CropFileEngine {
}
