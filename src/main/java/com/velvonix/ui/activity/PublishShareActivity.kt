/*
 * Drives a form screen that either publishes a new share listing or edits an existing one, the
 * mode being set by whether the "key4" extra is present. The picker dialogs and the region picker
 * write coded values into shareBean as the user chooses, and the commit button checks every field
 * in turn before copying the typed text into the same bean. getParamsStream then turns shareBean
 * into the request map, and getTitleStream serializes it to JSON. After a successful update a
 * toast shows and the screen closes; after a publish a notice dialog closes the screen when it is
 * dismissed.
 */
package com.velvonix.ui.activity

import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.text.HtmlCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.velvonix.library.ToastUtils
import com.velvonix.library.address.Region
import com.velvonix.library.config.getAnonymousOptions
import com.velvonix.library.config.getExclusiveOptions
import com.velvonix.library.config.getExpiryTimeOptions
import com.velvonix.library.config.getFirstResourceOptions
import com.velvonix.library.config.getSettleAccountOptions
import com.velvonix.library.exts.isEmpty2
import com.app.mvp.presenter.ShareDetailPresenter
import com.velvonix.mvp_new.bean.V2BelviVikBean
import com.velvonix.ui.data.DataType
import com.velvonix.ui.data.ShareInfoListType
import com.velvonix.ui.holder.AreaHolder
import com.velvonix.utils.buildSingleChoiceDialog
import com.velvonix.utils.finishActivity
import com.velvonix.utils.isValidServicePhone
import com.velvonix.utils.toPlainNumber
import com.velvonix.utils.toSafeInt
import com.velvonix.utils.toolbarStyle
import com.velvonix.v2.R
import com.google.gson.reflect.TypeToken
import app.mvp.contract.DetailContract
import io.reactivex.Flowable
import account.session.UserSession
import org.koin.core.component.inject

class PublishShareActivity : BasePublishActivity<DetailContract.DetailPresenter<DetailContract.DetailView>, DetailContract.DetailView>(), DetailContract.DetailView {
    /**
     * Single mutable record behind the form, read by getParamsStream, getShareTitle and
     * getShareContent. onSubmit replaces it with a new object, so anything holding the old
     * reference stops seeing later edits.
     */
    var shareBean: V2BelviVikBean? = null

    /**
     * Returned by getRepository and created only on first access.
     */
    private val dataModel by lazy { ShareInfoListType }

    /**
     * The callback logs the picked region and hands it to setSelectedAddress, which stores its
     * codes and shows its name. Being lazy, the holder is built on first use, after the activity
     * exists.
     */
    private val viewHolder by lazy {
        AreaHolder(this, null, false) {
            Logger.e(it)
            setSelectedAddress(it)
        }
    }

    /**
     * Returns the area holder rather than a toolbar view; setLoadingState uses it to preset the
     * region picker.
     */
    override fun getToolbar(): AreaHolder {
        return viewHolder
    }

     /**
      * fromCallable defers the work, so the form is read and serialized only when the stream is
      * subscribed, and again on each new subscription.
      */
     override fun getTitleStream(): Flowable<String> {
        return Flowable.fromCallable { buildAndSubmitShare(this@PublishShareActivity) }
    }
    override val layoutId = R.layout.activity_publish_share

    /**
     * Supplies the default contact phone for a new listing and the access token sent with every
     * request.
     */
    private val userSession: UserSession by inject()
    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * A phone picked elsewhere replaces whatever is typed in the contact field.
     */
    override fun onPhoneSelected(phone: String) {
        super.onPhoneSelected(phone)
        findViewById<EditText>(R.id.et_share_contact).setText(phone)
    }


    override fun initWidget() {
        super.initWidget()
        val htmlStr =
            HtmlCompat.fromHtml("温馨提示：“<font color='#ff4455'>*</font>”为必填项", HtmlCompat.FROM_HTML_MODE_LEGACY)
        findViewById<TextView>(R.id.tv_pub_share_rent_tip).setText(htmlStr)
        // A missing intent or extras leaves the header text null.
        findViewById<TextView>(R.id.tv_v2_pub_share_head).text = intent?.extras?.getString("key2")
        setToolBar(R.id.main_toolbar, toolbarStyle())
        // When "key4" is present but isn't a V2BelviVikBean, an empty bean is used and the fields
        // are filled from it.
        if (!extras2.get("key4").isEmpty2()) {
            val any = extras2.getSerializable("key4")
            shareBean = any as? V2BelviVikBean ?: V2BelviVikBean()
            // isVisible checks the same extra as the branch above, so this is always called with
            // true here; it fills every widget from the bean.
            setLoadingState(isVisible())
        } else {
            // New listing: the contact field starts with the account phone, and the other fields
            // start blank.
            shareBean = V2BelviVikBean()
            findViewById<EditText>(R.id.et_share_contact).setText(userSession.account.userInfo?.phone)
        }
        (findViewById<Button>(R.id.bt_share_commit).background as? GradientDrawable)?.setColor(-0xde6a0d)
        val activity = this
        findViewById<LinearLayout>(R.id.ll_share_area).setOnClickListener {
            // The choice comes back through the viewHolder callback, not through this listener.
            viewHolder.showPicker()
        }
        findViewById<LinearLayout>(R.id.ll_share_payment).setOnClickListener {
            focusTitleField()
            // The preselected row is found by matching the label's current text against the
            // options, so a label already showing the second option opens the dialog with index 1
            // checked.
            activity.buildSingleChoiceDialog(
                "请选择结算方式",
                getSettleAccountOptions(),
                activity.indexOfString(
                    getSettleAccountOptions(),
                    findViewById<TextView>(R.id.tv_share_payment).text.toString()
                )
            ) { i, t ->
                findViewById<TextView>(R.id.tv_share_payment).text = t
                // settle_accounts is stored 1-based: the first option is sent as "1".
                // setLoadingState subtracts 1 to get the option back.
                shareBean?.settle_accounts = "${i + 1}"

            }
        }
        // setLoadingState adds '天' to this label, so trimEnd strips it before matching; otherwise
        // an edited listing would open with nothing preselected.
        findViewById<LinearLayout>(R.id.ll_share_time).setOnClickListener {
            focusTitleField()
            activity.buildSingleChoiceDialog(
                "请选择有效期",
                getExpiryTimeOptions(),
                activity.indexOfString(
                    getExpiryTimeOptions(),
                    findViewById<TextView>(R.id.tv_share_time).text.trimEnd('天').toString()
                )
            ) { i, t ->
                findViewById<TextView>(R.id.tv_share_time).text = t
                // 1-based like settle_accounts: index 0 is sent as "1", and setLoadingState
                // subtracts 1 again.
                shareBean?.expiry_time=  "${i + 1}"
            }
        }
        findViewById<LinearLayout>(R.id.ll_share_only).setOnClickListener {
            focusTitleField()
            activity.buildSingleChoiceDialog(
                "请选择是否独家",
                getExclusiveOptions(),
                activity.indexOfString(
                    getExclusiveOptions(),
                    findViewById<TextView>(R.id.tv_share_only).text.toString()
                )
            ) { i, t ->
                findViewById<TextView>(R.id.tv_share_only).text = t
                // exclusive is stored as the 0-based index, unlike settle_accounts, expiry_time
                // and mousreal. The second option is sent as "1", and setLoadingState reads it
                // without subtracting.
                shareBean?.exclusive = "${i}"
            }
        }
        findViewById<LinearLayout>(R.id.ll_share_first).setOnClickListener {
            focusTitleField()
            activity.buildSingleChoiceDialog(
                "请选择是否一手资源",
                getFirstResourceOptions(),
                activity.indexOfString(
                    getFirstResourceOptions(),
                    findViewById<TextView>(R.id.tv_share_first).text.toString()
                )
            ) { i, t ->
                findViewById<TextView>(R.id.tv_share_first).text = t
                // first_resource is 0-based, like exclusive, and setLoadingState reads it without
                // subtracting.
                shareBean?.first_resource = "${i }"
            }
        }
        findViewById<LinearLayout>(R.id.ll_share_real_name).setOnClickListener {
            focusTitleField()
            // Anonymous publishing also uses the label text to find the preselected row.
            activity.buildSingleChoiceDialog("匿名发布",getAnonymousOptions(),activity.indexOfString(getAnonymousOptions(),findViewById<TextView>(R.id.tv_share_real_name).text.toString())){i,t->
                findViewById<TextView>(R.id.tv_share_real_name).text = t
                // 1-based: index 0 is stored as "1", and setLoadingState subtracts 1 to show the
                // label.
                shareBean?.mousreal="${i+1}"
            }
        }

        // The checks run in order and stop at the first failure, showing one toast. shareBean
        // receives the typed text only after every check passes.
        findViewById<Button>(R.id.bt_share_commit).setOnClickListener {
            if (findViewById<EditText>(R.id.et_share_title).isEmpty2()) {
                ToastUtils.showToast("标题  不可以为空")
                return@setOnClickListener
            }
            // Parses as (length ?: 0) > 255, so a title of 256 characters is rejected.
            if (findViewById<EditText>(R.id.et_share_title)?.text?.length ?: 0 > 255) {
                ToastUtils.showToast("标题  最多255个字，请修改后重新提交")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_share_one_price).isEmpty2()) {
                ToastUtils.showToast("一口价  不可以为空")
                return@setOnClickListener
            }
            // The price must give a non-null result from toPlainNumber; an empty field was already
            // rejected above.
            if (!findViewById<EditText>(R.id.et_share_one_price)
                    .isEmpty2() && findViewById<EditText>(R.id.et_share_one_price).text.toString()
                    .toPlainNumber() == null
            ) {
                ToastUtils.showToast("请输入正确格式的  一口价")
                return@setOnClickListener
            }

            // If the converted text is not a float, the value falls back to 0f, which then fails
            // the minimum check.
            val et_one_price =
                findViewById<EditText>(R.id.et_share_one_price).text.toString().toPlainNumber()
                    ?.toFloatOrNull()
                    ?: 0f
            // The minimum is inclusive: 100 passes and 99.9 is rejected.
            if (et_one_price < 100f) {
                ToastUtils.showToast("一口价   最低为100元")
                return@setOnClickListener
            }




            if (findViewById<EditText>(R.id.et_share_contact).isEmpty2()) {
                ToastUtils.showToast("联系方式   不可以为空")
                return@setOnClickListener
            }
            // A null field or text counts as invalid because of the false fallback.
            if (!(findViewById<EditText>(R.id.et_share_contact)?.text?.toString()
                    ?.isValidServicePhone() ?: false)
            ) {
                ToastUtils.showToast("请输入正确格式的   联系方式")
                return@setOnClickListener
            }
            // These checks read the picker labels, not the bean. In edit mode setLoadingState
            // fills the labels, so a value loaded from the server passes without being chosen
            // again.
            if (findViewById<TextView>(R.id.tv_share_payment).isEmpty2()) {
                ToastUtils.showToast("结算方式   不可以为空")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_share_time).isEmpty2()) {
                ToastUtils.showToast("有效期   不可以为空")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_share_only).isEmpty2()) {
                ToastUtils.showToast("是否独家   不可以为空")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_share_first).isEmpty2()) {
                ToastUtils.showToast("是否一手   不可以为空")
                return@setOnClickListener
            }
            if (findViewById<TextView>(R.id.tv_share_real_name).isEmpty2()) {
                ToastUtils.showToast("是否匿名发布   不可以为空")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.et_share_content).isEmpty2()) {
                ToastUtils.showToast("信息简介   不可以为空")
                return@setOnClickListener
            }
            if ((findViewById<EditText>(R.id.et_share_content)?.text?.length
                    ?: 0) > 255
            ) {
                ToastUtils.showToast("信息简介  最多255个字，请修改后重新提交")
                return@setOnClickListener
            }
            // Counts raw characters after the minimum check: "12345678" is at least 100 but is
            // eight characters, so it is rejected here.
            if (!findViewById<EditText>(R.id.et_share_one_price).isEmpty2() &&
                findViewById<EditText>(R.id.et_share_one_price).text.toString().length > 7
            ) {
                ToastUtils.showToast("一口价  数值长度最多7位，请修改后重新提交")
                return@setOnClickListener
            }


            // The price is stored as toPlainNumber's output, the same form validated above.
            shareBean?.title = findViewById<EditText>(R.id.et_share_title).text.toString()
            shareBean?.phone = findViewById<EditText>(R.id.et_share_contact).text.toString()
            shareBean?.price =
                findViewById<EditText>(R.id.et_share_one_price).text.toString().toPlainNumber()
            shareBean?.remark =
                findViewById<EditText>(R.id.et_share_content).text.toString()
            // When no region was chosen, area_id is sent as "0"; province_id and city_id are left
            // as they are.
            if (shareBean?.area_id.isEmpty2()) {
                shareBean?.area_id = "0"
            }

            // Edit mode, where "key4" is present, updates the listing; otherwise a new listing is
            // published.
            if (isVisible()) {
                presenter.update()
            } else {
                presenter.publish()
            }

        }

    }

    private fun focusTitleField() {
        findViewById<EditText>(R.id.et_share_title).requestFocus()
    }

    /**
     * Copies the four text fields into shareBean and returns it as JSON; unlike the commit
     * handler, price is copied raw, without toPlainNumber.
     */
    private fun buildAndSubmitShare(activity: PublishShareActivity): String {
         shareBean?.title = activity.findViewById<EditText>(R.id.et_share_title).text.toString()
         shareBean?.phone = activity.findViewById<EditText>(R.id.et_share_contact).text.toString()
         shareBean?.price = activity.findViewById<EditText>(R.id.et_share_one_price).text.toString()
         shareBean?.remark = activity.findViewById<EditText>(R.id.et_share_content).text.toString()
        // A null shareBean is still handed to gson.
        return gson.toJson(shareBean)
    }

    /**
     * Returns the share id rather than a title; getShareContent below returns the title.
     */
    override fun getShareTitle(): String? {
        return (shareBean)?.share_id
    }

    override fun getShareContent(): String? {
        return shareBean?.title
    }

    /**
     * The response body is not read; any detail response opens the success notice.
     */
    override fun setDetailJson(t: com.google.gson.JsonObject) {
        showShareDialog()

    }

    /**
     * Every key is always present, with null values kept, so the map holds fourteen entries even
     * for a blank bean.
     */
    override fun getParamsStream(): Flowable<Map<String, Any?>> {
        val data = ArrayMap<String, Any?>()
        data["token"] = userSession.account.userInfo?.accessToken
        data["title"] = shareBean?.title
        data["price"] = shareBean?.price
        data["phone"] = shareBean?.phone
        data["settle_accounts"] = shareBean?.settle_accounts
        data["expiry_time"] = shareBean?.expiry_time
        data["exclusive"] = shareBean?.exclusive
        data["first_resource"] = shareBean?.first_resource
        data["remark"] = shareBean?.remark
        data["share_id"] = shareBean?.share_id
        data["mousreal"] = shareBean?.mousreal
        data["province_id"] = shareBean?.province_id
        data["city_id"] = shareBean?.city_id
        data["area_id"] = shareBean?.area_id
        return Flowable.just(data)
    }

    /**
     * Reached after a save; the toast shows before the screen closes.
     */
    override fun setFormJson(t: com.google.gson.JsonObject) {
        ToastUtils.showToastText("修改成功")
        finishActivity()
    }

    override fun getRepository(): DataType {
        return dataModel

    }

    override fun createPresenter(): DetailContract.DetailPresenter<DetailContract.DetailView> {
        // The presenter is given the url held in ShareInfoListType's extra.
        return ShareDetailPresenter(ShareInfoListType.extra.url)
    }

    /**
     * Keeps the returned id so that getShareTitle and the next getParamsStream carry it.
     */
    override fun setHint(id: String) {
        shareBean?.share_id = id
    }


   private fun onPublishDialogDismiss(activity: PublishShareActivity,di: DialogInterface) {
        activity.finishActivity()
    }


      /**
       * The dialog's dismiss listener closes the activity, so any way of closing the notice also
       * leaves the screen.
       */
      override fun onRetry() {
        val activity = this
        MaterialDialog.Builder(asBaseActivity()).title("温馨提示")
            .content(R.string.publish_share_success).positiveText("知道了").dismissListener {
                onPublishDialogDismiss(activity, it)
            }.show()
    }

     /**
      * A null region changes nothing. The label joins the names with no separator, and a null area
      * adds nothing: province "A", city "B" and no area show "AB".
      */
     override fun setSelectedAddress(region: Region?) {
        if (region == null) return
        shareBean?.province_id = region.provinceCode
        shareBean?.city_id = region.cityCode
        shareBean?.area_id = region.areaCode

        findViewById<TextView>(R.id.tv_share_area).text =
            region.province + region.city + (region.area ?: "")
    }

    /**
     * True in edit mode, when the "key4" extra is not empty.
     */
    override fun isVisible() = !extras2.get("key4").isEmpty2()

    /**
     * Ignores visible and fills the widgets from shareBean. Stored codes become option labels with
     * getOrNull, so an unparsable or out-of-range code gives a null label instead of throwing.
     */
    override fun setLoadingState(
        visible: Boolean
    ) {
        val share = shareBean
        if (share != null) {
            val region = Region().apply {
                provinceCode = share.province_id ?: ""
                cityCode = share.city_id ?: ""
                areaCode = share.area_id ?: ""
            }
            getToolbar().setPickerValue(region)
            findViewById<EditText>(R.id.et_share_title).setText(share.title ?: "")
            findViewById<EditText>(R.id.et_share_contact).setText(share.phone ?: "")

            // settle_accounts "2" becomes index 1, the second option; a null code maps to -1 and
            // leaves the label null.
            findViewById<TextView>(R.id.tv_share_payment).text = getSettleAccountOptions().getOrNull(share.settle_accounts?.toIntOrNull()
                ?.let { it - 1 } ?: -1)
            // '天' is appended even when no option matches, so the label then reads only "天".
            findViewById<TextView>(R.id.tv_share_time).text =
                (getExpiryTimeOptions().getOrNull(share.expiry_time?.toIntOrNull()
                    ?.let { it - 1 } ?: -1) ?: "") + '天'

            shareBean?.expiry_time = share.expiry_time

            // exclusive is read as a 0-based index through toSafeInt, so "1" shows the second
            // option.
            findViewById<TextView>(R.id.tv_share_only).text =
                getExclusiveOptions().getOrNull(share.exclusive?.let { it.toSafeInt() }  ?: -1)

            findViewById<TextView>(R.id.tv_share_first).text =
                getFirstResourceOptions().getOrNull(share.first_resource?.let { it.toSafeInt() } ?: -1)

            // mousreal is 1-based like settle_accounts; a missing match shows an empty label.
            findViewById<TextView>(R.id.tv_share_real_name).text = getAnonymousOptions().getOrNull(share.mousreal?.toIntOrNull()?.let { it -1}?:-1) ?:""

            findViewById<EditText>(R.id.et_share_one_price).setText(share.price ?: "")

            findViewById<EditText>(R.id.et_share_content).setText(share.remark ?: "")

            val region1 = Region().apply {
                areaCode = share.area_id ?: ""
                cityCode = share.city_id ?: ""
                provinceCode = share.province_id ?: ""
            }
            getToolbar().setPickerValue(region1)
        }

    }

    /**
     * Replaces shareBean with the parsed JSON but does not refresh the widgets; setLoadingState
     * does that.
     */
    override fun onSubmit(json: String) {
        shareBean = gson.fromJson<V2BelviVikBean>(
           json ,
            object :
                TypeToken<V2BelviVikBean>() {

            }.type
        )
    }

    override fun onImageListReady(list: List<String>) {
    }

    /** After a publish: the success notice, which closes the screen. */
    override fun showShareDialog() {
        onRetry()
    }
}
