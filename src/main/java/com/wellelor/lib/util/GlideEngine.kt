/*
 * createGlideEngine hands out one lazily created engine, and the private constructor stops others
 * from being made.
 */
package com.wellelor.lib.util

import com.luck.picture.lib.engine.ImageEngine

/**
 * The picture selector's image loader, on Glide; one is shared.
 */
class GlideEngine private constructor() : ImageEngine {
    companion object {
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
