/*
 * A navigation scene that shows a fixed introduction text under a toolbar. onCreateView inflates
 * the layout without attaching it. onViewCreated then calls setupIntroView, which fits the toolbar
 * under the status bar, installs a tinted back icon that pops this scene, and fills the text view.
 */
package introduce

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bytedance.scene.ktx.requireNavigationScene
import com.app.component.about.R
import com.app.library.arch.BaseScene
import com.velvonix.library.exts.getColor
import com.velvonix.library.exts.tint
import com.gyf.immersionbar.ImmersionBar

class IntroduceFragment : BaseScene() {

    private fun setupIntroView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val introView = view.findViewById<TextView>(R.id.tv_cfzx_introduce)
        // ImmersionBar's titleBar call offsets the toolbar by the status bar height, and it needs
        // the hosting activity, so it runs only once the view exists.
        ImmersionBar.with(requireActivity())
            .titleBar(toolbar)
            .init()
        setupNavigation(toolbar)
        introView.text = "         “示例平台”是由样例集团重心打造的产品，公司立足于线下实体+互联网，公司成立于2015年8月，短短的1年时间公司估值已经达到5000万，并已获得基金公司的首轮投资。\n" +
            "            “示例平台”是国内首款以提供交易服务为产品的平台：\n" +
            "            1、\t汇集为厂房交易中提供专业服务的成房产中介、评估、担保、律师、税务师、会计师、银行等机构服务商，通过“示例平台”实现资源共享、合作互动。\n" +
            "            2、\t通过线上即时发布任务，预付佣金，选择服务商。服务商通过APP等互联网工具及时获取任务，完成任务后获取佣金。\n" +
            "            3、\t通过线上提供交易流程导航，企业主（买方，卖方）可自行0费用完成交易，也可付费选择服务商为交易中的风险、交易成本、交易效率提供专业服务，并为交易中的资金安全提供担保，确保产权及物权的顺利交割。\n" +
            "            它将会告别传统中介机构的工作方式！给您带来全新的使用体验！\n" +
            " "
    }

    private fun setupNavigation(toolbar: Toolbar) {
        // getDrawable may return null, in which case the safe call skips tinting and
        // navigationIcon is set to null, so no back icon shows.
        val drawable: Drawable? = ContextCompat.getDrawable(requireSceneContext(), R.drawable.ic_head_back)
        drawable?.tint(getColor(R.color.about_back_v2))
        toolbar.navigationIcon = drawable
        toolbar.setNavigationOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        // requireNavigationScene throws when this scene has no parent NavigationScene.
        this.requireNavigationScene().pop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the caller attaches the returned view, and attaching it
        // here as well would add it twice.
        return inflater.inflate(R.layout.activity_cfzxintroduce, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupIntroView(view)
    }
}
