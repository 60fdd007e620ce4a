/*
 * Process-wide buses for pay status and signed pay results, which publishers and subscribers share
 * through two getters.
 */
package com.velvonix.library.pay

import com.velvonix.library.pay.util.SignedPayResult
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor

/**
 * toSerialized allows emitting from several threads, and subscribers receive only items sent after
 * they subscribe.
 */
private val payStatusSubject: FlowableProcessor<PrePayResult> =
    PublishProcessor.create<PrePayResult>().toSerialized()

private val payLogSubject: FlowableProcessor<SignedPayResult> =
    PublishProcessor.create<SignedPayResult>().toSerialized()

/**
 * Returns the processor itself, so holders can both emit and subscribe.
 */
val payLogProcessor: FlowableProcessor<SignedPayResult> get() {
    return payLogSubject
}

val payStatusProcessor: FlowableProcessor<PrePayResult> get() {
    return payStatusSubject
}
