/*
 * Exposes eleven buttons of an included header layout as nullable extension properties on both
 * Activity and Fragment, each resolving its id from the app's R class. Every public getter casts
 * its receiver to AndroidExtensionsBase and calls one private finder per id, so the Activity and
 * Fragment forms of a property share a single lookup path. The receiver must implement
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup happens.
 */
package city.select2

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.velvonix.v2.R
import com.kanyun.kace.AndroidExtensionsBase

// Views are looked up through the owner's view cache.
private fun AndroidExtensionsBase.findButton7(): Button? =
    findViewByIdCached(this, R.id.bt7_activity_city_select_head_inclu, Button::class.java)

/**
 * Property numbers match id numbers one to one; for example, button8 reads
 * bt8_activity_city_select_head_inclu. The declared type is Button?, so callers should null-check
 * the result.
 */
public val Activity.button8: Button?
  get() = (this as AndroidExtensionsBase).findButton8()

/**
 * The cast is applied to the Fragment receiver itself, not to its host Activity, so the Fragment
 * class must implement AndroidExtensionsBase.
 */
public val Fragment.button8: Button?
  get() = (this as AndroidExtensionsBase).findButton8()

/**
 * Passing Button::class.java fixes the expected view type. If the layout's view at this id changes
 * class, this argument and both property types must change together.
 */
private fun AndroidExtensionsBase.findButton8(): Button? =
    findViewByIdCached(this, R.id.bt8_activity_city_select_head_inclu, Button::class.java)

public val Activity.button9: Button?
  get() = (this as AndroidExtensionsBase).findButton9()

public val Fragment.button9: Button?
  get() = (this as AndroidExtensionsBase).findButton9()

private fun AndroidExtensionsBase.findButton9(): Button? =
    findViewByIdCached(this, R.id.bt9_activity_city_select_head_inclu, Button::class.java)

public val Activity.button10: Button?
  get() = (this as AndroidExtensionsBase).findButton10()

public val Fragment.button10: Button?
  get() = (this as AndroidExtensionsBase).findButton10()

private fun AndroidExtensionsBase.findButton10(): Button? =
    findViewByIdCached(this, R.id.bt10_activity_city_select_head_inclu, Button::class.java)

public val Activity.button11: Button?
  get() = (this as AndroidExtensionsBase).findButton11()

public val Fragment.button11: Button?
  get() = (this as AndroidExtensionsBase).findButton11()

private fun AndroidExtensionsBase.findButton11(): Button? =
    findViewByIdCached(this, R.id.bt11_activity_city_select_head_inclu, Button::class.java)

public val Activity.button1: Button?
  get() = (this as AndroidExtensionsBase).findButton1()

public val Fragment.button1: Button?
  get() = (this as AndroidExtensionsBase).findButton1()

private fun AndroidExtensionsBase.findButton1(): Button? =
    findViewByIdCached(this, R.id.bt1_activity_city_select_head_inclu, Button::class.java)

public val Activity.button2: Button?
  get() = (this as AndroidExtensionsBase).findButton2()

public val Fragment.button2: Button?
  get() = (this as AndroidExtensionsBase).findButton2()

private fun AndroidExtensionsBase.findButton2(): Button? =
    findViewByIdCached(this, R.id.bt2_activity_city_select_head_inclu, Button::class.java)

public val Activity.button3: Button?
  get() = (this as AndroidExtensionsBase).findButton3()

public val Fragment.button3: Button?
  get() = (this as AndroidExtensionsBase).findButton3()

private fun AndroidExtensionsBase.findButton3(): Button? =
    findViewByIdCached(this, R.id.bt3_activity_city_select_head_inclu, Button::class.java)

public val Activity.button4: Button?
  get() = (this as AndroidExtensionsBase).findButton4()

public val Fragment.button4: Button?
  get() = (this as AndroidExtensionsBase).findButton4()

private fun AndroidExtensionsBase.findButton4(): Button? =
    findViewByIdCached(this, R.id.bt4_activity_city_select_head_inclu, Button::class.java)

public val Activity.button5: Button?
  get() = (this as AndroidExtensionsBase).findButton5()

public val Fragment.button5: Button?
  get() = (this as AndroidExtensionsBase).findButton5()

private fun AndroidExtensionsBase.findButton5(): Button? =
    findViewByIdCached(this, R.id.bt5_activity_city_select_head_inclu, Button::class.java)

public val Activity.button6: Button?
  get() = (this as AndroidExtensionsBase).findButton6()

public val Fragment.button6: Button?
  get() = (this as AndroidExtensionsBase).findButton6()

private fun AndroidExtensionsBase.findButton6(): Button? =
    findViewByIdCached(this, R.id.bt6_activity_city_select_head_inclu, Button::class.java)

/**
 * The finder for button7 sits at the top of the file. Order of top-level declarations does not
 * matter in Kotlin, so that placement has no effect.
 */
public val Activity.button7: Button?
  get() = (this as AndroidExtensionsBase).findButton7()

public val Fragment.button7: Button?
  get() = (this as AndroidExtensionsBase).findButton7()
