/*
 * Exposes six views of one layout as typed extension properties on Activity and Fragment: a submit
 * Button, three LinearLayouts and two TextViews. Each private b_2 getter hands the receiver, an id
 * from com.velvonix.v2.R and a view class to p. The public pair casts its receiver to b_2 and
 * reads that getter, and no state is kept in this file.
 */
package serviceauth

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Cached view lookup shared by the Activity and Fragment accessors below.
private inline val b_2.btSubmitAuthType : Button get() = p(this, R.id.bt_submit_auth_type, Button::class.java)

/**
 * Reading this from an Activity that does not implement b_2 fails at the cast with
 * ClassCastException, before p is reached.
 */
val Activity.btSubmitAuthType : Button get() = (this as b_2).btSubmitAuthType

val Fragment.btSubmitAuthType : Button get() = (this as b_2).btSubmitAuthType

private inline val b_2.llAuthContainer : LinearLayout get() = p(this, R.id.ll_auth_container, LinearLayout::class.java)

val Activity.llAuthContainer : LinearLayout get() = (this as b_2).llAuthContainer

val Fragment.llAuthContainer : LinearLayout get() = (this as b_2).llAuthContainer

private inline val b_2.llAuthImageContainer : LinearLayout get() = p(this, R.id.ll_auth_image_container, LinearLayout::class.java)

val Activity.llAuthImageContainer : LinearLayout get() = (this as b_2).llAuthImageContainer

val Fragment.llAuthImageContainer : LinearLayout get() = (this as b_2).llAuthImageContainer

private inline val b_2.llAuthRole : LinearLayout get() = p(this, R.id.ll_auth_role, LinearLayout::class.java)

val Activity.llAuthRole : LinearLayout get() = (this as b_2).llAuthRole

val Fragment.llAuthRole : LinearLayout get() = (this as b_2).llAuthRole

private inline val b_2.tvAuthRole : TextView get() = p(this, R.id.tv_auth_role, TextView::class.java)

val Activity.tvAuthRole : TextView get() = (this as b_2).tvAuthRole

val Fragment.tvAuthRole : TextView get() = (this as b_2).tvAuthRole

private inline val b_2.tvAuthRoleContent : TextView get() = p(this, R.id.tv_auth_role_content, TextView::class.java)

val Activity.tvAuthRoleContent : TextView get() = (this as b_2).tvAuthRoleContent

/**
 * As with every property here, the Fragment form needs the Fragment itself to implement b_2, and
 * its host Activity implementing it is not enough.
 */
val Fragment.tvAuthRoleContent : TextView get() = (this as b_2).tvAuthRoleContent
