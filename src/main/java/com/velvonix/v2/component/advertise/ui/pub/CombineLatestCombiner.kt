/*
 * For each new pair of city codes and a days value, cancels the job held in the shared reference,
 * then launches a SubmitAdvertCoroutine in the fragment's scope and stores the new job there.
 */
package com.velvonix.v2.component.advertise.ui.pub

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.reactivex.functions.BiFunction

class CombineLatestCombiner(
        private val jobRef : Ref.ObjectRef<Job>,
        private val fragment : AdvertisementFragment
): BiFunction<List<String>, Int, Unit> {
    override fun apply(cities: List<String>, days: Int) {
        // The reference holds null before the first call, so nothing is cancelled then; afterwards
        // only the newest inputs' submission keeps running.
        jobRef.element?.cancel()
        jobRef.element = fragment.launch {
            SubmitAdvertCoroutine(fragment, cities, days).run()
        }
    }
}
