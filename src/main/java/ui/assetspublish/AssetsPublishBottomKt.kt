package ui.assetspublish

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.b_2

// Views are looked up through the cached lookup of the receiver, which must implement b_2.

public val Activity.findIntroduceInput: EditText inline get() = (this as b_2).p(this, R.id.et_pub_ass_introduce, EditText::class.java)

/**
 * Reading this on a Fragment that does not implement b_2 throws ClassCastException; the private
 * variant below avoids the cast.
 */
public val Fragment.findIntroduceInput: EditText inline get() = (this as b_2).p(this, R.id.et_pub_ass_introduce, EditText::class.java)

private inline val b_2.findIntroduceInput: EditText get() = p(this, R.id.et_pub_ass_introduce, EditText::class.java)
