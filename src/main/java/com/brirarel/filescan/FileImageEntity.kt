/*
 * Serializable pair of an image's original path and its changeable crop path.
 */
package com.brirarel.filescan

import java.io.Serializable

data class FileImageEntity(
    val originPath: String,
    var cropPath: String
) : Serializable
