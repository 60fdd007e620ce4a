package com.velvonix.mvvm.advertise

/**
 * 列表项 label 的映射：`it -> it.first`，取 (label, code) 中的 label。
 */
internal object ItemLabelMapper : Function1<Pair<String, String>, CharSequence> {
    /**
     * Returns only the label; the code in second is dropped.
     */
    override fun invoke(it: Pair<String, String>): CharSequence = it.first
}
