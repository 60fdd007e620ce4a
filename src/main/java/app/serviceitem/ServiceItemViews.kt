/*
 * Lookups for a group of item views, all with ids from com.velvonix.v2.R. Execute, identify,
 * industries and lawsuit each get an icon image, a layout, a name text and a content text.
 * Cooperate has all of these except the icon, the link entry has an edit field, a layout and a
 * text, and one tip text stands alone. Each call searches the receiver and its descendants again,
 * and a null result means the id is not under that receiver, for example on a view inflated from
 * another layout.
 */
package app.serviceitem

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.mikepenz.iconics.view.IconicsImageView

/**
 * The declared return type sets the generic type of findViewById, so a view of another class under
 * this id fails with ClassCastException instead of returning null.
 */
fun View.findLinkTaobaoEdit(): EditText? = findViewById(R.id.et_link_taobao)

/**
 * IconicsImageView comes from the iconics library, so the view under this id must be declared as
 * that class or a subclass for the cast to succeed.
 */
fun View.findExecuteItemImage(): IconicsImageView? = findViewById(R.id.iv_execute_item)

fun View.findIdentifyItemImage(): IconicsImageView? = findViewById(R.id.iv_identify_item)

fun View.findIndustriesItemImage(): IconicsImageView? = findViewById(R.id.iv_industries_item)

fun View.findLawsuitItemImage(): IconicsImageView? = findViewById(R.id.iv_lawsuit_item)

fun View.findCooperateLayout(): LinearLayout? = findViewById(R.id.ll_cooperate)

fun View.findExecuteLayout(): LinearLayout? = findViewById(R.id.ll_execute)

fun View.findIdentifyLayout(): LinearLayout? = findViewById(R.id.ll_identify)

fun View.findIndustriesLayout(): LinearLayout? = findViewById(R.id.ll_industries)

fun View.findLawsuitLayout(): LinearLayout? = findViewById(R.id.ll_lawsuit)

fun View.findLinkTaobaoLayout(): LinearLayout? = findViewById(R.id.ll_link_taobao)

fun View.findCooperateContentText(): TextView? = findViewById(R.id.tv_content_cooperate)

fun View.findExecuteContentText(): TextView? = findViewById(R.id.tv_content_execute)

fun View.findIdentifyContentText(): TextView? = findViewById(R.id.tv_content_identify)

fun View.findIndustriesContentText(): TextView? = findViewById(R.id.tv_content_industries)

fun View.findLawsuitContentText(): TextView? = findViewById(R.id.tv_content_lawsuit)

fun View.findLinkTaobaoText(): TextView? = findViewById(R.id.tv_link_taobao)

fun View.findCooperateNameText(): TextView? = findViewById(R.id.tv_name_cooperate)

fun View.findExecuteNameText(): TextView? = findViewById(R.id.tv_name_execute)

fun View.findIdentifyNameText(): TextView? = findViewById(R.id.tv_name_identify)

fun View.findIndustriesNameText(): TextView? = findViewById(R.id.tv_name_industries)

fun View.findLawsuitNameText(): TextView? = findViewById(R.id.tv_name_lawsuit)

fun View.findPubAssetsRentTipText(): TextView? = findViewById(R.id.tv_pub_assets_rent_tip)
