package com.velvonix.ui.activity

import android.widget.LinearLayout
import androidx.collection.arrayMapOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvonix.common.BaseActivity2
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

/**
 * Detail screen of an entrusted task: holds the bottom-bar actions for every run status.
 */
@Deprecated(message = "since v2")
open class EntrustDetailActivity : BaseActivity2<DutyContract.DutyPresenter<DutyContract.DutyView>,
        DutyContract.DutyView>(), DutyContract.DutyView {

    private var isModified = false

    /**
     * Code -1 is not a run status, so this action is never keyed in ActionMap. It is built only on
     * first access. ActionMap's initializer, by contrast, calls AppUtils.getDrawable for every
     * entry as soon as the activity object is constructed. In that map, 2xxx entries send
     * changeOwnerStatus, 3xxx entries send changeServantStatus, and 4xxx entries use either one.
     */
    private val editAction by lazy {
        // The click handler ignores its argument and only calls editTask(). The label and the gray
        // colour are fixed here, not taken from a status.
        JalroMex.BottomActionBean(
            -1, iconDrawable(Ionicons.Icon.ion_edit),
            "修改", R.color.gray
        ) { _ -> editTask() }
    }
    /**
     * This is built lazily like editAction, and also carries the -1 code, which lies outside the
     * status codes of ActionMap.
     */
    private val deleteAction by lazy {
        // The handler ignores the clicked bean and calls deleteTask(). The accent colour sets it
        // apart from the gray edit action.
        JalroMex.BottomActionBean(
            -1,
            iconDrawable(Ionicons.Icon.ion_android_delete),
            "删除",
            R.color.colorAccent
        ) { _ -> deleteTask() }
    }
    /**
     * This view is resolved through the synthetic property on first read and then cached for the
     * life of the activity. A first read before the layout is inflated yields no view, and the
     * non-null declared type then fails.
     */
    private val commentContainer: LinearLayout by lazy { ll_detail_comment_container }

    /**
     * This layout has to supply sr_refresh and ll_entrust_bottom_container, which the synthetic
     * imports above resolve against. ll_detail_comment_container comes from layout_detail_bottom.
     */
    override val layoutResId: Int = R.layout.activity_entrust_detail

    /**
     * Like commentContainer, this is looked up on first access only, so it must not be read before
     * layoutResId has been inflated.
     */
    private val refreshView: SwipeRefreshLayout by lazy { sr_refresh }

    // Bottom bar items keyed by run status code
    private val ActionMap: Map<Int, JalroMex.BottomBean> = mapOf(
        2001 to JalroMex.BottomActionBean(
            2001,
            AppUtils.getDrawable(R.drawable.bottom_ok),
            "任务完成",
            R.color.action_green
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2001, "refund_channel" to 3)
                )
            }
        },
        2018 to JalroMex.BottomActionBean(
            2018,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2018, "content" to content)
                    )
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2037, "days" to days)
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3001, "refund_channel" to 3)
                )
            }
        },
        3002 to JalroMex.BottomActionBean(
            3002,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3002, "content" to content)
                    )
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
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3031, "days" to days)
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
            val task = (getOperation() as TaskDetailBean).task
            // The cast on getOperation() above is a hard cast, unlike the as? casts in the other
            // handlers, so a non-TaskDetailBean operation throws ClassCastException. When the bean
            // carries no task, the click does nothing.
            if (task != null) {
                // The balance due is task_price minus paid, computed in BigDecimal so no binary
                // rounding enters, for example 100.00 minus 30.50 gives "69.50". taid!! throws if
                // the task has no id, and a null title is passed as an empty string.
                LastPayFragment.newInstance(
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2041, "refund_channel" to 3)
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2003, "star" to star)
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
            val fragment = CommentBarFragment2.newInstance(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // The fragment built above takes its starting text from the tag stored on
            // ll_entrust_bottom_container under R.id.ed_add_comment_content. With no tag set, it
            // starts empty.
            fragment.setHint("请对服务商做出评价")
            // The tag names this dialog in supportFragmentManager. Entries 2004 and 2006 both
            // register under "CommentBarFragment#2006".
            fragment.show(supportFragmentManager, "CommentBarFragment#2006")
        },
        2009 to JalroMex.BottomActionBean(
            2009,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2009, "content" to content)
                    )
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
            val fragment = CommentBarFragment2.newInstance(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Apart from its map key and bean code 2004, this handler matches the one for 2006:
            // same draft source, same hint text.
            fragment.setHint("请对服务商做出评价")
            // The tag is shared with the 2006 entry, so
            // findFragmentByTag("CommentBarFragment#2006") can return a dialog opened from either
            // status.
            fragment.show(supportFragmentManager, "CommentBarFragment#2006")
        },
        2014 to JalroMex.BottomActionBean(
            2014,
            AppUtils.getDrawable(R.drawable.bottom_complaint),
            "申诉",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2014, "content" to content)
                    )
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
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2008, "content" to content)
                    )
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
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3008, "content" to content)
                    )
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2007, "star" to star)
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
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2012, "content" to content)
                    )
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2010, "star" to star)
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
            val fragment = CommentBarFragment2.newInstance(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // The draft text again comes from the container tag under R.id.ed_add_comment_content.
            // A missing tag gives an empty string rather than null.
            fragment.setHint("请对服务商做出评价")
            // Status 2011 also shows its dialog under this same "CommentBarFragment#2016" tag.
            fragment.show(supportFragmentManager, "CommentBarFragment#2016")
        },
        3010 to JalroMex.BottomActionBean(
            3010,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3010, "content" to content)
                    )
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3010")
        },
        2011 to JalroMex.BottomActionBean(
            2011,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.newInstance(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Same comment flow as 2006 and 2016. The status code appears only in the bean,
            // because this handler never sends it to the presenter.
            fragment.setHint("请对服务商做出评价")
            // The tag is shared with the 2016 entry, so the fragment manager cannot tell the two
            // dialogs apart by name.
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2017, "star" to star)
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
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2013, "star" to star)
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
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3015, "content" to content)
                    )
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3015")
        },
        2015 to JalroMex.BottomActionBean(
            2015,
            AppUtils.getDrawable(R.drawable.bottom_comment),
            "给对方评论",
            R.color.action_crimson
        ) { it ->
            val fragment = CommentBarFragment2.newInstance(
                ll_entrust_bottom_container.getTag(R.id.ed_add_comment_content)?.toString() ?: ""
            )
            // Same comment flow as the other comment entries: the draft is read from the container
            // tag, and the hint is set before the dialog is shown.
            fragment.setHint("请对服务商做出评价")
            // This is one of the comment entries whose tag matches its own status code, 2015.
            fragment.show(supportFragmentManager, "CommentBarFragment#2015")
        },
        3016 to JalroMex.BottomActionBean(
            3016,
            AppUtils.getDrawable(R.drawable.bottom_explain),
            "解释",
            R.color.action_green
        ) { it ->
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3016, "content" to content)
                    )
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2020, "refund_channel" to 3)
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3017, "refund_channel" to 3)
                )
            }
        },
        3018 to JalroMex.BottomActionBean(
            3018,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "拒绝",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3018, "content" to content)
                    )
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
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2025, "content" to content)
                    )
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2026, "refund_channel" to 3)
                )
            }
        },
        2027 to JalroMex.BottomActionBean(
            2027,
            AppUtils.getDrawable(R.drawable.bottom_intervent),
            "申请平台介入",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2027, "content" to content)
                    )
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3020, "refund_channel" to 3)
                )
            }
        },
        3021 to JalroMex.BottomActionBean(
            3021,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3021, "content" to content)
                    )
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#2025")
        },
        2028 to JalroMex.BottomInfoBean(2028, "平台介入中"),
        2029 to JalroMex.BottomActionBean(
            2028,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "取消介入",
            R.color.action_gray
        ) { it ->
            (getOperation() as? TaskDetailBean)?.run?.let { task ->
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2029, "refund_channel" to 3)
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2030, "refund_channel" to 3)
                )
            }
        },
        2031 to JalroMex.BottomActionBean(
            2031,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "未完成",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance("任务未完成说明") { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2031, "content" to content)
                    )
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2032, "refund_channel" to 3)
                )
            }
        },
        2033 to JalroMex.BottomActionBean(
            2033,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2033, "content" to content)
                    )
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3024, "refund_channel" to 3)
                )
            }
        },
        3025 to JalroMex.BottomActionBean(
            3025,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "申请撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3025, "content" to content)
                    )
                }
            }.show(supportFragmentManager, "RunTaskCancelFragment#3025")
        },
        3026 to JalroMex.BottomActionBean(
            3026,
            AppUtils.getDrawable(R.drawable.bottom_intervent),
            "平台介入",
            R.color.action_red
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3026, "content" to content)
                    )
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3028, "refund_channel" to 3)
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2035, "refund_channel" to 3)
                )
            }
        },
        2036 to JalroMex.BottomActionBean(
            2036,
            AppUtils.getDrawable(R.drawable.bottom_no),
            "不同意",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2036, "content" to content)
                    )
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3030, "refund_channel" to 3)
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 3032, "refund_channel" to 3)
                )
            }
        },
        3033 to JalroMex.BottomActionBean(
            3033,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "任务撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeServantStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 3033, "content" to content)
                    )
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 2039, "refund_channel" to 3)
                )
            }
        },
        2040 to JalroMex.BottomActionBean(
            2040,
            AppUtils.getDrawable(R.drawable.bottom_back),
            "任务撤销",
            R.color.action_gray
        ) { it ->
            RunTaskCancelFragment.newInstance(title) { content ->
                (getOperation() as? TaskDetailBean)?.run?.let { task ->
                    mPresenter?.changeOwnerStatus(
                        arrayMapOf("run_id" to task.run_id, "status" to 2040, "content" to content)
                    )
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 4002, "refund_channel" to 3)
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
                mPresenter?.changeServantStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 4003, "refund_channel" to 3)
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
            val task = (getOperation() as TaskDetailBean).task
            // This handler matches the 2002 entry: a hard cast on getOperation(), and no action
            // when the bean has no task.
            if (task != null) {
                // Same balance as in 2002, task_price minus paid in BigDecimal (for example 250
                // minus 100 gives "150"). Only the fragment tag differs,
                // "getLastPayFragment#4004".
                LastPayFragment.newInstance(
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
                mPresenter?.changeOwnerStatus(
                    arrayMapOf("run_id" to task.run_id, "status" to 4005, "refund_channel" to 3)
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
            mPresenter?.startChat()
        },
        10010 to JalroMex.BottomActionBean(
            10010,
            AppUtils.getDrawable(R.drawable.bottom_phone),
            "电话",
            R.color.action_blue
        ) { _ ->
            mPresenter?.callPhone(contactInfo().phoneNumbers() ?: emptyList())
        }
    )
}
