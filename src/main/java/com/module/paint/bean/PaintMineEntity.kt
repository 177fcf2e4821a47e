/*
 * Holds one page of HomeItemBean items together with that page's size and index.
 */
package com.module.paint.bean

import androidx.annotation.Keep

@Keep
data class PaintMineEntity(
    var pageSize: Int? = null,
    var pageIndex: Int? = null,
    var data: List<HomeItemBean>? = null
)
