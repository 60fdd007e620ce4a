/*
 * Drives the meet form the way a user does, then checks what the backend state behind `server`
 * holds. Most helpers idle the main looper after each input, so work the app posts runs before the
 * next step looks at the screen. Date and time pickers are dialog fragments found by tag, and a
 * day is tapped at the point its month view reports for that day. The city wheel is turned by a
 * touch on its lower part. The first test creates, lists, edits and deletes a meet; the second
 * adds a sign-up to the seeded meet and expects both edit and delete to be refused.
 */
package com.velvonix

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.google.gson.JsonParser
import com.velvonix.lib.router.Destination
import com.velvonix.lib.router.Router
import com.velvonix.lib.router.dispatchSchema
import com.velvonix.v2.R
import com.wdullaer.materialdatetimepicker.date.MonthView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar

/** A new meet filled in as a user does (city and date pickers), stored, listed, edited and deleted. */
@RunWith(RobolectricTestRunner::class)
class MeetCreateJobsTest : JobScreens() {

    private fun tap(main: Activity, id: Int) {
        // Idling after the click runs what the click posted, so the next lookup sees its result.
        shown({ main.window.decorView }, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * No idle follows the text change; later steps that wait on the screen give posted work time
     * to run.
     */
    private fun type(main: Activity, id: Int, text: String) = (shown({ main.window.decorView }, id) as EditText).setText(text)

    /**
     * Down and up share one down time and the same point, 20 ms apart, so views that read raw
     * touches rather than click listeners take it as a tap.
     */
    private fun touch(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun picker(main: Activity, tag: String): View {
        var d: DialogFragment? = null
        // The fragment is assigned inside the wait, so the one returned is the one last seen
        // showing.
        idle { d = (main as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment; d?.dialog?.isShowing == true }
        return d!!.requireDialog().window!!.decorView
    }

    /** Taps [day] (or keeps today) in the date picker, then OK; then OK on the time picker it opens. */
    private fun pickDate(main: Activity, day: Calendar?) {
        val dates = picker(main, "DatePickerDialog")
        if (day != null) {
            // Only a shown month view for the target month and year matches; if it is not on
            // screen, one step of the next-month arrow is taken.
            fun month(): MonthView? = find(dates) { it is MonthView && it.isShown && it.month == day[Calendar.MONTH] && it.year == day[Calendar.YEAR] } as MonthView?
            if (month() == null) dates.findViewById<View>(R.id.mdtp_next_month_arrow).performClick()
            // Before layout the width is 0 and the accessibility bounds would be empty, so the
            // touch below would hit nothing.
            idle { month()?.width ?: 0 > 0 }
            val m = month()!!
            // where the day is drawn, as the view reports it to accessibility
            val bounds = Rect().also { m.accessibilityNodeProvider.createAccessibilityNodeInfo(day[Calendar.DAY_OF_MONTH]).getBoundsInParent(it) }
            // With bounds (0,40)-(60,80) the tap lands at (30,60), the middle of that day's cell.
            touch(m, bounds.exactCenterX(), bounds.exactCenterY())
        }
        dates.findViewById<View>(R.id.mdtp_ok).performClick()
        picker(main, "TimePickerDialog").findViewById<View>(R.id.mdtp_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun turn(wheel: NumberPicker) {
        idle { wheel.height > 0 }
        // Touching at 90% of the height hits the value below the centre; with a height of 300 the
        // touch is at y=270, one step down.
        touch(wheel, wheel.width / 2f, wheel.height * 0.9f)
        settle(500)
        // After the settle, computeScroll moves the wheel to the position its scroller has
        // reached.
        wheel.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the button showing [button] in the list row that shows [row]. */
    private fun tapInRow(main: Activity, row: String, button: String) {
        await(main, row)
        var v: View? = find(main.window.decorView) { it is android.widget.TextView && it.isShown && it.text.toString() == row }
        // Climbing to the direct child of the RecyclerView keeps the button search inside that
        // row, since every row has the same button texts.
        while (v != null && v.parent !is RecyclerView) v = v.parent as? View
        assertNotNull("no row shows '$row'", v)
        find(v!!) { it is android.widget.TextView && it.isShown && it.text.toString() == button }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** 发布, confirmed; then the success dialog's button, which closes the form. */
    private fun submit(main: Activity) {
        tap(main, R.id.meet_tv_add)
        // The positive action confirms publishing; the success dialog is polled for after that.
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        idle { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_publish_success)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_publish_success).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * It is null when no meet, or more than one meet, has that subject, so waits on it stay false
     * if the subject repeats.
     */
    private fun meet(subject: String) = server.state.table("meet").singleOrNull { it["subject"].asString == subject }

    @Test
    fun newMeetIsStoredListedEditedAndDeleted() {
        signIn()
        val main = installedMain()
        // the grid's "约吗活动", the guide, then the list's "+"
        MainScope().launch { dispatchSchema(main, "appnav://router/" + Router.ListPath.meetGuide()) }
        tap(main, R.id.meet_iv_guide_bg)
        await(main, "厂房投资交流会")
        tap(main, R.id.meed_tv_meet_add)
        await(main, "发起活动")
        tap(main, R.id.meet_chb_2)
        type(main, R.id.meet_ed_name, "园区招商推介会")
        // the city picker opens on 江苏省 无锡市; one step of the city wheel gives 苏州市
        tap(main, R.id.meet_ll_select_city)
        turn(shown({ main.window.decorView }, R.id.np_city) as NumberPicker)
        tap(main, R.id.tv_select_confirm)
        await(main, "江苏省 苏州市")
        type(main, R.id.meet_tv_location_detail, "工业园区星湖街")
        // starts today at the time offered, ends the next day
        tap(main, R.id.meet_ll_start_time)
        pickDate(main, null)
        // The end is computed from the device clock at run time, so the stored date is checked
        // against it, not against a fixed day.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        tap(main, R.id.meet_ll_end_time)
        pickDate(main, tomorrow)
        type(main, R.id.meet_tv_partner_count, "50")
        tap(main, R.id.meet_ll_partner_type)
        val types = materialDialog()
        // Each option's row is the text's parent, and a click on the row toggles it in the
        // multi-choice list.
        types.window!!.decorView.let { d -> listOf("评估", "法律").forEach { t -> (find(d) { it is android.widget.TextView && it.text == t }!!.parent as View).performClick() } }
        types.getActionButton(DialogAction.POSITIVE).performClick()
        type(main, R.id.meet_tv_partner_desc, "园区政策说明")
        submit(main)
        // stored as filled in
        idle { meet("园区招商推介会") != null }
        val stored = meet("园区招商推介会")!!
        assertEquals("320500", stored["city"].asString)
        assertEquals(2, stored["meeting_type"].asInt)
        assertEquals("[3,4]", stored["hope_partner_type"].toString())  // the config's indexes of 评估 and 法律
        // Only the first ten characters, yyyy-MM-dd, are compared, so the time part chosen in the
        // time picker does not matter.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time), stored["end_time"].asString.take(10))
        // listed in "我的约吗" (the public list shows the user's city, 无锡), and edited from there
        Destination.Meet.MeetList.updateFrom(true)
        await(main, "我的约吗", "园区招商推介会", "工业园区星湖街")
        tapInRow(main, "园区招商推介会", "编辑")
        await(main, "更新活动", "江苏省 苏州市")
        type(main, R.id.meet_ed_name, "园区招商推介会（二期）")
        submit(main)
        idle { meet("园区招商推介会（二期）") != null }
        // The same id after renaming shows the edit updated the stored meet and did not add a
        // second one.
        assertEquals(stored["id"].asString, meet("园区招商推介会（二期）")!!["id"].asString)
        await(main, "园区招商推介会（二期）")
        // delete it
        tapInRow(main, "园区招商推介会（二期）", "删除")
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        // Only the seeded meet should be left once the new one is deleted.
        idle { server.state.table("meet").size == 1 }
        assertEquals(listOf("厂房投资交流会"), server.state.table("meet").map { it["subject"].asString })
    }

    @Test
    fun meetWithSignUpsCanNeitherBeEditedNorDeleted() {  // the server refuses, the list tells why
        // single() fails unless exactly one meet is seeded.
        val seeded = server.state.table("meet").single()
        // The join row points at the seeded meet's id and is stored for a second user, so the meet
        // has a sign-up from someone other than its author.
        server.state.insert("join", JsonParser.parseString("""{"mid":"${seeded["id"].asString}","name":"王先生"}""").asJsonObject,
            server.state.userByPhone("13800000002"))
        signIn()
        val main = installedMain()
        Destination.Meet.MeetList.updateFrom(true)
        await(main, "我的约吗")
        tapInRow(main, "厂房投资交流会", "编辑")
        toast("已有人报名，不能修改活动")
        // Without clearing, the next check could match the toast from the edit attempt instead of
        // the delete's.
        ShadowToast.reset()
        tapInRow(main, "厂房投资交流会", "删除")
        materialDialog().getActionButton(DialogAction.POSITIVE).performClick()
        toast("已有人报名，不能修改活动")
        // The meet is still stored under its old subject after both refusals.
        assertEquals("厂房投资交流会", server.state.table("meet").single()["subject"].asString)
    }
}
