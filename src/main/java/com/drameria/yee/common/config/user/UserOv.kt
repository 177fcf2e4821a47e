/*
 * Holds a mutable success flag defaulting to false, marked @Keep.
 */
package com.drameria.yee.common.config.user

import androidx.annotation.Keep

@Keep
data class UserOv(var success: Boolean = false)
