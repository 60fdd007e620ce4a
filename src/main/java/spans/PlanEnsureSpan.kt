package spans

import android.content.Context
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * Draws the check mark drawable in place of the character it covers (the '*' before each promise
 * of the publish plan), sitting on the text baseline.
 */
class PlanEnsureSpan(context: Context, @DrawableRes resId: Int) :
    ImageSpan(context, resId, ALIGN_BASELINE)
