/*
 * Holds one picture's query result. getDesBean parses the details JSON into a PaintInputEntity on
 * first use and caches it in descriptionBean, so later calls reuse that object.
 */
package com.module.paint.bean

import androidx.annotation.Keep
import app.util.JsonUtils

@Keep
data class PaintQueryResultEntity(
    var createTime: Long? = null,
    var generateStatus: Int? = null,
    var pictureDefineId: String? = null,
    var pictureId: String? = null,
    var pictureUrl: String? = null,
    var userId: String? = null,
    var details: String? = null,
    var descriptionBean: PaintInputEntity? = null
) {

    // Lazily parses the description from the details JSON
    fun getDesBean(): PaintInputEntity? {
        // Once descriptionBean is set, later changes to details are not parsed again.
        if (descriptionBean == null) {
            val details = this.details
            if (details != null) {
                // If details is null or this parse yields null, descriptionBean stays null and the
                // next call tries again.
                descriptionBean = JsonUtils.fromJsonSafe(details, PaintInputEntity::class.java)
            }
        }
        return descriptionBean
    }

}
