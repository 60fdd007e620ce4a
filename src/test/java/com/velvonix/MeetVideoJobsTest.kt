package com.velvonix

import android.app.Activity
import androidx.core.widget.NestedScrollView
import android.provider.MediaStore
import android.content.ContentValues
import android.Manifest
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.aliyun.svideo.base.widget.HorizontalListView
import com.velvonix.library.exts.callComponent
import java.io.File
import java.io.FileDescriptor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import org.robolectric.shadows.util.DataSource
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.afollestad.materialdialogs.DialogAction
import com.velvonix.lib.router.Destination
import com.velvonix.common.BaseDetailActivity
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.FactorySellDataType
import com.velvonix.lib.router.Router
import com.velvonix.mvp.bean.vo.HomeAction
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.v2.component.svideo.video.ui.video.VideoPlayActivity
import android.widget.FrameLayout
import com.google.gson.JsonParser
import com.velvonix.v2.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Meets and short video, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeetVideoJobsTest : JobScreens() {

    @Before
    fun installed() = host()

    /** Taps the home grid entry "约吗活动": its appnav link goes through the router to the meet component. */
    private fun meetFromGrid(main: Activity) {
        MainScope().launch { dispatchSchema(main, "appnav://router/" + Router.ListPath.meetGuide()) }
    }

    private fun shown(main: Activity, id: Int): View = shown({ main.window.decorView }, id)

    private fun tap(main: Activity, id: Int) {
        shown(main, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tapText(main: Activity, text: String) {
        await(main, text)
        find(main.window.decorView, text)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(main: Activity, id: Int, text: String) = (shown(main, id) as EditText).setText(text)

    @Test
    fun browseMeetsShowsTheGuideOnceADayThenTheList() {
        signIn()
        val main = installedMain()
        meetFromGrid(main)
        tap(main, R.id.meet_iv_guide_bg)
        await(main, "厂房投资交流会", "滨湖区蠡园")
        // the same day, the grid entry opens the list at once
        val again = installedMain()
        meetFromGrid(again)
        await(again, "厂房投资交流会")
        assertNull(again.findViewById<View>(R.id.meet_iv_guide_bg))
    }

    @Test
    fun ownMeetsOfAUserWithoutMeetsShowTheEmptyText() {  // Mine "我的约吗"
        signIn("13900000002")  // another user than the meet's author: a new phone registers
        val main = installedMain()
        Destination.Meet.MeetList.updateFrom(true)
        await(main, "我的约吗", "亲，你还没有发布活动哦~")
    }

    @Test
    fun meetDetailJoinLikeAndComment() {
        signIn("13900000002")  // another user than the meet's author: a new phone registers
        val main = installedMain()
        meetFromGrid(main)
        tap(main, R.id.meet_iv_guide_bg)
        await(main, "厂房投资交流会")
        tapRow(main, "厂房投资交流会")
        await(main, "发起人：", "滨湖区蠡园", "20 人", "暂无参与者评论")
        // join: name, phone and identity
        tap(main, R.id.meet_tv_bottom_bar_apply)
        type(main, R.id.ed_meet_apply_name, "王先生")
        type(main, R.id.ed_meet_apply_phone, "13900000002")
        tap(main, R.id.ll_meet_apply_type)
        tapWindowRow("企业主")
        tap(main, R.id.tv_meet_apply)
        toast("报名成功！")
        tap(main, R.id.meet_iv_meet_support)
        toast("点赞成功")
        // opened again (route node 18): the user is among those who joined
        Destination.Meet.MeetDetail.getDetail(server.state.table("meet").single()["id"].asString)
        await(main, "已报名")
        tap(main, R.id.meet_tv_bottom_bar_apply)
        toast("您已报名该活动，务必届时参加！")
        tap(main, R.id.meet_iv_meet_support)
        toast("今天已经赞过了")
        // comment: a tap before the detail opened again has loaded only asks to wait, and the user taps again
        idle { ShadowToast.reset(); tap(main, R.id.meet_tv_bottom_bar_comment); ShadowToast.getTextOfLatestToast() != "正在获取数据，请稍后！" }
        await(main, "还没有评论，快来评论吧！")
        tap(main, R.id.meet_ll_add_comment)
        type(main, R.id.ed_add_comment_content, "准时参加")
        tap(main, R.id.tv_comment_add)
        idle { server.state.table("comment").any { it["comment_content"].asString == "准时参加" } }
        var row: View? = null
        idle { row = runCatching { shown(main, R.id.tv_comment_item_content) }.getOrNull(); row != null }
        assertEquals("准时参加", (row as android.widget.TextView).text.toString())
    }

    /** The demo user's "我的约吗" list, with the seeded meet; its row's [button] tapped. */
    private fun ownMeetTapped(button: String): Activity {
        signIn()
        return installedMain().also { main ->
            Destination.Meet.MeetList.updateFrom(true)
            await(main, "我的约吗", "厂房投资交流会")
            tapText(main, button)
        }
    }

    @Test
    fun editOpensTheOwnMeetFilledIn() {  // 编辑 in "我的约吗"
        val main = ownMeetTapped("编辑")
        await(main, "更新活动")
        assertEquals("厂房投资交流会", (shown(main, R.id.meet_ed_name) as EditText).text.toString())
    }

    @Test
    fun deleteOwnMeetThenANewOneAsksForItsName() {  // 删除, then "+"
        val main = ownMeetTapped("删除")
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        await(main, "亲，你还没有发布活动哦~")
        assertTrue(server.state.table("meet").isEmpty())
        tap(main, R.id.meed_tv_meet_add)
        await(main, "发起活动")
        tap(main, R.id.meet_tv_add)
        toast("请输入活动名称")
    }

    private val listing get() = server.state.table("sell").first { it["title"].asString.startsWith("滨湖区单层厂房出售") }

    /** The billing stand-in answers unpaid: here the test itself marks the demo user's order for the listing's video paid. */
    private fun paidForVideo(listingId: String, ident: Int = 1) {
        val order = JsonParser.parseString("""{"kind":"read","money":"5.00","pay_status":"1","params":{"video_arg":{"relates":[{"ident":$ident,"info_id":"$listingId"}]}}}""")
        server.state.insert("order", order.asJsonObject, server.state.userByPhone("13800000001"))
    }

    /** The video banner (its first slot) of the listing's detail, tapped: the player opens with the listing's video. */
    private fun playListingVideo(main: Activity, listingId: String): Activity {
        BaseDetailActivity.launch(main, DataParamsVo(FactorySellDataType, listingId))
        val detail = next(main)
        var slot: View? = null
        idle { slot = detail.findViewById<View>(R.id.iv_video_play)?.parent as? View; slot != null }
        slot!!.performClick()
        return next(detail).also { assertEquals(VideoPlayActivity::class.java, it.javaClass) }
    }

    @Test
    fun listingVideoPlaysWhenPaidFor() {
        signIn()
        val main = installedMain()
        val id = listing["id"].asString
        paidForVideo(id)
        val player = playListingVideo(main, id)
        // prepared: the length shows; no pay button
        idle { (player.findViewById<View>(R.id.tv_video_total) as android.widget.TextView).text.isNotEmpty() }
        assertEquals("00s", (player.findViewById<View>(R.id.tv_video_total) as android.widget.TextView).text.toString())
        assertNull(player.findViewById<View>(R.id.iv_video_pay_btn))
        // playing: the pause overlay goes (a tap on the video plays it, as the user does, when it has not started yet)
        val overlay = shown(player, R.id.fr_play_pause_container) as FrameLayout
        val pausedShown = { overlay.childCount > 0 && overlay.getChildAt(0).isShown }
        settle(500)
        if (pausedShown()) {
            val screen = shown(player, R.id.csl_container)
            val t = android.os.SystemClock.uptimeMillis()
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        idle { !pausedShown() }
        assertTrue("still paused", !pausedShown())
    }

    @Test
    fun unpaidVideoAsksToPayAndStaysUnpaid() {
        signIn()
        val main = installedMain()
        val player = playListingVideo(main, listing["id"].asString)
        tap(player, R.id.iv_video_pay_btn)
        // the pay sheet (a dialog window) shows the price the server quotes
        var sheet: View? = null
        idle { sheet = ShadowDialog.getLatestDialog()?.window?.decorView; sheet?.let { texts(it).any { t -> t.endsWith("元") } } == true }
        assertTrue(texts(sheet!!).toString(), texts(sheet!!).any { it.endsWith("元") })
        (find(sheet!!, "支付宝支付")!!.parent as View).performClick()
        find(sheet!!, "确认支付")!!.performClick()
        // the order is placed, and stays unpaid
        idle { server.state.table("order").isNotEmpty() }
        assertEquals("0", server.state.table("order").single()["pay_status"].asString)
        settle(1000)
        // the billing stand-in answers unpaid: no success, the video stays behind the pay button
        assertTrue(ShadowToast.getTextOfLatestToast() != "支付成功！")
        assertTrue(server.state.table("order").none { it["pay_status"].asString == "1" })
        assertNotNull(player.findViewById<View>(R.id.iv_video_pay_btn))
    }

    @Test
    fun purchasedVideosListThePaidListing() {
        signIn()
        val main = installedMain()
        MainScope().launch { Router.UserPath.Video.navigatePurchased(main) }
        await(main, "亲，你还没有购买视频哦~")
        paidForVideo(listing["id"].asString)
        val again = installedMain()
        MainScope().launch { Router.UserPath.Video.navigatePurchased(again) }
        await(again, "滨湖区单层厂房出售")
    }

    @Test
    fun purchasedRentVideoShowsItsRent() {  // a rent's video, priced by its rent
        signIn()
        paidForVideo(server.state.table("rent").first { it["title"].asString.startsWith("梁溪区钢结构厂房出租") }["id"].asString, ident = 2)
        val main = installedMain()
        MainScope().launch { Router.UserPath.Video.navigatePurchased(main) }
        // read from the purchased row: the home feed under it shows the rent at 18万/年 too
        var price: CharSequence? = null
        idle { price = main.findViewById<android.widget.TextView>(R.id.tv_pid_price)?.text; price != null }
        assertEquals("18万/年", price.toString())
    }

    @Test
    fun rentFormPicksAndUploadsAVideo() {  // 发布 → 厂房出租, scrolled down to its video part → pick, publish, upload
        // the phone's 75 s video in its media store
        val video = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "VID_0001.mp4")
            put(MediaStore.MediaColumns.DURATION, 75_000L)
        })!!
        app.contentResolver.openOutputStream(video)!!.use { it.write(ByteArray(4096) { i -> i.toByte() }) }
        // its frame, as the phone's decoder reads the open file
        val path = app.contentResolver.query(video, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!.use { it.moveToFirst(); it.getString(0) }
        ShadowMediaMetadataRetriever.addFrame(path, -1L, Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888))
        val fd = FileDescriptor::class.java.getDeclaredField("fd").apply { isAccessible = true }
        DataSource.setFileDescriptorTransform { it, _ -> File("/proc/self/fd/${fd.getInt(it)}").canonicalPath }
        val form = next(publishMenu(loggedInMain(), "厂房出租"))
        await(form, "温馨提示")
        // the video part attaches once the form scrolls down to it
        form.findViewById<NestedScrollView>(R.id.nsl_parent).let { it.scrollTo(0, it.getChildAt(0).height) }
        settle()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(form, R.id.iv_video_cover)
        val picker = next(form)
        await(picker, "VID_0001.mp4  75s")
        settle()  // the user's look at the list: the picker lets one screen open each half second
        find(picker.window.decorView) { it is ListView }.let { (it as ListView).performItemClick(it.getChildAt(0), 0, 0) }
        shadowOf(form).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val publish = next(form)
        settle()
        // a cover from the video's frame
        tap(publish, R.id.tv_choose_cover)
        val cover = next(publish)
        settle()
        tap(cover, R.id.ib_ok)
        idle { cover.isFinishing }
        shadowOf(publish).receiveResult(cover.intent, shadowOf(cover).resultCode, shadowOf(cover).resultIntent)
        tap(publish, R.id.tv_publish)
        toast("上传成功")
        idle { publish.isFinishing }
        shadowOf(form).receiveResult(publish.intent, shadowOf(publish).resultCode, shadowOf(publish).resultIntent)
        // the form shows the uploaded video, which the server holds
        shown(form, R.id.iv_video_remove)
        val stored = server.state.table("video").last()
        assertEquals(4096, server.state.files[stored["name"].asString]!!.size)
        assertTrue(server.state.files[stored["cover"].asString]!!.isNotEmpty())
        // a rent that carries the video shows it on its detail: the upload's cover with the play icon
        server.state.table("rent").first().addProperty("videoid", stored["videoId"].asString)
        HomeAction.PlantRent.handle()
        val list = next()
        await(list, "梁溪区钢结构厂房出租")
        tapRow(list, "梁溪区钢结构厂房出租")
        shown(next(list), R.id.iv_video_play)
    }

    @Test
    fun coverScreenShowsTenThumbnails() {  // 选择封面's strip, a frame from each tenth of the video
        val video = File(app.cacheDir, "VID_0002.mp4").apply { writeBytes(ByteArray(4096)) }.path
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "75000")
        (0..300).forEach { ShadowMediaMetadataRetriever.addFrame(video, it * 250_000L, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888)) }
        // the screen's fast-click guard keeps the time of an earlier test's screen, and each test's clock starts again
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        val main = installedMain()
        MainScope().launch { callComponent(Destination.ShortVideo(), Destination.ShortVideo.ShortVideoPrileTix(), main, data = video) }
        val cover = next(main)
        val strip = cover.findViewById<HorizontalListView>(R.id.aliyun_video_tailor_image_list)
        idle { strip.adapter.count == 10 }
        settle()
        assertEquals(10, strip.adapter.count)
    }
}
