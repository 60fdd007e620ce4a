/*
 * Exposes the privacy-agreement CheckBox and its TextView by id on Activity and Fragment
 * receivers. Each getter casts the receiver to b_2 and returns p's result for that receiver, the
 * id and the expected class. File-private b_2 variants call p directly.
 */
package view.home.privacy

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.component.home.R
import com.kanyun.kace.b_2

// Cached view lookups for the home_scene_user_agree_privacy layout.

val Activity.readPrivacyCheckBox: CheckBox
    get() {
        // These ids come from com.velvonix.v2.component.home.R rather than com.velvonix.v2.R, so each id
        // must be declared in that module.
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_user_read_privacy, CheckBox::class.java)
    }

val Fragment.readPrivacyCheckBox: CheckBox
    get() {
        val extensions = this as b_2
        // The Fragment getter uses the same module R as the Activity one, so both receivers ask p
        // for the same id. A fragment that does not implement b_2 fails the cast with
        // ClassCastException.
        return extensions.p(extensions, R.id.home_user_read_privacy, CheckBox::class.java)
    }

private val b_2.readPrivacyCheckBox: CheckBox get() = p(this, R.id.home_user_read_privacy, CheckBox::class.java)

val Activity.readPrivacyText: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_user_read_privacy_text, TextView::class.java)
    }

val Fragment.readPrivacyText: TextView
    get() {
        val extensions = this as b_2
        return extensions.p(extensions, R.id.home_user_read_privacy_text, TextView::class.java)
    }

/**
 * This property is private to this file, and the receiver goes to p as both target and first
 * argument.
 */
private val b_2.readPrivacyText: TextView get() = p(this, R.id.home_user_read_privacy_text, TextView::class.java)
