/*
 * One success flag, false by default, kept intact by @Keep.
 */
package com.drameria.yee.common.config.user

import androidx.annotation.Keep

@Keep
data class LoginOv(var success: Boolean = false)
