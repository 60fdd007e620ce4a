/*
 * Declares a share contract. The presenter handles share, save-as-image, copy-link and cancel
 * clicks. The view records the chosen channel as an Int, supplies the share title and a
 * UMShareBean, and shows toasts, loading, a title with its url, and share content.
 */
package app.mvp.contract

import app.mvp.base.MvpView
import com.velvonix.mvp.bean.vo.UMShareBean
import com.app.mvp.presenter.BasePresenter

interface ShareContract {
    interface ShareView : MvpView {
        /**
         * 设置选中的分享渠道
         */
        fun setShareChannel(type: Int)

        /**
         * 展示提示
         */
        fun showToast(message: String)
        /**
         * 获取用于分享的标题
         */
        fun getShareTitle(): String
        /**
         * 获取分享内容
         */
        fun getShareBean(): UMShareBean
        fun showLoading5()
        fun showTitleAndUrl(title: String, url: String)
        fun showShareContent(shareBean: UMShareBean)
        /**
         * A view-side cancel, separate from the presenter's onCancelClick.
         */
        fun cancel()
    }

    interface SharePresenter<V : MvpView> : BasePresenter<V> {
        /**
         * 处理分享点击事件
         */
        fun onShareClick()

        /**
         * 保存为图片
         */
        fun onSaveClick()

        /**
         * 复制链接
         */
        fun onCopyLinkClick()

        /**
         * 取消
         */
        fun onCancelClick()
    }
}
