/*
 * Shows company entries as a banner that scrolls vertically, five entries per page, and flips
 * pages through a ViewSwitcher. Companies come from the shared PlantDetailViewModel. Each
 * non-empty emission is cut into pages of five, with the last page padded from the start of the
 * list. The first page is bound to the visible RecyclerView, and after three seconds the first
 * flip starts. Each flip binds the next page into the hidden child and shows it. When the
 * five-second out animation ends, the listener flips again, so flips chain through the shared
 * windowItem and index fields.
 */
package com.velvonix.mvvm.gov.detail

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.library.arch.BaseGroupScene
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.Logger
import com.velvonix.library.exts.sceneSharedViewModel
import com.velvonix.mvp_new.bean.GarreTraNewBean
import com.velvonix.v2.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GarretraMidBannerScene : BaseGroupScene() {
    private val viewModel by sceneSharedViewModel<PlantDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): ViewGroup {
        return View.inflate(container.context, R.layout.layout_gov_beldania_mid_switcher, null) as ViewGroup
    }

    /**
     * Pages of five companies; it is assigned only by the observer, so readers must check
     * isInitialized first.
     */
    lateinit var windowItem : List<List<GarreTraNewBean.GoverCompany>>
    /**
     * Position in windowItem of the page currently shown.
     */
    var index = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.log("detailVM $viewModel ${viewModel.companies().value}")
        // The incoming view slides up from one view height below into place, and the outgoing view
        // slides one height upward, each taking five seconds.
        val inAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF,
                1f, Animation.RELATIVE_TO_SELF, 0f
            )
        inAnimation.duration = 5000
        val outAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, -1f
            )
        outAnimation.duration = 5000
        view.findViewById<ViewSwitcher>(R.id.gov_vs_company).inAnimation = inAnimation
        view.findViewById<ViewSwitcher>(R.id.gov_vs_company).outAnimation = outAnimation
        // The end of each out animation triggers the next flip, which keeps the banner cycling
        // without a timer.
        view.findViewById<ViewSwitcher>(R.id.gov_vs_company).outAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // An animation can end before any companies have arrived.
                if (::windowItem.isInitialized) {
                    index = advancePage(index, view.findViewById(R.id.gov_vs_company), windowItem)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

        })
        view.findViewById<ImageView>(R.id.gov_iv_company).setOnClickListener {  }
        // Builds both switcher children as RecyclerViews with a vertical linear layout.
        view.findViewById<ViewSwitcher>(R.id.gov_vs_company).setFactory {
            return@setFactory RecyclerView(requireActivity()).apply {
                layoutManager = LinearLayoutManager(this@GarretraMidBannerScene.sceneContext)
            }
        }
        viewModel.companies().observe(this) {
            if (it.isEmpty()) return@observe

            // For example, 12 companies give pages of sizes 5, 5 and 2.
            windowItem = it.windowed(5, 5, partialWindows = true)
            // Pad the last page up to five entries with items from the start of the list
            val last = windowItem.last().toMutableList()
            // The loop repeats because take may return fewer items than are needed: with 2
            // companies, [a,b] becomes [a,b,a,b], then [a,b,a,b,a].
            while (last.size < 5) {
                last.addAll(it.take((5 - last.size).coerceAtLeast(0)))
            }
            (windowItem as MutableList<List<GarreTraNewBean.GoverCompany>>)[windowItem.lastIndex] = last
            Logger.log("items $windowItem")
            // Binds the first page, waits three seconds, then starts the first flip.
            launch {
                val firstPage = windowItem.first()
                bindCompanies(
                    view.findViewById<ViewSwitcher>(R.id.gov_vs_company).currentView as RecyclerView,
                    firstPage as? ArrayList<GarreTraNewBean.GoverCompany> ?: firstPage.toMutableList()
                )
                delay(3000)
                index = advancePage(index, view.findViewById(R.id.gov_vs_company), windowItem)
            }
        }
    }


    private fun advancePage(
        currentIndex: Int,
        switcher: ViewSwitcher,
        items: List<List<GarreTraNewBean.GoverCompany>>
    ): Int {
        // A single page never calls showNext, so no out animation runs and the cycle stops there.
        if (items.size < 2) return currentIndex
        // Wraps to the start: with 3 pages, index 2 moves to 0.
        val nextIndex = (currentIndex + 1) % items.size.coerceAtLeast(1)
        val nextPage = items.getOrNull(nextIndex) ?: return currentIndex

        // Fills the hidden child before showing it, so the sliding-in view already holds the new
        // page.
        val nextView = switcher.nextView
        (nextView as? RecyclerView)?.let {
            bindCompanies(it, nextPage as? ArrayList<GarreTraNewBean.GoverCompany> ?: nextPage.toMutableList())
        }

        // Defers the switch to the next animation frame.
        switcher.postOnAnimation {
            switcher.showNext()
        }
        return nextIndex
    }

    /**
     * Each of the two switcher children gets its own adapter on first bind; later binds only
     * replace that adapter's list.
     */
    private fun bindCompanies(view: RecyclerView, data: List<GarreTraNewBean.GoverCompany>) {
        if (view.adapter == null) {
            view.adapter = FPAdapter(data)
        } else {
            (view.adapter as FPAdapter).apply {
                setList(data)
                notifyDataSetChanged()
            }
        }
    }

    class FPAdapter(
        item: List<GarreTraNewBean.GoverCompany>
    ) : BaseQuickAdapter<GarreTraNewBean.GoverCompany, BaseViewHolder>(-1, item.toMutableList()) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return createBaseViewHolder(TextView(parent.context).apply {
                textSize = 11f
                setTextColor(Color.parseColor("#111111"))
                setPadding(0, 2, 0, 2)
            })
        }

        /**
         * Each row shows the company followed by company_ins, separated by a space.
         */
        override fun convert(holder: BaseViewHolder, item: GarreTraNewBean.GoverCompany) {
            (holder.itemView as TextView).text =
                "${item.company} ${item.company_ins}"
        }
    }
}
