/*
 * Exposes the publish bottom bar's two buttons and an information row as read-only extension
 * properties on Activity and Fragment. Each public getter casts its receiver to b_2 and delegates
 * to a private inline getter that passes an R.id and the expected widget class to p.
 */
package publish.bottom

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Activity and Fragment lookups cast the owner to the kace extension type and go through its cached view lookup.

private inline val b_2.findPublishImmediatelyButton : Button get() = p(this, R.id.bt_publish_immediately, Button::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement b_2. The lookup
 * runs only after that cast succeeds.
 */
val Activity.findPublishImmediatelyButton : Button get() = (this as b_2).findPublishImmediatelyButton

val Fragment.findPublishImmediatelyButton : Button get() = (this as b_2).findPublishImmediatelyButton

private inline val b_2.findPublishSaveButton : Button get() = p(this, R.id.bt_publish_save, Button::class.java)

val Activity.findPublishSaveButton : Button get() = (this as b_2).findPublishSaveButton

val Fragment.findPublishSaveButton : Button get() = (this as b_2).findPublishSaveButton

private inline val b_2.findPerfectInformationLayout : LinearLayout get() = p(this, R.id.ll_perfect_information, LinearLayout::class.java)

val Activity.findPerfectInformationLayout : LinearLayout get() = (this as b_2).findPerfectInformationLayout

/**
 * The Fragment itself is cast, not its host activity, so the Fragment class must implement b_2.
 */
val Fragment.findPerfectInformationLayout : LinearLayout get() = (this as b_2).findPerfectInformationLayout
