/*
 * Holds one certification entry and derives its UI from genre_id and type_count: an icon resource,
 * a status label, a red or gray rounded background and a display name. The label and background
 * agree, so only a certified entry with type_count 1 gets the promoted label on gray. isProd is
 * @Transient, so Java serialization skips it and it reads back as false.
 */
package app.auth

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.DrawableRes
import com.velvonix.v2.component.auth.R
import java.io.Serializable

data class AuthBean(
    val index: Int,
    val extend: Int,
    /**
     * 认证类型（ 0：未认证 1：认证成功 2：认证中 3：未通过(重新提交)）
     */
    val genre_id: Int,
    val genre_str: String,
    val name: String,
    val ser_id: Int,
    val spread_time: Int,
    val type_count: Int,
    @Transient
    var isProd: Boolean = false
) : Serializable {

    /**
     * 图标
     */
    val iconRes: Int
        @DrawableRes
        get() {
            // Any genre_id outside 0 to 3 falls back to the not-certified icon.
            return when (genre_id) {
                0 -> R.drawable.facilitator_auth_before
                1 -> R.drawable.facilitator_auth_done
                2 -> R.drawable.facilitator_auth_doing
                3 -> R.drawable.facilitator_auth_fail
                else -> R.drawable.facilitator_auth_before
            }
        }

    /**
     * 认证状态（认证/重新认证/重新认证/各类推广）
     */
    val statusText: String
        get() {
            return when (genre_id) {
                // type_count 1 gives the promoted label; any other count, including 0, gives the
                // promote label.
                1 -> if (type_count == 1) "已推广" else "推广"
                3 -> "重新认证"
                0, 2 -> "认证"
                else -> "认证"
            }
        }

    /**
     * Returns a new drawable on every call; genre_id 1 with type_count 2 yields red, with
     * type_count 1 yields gray.
     */
    fun getStatusBackground(): Drawable {
        return when (genre_id) {
            1 -> if (type_count == 1) {
                createGrayBackground()
            } else {
                createRedBackground()
            }
            else -> createRedBackground()
        }
    }

    private fun createRedBackground(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.parseColor("#C63A1C"))
            cornerRadius = 5f
        }
    }

    private fun createGrayBackground(): GradientDrawable {
        return GradientDrawable().apply {
            setColor(Color.parseColor("#999999"))
            cornerRadius = 5f
        }
    }

    /**
     * For example index 3 gives 13 when isProd is true and 3 otherwise.
     */
    val prodIndex: Int get() = if (isProd) index + 10 else index

    val displayName: CharSequence
        get() {
            val suffix = "（房东或房西）"
            // Tests the raw index, not prodIndex; only index 10 gets the two-line form.
            return if (index != 10) {
                name
            } else {
                val builder = SpannableStringBuilder()
                builder.append(name).append('\n')
                val grayColor = Color.parseColor("#999999")
                val grayColorSpan = ForegroundColorSpan(grayColor)
                // Nothing is appended between start and tinyStart, so both spans cover exactly the
                // suffix: for a 4-character name the suffix starts at offset 5, after the newline.
                val start = builder.length

                val tinySpan = RelativeSizeSpan(0.9f)
                val tinyStart = builder.length
                builder.append(suffix)
                builder.setSpan(tinySpan, tinyStart, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(grayColorSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(builder)
            }
        }
}
