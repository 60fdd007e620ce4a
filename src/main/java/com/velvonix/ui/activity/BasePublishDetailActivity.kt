package com.velvonix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import com.velvonix.common.BaseActivity
import com.velvonix.library.exts.showMultiChoiceDialog
import com.velvonix.library.exts.showSingleChoiceDialog
import com.velvonix.utils.inflate3
import java.io.Serializable

/**
 * The "perfect the information" step of a publish form. The form passes "key1" data type, "key2"
 * title, "key3" its bean, "key4" edit mode and "key5" whether the bean is new; the rows here write
 * the extra detail fields into that bean, and confirm or back hands it back as "publishBean" with
 * result 200, which the form keeps and posts.
 */
abstract class BasePublishDetailActivity<B : Serializable> : BaseActivity() {

    protected var bean: B? = null
    protected var editMode = false
    lateinit var headView: View
        protected set
    lateinit var middleView: View
        protected set

    @get:LayoutRes
    protected abstract val headLayout: Int
    @get:LayoutRes
    protected abstract val middleLayout: Int

    /** Fills the missing sections of the bean so the rows have somewhere to write. */
    protected abstract fun B.withSections(): B

    /** Binds each row to its picker and shows the values the bean already holds. */
    protected abstract fun bindRows()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        title = extras.getString("key2").orEmpty()
        editMode = extras.getBoolean("key4")
        bean = (extras.getSerializable("key3") as? B)?.withSections()
        headView = inflate3(headLayout)
        middleView = inflate3(middleLayout)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(headView)
            addView(middleView)
            addView(Button(this@BasePublishDetailActivity).apply {
                text = "确定"
                setOnClickListener { returnBean() }
            })
        }
        setContentView(NestedScrollView(this).apply { addView(content) })
        bindRows()
        // The head and middle layouts are shared between listing types: rows this screen does not
        // bind stay hidden.
        listOf(headView, middleView).filterIsInstance<ViewGroup>().forEach { group ->
            group.children.filter { !it.hasOnClickListeners() }.forEach { it.visibility = View.GONE }
        }
        onBackPressedDispatcher.addCallback(this) { returnBean() }
    }

    private fun returnBean() {
        setResult(200, Intent().putExtra("publishBean", bean))
        finish()
    }

    /**
     * A single-choice row: shows the option the stored one-based [code] names (zero-based when
     * [base] is 0), and on a pick runs [setter], which writes the label and the bean.
     */
    protected fun TextView.single(
        title: String,
        options: () -> List<String>?,
        code: String?,
        base: Int = 1,
        setter: (Int, CharSequence) -> Unit
    ) {
        hint = title
        val stored = (code?.toIntOrNull() ?: -1) - base
        options()?.getOrNull(stored)?.let { setter(stored, it) }
        setOnClickListener {
            val list = options().orEmpty()
            val current = list.indexOf(text.toString())
            showSingleChoiceDialog(title, list, current, setter)
        }
    }

    /** A multi-choice row over the one-based stored [codes], read anew on each open. */
    protected fun TextView.multi(
        title: String,
        options: () -> List<String>?,
        codes: () -> List<Int>?,
        setter: (Array<Int>) -> Unit
    ) {
        hint = title
        fun picked() = codes().orEmpty().map { it - 1 }.filter { it in options().orEmpty().indices }.toTypedArray()
        picked().takeIf { it.isNotEmpty() }?.let(setter)
        setOnClickListener {
            showMultiChoiceDialog(title, options().orEmpty(), picked(), fu = setter)
        }
    }
}
