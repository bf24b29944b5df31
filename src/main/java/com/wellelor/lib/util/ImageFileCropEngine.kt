package com.wellelor.lib.util

import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops a picked picture to the aspect ratio [width]:[height] (e.g. a square avatar).
 */
class ImageFileCropEngine(val width: Int, val height: Int) : CropFileEngine
