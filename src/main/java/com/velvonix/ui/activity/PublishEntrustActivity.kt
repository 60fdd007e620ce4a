/*
 * Runs a form for publishing or updating an entrusted task. Dialog choices and text fields are
 * written into one PublishEntrustFactory held in `factory`, which getParamsStream and
 * getTitleStream expose. When the intent carries a PublishEntrustFactory under "key4", the screen
 * works in update mode: it replaces `factory` with that object and fills the views through
 * setLoadingState, and "key5" also swaps the submit button for the open button. Both buttons run
 * validateAndCollect first, which stops at the first bad field with a toast. Rx subscriptions are
 * added to compositeDisposable, and a PayFinishedEvent on the bus closes the screen.
 */
package com.velvonix.ui.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.arrayMapOf
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.address.Region
import com.app.library.arch.EventBus
import com.velvonix.library.config.getCityIdList
import com.velvonix.library.config.getFounderTypes
import com.velvonix.library.config.getTaskTags
import com.velvonix.library.config.getTaskTypes
import com.velvonix.library.exts.isEmpty2
import com.velvonix.library.ToastUtils.showToast
import com.velvonix.mvp.bean.PublishEntrustFactory
import com.app.mvp.presenter.PublishEntrustPresenterImpl
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.fragment.PayForTaskFragment
import com.velvonix.utils.addTo
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.finishActivity
import com.velvonix.utils.inflateLayout
import com.velvonix.utils.toFlowable
import com.velvonix.utils.toPlainNumber
import com.velvonix.v2.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import app.mvp.contract.PromoteView
import app.event2.PayFinishedEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.Format

class PublishEntrustActivity : BasePublishActivity<PromoteView.PromotePresenter<PromoteView.PromoteResultView>,
        PromoteView.PromoteResultView>(), PromoteView.PromoteResultView {

    /**
     * Created on first use and returned by getRepository.
     */
    private val dataSource: DataType by lazy { TaskListType }

    /**
     * Read once from the intent extras, false when absent. When true, the button word becomes the
     * first choice in buttonTextLazy, and initView calls bindOpenButton if "key4" holds a factory.
     */
    private val key5Flag by lazy { intentExtras.getBoolean("key5", false) }

    /**
     * isVisible returns this value, so the presence of "key4" alone chooses update mode
     * everywhere: the button word, updateTask versus addTask, and the extra payment tip.
     */
    private val key4Present by lazy { !intentExtras["key4"].isEmpty2() }

    /**
     * Starting values for a new entry; payment "10" is the starting percent in
     * showPaymentPercentDialog. initView and onSubmit can replace the whole object, and then the
     * incoming object's own values apply.
     */
    var factory = PublishEntrustFactory().apply {
        status = "0"
        payment = "10"
        ta_article_time = "15"
    }

    /**
     * Being lazy, the word is fixed the first time a toast or the payment dialog uses it. key5Flag
     * takes priority over the update/publish choice.
     */
    private val buttonTextLazy by lazy {
        when {
            key5Flag -> "开启"
            else -> if (isVisible()) "更新" else "发布"
        }
    }

    override val layoutId = R.layout.activity_publish_entrust

    override fun isVisible() = key4Present

    override fun getLayoutResId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindRx()
    }

    /**
     * Both subscriptions are added to compositeDisposable, so they stay active until that
     * container is disposed.
     */
    private fun bindRx() {
        // An PayFinishedEvent posted on the bus ends this screen with a success toast. The subscription
        // is released with compositeDisposable.
        EventBus.observe(PayFinishedEvent::class.java).subscribe {
            showToast("${buttonTextLazy}成功!您可以去我的发布中继续支付诚意金")
            finishActivity()
        }.addTo(compositeDisposable)
        // Checks the reward amount live. Text is trimmed and blank text is skipped, so emptying
        // the field leaves any earlier error in place. Any error set here is what
        // validateAndCollect checks later, so a bad amount blocks submission even after the user
        // leaves the field.
        RxTextView.textChanges(findViewById<EditText>(R.id.et_content_entrust_publish_money))
                .map { it.toString().trim() }
                .filter { it.isNotBlank() }
                .subscribe {
                    Logger.debug("et_content_entrust_publish_money txt = $it")
                    val moneyVal = it.toLongOrNull()
                    if (moneyVal != null) {
                        // The upper bound is inclusive: 1000000000 passes and 1000000001 is
                        // rejected. Zero and negative whole numbers are caught by the next branch.
                        if (moneyVal > 1000000000) {
                            findViewById<EditText>(R.id.et_content_entrust_publish_money)
                                    .setError("悬赏金额必须小于7位")
                            showToast("悬赏金额必须小于9位")
                        } else if (moneyVal <= 0) {
                            findViewById<EditText>(R.id.et_content_entrust_publish_money).setError("悬赏金额必须大于0")
                            showToast("悬赏金额必须大于0")
                        } else {
                            // Clearing the error matters because validateAndCollect refuses to
                            // submit while the field still carries an error.
                            findViewById<EditText>(R.id.et_content_entrust_publish_money).setError(null)
                        }
                    } else {
                        showToast("悬赏金额不正确")
                        findViewById<EditText>(R.id.et_content_entrust_publish_money).setError("悬赏金额不正确")
                    }
                }
                .addTo(compositeDisposable)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        super.initView()

        val prompt = HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项",
                HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(R.id.tv_pub_entrust_rent_tip).text = prompt
        (intentExtras["key4"] as? PublishEntrustFactory)?.let {
            factory = it
            // The Boolean argument is not read by setLoadingState; the call only copies the
            // replaced factory into the views.
            setLoadingState(isVisible())
            if (key5Flag) {
                bindOpenButton()
            }
        }

        // The dialog preselects the entry whose label matches the current text. It stores position
        // + 1, so the second entry stores foundertype 2, which is the 1-based value
        // setLoadingState reads back.
        findViewById<LinearLayout>(R.id.ll_entrust_publish_confirm).setOnClickListener {
            // The chosen position is stored as position + 1, matching the 1-based reading in
            // setLoadingState.
            buildSingleChoiceDialog(
                    this@PublishEntrustActivity,
                    "请选择身份",
                    getFounderTypes(),
                    getFounderTypes().indexOfString(findViewById<TextView>(R.id.tv_content_entrust_publish_confirm).text.toString()),
                    { position, text ->
                        factory.foundertype = position + 1
                        findViewById<TextView>(R.id.tv_content_entrust_publish_confirm).text = text
                    }
            )
        }
        findViewById<LinearLayout>(R.id.ll_entrust_publish_tags).setOnClickListener { showTagDialog(it) }
        findViewById<LinearLayout>(R.id.ll_entrust_publish_area).setOnClickListener { onAreaClick(it) }
        findViewById<LinearLayout>(R.id.ll_entrust_publish_object).setOnClickListener { showTaskTypeDialog(it) }
        // These run after the possible replacement above, so they overwrite any validity_time or
        // payment_time carried in by "key4".
        factory.validity_time = "30"
        factory.payment_time = "5"
        findViewById<LinearLayout>(R.id.ll_entrust_publish_mousreal).setOnClickListener {
            showAnonymousDialog(it)
        }
        (findViewById<Button>(R.id.bt_pub_ent_open).background as? GradientDrawable)?.setColor(-11751600)
        (findViewById<Button>(R.id.bt_pub_ent_anyway).background as? GradientDrawable)?.setColor(-11751600)
        // Only the anyway button gets a listener here. The open button gets its listener in
        // bindOpenButton, which only runs when key5Flag is set.
        findViewById<Button>(R.id.bt_pub_ent_anyway).setOnClickListener { onPubAnywayClick(it) }
    }

    /**
     * Shows the open button and hides the anyway button. A click returns early when
     * validateAndCollect fails; on success the title, price and content are already written into
     * `factory` before openTask is called.
     */
    private fun bindOpenButton() {
        findViewById<Button>(R.id.bt_pub_ent_open).visibility = View.VISIBLE
        findViewById<Button>(R.id.bt_pub_ent_anyway).visibility = View.GONE
        findViewById<Button>(R.id.bt_pub_ent_open).setOnClickListener {
            val factory = validateAndCollect() ?: return@setOnClickListener
            presenter?.openTask()
        }
    }

    /**
     * launch is used without a receiver, so it runs in the activity's own coroutine scope. The
     * screen closes 300 ms later.
     */
    override fun showShareDialog() {
        launch {
            delay(300)
            finishActivity()
        }
    }

    /**
     * The presenter is built with the URL from TaskListType.extra.
     */
    override fun create2(): PromoteView.PromotePresenter<PromoteView.PromoteResultView> =
            PublishEntrustPresenterImpl(TaskListType.extra.url)

    /**
     * The id stored here is what getShareTitle returns.
     */
    override fun setHint(id: String) {
        factory?.taid = id
    }

    /**
     * 获取数据
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> =
            Flowable.just<Map<String, Any?>>(arrayMapOf("Task" to factory))

    /**
     * fromCallable defers the work until subscription. At that point it copies the three text
     * fields into `factory`, which changes the shared object, and then serializes it with gson.
     */
    override fun getTitleStream(): Flowable<String> {
        return Flowable.fromCallable {
            factory.task_title = findViewById<EditText>(R.id.et_content_entrust_publish_name).text.toString()
            factory.task_price = findViewById<EditText>(R.id.et_content_entrust_publish_money).text.toString()
            factory.content = findViewById<EditText>(R.id.et_entrust_publish_details).text.toString()

            this@PublishEntrustActivity.gson.toJson(factory)
        }
    }

    override fun getShareTitle() = factory?.taid
    override fun getShareContent() = factory?.task_title

    override fun setDetailJson(json: JsonObject) {
        showToast("发布成功!")
    }

    override fun setFormJson(json: JsonObject) {
        showToast("更新成功!")
    }

    /**
     * Uses the same release_type codes that onPubAnywayClick sets (1) and that setLoadingState
     * handles (2 and 3).
     */
    fun getReleaseTypeName(type: Int?): String {
        return when (type) {
            1 -> "无条件发布"
            2 -> "预付赏金"
            3 -> "平台担保"
            else -> "未知"
        }
    }

    /**
     * A null region gives empty text and null ids. A null provinceid then makes validateAndCollect
     * stop with the area message. Names are joined without separators.
     */
    override fun setSelectedAddress(region: Region?) {
        findViewById<TextView>(R.id.tv_content_entrust_publish_area)
                .text = "${region?.province ?: ""}${region?.city ?: ""}${region?.area ?: ""}"
        factory.provinceid = region?.provinceCode
        factory.city_id = region?.cityCode
        factory.area_id = region?.areaCode
        if (!factory.city_id.isEmpty2()) {
            val hasPres = getCityIdList().contains(factory.city_id?.toIntOrNull() ?: -1)
        }
    }

    /**
     * 从json恢复委托数据
     */
    override fun onSubmit(json: String) {
        val founderToken = gson.fromJson<PublishEntrustFactory?>(json,
                object : TypeToken<PublishEntrustFactory>() {}.type)
        founderToken?.let {
            this.factory = founderToken
        }
    }

    /**
     * 填充数据
     */
    override fun setLoadingState(b: Boolean) {
        Logger.debug("initForUpdate : $factory")
        findViewById<TextView>(R.id.tv_content_entrust_publish_tags).text = factory.task_tag?.joinToString(transform = {
            getTaskTags().getOrNull((it.toIntOrNull() ?: 0) - 1).orEmpty()
        })
        // Missing ids are passed to the picker as empty strings, never null.
        addressHolder.setPickerValue(Region().apply {
            areaCode = factory.area_id ?: ""
            cityCode = factory.city_id ?: ""
            provinceCode = factory.provinceid ?: ""
        })
        // A null foundertype becomes index -1, so the label is set to null.
        findViewById<TextView>(R.id.tv_content_entrust_publish_confirm)
                .text = getFounderTypes().getOrNull(factory.foundertype?.minus(1) ?: -1)
        findViewById<EditText>(R.id.et_content_entrust_publish_name).setText(factory.task_title ?: "")
        // The price is shown only when it parses and its truncated value is above 0. For example,
        // "12.9" shows 12, while "0" or "abc" leave the field as it is.
        factory.task_price?.toBigDecimalOrNull()?.toLong()?.takeIf { it > 0 }?.run {
            findViewById<EditText>(R.id.et_content_entrust_publish_money).setText(this.toString())
        }
        findViewById<TextView>(R.id.tv_content_entrust_publish_object)
                .text = factory.task_type?.joinToString(transform = {
                    getTaskTypes().getOrNull((it.toIntOrNull() ?: 0) - 1).orEmpty()
                })
        // Only 1 shows the real-name label; 2, null or any other value shows the anonymous label.
        // This matches the 1-based values stored by showAnonymousDialog.
        findViewById<TextView>(R.id.tv_content_entrust_publish_mousreal)
                .setText(if (factory.mousreal == 1) "实名" else "匿名")
        findViewById<EditText>(R.id.et_entrust_publish_details).setText(factory.content ?: "")
        // release_type 2 or 3 hides the anyway button; 1 or any other value leaves it visible.
        when (factory.release_type) {
            1 -> {
            }
            2 -> {
                findViewById<Button>(R.id.bt_pub_ent_anyway).setVisibility(View.GONE)
            }
            3 -> {
                findViewById<Button>(R.id.bt_pub_ent_anyway).setVisibility(View.GONE)
            }
        }
    }

    /**
     * 选择任务标签
     */
    private fun showTagDialog(view: View) {
        // Decides only the first label of the neutral button; after that the callbacks below
        // update it.
        val isEmpty = factory.task_tag?.isEmpty() ?: true
        val builder = MaterialDialog
                .Builder(asBaseActivity())
                .negativeText("取消")
                .positiveText("确定")
                .title("请点击选择任务标签")
                .items(getTaskTags())
                .alwaysCallMultiChoiceCallback()
        val items = getTaskTags()
        // Stored codes are turned back into labels so that indicesOf can rebuild the preselected
        // indices. Codes outside the list are dropped.
        val selectedItems = factory.task_tag?.mapNotNull { tag ->
            getTaskTags().getOrNull(tag.toIntOrNull()?.minus(1) ?: -1)
        }

        // Returning true accepts every change, and the neutral label follows whether anything is
        // selected.
        builder.itemsCallbackMultiChoice(
                items.indicesOf(selectedItems ?: emptyList()),
                { dialog: MaterialDialog, which: Array<Int>, _: Array<CharSequence> ->
                    val actionButton = dialog.getActionButton(DialogAction.NEUTRAL)
                    actionButton.text = if (which.isEmpty()) "全部选择" else "清除选择"
                    true
                })
                .onPositive { dialog, _ ->
                    val selIdx = dialog.selectedIndices ?: emptyArray()

                    findViewById<TextView>(R.id.tv_content_entrust_publish_tags)
                            .setText(selIdx.map { it + 1 }.joinToString(transform = {
                                getTaskTags().getOrNull(it - 1).orEmpty()
                            }))

                    // Indices become 1-based strings; for example, selected indices [0, 3] store
                    // ["1", "4"].
                    factory.task_tag = selIdx.map { it + 1 }.map { it.toString() }

                    // toage is 1 only when every tag is selected, and 0 otherwise.
                    if (selIdx.size == getTaskTags().size) {
                        factory.toage = 1
                    } else {
                        factory.toage = 0
                    }
                    // autoDismiss(false) is set below, so the positive button has to dismiss the
                    // dialog itself.
                    dialog.dismiss()
                }
                .onNegative { dialog, _ -> dialog.dismiss() }
                .neutralText(if (isEmpty) "全部选择" else "清除选择")
                .onNeutral { dialog, _ ->
                    val freshIndices = dialog.selectedIndices
                    // The neutral button toggles the selection: with nothing selected it selects
                    // all, otherwise it clears all, and it relabels itself to match.
                    if (freshIndices.isNullOrEmpty()) {
                        dialog.selectAllIndices(true)
                        dialog.getActionButton(DialogAction.NEUTRAL).text = "清除选择"
                    } else {
                        dialog.clearSelectedIndices()
                        dialog.getActionButton(DialogAction.NEUTRAL).text = "全部选择"
                    }

                }
                .autoDismiss(false)
                .show()
    }

    /**
     * 选择区域
     */
    private fun onAreaClick(view: View) {
        addressHolder.showPicker()
    }

    /**
     * 任务被发对象
     */
    private fun showTaskTypeDialog(view: View) {
        // Uses the same 1-based string codes as the tags. Codes outside the dictionary map to null
        // and are filtered out before preselection.
        val dictionary = getTaskTypes()
        val selected = factory.task_type?.map { task_type ->
            dictionary.getOrNull((task_type.toIntOrNull() ?: 0) - 1)
        }
        showMultiDialog("请选择委托对象", dictionary,
                dictionary.indicesOf(selected.orEmpty().filterNotNull()),
                { indices ->
                    findViewById<TextView>(R.id.tv_content_entrust_publish_object).text =
                            indices.joinToString { dictionary[it] }
                    // For example, chosen indices [1, 2] store task_type ["2", "3"].
                    factory.task_type = indices.map { (it + 1).toString() }
                }
        )
    }

    /**
     * 选择是否匿名
     */
    private fun showAnonymousDialog(view: View) {
        // Position 0 (real name) is stored as 1 and position 1 (anonymous) as 2.
        // validateAndCollect accepts only 1 or 2, so a new entry must go through this dialog
        // before it can be submitted.
        val dictionary = listOf("实名", "匿名")
        buildSingleChoiceDialog(this,
                "匿名发布",
                dictionary,
                factory.mousreal?.minus(1) ?: -1,
                { position, text ->
                    factory.mousreal = position + 1
                    findViewById<TextView>(R.id.tv_content_entrust_publish_mousreal).text = text
                })
    }

    /**
     * 直接发布
     */
    private fun onPubAnywayClick(view: View) {
        // The returned object is the `factory` field itself, so setting release_type here changes
        // the shared factory before the presenter call.
        val factory = validateAndCollect() ?: return
        // release_type is set before the presenter call. Update mode takes the updateTask
        // path; new entries take addTask.
        factory.release_type = 1
        if (isVisible()) {
            presenter?.updateTask()
        } else {
            presenter?.addTask()
        }
    }

    /**
     * 中间检验
     */
    private fun validateAndCollect(): PublishEntrustFactory? {
        if (factory.foundertype.isEmpty2()) {
            showToast("身份确认未填写，请填写完毕")
            return null
        }
        if (factory.task_tag.isEmpty2()) {
            showToast("任务标签未填写，请填写完毕")
            return null
        }
        if (factory.provinceid.isEmpty2()) {
            showToast("区域选择未填写，请填写完毕")
            return null
        }
        if (findViewById<EditText>(R.id.et_content_entrust_publish_name).isEmpty2()) {
            showToast("任务名称未填写，请填写完毕")
            return null
        }
        // The limit counts characters: 50 passes and 51 fails.
        if ((findViewById<EditText>(R.id.et_content_entrust_publish_name)?.text?.toString()?.length ?: 0) > 50) {
            showToast("任务名称 数值长度最多50位，请修改后重新提交")
            return null
        }
        if (factory.task_type.isEmpty2()) {
            showToast("悬赏对象未填写，请填写完毕")
            return null
        }
        if (findViewById<EditText>(R.id.et_content_entrust_publish_money).isEmpty2()) {
            showToast("悬赏金 未填写，请填写完毕")
            return null
        }
        if (findViewById<EditText>(R.id.et_content_entrust_publish_money).text.toString().toPlainNumber() == null) {
            showToast("请输入正确格式的悬赏金")
            return null
        }
        if (findViewById<EditText>(R.id.et_content_entrust_publish_money)?.error != null) {
            showToast(findViewById<EditText>(R.id.et_content_entrust_publish_money)?.error?.toString().orEmpty())
            return null
        }
        // Text that cannot be parsed as a Double falls back to 0.0, so it fails this check.
        if ((findViewById<EditText>(R.id.et_content_entrust_publish_money).text.toString().toDoubleOrNull()
                        ?: 0.0) <= 0) {
            showToast("悬赏金必须大于0")
            return null
        }
        // A null mousreal is outside 1..2, so an unset choice fails here.
        if (factory.mousreal !in 1..2) {
            showToast("是否匿名未选择，请选择")
            return null
        }
        if ((findViewById<EditText>(R.id.et_entrust_publish_details)?.text?.toString()?.length ?: 0) > 255) {
            showToast("任务描述 最多255个字，请修改后重新提交")
            return null
        }

        factory.task_title = findViewById<EditText>(R.id.et_content_entrust_publish_name).text.toString()
        factory.task_price = findViewById<EditText>(R.id.et_content_entrust_publish_money).text.toString()
        factory.content = findViewById<EditText>(R.id.et_entrust_publish_details).text.toString()
        return factory
    }

    /**
     * 选择诚意金比例并发布
     */
    fun showPaymentPercentDialog(entrust: PublishEntrustFactory) {
        val builder = MaterialDialog.Builder(asBaseActivity())
                .title("选择诚意金比例")
        val view = asBaseActivity().inflateLayout(R.layout.layout_change_task_percent)

        // 按比例计算诚意金并刷新进度条与提示
        fun updatePercent(factory: PublishEntrustFactory, percentView: View, percent: Int): String {
            // The deposit is price × percent / 100, formatted to two decimals. For example, price
            // "250" at 30 gives "75.00"; a missing or unparsable price gives "0.00".
            val format: Format = DecimalFormat("0.00")
            val sincerity = format.format(factory.task_price?.toDoubleOrNull()?.let { it * percent / 100 } ?: 0)
            Logger.debug("sincerity : $sincerity")
            percentView.findViewById<ProgressBar>(R.id.pb_progressbar).progress = percent
            percentView.findViewById<TextView>(R.id.tv_scale).text = "诚意金比例$percent%(${sincerity}元)"
            return sincerity
        }

        // In update mode, a note about paying again is appended to the layout's existing tip text.
        if (isVisible()) {
            view.findViewById<TextView>(R.id.tv_payment_tip).text =
                    "${view.findViewById<TextView>(R.id.tv_payment_tip).text}.修改成功后,需要重新支付诚意金(已支付的诚意金会退回到账户中)."
        }
        // The starting percent comes from entrust.payment, or 10 when it is missing or not a
        // number. The progress bar then holds the current value: add clamps at 100 and minus
        // clamps at 10, so pressing add at 100 stays at 100.
        updatePercent(entrust, view, entrust.payment?.toIntOrNull() ?: 10)
        (Observable.merge(
                RxView.clicks(view.findViewById<ImageView>(R.id.iv_pub_ent_add))
                        .map { minOf(view.findViewById<ProgressBar>(R.id.pb_progressbar).progress + 10, 100) },
                RxView.clicks(view.findViewById<ImageView>(R.id.iv_pub_ent_lose))
                        .map { maxOf(view.findViewById<ProgressBar>(R.id.pb_progressbar).progress - 10, 10) }
        )
                .map { percent ->
                    entrust.payment = percent.toString()
                    // payment is updated before the view refreshes, so the factory and the label
                    // always agree.
                    updatePercent(entrust, view, percent)
                    Unit
                }
                .toFlowable()
                .subscribeWith(SimpleSubscriber<Unit>()) as Disposable)
                .addTo(compositeDisposable)
        // The subscription above is added to compositeDisposable and is not ended when this dialog
        // closes. The negative button does the submit, labelled with buttonTextLazy.
        builder.customView(view, true)
                .negativeText("${buttonTextLazy}悬赏")
                .onNegative { _, _ ->
                    if (isVisible()) {
                        presenter?.updateTask()
                    } else {
                        presenter?.addTask()
                    }
                }
                .show()
    }

    override fun onImageListReady(images: List<String>) {
    }

    override fun refreshData() {
    }

    override fun getRepository(): DataType = dataSource

    /**
     * Nothing is shown when the bean's id or money is empty under isEmpty2; otherwise the payment
     * fragment opens with the tag "PayForTaskFragment".
     */
    override fun onPromoteClicked(editEnable: Int, promoteType: Int, bean: PromoteBean) {
        if (bean.id.isEmpty2() || bean.money.isEmpty2()) return
        PayForTaskFragment
                .newInstance(editEnable, promoteType, bean)
                .show(supportFragmentManager, "PayForTaskFragment")
    }

    /**
     * The dismiss listener finishes the activity however the dialog is closed, including with the
     * button.
     */
    override fun onPromoteRefresh() {
        MaterialDialog.Builder(asBaseActivity())
                .content("信息发布成功，稍后会有专员与您联系")
                .negativeText("确定")
                .dismissListener {
                    finishActivity()
                }
                .show()
    }
}
