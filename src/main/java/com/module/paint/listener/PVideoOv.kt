/*
 * Serializable holder carrying a single success flag, false by default.
 */
package com.module.paint.listener

import androidx.annotation.Keep

@Keep
data class PVideoOv(
    var success: Boolean = false,
)
