/*
 * Registers the feedback dependencies with Koin: one shared repository, a TalkCreateApi built from
 * a Retrofit that Koin must already provide, and a view model built from one injected dependency.
 */
package com.velvonix.v2.component.feedback.di

import talk.create.api.TalkCreateApi
import com.velvonix.v2.component.feedback.ui.FeedBackRepository
import com.velvonix.v2.component.feedback.ui.FeedBackViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

private val feedBackModule = module {
    single { FeedBackRepository() }
    single { get<Retrofit>().create(TalkCreateApi::class.java) }
    viewModel { FeedBackViewModel(get()) }
}

fun getFeedBackModule() = feedBackModule
