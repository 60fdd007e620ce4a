/*
 * Reads the four text views of a share-detail list item: contact, content, money and time. Unlike
 * the owner-cast accessors, these call the View extension directly, passing only the id and the
 * class.
 */
package ui.sharedetail

import android.view.View
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.findViewByIdCached

// Cached view lookups for a share-detail list item.
fun View.findContactText():TextView=this.findViewByIdCached(R.id.tv_rv_share_detail_item_contact, TextView::class.java)
fun View.findContentText():TextView=this.findViewByIdCached(R.id.tv_rv_share_detail_item_content, TextView::class.java)
fun View.findMoneyText():TextView=this.findViewByIdCached(R.id.tv_rv_share_detail_item_money, TextView::class.java)
fun View.findTimeText():TextView=this.findViewByIdCached(R.id.tv_rv_share_detail_item_time, TextView::class.java)
