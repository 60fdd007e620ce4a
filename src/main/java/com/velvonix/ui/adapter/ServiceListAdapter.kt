/*
 * Binds one service-provider row from a ServiceListBean: the title, registered name, establish
 * time, certification type and view count texts, up to three tag views built from a
 * comma-separated field, and a rounded image sized from the screen width. The adapter's convert
 * logs the bean and hands off to the companion bind, and bind needs only a holder and a bean, so
 * it can be called without an adapter instance. getEstablishTimeText picks which date field to
 * show from the service_type text.
 */
package com.velvonix.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.velvonix.library.Logger
import com.velvonix.mvp_new.bean.ServiceListBean
import com.velvonix.ui.widget.ui.XCRoundRectImageView
import com.velvonix.utils.ScreenUtils
import com.velvonix.utils.createColoredTextView
import com.velvonix.utils.orDefault
import com.velvonix.v2.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ServiceListAdapter : BaseQuickAdapter<ServiceListBean, BaseViewHolder>(
    R.layout.layout_service_list,
    ArrayList(),
), LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, servicerBean: ServiceListBean) {
        Logger.e(servicerBean)
        bind(baseViewHolder, servicerBean)
    }

    companion object {
        fun bind(baseViewHolder: BaseViewHolder, servicerBean: ServiceListBean) {
            // The registered name uses name when it is non-null and falls back to username, then
            // to "未知".
            baseViewHolder.setText(R.id.tv_service_list_title, orDefault(servicerBean.companyname, "未知"))
                .setText(
                    R.id.tv_service_list_name,
                    "注册名: ${servicerBean.name ?: orDefault(servicerBean.username, "未知")}"
                )
                .setText(R.id.tv_service_list_worktime, getEstablishTimeText(servicerBean))
                .setText(R.id.tv_service_list_company_type, "认证类别: ${orDefault(servicerBean.service_type, "未知")}")
                .setText(
                    R.id.tv_service_list_people_scan,
                    "浏览次数: ${orDefault(servicerBean.browse, "未知")}"
                )
            val view = baseViewHolder.getView<ViewGroup>(R.id.ll_service_list_type)
            // Holders are recycled, so tag views left by an earlier bind must be cleared before
            // adding new ones, or they would pile up.
            view.removeAllViews()
            // A null professor gives no tags; otherwise the text is split on commas, blank pieces
            // are dropped and the first three are kept, e.g. "a,,b, ,c,d" gives [a, b, c].
            val datas = (servicerBean.professor?.split(",")?.filter { it.isNotBlank() } ?: emptyList()).take(3)
            // At most the first three tags are shown.
            require(datas.size <= 3)
            // Each tag's position is passed to createColoredTextView along with its text.
            datas.forEachIndexed { index, s ->
                val customTextView = createColoredTextView(view.context, index, s)
                view.addView(customTextView)
            }
            // The image is one third of the screen wide and one quarter high, e.g. 360 by 270 px
            // on a 1080 px wide screen.
            val params = LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, ScreenUtils.getScreenWidth() / 4)
            params.gravity = Gravity.CENTER_VERTICAL
            val imageView = baseViewHolder.getView<XCRoundRectImageView>(R.id.iv_service_list)
            imageView.layoutParams = params
            // card_service is shown while loading and also when the load fails.
            Glide.with(baseViewHolder.itemView.context).load(servicerBean.default_img ?: "")
                .dontAnimate()
                .placeholder(R.drawable.card_service)
                .error(R.drawable.card_service)
                .into(imageView)

        }

        /**
         * The company check runs first and uses a substring match, so a type containing "公司认证"
         * shows com_log_time even if it also contains another label; every other type, including
         * null, shows work_time.
         */
        fun getEstablishTimeText(servicerBean: ServiceListBean): String {
            return if (servicerBean.service_type?.contains("公司认证") == true) {
                "成立时间：${orDefault(servicerBean.com_log_time, "未知")}"
            } else if (servicerBean.service_type?.contains("职员认证") == true || servicerBean.service_type?.contains("个人认证") == true) {
                "成立时间: ${orDefault(servicerBean.work_time, "未知")}"
            } else {
                "成立时间: ${orDefault(servicerBean.work_time, "未知")}"
            }
        }
    }
}
