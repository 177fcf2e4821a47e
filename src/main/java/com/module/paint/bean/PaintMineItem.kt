/*
 * Holds a picture's id, its URL and its generation status code, all nullable.
 */
package com.module.paint.bean

import androidx.annotation.Keep

@Keep
data class PaintMineItem(
    var generateStatus: Int? = null,
    var pictureId: String? = null,
    var pictureUrl: String? = null
)
