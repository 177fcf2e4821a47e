/*
 * Query input that lists picture ids, with the getDetail flag defaulting to false.
 */
package com.module.paint.bean

import androidx.annotation.Keep

@Keep
data class PaintQueryInEntity(
    var pictureIds: MutableList<String>? = null,
    var getDetail: Boolean = false,
)
