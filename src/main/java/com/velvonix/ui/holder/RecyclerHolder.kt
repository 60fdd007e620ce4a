/*
 * Base for holders that show one vertical RecyclerView. On its first access, rvView inflates the
 * view, gives it a LinearLayoutManager and fixed size, and sets the adapter returned by the
 * subclass's createAdapter. setupRecyclerView then turns on smooth scrollbars and turns off nested
 * scrolling.
 */
package com.velvonix.ui.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.utils.inflate
import com.velvonix.v2.R

abstract class RecyclerHolder(context: Context) { // 父类添加抽象方法，供子类实现具体的Adapter


    /**
     * createAdapter runs on the first read of rvView, not during construction.
     */
    val rvView: RecyclerView by lazy {
        // The root of simple_recycle_view must be a RecyclerView, or this cast throws
        // ClassCastException.
        val rv = context.inflate(R.layout.simple_recycle_view) as RecyclerView
        val lm = LinearLayoutManager(context).apply {
            // 读取高度，结果未使用
            height
        }
        rv.layoutManager = lm
        rv.setHasFixedSize(true)

        // 抽象Adapter初始化，由子类实现
        val adapter = createAdapter()
        rv.adapter = adapter

        rv
    }

    // 抽象方法：创建Adapter，子类必须实现
    abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * Reading rvView here creates the list if it does not exist yet, which calls createAdapter.
     */
    fun setupRecyclerView() {
        val lm = rvView.layoutManager
        if (lm is LinearLayoutManager) {
            lm.isSmoothScrollbarEnabled = true
        }
        rvView.setHasFixedSize(true)
        rvView.isNestedScrollingEnabled = false
    }
}
