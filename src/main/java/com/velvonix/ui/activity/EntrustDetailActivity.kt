/*
 * Shows the detail page of an entrusted task and drives its bottom action bar from run status
 * codes. The presenter from createPresenter loads a TaskDetailBean, and onSuccess writes it into
 * the header, tag, price and proposer views. onSuccess then picks the bottom items: the base set
 * from getItems, an edit holder at index 0, or the run's status list mapped through ActionMap by
 * bindTypeHolders. Each picked item is handed to jalroMex.bindActions. Action clicks open dialog
 * fragments, whose callbacks call the presenter with the run_id and the entry's status code.
 * initWidget must run before the first onSuccess, because it creates the proposer adapter that
 * onSuccess casts and fills.
 */
package com.velvonix.ui.activity

import android.widget.LinearLayout
import androidx.collection.arrayMapOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.common.AppBaseDetailActivity
import com.velvonix.mvp_new.bean.TaskDetailBean
import com.velvonix.mvp_new.bean.vo.PromoteBean
import com.velvonix.ui.fragment.CommentBarFragment2
import com.velvonix.ui.fragment.RunTaskCancelFragment
import com.velvonix.ui.fragment.ServantStarFragment
import com.velvonix.ui.fragment.TaskForExtendFragment
import com.velvonix.ui.holder.JalroMex
import com.velvonix.utils.AppUtils
import com.velvonix.utils.iconDrawable
import com.velvonix.v2.R
import com.mikepenz.iconics.typeface.library.ionicons.Ionicons
import kotlinx.android.synthetic.main.activity_entrust_detail.ll_entrust_bottom_container
import kotlinx.android.synthetic.main.activity_entrust_detail.sr_refresh
import kotlinx.android.synthetic.main.layout_detail_bottom.ll_detail_comment_container
import app.mvp.contract.DutyContract
import java.math.BigDecimal
import androidx.collection.ArrayMap
import io.reactivex.Flowable
import android.os.Bundle
import android.view.View
import com.velvonix.common.BasePublishActivity
import com.velvonix.common.asBaseActivity
import com.velvonix.library.Logger
import com.app.mvp.presenter.TaskDetailPresenter
import com.velvonix.mvp_new.bean.RunTask
import com.velvonix.mvp_new.bean.TypeBean
import com.velvonix.mvp_new.bean.vo.DataParamsVo
import com.velvonix.ui.data.TaskListType
import com.velvonix.ui.holder.JalroMex.BottomInfoBean
import com.velvonix.ui.holder.JalroMex.BottomItem
import com.velvonix.utils.showImagePreview
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvonix.library.config.entrustTagOptions
import com.velvonix.library.config.entrustTypeOptions
import com.velvonix.library.exts.isEmpty2
import com.velvonix.mvp_new.bean.TaskPutBean
import com.velvonix.mvp_new.bean.vo.IPayVo
import com.velvonix.ui.yunxin.session.sessionItem.PushFactoryItem
import com.velvonix.utils.buildIconFromName
import com.velvonix.utils.buildIonicon
import com.velvonix.utils.orDefault
import com.velvonix.utils.substringToInt
import com.velvonix.utils.toolbarConfig
import kotlinx.android.synthetic.main.activity_entrust_detail.*
import kotlinx.android.synthetic.main.layout_detail_head.*
import kotlinx.android.synthetic.main.layout_detail_middle.*
import kotlinx.android.synthetic.main.layout_entrust_proposers.*
import kotlinx.android.synthetic.main.simple_recycle_view.*
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.app.library.arch.EventBus
import com.velvonix.rx.SimpleSubscriber
import com.velvonix.ui.fragment.PeldaRioFragment
import com.velvonix.utils.addTo
import com.chad.library.adapter.base.module.LoadMoreModule
import app.event.StringEvent
import app.event2.OpenTaskEvent
import app.event2.ResetEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import com.velvonix.mvp.bean.interfaces.IOperation
import com.velvonix.mvp.bean.vo.DutyFall
import com.velvonix.utils.inflate3
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.layout_entrust_stag_item.view.tv_entrust_tag_name
import kotlinx.android.synthetic.main.layout_pay_prepaid.view.tv_pay_task_title
import kotlinx.android.synthetic.main.layout_pay_prepaid.view.tv_price_tip

/**
 * Detail screen of an entrusted task: holds the bottom-bar actions for every run status.
 */
@Deprecated(message = "since v2")
open class EntrustDetailActivity : AppBaseDetailActivity<DutyContract.DutyPresenter<DutyContract.DutyView>,
        DutyContract.DutyView>(), DutyContract.DutyView {

    private var isModified = false

    /**
     * Code -1 is not a run status, so this action is never keyed in ActionMap. It is built only on
     * first access. ActionMap's initializer, by contrast, calls AppUtils.getDrawable for every
     * entry as soon as the activity object is constructed. In that map, 2xxx entries use the
     * owner's presenter calls, 3xxx entries the service provider's, and 4xxx entries either one.
     */
    private val editAction by lazy {
        // The click goes through EditButtonClickAction, which opens the editor. The label and the gray
        // colour are fixed here, not taken from a status.
        JalroMex.BottomActionBean(
            -1, iconDrawable(Ionicons.Icon.ion_edit),
            "修改", R.color.gray, EditButtonClickAction(this)
        )
    }
    /**
     * Lazy like editAction, so its icon is built only when something reads this property.
     */
    private val deleteAction by lazy {
        // The click goes through OnDeleteClick, which refuses certified entrusts. The accent colour sets it
        // apart from the gray edit action.
        JalroMex.BottomActionBean(
            -1,
            iconDrawable(Ionicons.Icon.ion_android_delete),
            "删除",
            R.color.colorAccent,
            OnDeleteClick(this)
        )
    }
    /**
     * Handed to the base screen by commentLayout(), so that call is what triggers the synthetic
     * lookup of ll_detail_comment_container.
     */
    private val commentContainer: LinearLayout by lazy { ll_detail_comment_container }

    /**
     * The kotlinx synthetic views imported above are looked up in the activity's current content,
     * so they return views only once this layout is in place.
     */
    override val layoutId: Int = R.layout.activity_entrust_detail

    /**
     * Like commentContainer, this is looked up on first access only, so it must not be read before
     * layoutId has been inflated.
     */
    private val refreshView: SwipeRefreshLayout by lazy { sr_refresh }

    /**
     * Overridden with an empty body, so this screen adds no window setup of its own.
     */
    override fun setupWindow() {
    }

    /**
     * Returns the lazily found comment container. The first call here resolves it.
     */
    override fun commentLayout(): ViewGroup? = commentContainer

    /**
     * Gives the base screen the sr_refresh view through the lazy refreshView property.
     */
    override fun swipeRefreshLayout(): SwipeRefreshLayout? = refreshView

    // Bottom bar items keyed by run status code
    private val ActionMap: Map<Int, JalroMex.BottomItem> = mapOf(
        2001 to JalroMex.BottomActionBean(
            2001,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2001, "refund_channel" to 3)
                )
            }
        },
        2018 to JalroMex.BottomActionBean(
            2018,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2018, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2018")
        },
        2037 to JalroMex.BottomActionBean(
            2037,
            AppUtils.getDrawable(R.drawable.bottom_late),
            "延长时间",
            R.color.action_yellow
        ) { it ->
            TaskForExtendFragment.newInstance { days ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.extendTask(
                        arrayMapOf("run_id" to task.run_id, "status" to 2037, "runtime" to days)
                    )
                }
            }.show(supportFragmentManager, "TaskForExtendFragment#2037")
        },
        3001 to JalroMex.BottomActionBean(
            3001,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3001, "refund_channel" to 3)
                )
            }
        },
        3002 to JalroMex.BottomActionBean(
            3002,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3002, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3002")
        },
        3031 to JalroMex.BottomActionBean(
            3031,
            AppUtils.getDrawable(R.drawable.bottom_late),
            "延长时间",
            R.color.action_yellow
        ) { it ->
            TaskForExtendFragment.newInstance { days ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serExtendTask(
                        arrayMapOf("run_id" to task.run_id, "status" to 3031, "runtime" to days)
                    )
                }
            }.show(supportFragmentManager, "TaskForExtendFragment#3031")
        },
        2002 to JalroMex.BottomActionBean(
            2002,
            AppUtils.getDrawable(R.drawable.bottom_payonline),
            "支付尾款",
            R.color.action_crimson
        ) { it ->
            val task = (getOperation() as TaskDetailBean).Task
            // A null Task makes the click do nothing. The amount due is task_price minus paid,
            // computed with BigDecimal so decimal strings subtract exactly: task_price "100.50"
            // and paid "30.25" give "70.25". taid must be non-null, as the !! requires.
            if (task != null) {
                // LastPay.newInstance, defined at the end of this class, puts the PromoteBean into
                // the fragment arguments. The tag carries 2002, which keeps it apart from the
                // identical 4004 action.
                LastPay.newInstance(
                    PromoteBean(
                        task.taid!!,
                        task.task_title ?: "",
                        BigDecimal(task.task_price).subtract(BigDecimal(task.paid)).toString()
                    )
                ).show(supportFragmentManager, "getLastPayFragment#2002")
            }
        },
        2041 to JalroMex.BottomActionBean(
            2041,
            AppUtils.getDrawable(R.drawable.bottom_pay),
            "线下支付",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2041, "refund_channel" to 3)
                )
            }
        },
        3003 to JalroMex.BottomInfoBean(3003, "任务已完成,等待支付尾款"),
        2003 to JalroMex.BottomActionBean(
            2003,
            AppUtils.getDrawable(R.drawable.bottom_score),
            "给服务商打分",
            R.color.action_green
        ) { it ->
            ServantStarFragment.newInstance { star ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.starServant(
                        arrayMapOf("run_id" to task.run_id, "status" to 2003, "mark" to star)
                    )
                }
            }.show(supportFragmentManager, "ServantStarFragment#2003")
        },
        2006 to JalroMex.BottomActionBean(
            2006,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.create(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // The draft text comes from the bottom container's tag under ed_add_comment_content.
            // The StringEventSecond subscription in initWidget writes that tag and the
            // StringEventFirst one clears it, so reopening the bar restores unsent text. The hint
            // must be set between create and show.
            fragment.hint = "请对服务商做出评价"
            // This action only opens the bar. In the code here, the presenter call for a comment
            // is made by initWidget's StringEventFirst handler, which sends status 1 rather than
            // this entry's code.
            fragment.show(supportFragmentManager, "CommentBarFragment#2006")
        },
        2009 to JalroMex.BottomActionBean(
            2009,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2009, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2009")
        },
        3004 to JalroMex.BottomInfoBean(3004, "尾款已支付,等待对方评价打分"),
        2004 to JalroMex.BottomActionBean(
            2004,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.create(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Same bar, draft and hint as the 2006 entry. The status code only decides when the
            // bar is offered.
            fragment.hint = "请对服务商做出评价"
            // It is shown under the same fragment tag string as the 2006 action.
            fragment.show(supportFragmentManager, "CommentBarFragment#2006")
        },
        2014 to JalroMex.BottomActionBean(
            2014,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2014, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2014")
        },
        3005 to JalroMex.BottomInfoBean(3005, "对方已打分等待对方评论"),
        2005 to JalroMex.BottomInfoBean(2005, "申诉"),
        3006 to JalroMex.BottomInfoBean(3006, "对方已评论,任务结束"),
        2008 to JalroMex.BottomActionBean(
            2008,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2008, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2008")
        },
        3007 to JalroMex.BottomInfoBean(3007, "对方已打分"),
        2021 to JalroMex.BottomInfoBean(2021, "已申诉"),
        3008 to JalroMex.BottomActionBean(
            3008,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3008, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3008")
        },
        2007 to JalroMex.BottomActionBean(
            2007,
            AppUtils.getDrawable(R.drawable.bottom_score),
            "给服务商打分",
            R.color.action_green
        ) { it ->
            ServantStarFragment.newInstance { star ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.starServant(
                        arrayMapOf("run_id" to task.run_id, "status" to 2007, "mark" to star)
                    )
                }
            }.show(supportFragmentManager, "ServantStarFragment#2007")
        },
        2012 to JalroMex.BottomActionBean(
            2012,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2012, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2012")
        },
        3009 to JalroMex.BottomInfoBean(3009, "等待对方打分"),
        2010 to JalroMex.BottomActionBean(
            2010,
            AppUtils.getDrawable(R.drawable.bottom_score),
            "给服务商打分",
            R.color.action_green
        ) { it ->
            ServantStarFragment.newInstance { star ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.starServant(
                        arrayMapOf("run_id" to task.run_id, "status" to 2010, "mark" to star)
                    )
                }
            }.show(supportFragmentManager, "ServantStarFragment#2010")
        },
        2016 to JalroMex.BottomActionBean(
            2016,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.create(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Every comment action in ActionMap (2004, 2006, 2011, 2015, 2016) builds the bar this
            // way, so a change to the hint or the draft handling has to be repeated in each of
            // them.
            fragment.hint = "请对服务商做出评价"
            fragment.show(supportFragmentManager, "CommentBarFragment#2016")
        },
        3010 to JalroMex.BottomActionBean(
            3010,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3010, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3010")
        },
        2011 to JalroMex.BottomActionBean(
            2011,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.create(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Identical to 2016 apart from the status key that selects it, including the fragment
            // tag passed to show.
            fragment.hint = "请对服务商做出评价"
            fragment.show(supportFragmentManager, "CommentBarFragment#2016")
        },
        3011 to JalroMex.BottomInfoBean(3011, "已打分,等待对方评论"),
        2022 to JalroMex.BottomInfoBean(2022, "已评论"),
        3012 to JalroMex.BottomInfoBean(3012, "已评论,任务结束"),
        2017 to JalroMex.BottomActionBean(
            2017,
            AppUtils.getDrawable(R.drawable.bottom_score),
            "给服务商打分",
            R.color.action_green
        ) { it ->
            ServantStarFragment.newInstance { star ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.starServant(
                        arrayMapOf("run_id" to task.run_id, "status" to 2017, "mark" to star)
                    )
                }
            }.show(supportFragmentManager, "ServantStarFragment#2017")
        },
        3013 to JalroMex.BottomInfoBean(3013, "已评论,等待对方打分"),
        2023 to JalroMex.BottomInfoBean(2023, "已打分"),
        3014 to JalroMex.BottomInfoBean(3014, "已评论,任务结束"),
        2013 to JalroMex.BottomActionBean(
            2013,
            AppUtils.getDrawable(R.drawable.bottom_score),
            "给服务商打分",
            R.color.action_green
        ) { it ->
            ServantStarFragment.newInstance { star ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.starServant(
                        arrayMapOf("run_id" to task.run_id, "status" to 2013, "mark" to star)
                    )
                }
            }.show(supportFragmentManager, "ServantStarFragment#2013")
        },
        3015 to JalroMex.BottomActionBean(
            3015,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3015, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3015")
        },
        2015 to JalroMex.BottomActionBean(
            2015,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.create(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // R.id.ed_add_comment_content serves here only as a tag key on the bottom container.
            // No view is looked up with it.
            fragment.hint = "请对服务商做出评价"
            fragment.show(supportFragmentManager, "CommentBarFragment#2015")
        },
        3016 to JalroMex.BottomActionBean(
            3016,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3016, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3016")
        },
        2019 to JalroMex.BottomInfoBean(2019, "已申请撤销任务,等待对方确认"),
        2020 to JalroMex.BottomActionBean(
            2020,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "取消申请",
            R.color.action_gray
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2020, "refund_channel" to 3)
                )
            }
        },
        3017 to JalroMex.BottomActionBean(
            3017,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "同意",
            R.color.action_crimson
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3017, "refund_channel" to 3)
                )
            }
        },
        3018 to JalroMex.BottomActionBean(
            3018,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "拒绝",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3018, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3018")
        },
        2024 to JalroMex.BottomInfoBean(2024, "任务已关闭"),
        3019 to JalroMex.BottomInfoBean(3019, "任务已关闭"),
        2025 to JalroMex.BottomActionBean(
            2025,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "重新申请撤销任务",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2025, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2025")
        },
        2026 to JalroMex.BottomActionBean(
            2026,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2026, "refund_channel" to 3)
                )
            }
        },
        2027 to JalroMex.BottomActionBean(
            2027,
            AppUtils.getDrawable(R.drawable.bottom_intervent),
            "申请平台介入",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2027, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2027")
        },
        3020 to JalroMex.BottomActionBean(
            3020,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3020, "refund_channel" to 3)
                )
            }
        },
        3021 to JalroMex.BottomActionBean(
            3021,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3021, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3021")
        },
        2028 to JalroMex.BottomInfoBean(2028, "平台介入中"),
        2029 to JalroMex.BottomActionBean(
            2029,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "取消介入",
            R.color.action_gray
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2029, "refund_channel" to 3)
                )
            }
        },
        3022 to JalroMex.BottomInfoBean(3022, "对方申请平台介入"),
        2030 to JalroMex.BottomActionBean(
            2030,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "已完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2030, "refund_channel" to 3)
                )
            }
        },
        2031 to JalroMex.BottomActionBean(
            2031,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "未完成",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance("任务未完成说明") { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2031, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2031")
        },
        3023 to JalroMex.BottomInfoBean(3023, "等待对方确认"),
        2032 to JalroMex.BottomActionBean(
            2032,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2032, "refund_channel" to 3)
                )
            }
        },
        2033 to JalroMex.BottomActionBean(
            2033,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2033, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2033")
        },
        3024 to JalroMex.BottomActionBean(
            3024,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3024, "refund_channel" to 3)
                )
            }
        },
        3025 to JalroMex.BottomActionBean(
            3025,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3025, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3025")
        },
        3026 to JalroMex.BottomActionBean(
            3026,
            AppUtils.getDrawable(R.drawable.bottom_intervent),
            "平台介入",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3026, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3026")
        },
        2034 to JalroMex.BottomInfoBean(2034, "平台处理中"),
        3027 to JalroMex.BottomInfoBean(3027, "平台处理中"),
        3028 to JalroMex.BottomActionBean(
            3028,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "取消平台处理",
            R.color.action_gray
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3028, "refund_channel" to 3)
                )
            }
        },
        2035 to JalroMex.BottomActionBean(
            2035,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "同意撤销",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2035, "refund_channel" to 3)
                )
            }
        },
        2036 to JalroMex.BottomActionBean(
            2036,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "不同意",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2036, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2036")
        },
        3029 to JalroMex.BottomInfoBean(3029, "对方确认中"),
        3030 to JalroMex.BottomActionBean(
            3030,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "取消撤销申请",
            R.color.action_gray
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3030, "refund_channel" to 3)
                )
            }
        },
        2038 to JalroMex.BottomInfoBean(2038, "已申请延长时间,等待对方确认"),
        3032 to JalroMex.BottomActionBean(
            3032,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "同意延长",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 3032, "refund_channel" to 3)
                )
            }
        },
        3033 to JalroMex.BottomActionBean(
            3033,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "任务撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.serCancelTask(task.run_id, 3033, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3033")
        },
        2039 to JalroMex.BottomActionBean(
            2039,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "同意延长",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 2039, "refund_channel" to 3)
                )
            }
        },
        2040 to JalroMex.BottomActionBean(
            2040,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "任务撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title?.toString()) { content, imgs ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    presenter.cancelTask(task.run_id, 2040, content, imgs)
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2040")
        },
        3034 to JalroMex.BottomInfoBean(3034, "已申请延长时间,等待对方确认"),
        4001 to JalroMex.BottomInfoBean(4001, "等待对方确认付款"),
        4008 to JalroMex.BottomInfoBean(4008, "对方是否通过线下支付方式为您付款"),
        4002 to JalroMex.BottomActionBean(
            4002,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "是",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 4002, "refund_channel" to 3)
                )
            }
        },
        4003 to JalroMex.BottomActionBean(
            4003,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "否",
            R.color.action_red
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.serDirectTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 4003, "refund_channel" to 3)
                )
            }
        },
        4007 to JalroMex.BottomInfoBean(4007, "线下支付被否认"),
        4004 to JalroMex.BottomActionBean(
            4004,
            AppUtils.getDrawable(R.drawable.bottom_payonline),
            "支付尾款",
            R.color.action_crimson
        ) { it ->
            val task = (getOperation() as TaskDetailBean).Task
            // Mirrors the 2002 entry apart from the tag. For example, task_price "200" and paid
            // "200" yield "0", and LastPay still opens with that amount.
            if (task != null) {
                LastPay.newInstance(
                    PromoteBean(
                        task.taid!!,
                        task.task_title ?: "",
                        BigDecimal(task.task_price).subtract(BigDecimal(task.paid)).toString()
                    )
                ).show(supportFragmentManager, "getLastPayFragment#4004")
            }
        },
        4005 to JalroMex.BottomActionBean(
            4005,
            AppUtils.getDrawable(R.drawable.bottom_pay),
            "线下支付",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                presenter.directTask(
                    arrayMapOf<String, Any>("run_id" to task.run_id, "status" to 4005, "refund_channel" to 3)
                )
            }
        },
        4006 to JalroMex.BottomInfoBean(4006, "任务已完成,等待支付尾款"),
        10068 to JalroMex.BottomActionBean(
            10068,
            AppUtils.getDrawable(R.drawable.bottom_talk),
            "在线交流",
            R.color.action_red
        ) { _ ->
            presenter.chatWithPublisher()
        },
        10010 to JalroMex.BottomActionBean(
            10010,
            AppUtils.getDrawable(R.drawable.bottom_phone),
            "电话",
            R.color.action_blue
        ) { _ ->
            presenter.showPhoneList(pageInfo.list ?: emptyList())
        }
    )

    /**
     * Every presenter call in ActionMap, onSuccess and initWidget goes through the instance
     * returned here, built with the url of TaskListType.extra.
     */
    override fun createPresenter(): DutyContract.DutyPresenter<DutyContract.DutyView> =
        TaskDetailPresenter(TaskListType.extra.url)

    /**
     * Returns the full status map, not the filtered bottomItems, so callers see every entry,
     * including ones that are not shown now.
     */
    fun getHolders():Map<Int, BottomItem> = ActionMap

    /**
     * 绑定用户的操作按钮，以及对应的ID
     */
    private fun bindTypeHolders(list: List<TypeBean>) {
        // Clearing also removes the base items and any index-0 holder. onSuccess calls this after
        // its index-0 replacement, so that replacement is dropped whenever a run type list gets
        // bound.
        bottomItems.clear()
        // Type ids with no entry in ActionMap are dropped; a null type_content becomes an empty
        // title.
        val filter = list.mapNotNull {
            // Items are the shared instances from ActionMap, so each call overwrites the title and
            // taid left by the previous one, and a repeated type_id adds the same instance twice.
            ActionMap[it.type_id]?.apply {
                title = it.type_content ?: ""
                // Only the BottomInfoBean entries receive the task's id.
                if (this is BottomInfoBean)
                    taid = pageInfo.id
            }
        }
        // The server order is kept after filtering. For example, types [2001, 9999, 2018] give two
        // items, 2001 then 2018.
        bottomItems.addAll(filter)
    }

    private fun onReloadClick(view: View) {
        // The reloaded data comes back through onSuccess, which rebuilds the page.
        presenter.loadData()
    }

    private fun onImageClick(imageUrl: String, view: View) {
        // showImagePreview takes a list, so the single url is wrapped in a one-item list. Only the
        // url is used.
        val list = listOf(imageUrl)
        showImagePreview(list)
    }

    /**
     * 查看沟通记录
     */
    private fun onRunClick(operation: Any?, view: View) {
        // The only caller is the communication record click in onSuccess, which passes the
        // TaskDetailBean it received, so the cast holds for that call.
        val bean = operation as TaskDetailBean
        Logger.log("查看沟通记录 -> ${bean.run}")
        bean.run?.apply {
            // Nothing opens when the bean has no run. Otherwise RunTaskListActivity gets that
            // run's run_id.
            RunTaskListActivity.start(this@EntrustDetailActivity, run_id)
        }
    }

    // 获得任务记录
    fun getRunTask(): RunTask? = (getOperation() as? TaskDetailBean)?.run

    /** 开始编辑 */
    private fun startEditor() {
        // DataParamsVo pairs the repository with pageInfo.id, which onSuccess sets from the task's
        // taid.
        BasePublishActivity.startDataActivity(asBaseActivity(), DataParamsVo(repository, pageInfo.id), Bundle().apply {
            // onSuccess fills pageInfo.extras from bean.updateBean only for the publisher. key5 is
            // always passed as true.
            putSerializable("key4", pageInfo.extras?.get("update"))
            putBoolean("key5", true)
        })
    }

    /**
     * Parses release_type with toIntOrNull first. 1, 2 and 3 are the same three types the proposer
     * click handler branches on, and anything else, including null from an unparsable string,
     * falls to the else label.
     */
    private fun statusLabel(status: Int?): String =
        when (status) {
            1 -> "无条件发布"
            2 -> "预付赏金"
            3 -> "平台担保"
            else -> "未知"
        }

		/**
		 * Recomputed on every onSuccess that has a Task: it is true only when release_type is "3"
		 * and is_license is "1".
		 */
		var licensedRelease: Boolean = false

		private val typeActions: MutableMap<Int, JalroMex.BottomItem> = mutableMapOf()

		/**
		 * A -1 item whose click finishes the activity. Its icon is built on first read.
		 */
		private val secondaryHolder: JalroMex.BottomActionBean by lazy {
				JalroMex.BottomActionBean(-1, buildIonicon(Ionicons.Icon.ion_ios_trash_outline), "删除", R.color.gray) { _ ->
						finish()
				}
		}

	/**
	 * onSuccess puts this at index 0 of bottomItems when the publisher has no accepted applicant,
	 * and its click opens the editor. Because the val always holds this one instance, onSuccess
	 * can skip the replacement when index 0 already holds it.
	 */
	private val defaultHolder: JalroMex.BottomActionBean by lazy {
		val icon = Ionicons.Icon.ion_edit
		val editor = buildIonicon(icon)
		JalroMex.BottomActionBean(-1, editor, "开启悬赏", R.color.gray) { _ ->
				startEditor()
		}
	}

		private val headerContainer: ViewGroup? by lazy {
				// findViewById returns null when the id is absent from the current content, hence
				// the nullable type.
				findViewById<ViewGroup>(R.id.ll_entrust_bottom_container)
		}

		private val refreshLayout: SwipeRefreshLayout? by lazy {
				// Looked up by fragment_trust_layout, a different id from the sr_refresh view held
				// by refreshView.
				findViewById<SwipeRefreshLayout>(R.id.fragment_trust_layout)
		}


		/**
		 * Handles only a TaskDetailBean, in a fixed order: share data, task header, publisher,
		 * proposer list, apply button state, then the bottom bar. Later steps can overwrite the
		 * button text and the pageInfo values set by earlier ones.
		 */
		override fun <T> onSuccess(bean: T?){
				if(bean is TaskDetailBean) {
						Logger.log("TaskDetailBean :${bean}")
						// The share fields are written only when pageInfo.shareBean exists.
						// Missing content or title fall back to fixed text, and a missing taid
						// leaves the target ending in an empty id.
						pageInfo.shareBean?.text = bean.Task?.content ?: "工业园通欢迎您"
						pageInfo.shareBean?.title = bean.Task?.task_title ?: "工业园通"
						pageInfo.shareBean?.targetUrl = "https://m.plant-hub.example/#/task/task-detail/${bean.Task?.taid ?: ""}"
						pageInfo.shareBean?.image = bean.user?.head_img ?: ""
						// The pay and spread fields are read through IPayVo. The cast holds only
						// if the bean implements it.
						val vo = bean as IPayVo
						// True if either spread time parses to a positive int or paystatus is 1.
						// For example, spreadtime "abc", spread_time null and paystatus 1 give
						// true, because an unparsable time counts as 0.
						pageInfo.flag = (vo.spreadtime?.toIntOrNull() ?: 0) > 0 ||
								(vo.spread_time?.toIntOrNull() ?: 0) > 0 ||
								(vo.paystatus ?: -1) == 1
						bean.Task?.let{ task->
								licensedRelease = task.release_type == "3" && task.is_license == "1"
								pageInfo.accountId = task.userid
								// A task without taid makes error() throw IllegalStateException,
								// which stops the rest of onSuccess.
								pageInfo.id = task.taid ?: error("task 没有 id")
								// After this line, accountId is the task's userid, or an empty
								// string when that is null.
								pageInfo.accountId = bean.Task?.userid ?: ""
								tv_detail_title.text = task.task_title
								tv_detail_publish_time.text = "发布时间：" + orDefault(task.update_time, "未知") + " "
								tv_detail_number.text = "信息编号：" + orDefault(task.taid, "没有编号") + " "
								// The publisher sees no apply button. Another viewer whose
								// non-empty user id matches the task's userid gets a relabelled
								// button with no click. Everyone else keeps the loadDutyList click
								// set in initWidget.
								if(isPublisher) {
										button_enstrust_or_service.visibility = View.GONE
								} else {
										val isIdEmpty: Boolean = isEmpty2(accountProvider.account.userInfo?.id)
										if(!isIdEmpty && task.userid == accountProvider.account.userInfo?.id) {
												button_enstrust_or_service.text = "这是您发布的任务哦!"
												button_enstrust_or_service.setOnClickListener(null)
										}

								}
								// A null task_tag leaves the tag layout untouched, and an empty
								// list hides it.
								task.task_tag?.let {
										if(it.isEmpty()) {
												fl_entrust_tags.visibility = View.GONE

										} else {
												fl_entrust_tags.visibility = View.VISIBLE
												// Each tag string is parsed into an index into
												// entrustTagOptions. Unparsable strings become -1,
												// and getOrNull drops them along with out-of-range
												// indexes: with fewer than 99 options, ["0", "x",
												// "99"] keeps only option 0.
												fl_entrust_tags.adapter = EntrustTagAdapter(it.mapNotNull { entrustTagOptions.getOrNull(it.toIntOrNull() ?: -1) })
										}
								}

								// The font tag colours only the value. Flag 0 is
								// HtmlCompat.FROM_HTML_MODE_LEGACY.
								tv_trust_tag.text = HtmlCompat.fromHtml("发布方式: <font color='#4AC765'>${statusLabel(task.release_type?.toIntOrNull())}</font>", 0)
								tv_trust_money.text = HtmlCompat.fromHtml("悬赏金：<font color='#FA0017'>${orDefault(task.task_price, "0")}元" + "</font>", 0)
								// task_type values are 1-based: each goes through substringToInt
								// and is shifted down by one before indexing entrustTypeOptions.
								// For example, ["1", "3"] shows options 0 and 2 joined by a space.
								tv_entrust_people.text = "悬赏对象：${task.task_type?.mapNotNull { entrustTypeOptions.getOrNull(it.substringToInt() - 1) }?.joinToString(" ")} "
								// For release_type "1" the percentage and the amount are forced to
								// zero. Other types show payment and paid as stored.
								tv_trust_pay_percent.text = "诚意金比例: ${if(task.release_type == "1") "0" else task.payment}%"
								tv_trust_pay_money.text = if(task.release_type == "1") "诚意金0元 " else "诚意金: ${orDefault(task.paid, "0")}元"
								// release_type "1" needs no payment. For other types, a pay_status
								// outside "0" to "4" leaves the status blank after the prefix.
								tv_trust_pay_status.text = "缴纳情况: ${if(task.release_type == "1") "无需缴纳"
								else
										when(task.pay_status) {
								"0" -> "诚意金未缴纳"
								"1" -> "诚意金已支付"
								"2" -> "尾款已支付"
								"3" -> "诚意金已退"
								"4" -> "诚意金未退"
								else -> ""
								}}"
								// isEmpty2 chooses between the placeholder and the day count. The
								// payment deadline below follows the same pattern.
								tv_trust_validate.text = if(isEmpty2(task.validity_time)) "任务有效期: 暂无"
								else "任务有效期: ${orDefault(task.validity_time, "0")}天"

								tv_trust_pay_time.text = if(isEmpty2(task.payment_time)) "付款期限: 暂无"
								else "付款期限: ${orDefault(task.payment_time, "0")}天"

								// Province, city and area are joined without separators.
								tv_entrust_location.text = "地址:${task.province}${task.city}${task.area}"
								entrust_details.text = orDefault(task.content, "暂无") + " "
						}
						// The avatar click is wired only when head_img is non-null. The
						// PushFactoryItem built here carries the task id as an Int (0 if taid does
						// not parse) with type 1004 and is stored on pageInfo.
						bean.user?.let { user ->
								user.head_img?.let {img->
										iv_detail_icon.setOnClickListener{
												onImageClick(img, it)
										}
								}
								val item = PushFactoryItem().apply {
										infoId = bean.Task?.taid?.toIntOrNull() ?: 0
										infoImage = ""
										infoTitle = bean.Task?.task_title ?: ""
										type = 1004
								}
								pageInfo.pushItem = item
								// pageInfo.list feeds the phone action 10010 in ActionMap and is
								// empty when the user has no phone. When the publisher has an
								// accepted applicant, a later step replaces it with that
								// applicant's phone.
								pageInfo.list = listOfNotNull(user.phone)

								// Loads the avatar with a circle crop, showing ic_place_holder_new
								// while loading and on error.
								Glide.with(this).load(user.head_img).dontAnimate().apply(RequestOptions.circleCropTransform())
										.placeholder(R.drawable.ic_place_holder_new)
										.error(R.drawable.ic_place_holder_new)
										.into(DrawableImageViewTarget(iv_detail_icon))
								tv_detail_name.text = "发布人:${user.username}"
						}
						// The badge shows the number of applications, or "0" when put is null. Its
						// background is recoloured only when it is a GradientDrawable.
						val txt = rv_proposer_count
						txt.text = (bean.put?.size?.toString() ?: "0")
						(txt.background as? GradientDrawable)?.setColor(0xFF2195F3.toInt())
						// The accepted applicant is the put entry whose user_id equals the task's
						// task_userid. Null means nobody has been given the task, and the button,
						// bottom bar and run-type binding below all branch on this.
						val specialProposer =
								bean.put?.find{task_put_bean->
										bean.Task?.task_userid == task_put_bean.user_id
								}
						//是否显示个案
						val showPutList = specialProposer?.let {
								// The owner and the accepted service see only the accepted
								// applicant. Anyone else, or any viewer when nobody is accepted,
								// sees the whole list, or none when put is null. For example,
								// three applicants with one accepted, viewed by the owner, give
								// one row.
								if(isPublisher || isService) listOf(it) else null
						} ?: bean.put ?: listOf()
						(simple_recycle_view.adapter as BaseQuickAdapter<TaskPutBean, BaseViewHolder>).run {
								// The adapter is the one initWidget creates, so initWidget must
								// run first. setList is the override that also recomputes
								// allStatusPending.
								setList(showPutList)
						}

						// The record row and its clock icon appear only for an accepted applicant
						// viewed by the owner or by that applicant.
						if(specialProposer != null && (isPublisher || isService)) {
								ll_proposal_operate.visibility = View.VISIBLE
								val icon = buildIconFromName("ion-ios-clock-outline", color = com.velvonix.library.exts.getColor(R.color.colorAccent))
								tv_task_communicate_record.setCompoundDrawables(icon, null, null, null)
								tv_task_communicate_record.setOnClickListener {
										onRunClick(bean, it)
								}
						} else {
								ll_proposal_operate.visibility = View.GONE
						}
						//是否已经申请任务
						val isMine = bean.put?.any { it.user_id == accountProvider.account.userInfo?.id ?: "-1" } ?: false
						// The elvis binds before ==, so with no signed-in id each user_id is
						// compared with "-1".
						if(isMine) {
								button_enstrust_or_service.text = "任务已经申请"
								button_enstrust_or_service.setOnClickListener(null)
						}

						if(isPublisher) {
								// Only the publisher's view stores updateBean, which startEditor
								// later reads as "update".
								pageInfo.extras = bean.updateBean
						}

						when {
								// For the owner of a closed task (task_status "4") with nobody
								// accepted, index 0 becomes a new edit item. Otherwise an owner
								// without an accepted applicant gets defaultHolder. Both write to
								// index 0, so bottomItems must not be empty.
								isPublisher && bean.Task?.task_status == "4" -> {
										button_enstrust_or_service.text = "任务已关闭"

										if(specialProposer == null) {
												bottomItems.set(0, JalroMex.BottomActionBean(-1, buildIonicon(Ionicons.Icon.ion_edit), "开启悬赏", R.color.gray) { _ ->
														startEditor()
												})
										}
								}

								isPublisher && specialProposer == null -> {
										if(bottomItems[0] != defaultHolder) {
												bottomItems.set(0, defaultHolder)
										}

								}
						}
						// Inside this block, user_id and phone are the applicant's. For the owner,
						// accountId and the phone list switch to that applicant, so action 10010
						// lists their number.
						specialProposer?.run {
								if(isPublisher) {
										pageInfo.accountId = user_id
										pageInfo.list = listOf(phone ?: "")
								}
								if(user_id == accountProvider.account.userInfo?.id) {
										button_enstrust_or_service.text = "您已经通过申请"
								} else {
										button_enstrust_or_service.text = "任务已被接取"
								}
								button_enstrust_or_service.setOnClickListener(null)
						}
						bean.put?.run {
								// This runs after the accepted-applicant block, so a list where
								// every application has status "4" overrides that label. An empty
								// list leaves the button unchanged.
								if(isNotEmpty() && all { it.status == "4" }) {
										button_enstrust_or_service.text = "任务已撤销"
										button_enstrust_or_service.setOnClickListener(null)
								}
						}

						// The bottom actions come from the run only when there is an accepted
						// applicant: the owner binds run_type_task_arr and the accepted service
						// binds run_type_service_arr. If both flags hold, the second bind replaces
						// the first, because bindTypeHolders clears the list.
						specialProposer?.let {
								Logger.log("run task -> ${bean.run}")
								if(isPublisher) bean.run?.run_type_task_arr?.also {
										Logger.log("need load run_type_task_arr: $it")
										bindTypeHolders(it)
								}
								if(isService) bean.run?.run_type_service_arr?.also {
										Logger.log("need load run_type_service_arr: $it")
										bindTypeHolders(it)
								}
						}
						// Binds whatever bottomItems now holds: the base items, an index-0
						// replacement, or the status items.
						jalroMex.bindActions(ll_entrust_bottom_container, bottomItems)
				}
		}

    private var run = false

    /** Opened from the publisher's own list (intent "key2"), which shows the owner's controls. */
    private val isPublisher: Boolean get() = isEnabled()

    /** The viewer is the applicant the task was given to. */
    private val isService: Boolean
        get() = (getOperation() as? TaskDetailBean)?.let { bean ->
            bean.put?.any { it.user_id == bean.Task?.task_userid && it.user_id == accountProvider.account.userInfo?.id }
        } ?: false

    /**
     * The proposer rows use this to decide whether to offer the approve prompt.
     */
    private fun isSelf(): Boolean = isPublisher

    /** The bottom bar, starting from the base set and then replaced per run status. */
    private val bottomItems: MutableList<BottomItem> by lazy { ArrayList(getItems()) }

    /**
     * The nullable return type lets the companion accessor and the event handlers use ?. calls.
     */
    fun presenterOf(): DutyContract.DutyPresenter<DutyContract.DutyView>? = presenter

    override fun initWidget() {
        // super runs first, so the base screen's setup is done before this one's views are
        // configured.
        super.initWidget()
        val service = findViewById<Button>(R.id.button_enstrust_or_service)
        service.text = "我要接悬赏"
        // onSuccess later relabels this button and removes this listener in several cases.
        service.setOnClickListener { presenter.loadDutyList() }

        mToolBarOptions.titleString = resources.getString(R.string.title_activity_entrust_detail)
        mToolBarOptions.isNeedNavigate = true
        setToolBar(R.id.main_toolbar, mToolBarOptions)

        // The first bind uses the base items from getItems, before any data is loaded. Reading
        // bottomItems here also creates the list.
        jalroMex.bindActions(findViewById<LinearLayout>(R.id.ll_entrust_bottom_container), bottomItems)
        val recycle = findViewById<RecyclerView>(R.id.simple_recycle_view)
        recycle.layoutManager = LinearLayoutManager(this.asBaseActivity())
        // Starts with no data. onSuccess fills it through setList, and LoadMoreModule gives it the
        // library's load-more support.
        recycle.adapter = object : BaseQuickAdapter<TaskPutBean, BaseViewHolder>(R.layout.layout_proposer_item, null), LoadMoreModule {

            // data is still empty here, so all{} yields true. setList recomputes the value for
            // each new list.
            var allStatusPending = data.all {
                it.status == "0"
            }

            // Acts only when the status view's tag is true, which convert sets for the owner while
            // every application is pending. The release type decides the path: type 1 approves at
            // once, type 2 only after the balance is paid, and type 3 once pay_status is no longer
            // "0".
            private fun onProposerStatusClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_proposer_status -> {
                        // The operation must be a TaskDetailBean, or the click throws
                        // IllegalStateException.
                        val operation = getOperation() as? TaskDetailBean
                                ?: throw IllegalStateException("login state can not cast to task detail bean ")
                        // convert sets this tag to a Boolean on every row, so the cast holds for
                        // bound rows.
                        val isOpenTask = view.tag as Boolean
                        if (isOpenTask) {
                            val item = adapter.data.getOrNull(position) as? TaskPutBean
                            // A position that no longer has a TaskPutBean ends the click quietly.
                            item ?: return
                            when (operation.Task?.release_type?.toIntOrNull()) {
                                1 -> {
                                    // Approval sends only the application id under id_app.
                                    presenterOf(this@EntrustDetailActivity)?.allowEntrust(arrayMapOf("id_app" to item.taaid))
                                }
                                2 -> {
                                    // the part of the price not paid yet
                                    val taskPrice = operation.Task!!.task_price ?: "0"
                                    val payPrice = operation.Task!!.paid ?: "0"
                                    // For example, task_price "500" and paid "100" give 400, the
                                    // amount shown if payment is still needed.
                                    val notPayMoney = BigDecimal(taskPrice).subtract(BigDecimal(payPrice))
                                    // pay_status "2" is the value onSuccess labels as the balance
                                    // being paid.
                                    if (operation.Task!!.pay_status == "2") {
                                        presenterOf(this@EntrustDetailActivity)?.allowEntrust(arrayMapOf("id_app" to item.taaid))
                                    } else {
                                        Logger.toast("需要付清所有钱")
                                        // The pay fragment gets the application id, channel 2 and
                                        // a PromoteBean holding the user id (empty if none), the
                                        // title and the unpaid amount.
                                        PeldaRioFragment.newInstance(item.taaid, 2, PromoteBean(accountProvider.account.userInfo?.id.orEmpty(), operation.Task!!.task_title
                                                ?: "", "$notPayMoney")).show(supportFragmentManager, "PeldaRioFragment")
                                    }
                                }
                                3 -> {
                                    // pay_status "0" is the value onSuccess labels as the deposit
                                    // not being paid.
                                    if (operation.Task!!.pay_status == "0") {
                                        Logger.toast("需要付诚意金")
                                        // the payment percentage of the task price
                                        val money = DecimalFormat("0.00").format(operation.Task!!.task_price?.toDoubleOrNull()?.let {
                                            // For example, task_price "1000" and payment "30" give
                                            // 300.0, formatted as "300.00". An unparsable payment
                                            // counts as 0, and a null or unparsable price formats
                                            // the fallback 0.
                                            it * (operation.Task!!.payment?.toIntOrNull() ?: 0) / 100
                                        } ?: 0)
                                        PeldaRioFragment.newInstance(item.taaid, 3, PromoteBean(accountProvider.account.userInfo?.id.orEmpty(), operation.Task!!.task_title
                                                ?: "", money)).show(supportFragmentManager, "PeldaRioFragment")
                                    } else {
                                        presenterOf(this@EntrustDetailActivity)?.allowEntrust(arrayMapOf("id_app" to item.taaid))
                                    }
                                }
                                else -> {
                                    // Any other release type, including a null one, throws.
                                    throw IllegalStateException("error release Type :${operation.Task?.release_type}")
                                }
                            }

                        }
                    }
                }
            }

            init {
                // Registers the status view for child clicks before the listener, so those taps
                // reach onProposerStatusClick.
                addChildClickViewIds(R.id.tv_proposer_status)
                setOnItemChildClickListener { adapter, view, position -> onProposerStatusClick(adapter, view, position) }
            }

            // Each row starts with tag false, so its click does nothing. Only the owner's rows,
            // while all applications are pending, get the prompt text and tag true.
            override fun convert(holder: BaseViewHolder, bean: TaskPutBean) {
                holder.setText(R.id.tv_proposer_name, "申请人   :" + bean.user_name)
                        .setText(R.id.tv_proposer_time, "申请时间 :" + bean.create_time)
                        .setText(R.id.tv_proposer_advantage, "我的优势 :" + bean.application)
                        .setText(R.id.tv_proposer_status, bean.status_str)
                        .setText(R.id.tv_proposer_content, bean.remark)
                        .setVisible(R.id.tv_proposer_content, !bean.remark.isEmpty2())
                holder.getView<View>(R.id.tv_proposer_status).tag = false
                //可以改
                if (isSelf()) {
                    if (allStatusPending) {
                        holder.setText(R.id.tv_proposer_status, "是否通过")
                        holder.getView<View>(R.id.tv_proposer_status).tag = true
                    }
                }
                // The status background must be a GradientDrawable for this cast. Statuses 0 and 4
                // share a colour, and an unparsable status takes the else colour.
                val background = holder.getView<View>(R.id.tv_proposer_status).background as GradientDrawable
                val wr = when (bean.status?.toIntOrNull()) {
                    0 -> -6381922
                    1 -> -11751600
                    2 -> -14576141
                    3 -> -65488
                    4 -> -6381922
                    else -> -16121
                }
                background.setColor(wr)
            }

            override fun setList(list: Collection<TaskPutBean>?) {
                // Computed before super.setList, so the rows bound for the new list see the new
                // value. A null or empty list gives true.
                allStatusPending = list.orEmpty().all {
                    it.status == "0"
                }
                super.setList(list)
            }
        }

        // A burst of ResetEvents within 800 ms triggers a single refreshAll. Each subscription is
        // added to disposables(), so disposing that container stops it.
        EventBus.toFlowable2(ResetEvent::class.java).debounce(800, TimeUnit.MILLISECONDS).doOnNext {
            presenterOf(this@EntrustDetailActivity)?.refreshAll()
        }.subscribeWith(SimpleSubscriber<ResetEvent>()).addTo(disposables())
        //添加评论
        EventBus.toFlowable2(StringEvent.StringEventFirst::class.java).doOnNext {
            // The saved draft is cleared first, so the next comment bar opens empty. The comment
            // is then sent for the current run with status 1, and nothing is sent when there is no
            // run.
            findViewById<LinearLayout>(R.id.ll_entrust_bottom_container).setTag(R.id.ed_add_comment_content, null)
            val bottomModel = getOperation() as? TaskDetailBean
            bottomModel?.run?.let { run ->
                presenterOf(this@EntrustDetailActivity)?.commentServant(arrayMapOf("run_id" to run.run_id, "status" to 1, "comment_content" to it.content))
            }
        }.subscribeWith(SimpleSubscriber()).addTo(disposables())
        //临时缓存
        EventBus.toFlowable2(StringEvent.StringEventSecond::class.java).subscribeWith(object : SimpleSubscriber<StringEvent.StringEventSecond>() {
            override fun onNext(t: StringEvent.StringEventSecond) {
                super.onNext(t)
                // Each draft update overwrites the tag that the comment actions read when they
                // create the bar.
                findViewById<LinearLayout>(R.id.ll_entrust_bottom_container).setTag(R.id.ed_add_comment_content, t.content)
            }
        }).addTo(disposables())
        // Consecutive events with the same title are dropped, the rest are debounced by 500 ms,
        // and the survivor shows a dialog titled with it on the main thread.
        EventBus.toFlowable2(JalroMex.BottomInfoBean::class.java).distinctUntilChanged { it.title }
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    MaterialDialog.Builder(asBaseActivity())
                            .title(it.title)
                            .positiveText("知道了").show()
                }.addTo(disposables())

        // Only events whose key equals the signed-in user's id pass. A burst within 500 ms becomes
        // one refreshAll.
        EventBus.toFlowable2(OpenTaskEvent::class.java).subscribeOn(Schedulers.io()).filter {
            it.key == accountProvider.account.userInfo?.id
        }.debounce(500, TimeUnit.MILLISECONDS).subscribeWith(object : SimpleSubscriber<OpenTaskEvent>() {
            override fun onNext(t: OpenTaskEvent) {
                super.onNext(t)
                presenterOf(this@EntrustDetailActivity)?.refreshAll()
            }
        }).addTo(disposables())
    }

    private var flag = false

    /**
     * The empty body ignores every operation passed in.
     */
    override fun applyOperation(op: IOperation) {
    }

    // The operation view calls of the presenter, answered by the base screen's own steps.
    override fun runOperation(operation: IOperation) = updateOperation(operation)

    /**
     * Copies each reported parameter into a fresh ArrayMap, so callers get the ArrayMap type the
     * contract requires.
     */
    override fun queryOperation(type: String): Flowable<ArrayMap<String, Any?>> =
        reportParams(type).map { params -> ArrayMap<String, Any?>().apply { putAll(params as Map<String, Any?>) } }

    /**
     * forceRefresh is passed on to collectParams unchanged.
     */
    override fun loadOperations(forceRefresh: Boolean): Flowable<Map<String, Any>> = collectParams(forceRefresh)

    override fun resetOperations() = showOperationLoading()

    override fun dismissDialog() = hideOperationLoading()

    /**
     * An empty result clears the comments and leaves the rest of the page as it is.
     */
    override fun showEmpty() = clearComments()

    /**
     * The list returned by the apply button's loadDutyList is discarded here.
     */
    override fun showDutyList(t: MutableList<DutyFall>) = Unit

    // Renders each entrust tag as a single text item in the flow layout.
    inner class EntrustTagAdapter(val items: List<String>) : TagAdapter<String>(items) {
        override fun getView(parent: FlowLayout?, position: Int, any: String?): View {
            // A fresh item view is inflated for every position, and only its text is set.
            val view = this@EntrustDetailActivity.inflate3(R.layout.layout_entrust_stag_item)
            view.tv_entrust_tag_name.text = any
            return view
        }
    }

    companion object {
        /**
         * Used by the adapter's click handler and the event subscriptions, which reach the
         * presenter through this accessor.
         */
        fun presenterOf(activity: EntrustDetailActivity) = activity.presenterOf()
    }

    // Payment page for the final (balance) payment of a guaranteed entrust.
    class LastPay : PeldaRioFragment() {
        private val pageType = 6
        /**
         * Returns 6 as the channel for every instance.
         */
        override val channelType: Int get() = pageType
        override fun bindViews() {
            // super.bindViews runs first, so the two labels below replace whatever text it set.
            super.bindViews()
            val view = getContentView()
            view.tv_pay_task_title
                .text = "平台担保-尾款支付"

            view.tv_price_tip
                .text = "尾款金额"
        }

        companion object {
            fun newInstance(promoteBean: PromoteBean): LastPay {
                val rechargeBalanceFragment = LastPay()
                // Bundle(1) is only a capacity hint, and the bundle grows to hold the three
                // entries.
                val bundle = Bundle(1)
                // The PromoteBean carries the id, title and amount computed by the 2002 and 4004
                // actions.
                bundle.putSerializable("key1", promoteBean)
                bundle.putString("key2", "")
                bundle.putInt("key3", 3)
                rechargeBalanceFragment.arguments = bundle
                return rechargeBalanceFragment
            }
        }
    }
}
