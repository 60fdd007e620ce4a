/*
 * Exposes each login view as a typed property on both Activity and Fragment. Each public getter
 * casts its receiver to b_2 and delegates to a private inline b_2 extension of the same name,
 * which hands p the receiver, a layout id and the expected view class. Because of the cast, these
 * properties work only on activities or fragments that also implement b_2; any other receiver
 * throws ClassCastException. Being inline, the private extensions put the id lookup straight into
 * each public getter.
 */
package app.login2

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.app.component.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.b_2

// Views are looked up through the kace view cache of the owning screen.
private inline val b_2.loginSignInButton: Button
  get() = p(this, R.id.login_sign_in_button, Button::class.java)
/**
 * Ids resolve against com.app.component.user.R rather than the com.velvonix.v2.R used by the other
 * screens.
 */
val Activity.loginUsernameAuto: AutoCompleteTextView
  get() = (this as b_2).loginUsernameAuto
/**
 * Fragment twin of the Activity property above. The cast applies to the fragment itself, so it
 * still fails for a fragment that does not implement b_2, even when its host activity does.
 */
val Fragment.loginUsernameAuto: AutoCompleteTextView
  get() = (this as b_2).loginUsernameAuto
private inline val b_2.loginUsernameAuto: AutoCompleteTextView
  get() = p(this, R.id.login_username_auto, AutoCompleteTextView::class.java)
val Activity.tilUsername: TextInputLayout
  get() = (this as b_2).tilUsername
val Fragment.tilUsername: TextInputLayout
  get() = (this as b_2).tilUsername
private inline val b_2.tilUsername: TextInputLayout
  get() = p(this, R.id.til_username, TextInputLayout::class.java)
val Activity.gl3: Guideline
  get() = (this as b_2).gl3
val Fragment.gl3: Guideline
  get() = (this as b_2).gl3
/**
 * The property name and the id differ: gl3 reads R.id.gl_login_3.
 */
private inline val b_2.gl3: Guideline
  get() = p(this, R.id.gl_login_3, Guideline::class.java)
val Activity.gotoForgetPwd: TextView
  get() = (this as b_2).gotoForgetPwd
val Fragment.gotoForgetPwd: TextView
  get() = (this as b_2).gotoForgetPwd
private inline val b_2.gotoForgetPwd: TextView
  get() = p(this, R.id.goto_forget_pwd, TextView::class.java)
val Activity.gotoRegister: Button
  get() = (this as b_2).gotoRegister
val Fragment.gotoRegister: Button
  get() = (this as b_2).gotoRegister
private inline val b_2.gotoRegister: Button
  get() = p(this, R.id.goto_register, Button::class.java)
val Activity.ivLoginClose: ImageView
  get() = (this as b_2).ivLoginClose
val Fragment.ivLoginClose: ImageView
  get() = (this as b_2).ivLoginClose
private inline val b_2.ivLoginClose: ImageView
  get() = p(this, R.id.iv_login_close, ImageView::class.java)
val Activity.ivLogoV2: ImageView
  get() = (this as b_2).ivLogoV2
val Fragment.ivLogoV2: ImageView
  get() = (this as b_2).ivLogoV2
private inline val b_2.ivLogoV2: ImageView
  get() = p(this, R.id.iv_logo_v2, ImageView::class.java)
val Activity.loginContent: ConstraintLayout
  get() = (this as b_2).loginContent
val Fragment.loginContent: ConstraintLayout
  get() = (this as b_2).loginContent
private inline val b_2.loginContent: ConstraintLayout
  get() = p(this, R.id.login_content, ConstraintLayout::class.java)
val Activity.loginFrameContainer: FrameLayout
  get() = (this as b_2).loginFrameContainer
val Fragment.loginFrameContainer: FrameLayout
  get() = (this as b_2).loginFrameContainer
private inline val b_2.loginFrameContainer: FrameLayout
  get() = p(this, R.id.login_frame_container, FrameLayout::class.java)
val Activity.loginPassword: TextInputEditText
  get() = (this as b_2).loginPassword
val Fragment.loginPassword: TextInputEditText
  get() = (this as b_2).loginPassword
/**
 * Typed as the Material TextInputEditText, so callers get that class directly without a further
 * cast.
 */
private inline val b_2.loginPassword: TextInputEditText
  get() = p(this, R.id.login_password, TextInputEditText::class.java)
/**
 * Its private b_2 counterpart is declared near the top of the file, ahead of the other views; the
 * order of top-level declarations has no effect in Kotlin.
 */
val Activity.loginSignInButton: Button
  get() = (this as b_2).loginSignInButton
/**
 * Adding a view to this screen takes all three declarations: the Activity property, the Fragment
 * property and the private b_2 getter.
 */
val Fragment.loginSignInButton: Button
  get() = (this as b_2).loginSignInButton
