/*
 * Shows a form that either creates a meet event or edits an existing one, and collects every
 * answer into a PublishMeetBean2. When editing, the bean comes from the scene arguments.
 * MeetPublishModel holds the selected region and meet type as observable values, and their
 * observers copy them back into the bean. Submitting checks the fields in a fixed order, stops
 * with a toast at the first failure, asks for confirmation, and then publishes in a coroutine. A
 * back-press listener makes the user confirm before leaving, and it is removed before the scene
 * pops itself after a successful publish.
 */
package com.velvonix.v2.component.meet.scene.update

import app.model.UserAccountInfo as AccountVO
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.bytedance.scene.interfaces.PushResultCallback
import com.bytedance.scene.ktx.requireNavigationScene
import com.bytedance.scene.navigation.OnBackPressedListener
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.app.library.arch.BaseScene
import com.velvonix.library.config.FacType
import com.velvonix.library.exts.createAnimatedOptions
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.exts.isEmptyString
import com.velvonix.library.exts.isValidPhoneNumber
import com.velvonix.library.exts.sceneViewModel
import com.velvonix.library.exts.sharedSceneViewModel
import com.velvonix.library.exts.showDatePicker
import com.velvonix.library.exts.showMultiChoiceDialog
import com.velvonix.library.scene.CityEventSelectScene
import com.velvonix.v2.component.meet.R
import com.velvonix.v2.component.meet.scene.beans.PublishMeetBean2
import com.velvonix.v2.component.meet.scene.list.MeetListModel
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import account.session.UserSession
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** 发布活动页面 */
class MeetAddUpdateScene : BaseScene() {

    /** 携带到界面属性 */
    private val bean by lazy { (arguments?.getSerializable(BEAN_KEY) as? PublishMeetBean2) ?: PublishMeetBean2() }

    /** 是否是更新 */
    private val isUpdate by lazy { arguments?.getSerializable(BEAN_KEY) != null }

    /**
     * The publish model belongs to this scene only, while the list model comes from
     * sharedSceneViewModel; its refreshEvent is posted after a successful publish.
     */
    private val publishModel by sceneViewModel<MeetPublishModel>()
    private val listModel by sharedSceneViewModel<MeetListModel>()

    //获取账号信息仓库
    private val accountStore by inject<UserSession>()
    /**
     * Returns whatever confirmExit returns, so a back press is consumed for as long as
     * interceptBack stays true.
     */
    private val backInterceptor = OnBackPressedListener { confirmExit() }

    /** 是否拦截返回键，true为拦截 */
    var interceptBack: Boolean = true


    /**
     * Receives the result of the city picker; any result that is not a Region is ignored.
     */
    private val resultListener = PushResultCallback { result ->
        if (result is Region) {
            //选择好地址后，对地址进行处理
            publishModel.selectRegion(result)
        }
    }

    /* -------------setContentView----------- */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.meet_scene_create_or_update, container, false)
    }


    /* ------------Start----------- */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置沉浸式状态栏
        ImmersionBar.with(requireActivity())?.titleBar(view.findViewById<Toolbar>(R.id.toolbar))?.init()

        // The account's name and phone are written first so that, in update mode, fillFormFromBean
        // can then overwrite them with the bean's own username and phone.
        publishModel.initData(isUpdate, bean)

        val accountVO: AccountVO = accountStore.account
        // Falls back to username only when nickname is null, not when it is an empty string.
        view.findViewById<EditText>(R.id.meet_tv_user).setText(accountVO.user?.nickname ?: accountVO.user?.username)
        view.findViewById<EditText>(R.id.meet_tv_user_phone).setText(accountVO.user?.phone)

        if (isUpdate) {
            fillFormFromBean(view)
        }
        view.findViewById<TextView>(R.id.meet_tv_publish_title).setText(if (isUpdate) "更新活动" else "发起活动")
        val tvAdd = view.findViewById<TextView>(R.id.meet_tv_add)
        val drawable = GradientDrawable().apply { setColor(Color.parseColor("#FFF39133")) }
        tvAdd.background = drawable

        //返回按钮的一个点击监听
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            view.requireNavigationScene().onBackPressed()
        }

        //选择城市
        view.findViewById<LinearLayout>(R.id.meet_ll_select_city).setOnClickListener {
            // In update mode the preselected region is rebuilt from the bean's names and codes
            // each time, with the other Region fields left empty; a new publish passes whatever
            // region the model last selected, which may be null.
            val region = if (isUpdate) {
                //更新时使用活动原有的城市
                Region(bean.provinceName ?: "", bean.cityName ?: "", "", bean.province ?: "", bean.city ?: "", "", "", "")
            } else {
                //如果是发布 就查找 是否有选中的城市
                publishModel.selectedRegion.value
            }
            //跳转选择城市的列表
            view.requireNavigationScene().push(
                CityEventSelectScene.newInstance(
                    showArea = false,
                    select = region
                ),
                createAnimatedOptions { setPushResultCallback(resultListener) }
            )
        }

        //选择地图
        view.findViewById<ImageView>(R.id.meet_tv_select_location).setOnClickListener {
            launch { }
        }

        //选择通讯录联系人
        view.findViewById<ImageView>(R.id.meet_iv_select_contact).setOnClickListener {
            pickContact()
        }

        // 开始时间
        var minDate = Calendar.getInstance()
        // 选择时间
        view.findViewById<LinearLayout>(R.id.meet_ll_start_time).setOnClickListener {
            // Reset to now on every start pick, so the start cannot be earlier than the moment the
            // picker opens. The picked start is then written into this same Calendar, which the
            // end-time picker uses as its minimum. If no start has been picked yet, the end
            // minimum is the time the view was created.
            minDate = Calendar.getInstance()
            (requireActivity() as FragmentActivity).showDatePicker(minDate) { picked ->
                val date = picked.time
                minDate.time = date
                view.findViewById<TextView>(R.id.meet_tv_start_time).text = DATE_FORMAT.format(date)
                // The bean stores times as epoch seconds built from the millisecond string, for
                // example 1234567890123 becomes "1234567890".
                bean.startTime = date.time.toString().take(10)
            }
        }

        // 结束时间
        view.findViewById<LinearLayout>(R.id.meet_ll_end_time).setOnClickListener {
            (requireActivity() as FragmentActivity).showDatePicker(minDate) { picked ->
                val date = picked.time
                view.findViewById<TextView>(R.id.meet_tv_end_time).text = DATE_FORMAT.format(date)
                bean.endTime = date.time.toString().take(10)
            }
        }


        // 参与人员类型
        var pick = arrayOf<Int>()
        view.findViewById<LinearLayout>(R.id.meet_ll_partner_type).setOnClickListener {
            // The cached indices are rebuilt from the bean only when their count differs from the
            // bean's list, for example on the first open in update mode. Each index points into
            // getCombinedLabels, whose pair.first is the value stored in the bean.
            if (pick.size != bean.hopePartnerType.size) {
                val selected = ArrayList<Int>()
                FacType.getCombinedLabels().forEachIndexed { index, pair ->
                    if (bean.hopePartnerType.contains(pair.first)) selected.add(index)
                }
                pick = selected.toTypedArray()
            }
            (requireActivity() as FragmentActivity).showMultiChoiceDialog(
                "选择参加人员",
                FacType.getCombinedLabels().map { it.second },
                pick,
                -1
            ) { selected ->
                pick = selected
                // Replaces the bean's list with the keys of the chosen indices and shows their
                // labels joined by spaces.
                bean.hopePartnerType.clear()
                selected.forEach { bean.hopePartnerType.add(FacType.getCombinedLabels()[it].first) }
                view.findViewById<TextView>(R.id.meet_tv_partner_type).text =
                    selected.joinToString(" ") { FacType.getCombinedLabels()[it].second }
            }
        }

        // 添加按钮
        view.findViewById<TextView>(R.id.meet_tv_add).setOnClickListener {
            submitForm()
        }

        // 观察选中的地址
        publishModel.selectedRegion.observe(this) {
            // Only non-empty codes are copied, so a region without codes does not wipe the codes
            // already in the bean.
            view.findViewById<TextView>(R.id.meet_tv_select_city).text = "${it.province} ${it.city}"
            if (!it.provinceCode.isEmptyString()) bean.province = it.provinceCode
            if (!it.cityCode.isEmptyString()) bean.city = it.cityCode
        }

        // 观察选中的活动类型
        val chbs = listOf(
            view.findViewById<CheckBox>(R.id.meet_chb_1),
            view.findViewById<CheckBox>(R.id.meet_chb_2),
            view.findViewById<CheckBox>(R.id.meet_chb_3)
        )
        // Checking box 0, 1 or 2 sets meetType to that index; unchecking does nothing.
        chbs.forEachIndexed { index, checkBox ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) publishModel.meetType.value = index
            }
        }
        // The bean stores the type as 1 to 3, and every other box is unchecked, so the three boxes
        // act as a single choice.
        publishModel.meetType.observe(this) {
            bean.meetingType = (it + 1)
            chbs.forEachIndexed { index, checkBox -> checkBox.isChecked = index == it }
        }
        // Tied to this scene's lifecycle; finishWithResult removes it explicitly before popping.
        requireNavigationScene().addOnBackPressedListener(this, backInterceptor)
    }


    private fun fillFormFromBean(view: View) {
        // Runs before the checkbox listeners are attached, so checking a box here leaves meetType
        // in the model unchanged. A meetingType from 1 to 3 selects box 0 to 2; any other value
        // checks nothing.
        listOf(
            view.findViewById<CheckBox>(R.id.meet_chb_1),
            view.findViewById<CheckBox>(R.id.meet_chb_2),
            view.findViewById<CheckBox>(R.id.meet_chb_3)
        ).getOrNull(bean.meetingType - 1)?.isChecked = true
        view.findViewById<EditText>(R.id.meet_ed_name).setText(bean.subject)
        view.findViewById<EditText>(R.id.meet_tv_location_detail).setText(bean.locate)
        // A purely numeric startTime is read as epoch seconds and formatted, for example
        // "1234567890" becomes Date(1234567890000). Anything else is shown as written and parsed
        // back into seconds. If that parse fails, including for null, the bean keeps its original
        // text.
        bean.startTime?.toLongOrNull()?.run {
            view.findViewById<TextView>(R.id.meet_tv_start_time).setText(DATE_FORMAT.format(Date(this * 1000)))
        } ?: kotlin.run {
            view.findViewById<TextView>(R.id.meet_tv_start_time).text = bean.startTime
            runCatching { bean.startTime = DATE_FORMAT.parse(bean.startTime ?: "").time.toString().take(10) }
        }
        // Handles endTime the same way as startTime above.
        bean.endTime?.toLongOrNull()?.run {
            view.findViewById<TextView>(R.id.meet_tv_end_time).text = DATE_FORMAT.format(Date(this * 1000))
        } ?: kotlin.run {
            view.findViewById<TextView>(R.id.meet_tv_end_time).text = bean.endTime
            runCatching { bean.endTime = DATE_FORMAT.parse(bean.endTime ?: "").time.toString().take(10) }
        }
        view.findViewById<EditText>(R.id.meet_tv_user).setText(bean.username)
        view.findViewById<EditText>(R.id.meet_tv_user_phone).setText(bean.phone)
        view.findViewById<EditText>(R.id.meet_tv_partner_count).setText(bean.hopePartner)
        // Lists the labels of the stored keys in the order of getCombinedLabels, not in the order
        // they are stored in the bean.
        view.findViewById<TextView>(R.id.meet_tv_partner_type).text = FacType.getCombinedLabels()
            .filter { bean.hopePartnerType.contains(it.first) }
            .joinToString(" ") { it.second }
        view.findViewById<EditText>(R.id.meet_tv_partner_desc).setText(bean.remark)

    }

    private fun submitForm() {
        if (bean.meetingType !in 0..3) {
            ToastUtils.showToast("请选择活动类型")
            return
        }
        // Free-text fields are copied into the bean only after passing their check. City, times
        // and participant type are checked only on their displayed text, because their bean values
        // were already set by the pickers and observers.
        if (view?.findViewById<EditText>(R.id.meet_ed_name).isEmpty2()) {
            ToastUtils.showToast("请输入活动名称")
            return
        } else {
            bean.subject = view?.findViewById<EditText>(R.id.meet_ed_name)?.text?.toString() ?: ""
        }
        if (view?.findViewById<TextView>(R.id.meet_tv_select_city).isEmpty2()) {
            ToastUtils.showToast("请选择活动城市")
            return
        }
        if (view?.findViewById<EditText>(R.id.meet_tv_location_detail).isEmpty2()) {
            ToastUtils.showToast("请输入详细地点")
            return
        } else {
            bean.locate = view?.findViewById<EditText>(R.id.meet_tv_location_detail)?.text?.toString() ?: ""
        }
        if (view?.findViewById<TextView>(R.id.meet_tv_start_time).isEmpty2()) {
            ToastUtils.showToast("请选择开始时间")
            return
        }
        if (view?.findViewById<TextView>(R.id.meet_tv_end_time).isEmpty2()) {
            ToastUtils.showToast("请选择结束时间")
            return
        }
        if (view?.findViewById<EditText>(R.id.meet_tv_user).isEmpty2()) {
            ToastUtils.showToast("请输入发起人姓名")
            return
        } else {
            bean.username = view?.findViewById<EditText>(R.id.meet_tv_user)?.text?.toString() ?: ""
        }

        if (view?.findViewById<EditText>(R.id.meet_tv_user_phone).isEmpty2()) {
            ToastUtils.showToast("请输入咨询电话")
            return
        } else if (view.findViewById<EditText>(R.id.meet_tv_user_phone).text.toString().isValidPhoneNumber().not()) {
            ToastUtils.showToast("咨询电话格式不正确")
            return
        } else {
            bean.phone = view.findViewById<EditText>(R.id.meet_tv_user_phone)?.text?.toString()
        }


        if (view?.findViewById<EditText>(R.id.meet_tv_partner_count).isEmpty2()) {
            ToastUtils.showToast("请输入人员规模")
            return
        } else if ((view?.findViewById<EditText>(R.id.meet_tv_partner_count)?.text?.run { this.trim()?.length ?: 0 } ?: 0) > 4) {
            ToastUtils.showToast("人员规模过多，请重新设置")
            return
        } else {
            bean.hopePartner = view?.findViewById<EditText>(R.id.meet_tv_partner_count)?.text?.toString() ?: ""
        }
        if (view?.findViewById<TextView>(R.id.meet_tv_partner_type).isEmpty2()) {
            ToastUtils.showToast("请选择参加人员")
            return
        }

        if (view?.findViewById<EditText>(R.id.meet_tv_partner_desc).isEmpty2()) {
            ToastUtils.showToast("请输入活动描述")
            return
        } else {
            bean.remark = view?.findViewById<EditText>(R.id.meet_tv_partner_desc)?.text?.toString() ?: ""
        }
        // Publishing starts only from the positive button; cancelling leaves the form as it is.
        MaterialDialog.Builder(requireActivity())
            .title("温馨提示")
            .content("确认要发布吗？有人报名后无法修改活动！")
            .positiveText("确认发布")
            .onPositive { _, _ -> goPub() }
            .negativeText("取消发布")
            .negativeColorRes(R.color.secondaryText)
            .show()
    }

    /**
     * While interceptBack is true, shows the dialog and consumes the back press. The positive
     * button only closes the dialog. The negative button clears the flag and removes the scene, so
     * any later back press is no longer intercepted.
     */
    private fun confirmExit(): Boolean {
        if (interceptBack) {
            MaterialDialog.Builder(requireActivity())
                    .content("退出后此界面填写内容不再保留，确定要退出吗？")
                    .positiveText("我再想想")
                    .onNegative { dialog, _ ->
                        interceptBack = false
                        dialog.dismiss()
                        requireNavigationScene().remove(this@MeetAddUpdateScene)
                    }
                    .negativeText("确定退出")
                    .positiveColor(getColor(R.color.colorAccent))
                    .negativeColorRes(R.color.secondaryText)
                    .show()
        }
        return interceptBack
    }

    private fun finishWithResult() {
        // Drops the interceptor before popping, so this pop is not turned into another exit
        // confirmation.
        requireNavigationScene().removeOnBackPressedListener(backInterceptor)
        requireNavigationScene().pop()
    }

    private fun goPub() {
        // Shows a non-cancellable progress dialog and waits one second before calling publish,
        // which reports success as a Boolean.
        launch {
            val loading = MaterialDialog.Builder(requireActivity())
                .content("正在发布...")
                .cancelable(false)
                .progress(true, 0)
                .show()
            delay(1000)
            val resultOk = publishModel.publish(bean, isUpdate)
            if (resultOk.not()) {
                loading.dismiss()
                ToastUtils.showToast("发布失败，请稍后再试！")
            } else {
                loading.dismiss()
                //发布成功，弹窗提示后退出当前页面
                val successView = layoutInflater.inflate(R.layout.meet_layout_success_publish, null)
                val button = successView.findViewById<Button>(R.id.bt_publish_success)
                val drawable = GradientDrawable().apply {
                    cornerRadius = resources.getDimensionPixelSize(R.dimen.material_4dp).toFloat()
                    setColor(Color.parseColor("#FFF39133"))
                }
                button.background = drawable
                listModel.refreshEvent.postValue(Unit)
                val dialog = MaterialDialog.Builder(requireActivity())
                    .customView(successView, false)
                    .dismissListener { finishWithResult() }
                    .show()
                successView.findViewById<Button>(R.id.bt_publish_success).setOnClickListener {
                    dialog.dismiss()
                }
                delay(2000)

                dialog.dismiss()
            }
        }
    }


    private fun pickContact() {
        // 联系人选择
    }

    companion object {

        /**
         * The same key holds the bean and decides isUpdate, because any stored bean means editing.
         */
        private const val BEAN_KEY = "key:publish:meet:bean"
        private const val REQUEST_CODE = 1000
        /**
         * Shared by display and parsing; it keeps minutes and drops seconds.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm")

        /**
         * Without a bean no arguments are set, so the scene starts in create mode with a fresh
         * PublishMeetBean2.
         */
        fun newInstance(
            bean: PublishMeetBean2? = null,
        ): MeetAddUpdateScene = MeetAddUpdateScene().apply {
            if (bean != null) {
                arguments = bundleOf(BEAN_KEY to bean)
            }
        }
    }

}
