/*
 * Takes the EasterTask list in order and waits for each task's suspend op before moving on. For
 * each task it writes a name:result line into the view model's textState.
 */
package com.app.component.about

import android.text.SpannableStringBuilder
import android.text.SpannedString
import kotlinx.coroutines.delay

/**
 * Runs each task in turn and publishes its "name:result" line.
 */
suspend fun EasterEggViewModel.runTasks(tasks: List<EasterEggViewModel.EasterTask>) {
    for (task in tasks) {
        // Each task gets a new builder, so each assignment replaces textState with that task's
        // line alone.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(task.name)
        spannableStringBuilder.append(":")
        val info = task.op.invoke()
        spannableStringBuilder.append(info)
        spannableStringBuilder.append('\n')
        delay(16)
        textState.value = SpannedString.valueOf(spannableStringBuilder)
    }
}
