/*
 * Holds an update's numeric code and text; @Keep preserves it from code shrinking.
 */
package any.box.common.update

import androidx.annotation.Keep

@Keep
data class UpdateBean(
    val code: Int,
    val content: String
)
