/*
 * Adds one View extension per share-related id. Each function passes the receiver View, its R.id
 * constant and the widget class for that id to g_2.a, and returns what g_2.a returns.
 */
package share

/**
 * ivShareIcon is the only function here that passes ImageView::class.java; every other function
 * passes TextView::class.java.
 */
fun android.view.View.ivShareIcon() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.iv_share_icon, android.widget.ImageView::class.java)
fun android.view.View.tvItemTipLicence() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_item_tip_licence, android.widget.TextView::class.java)
fun android.view.View.tvShareContent() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_content, android.widget.TextView::class.java)
fun android.view.View.tvShareListName() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_list_name, android.widget.TextView::class.java)
/**
 * The four money functions come in value and "des" pairs, each pair being two separate ids:
 * tv_share_money with tv_share_money_des, and tv_share_money_now with tv_share_money_now_des.
 */
fun android.view.View.tvShareMoney() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_money, android.widget.TextView::class.java)
fun android.view.View.tvShareMoneyDes() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_money_des, android.widget.TextView::class.java)
fun android.view.View.tvShareMoneyNow() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_money_now, android.widget.TextView::class.java)
fun android.view.View.tvShareMoneyNowDes() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_money_now_des, android.widget.TextView::class.java)
fun android.view.View.tvSharePubTimeDes() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_pub_time_des, android.widget.TextView::class.java)
fun android.view.View.tvShareScan() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_scan, android.widget.TextView::class.java)
/**
 * The status functions follow the same pairing: tv_share_status and tv_share_status_des are
 * separate ids.
 */
fun android.view.View.tvShareStatus() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_status, android.widget.TextView::class.java)
fun android.view.View.tvShareStatusDes() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_status_des, android.widget.TextView::class.java)
fun android.view.View.tvShareTermOfValidity() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_term_of_validity, android.widget.TextView::class.java)
fun android.view.View.tvShareTitle() = com.kanyun.kace.g_2.a(this, com.velvonix.v2.R.id.tv_share_title, android.widget.TextView::class.java)
