/*
 * Exposes two TextViews from the imported R ids as Activity and Fragment extension properties.
 * Each one delegates to a single private b_2 getter that calls p.
 */
package bralelix.views

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookup through the extension host
private inline val b_2.tv_contact_us: TextView
    get() {
        return p(this, R.id.tv_contact_us, TextView::class.java)
    }

/**
 * A receiver that does not implement b_2 fails the cast with ClassCastException.
 */
val Activity.tv_contact_us: TextView
    get() {
        return (this as b_2).tv_contact_us
    }

val Fragment.tv_contact_us: TextView
    get() {
        return (this as b_2).tv_contact_us
    }

private inline val b_2.tv_secondary_contact_us: TextView
    get() {
        // The id here is tv_contact_us_1, not a name that matches this property.
        return p(this, R.id.tv_contact_us_1, TextView::class.java)
    }

val Activity.tv_secondary_contact_us: TextView
    get() {
        return (this as b_2).tv_secondary_contact_us
    }

val Fragment.tv_secondary_contact_us: TextView
    get() {
        return (this as b_2).tv_secondary_contact_us
    }
