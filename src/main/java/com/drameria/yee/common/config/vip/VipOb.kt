/*
 * Data holder with a single success Boolean, initially false, @Keep-annotated.
 */
package com.drameria.yee.common.config.vip

import androidx.annotation.Keep

@Keep
data class VipOb(var success: Boolean = false)
