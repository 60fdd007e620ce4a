/*
 * Typed view accessors for a login layout, each getter passing its receiver, an id and its
 * declared type's class to g_2.a on every inline read.
 */
package user.login

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.app.component.user.R
import com.kanyun.kace.g_2

/**
 * These ids come from com.app.component.user.R, not the com.velvonix.v2.R used by the other files.
 */
inline val View.logoV2Image: ImageView
    get() = g_2.a(this, R.id.iv_logo_v2, ImageView::class.java)

inline val View.userLoginAgreeContainer: FrameLayout
    get() = g_2.a(this, R.id.user_login_agree_container, FrameLayout::class.java)

/**
 * The login button is requested as a TextView, so only TextView members are reachable through this
 * property.
 */
inline val View.userLoginButton: TextView
    get() = g_2.a(this, R.id.user_login_btn, TextView::class.java)

inline val View.userLoginChange: TextView
    get() = g_2.a(this, R.id.user_login_change, TextView::class.java)

/**
 * userLoginPhone and userLoginCode are TextViews. The editable fields are the separate _ed ids,
 * exposed as userLoginPhoneEdit and userLoginCodeEdit.
 */
inline val View.userLoginCode: TextView
    get() = g_2.a(this, R.id.user_login_code, TextView::class.java)

inline val View.userLoginCodeEdit: EditText
    get() = g_2.a(this, R.id.user_login_code_ed, EditText::class.java)

inline val View.userLoginGetCode: TextView
    get() = g_2.a(this, R.id.user_login_get_code, TextView::class.java)

inline val View.userLoginPhone: TextView
    get() = g_2.a(this, R.id.user_login_phone, TextView::class.java)

inline val View.userLoginPhoneEdit: EditText
    get() = g_2.a(this, R.id.user_login_phone_ed, EditText::class.java)

inline val View.userLoginTip: TextView
    get() = g_2.a(this, R.id.user_login_tip, TextView::class.java)

inline val View.userLoginTip2: TextView
    get() = g_2.a(this, R.id.user_login_tip2, TextView::class.java)
