package com.velvonix

import account.session.UserSession
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.velvonix.library.ui.WebPageActivity
import com.velvonix.mvvm.cert.UserCertsListActivity
import com.velvonix.ui.activity.MineAuthActivity
import com.velvonix.ui.activity.SignAndLotteryActivity
import com.velvonix.ui.yunxin.contact.activity.ContactsListActivity
import com.velvonix.v2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Older screens brought into the build (the older lottery, the certificates list, MineAuth) and the Mine tab's address book entry. */
@RunWith(RobolectricTestRunner::class)
class LegacySignCertsJobsTest : JobScreens() {

    private val session get() = GlobalContext.get().get<UserSession>()

    /** The texts of the newest dialog window. */
    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    private fun awaitDialog(text: String) {
        idle { dialogTexts().any { it.startsWith(text) } }
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.startsWith(text) })
    }

    /**
     * The older lottery screen: the pointer draws on the server and the wheel shows the prize; closing it ends the
     * screen, and the same day the screen turns the user away.
     */
    @Test
    fun signAndLotteryDrawsOnceADay() {
        signIn()
        val sign = Robolectric.buildActivity(SignAndLotteryActivity::class.java, Intent(app, SignAndLotteryActivity::class.java)).setup().get()
        await(sign, "签到抽奖")
        settle(600)
        sign.findViewById<View>(R.id.iv_point1).performClick()
        awaitDialog("恭喜您抽中")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_cancle_fragment).performClick()
        idle { sign.isFinishing }
        assertTrue("closed after the day's draw", sign.isFinishing)

        val again = Robolectric.buildActivity(SignAndLotteryActivity::class.java, Intent(app, SignAndLotteryActivity::class.java)).setup().get()
        awaitDialog("今日已抽奖了。")
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.isFinishing)
    }

    /** The certificates list's loan record opens the partner's order page for the user. */
    @Test
    fun certsListLoanRecordOpensThePartnerOrders() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserCertsListActivity.start(host)
        val certs = next(host)
        await(certs, "贷款记录")
        certs.findViewById<View>(R.id.tv_loan_record).performClick()
        val page = next(certs)
        assertTrue(page is WebPageActivity)
        val id = session.account.userInfo!!.id
        val url = page.intent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://wap.partner.example/#/?model=order&code=$id&userId=$id&cityCode="))
    }

    /** The user's certifications screen opens untitled with its back navigation, which closes it. */
    @Test
    fun mineAuthOpensAndGoesBack() {
        signIn()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        host.startActivity(Intent(host, MineAuthActivity::class.java).putExtra("datatype", "1"))
        val auth = next(host) as MineAuthActivity
        settle(600)
        val toolbar = auth.findViewById<Toolbar>(R.id.main_toolbar)
        assertEquals("", toolbar.title?.toString().orEmpty())
        assertTrue(toolbar.navigationIcon != null)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(auth.isFinishing)
    }

    /** The Mine tab's address book entry opens the address book, as the Messages tab does. */
    @Test
    fun mineContactsOpensTheAddressBook() {
        signIn()
        val main = mine()
        main.findViewById<View>(R.id.ll_tool_area_4).performClick()
        val contacts = next(main)
        assertTrue(contacts is ContactsListActivity)
        assertEquals("通讯录", contacts.title.toString())
        // the title shows in its toolbar, and a word while the book is empty
        await(contacts, "通讯录", "暂无联系人")
    }
}
