/*
 * Pet options nested in PaintInputEntity.petArgs; the ids default to 1 and the ornament list to
 * null.
 */
package com.module.paint.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaintInputPetEntity(
    val roleld: Int? = 1,
    val hairColor: Int? = 1,
    val identityld: Int? = 1,
    val identityornamentslds: List<Int>? = null
) : Serializable
