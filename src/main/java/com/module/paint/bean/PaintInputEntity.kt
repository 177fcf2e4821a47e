/*
 * Holds the settings for one paint generation request and can be serialized along with its nested
 * pet options. getRate turns the proportion code into either an aspect ratio or a pixel size, and
 * getRateValue builds on it to give height over width.
 */
package com.module.paint.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PaintInputEntity : Serializable {

    // 提示信息
    var prompt: String? = null

    // 反向提示词
    var reverseWords: String? = null

    // 画作名称
    var artName: String? = null

    // 清晰度
    var definition = 4

    // 画作款式
    var model = 9

    // 比例
    var proportion: Int? = null

    // 数量
    var num: Int? = 1

    // 性别
    var gender: Int? = 0

    var refPic: String? = null

    var refPicFactor: Float? = null

    // 宠物参数
    var petArgs: PaintInputPetEntity? = null

    var callbackURL: String? = null

    /**
     * Codes 2 to 6 each map to a fixed size; null or any other code falls back to 1:1 or
     * 2048*2048, so the result is never null.
     */
    fun getRate(isModel: Boolean = true): String {
        return when (proportion) {
            2 -> {
                if (isModel) "9:16" else "1152*2048"
            }

            3 -> {
                if (isModel) "16:9" else "2048*1152"
            }

            4 -> {
                if (isModel) "1125:2436" else "1125*2436"
            }

            5 -> {
                if (isModel) "3:4" else "1800*2400"
            }

            6 -> {
                if (isModel) "4:3" else "2400*1800"
            }

            else -> {
                if (isModel) "1:1" else "2048*2048"
            }
        }
    }

    fun getRateValue(): Float {
        return try {
            // For example, proportion 2 gives "9:16", so the result is 16 / 9 ≈ 1.78; if parsing
            // fails, 1f is returned.
            val array = getRate().split(":")
            (array[1].toFloat()) / (array[0].toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
            1f
        }
    }

    /**
     * True only for model codes 4 and 5.
     */
    fun isNeedRefPic(): Boolean {
        return model == 4 || model == 5
    }

}
