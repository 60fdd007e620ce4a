package useragree

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.app.component.user.R
import com.kanyun.kace.b_2

// The Activity or Fragment is cast to the kace host, which resolves the view by id.
val Activity.homeUserReadPrivacy get() = (this as b_2).getHomeUserReadPrivacy()
/**
 * The cast throws ClassCastException at access time if the Fragment does not implement b_2.
 */
val Fragment.homeUserReadPrivacy get() = (this as b_2).getHomeUserReadPrivacy()

/**
 * The id comes from the user component's R class, not from the app's R.
 */
private fun b_2.getHomeUserReadPrivacy(): CheckBox = p(this, R.id.home_user_read_privacy, CheckBox::class.java)
val Activity.homeUserReadPrivacyText get() = (this as b_2).getHomeUserReadPrivacyText()
val Fragment.homeUserReadPrivacyText get() = (this as b_2).getHomeUserReadPrivacyText()

private fun b_2.getHomeUserReadPrivacyText(): TextView = p(this, R.id.home_user_read_privacy_text, TextView::class.java)
