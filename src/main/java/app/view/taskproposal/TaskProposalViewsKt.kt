/*
 * Declares ten View extensions for the task proposal ids, and each one forwards the receiver, one
 * id and a widget class to g_2.a and returns its result.
 */
package app.view.taskproposal

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonix.v2.R
import com.kanyun.kace.g_2

fun View.findIvTaskProposalClose() = g_2.a(this, R.id.iv_task_proposal_close, ImageView::class.java)
fun View.findLlTaskProposerAdvantage() = g_2.a(this, R.id.ll_task_proposer_advantage, LinearLayout::class.java)
fun View.findLlTaskProposerPhone() = g_2.a(this, R.id.ll_task_proposer_phone, LinearLayout::class.java)
fun View.findLlTaskProposerRemark() = g_2.a(this, R.id.ll_task_proposer_remark, LinearLayout::class.java)
/**
 * Despite the tv prefix, this id is requested as an EditText, and so are the phone and remark ids
 * below.
 */
fun View.findTvTaskProposalAdv() = g_2.a(this, R.id.tv_task_proposal_adv, EditText::class.java)
/**
 * There are two close ids: this one, typed as a TextView, and the ImageView one above, and each
 * has its own extension.
 */
fun View.findTvTaskProposalClose() = g_2.a(this, R.id.tv_task_proposal_close, TextView::class.java)
fun View.findTvTaskProposerOk() = g_2.a(this, R.id.tv_task_proposer_ok, TextView::class.java)
fun View.findTvTaskProposerPhone() = g_2.a(this, R.id.tv_task_proposer_phone, EditText::class.java)
fun View.findTvTaskProposerRemark() = g_2.a(this, R.id.tv_task_proposer_remark, EditText::class.java)
fun View.findTvTaskProposerTitle() = g_2.a(this, R.id.tv_task_proposer_title, TextView::class.java)
