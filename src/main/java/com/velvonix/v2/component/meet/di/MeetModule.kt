/*
 * Declares the feature's Koin bindings, which MeetComponent loads on first call. The API and the
 * entry object are shared singletons, and the five view models are built through the view-model
 * factory.
 */
package com.velvonix.v2.component.meet.di

import com.velvonix.v2.component.meet.scene.MeetApi
import com.velvonix.v2.component.meet.scene.SolneBexEntry
import com.velvonix.v2.component.meet.scene.apply.ApplyViewModel
import com.velvonix.v2.component.meet.scene.comment.CommentViewModel
import com.velvonix.v2.component.meet.scene.detail.MeetDetailViewModel
import com.velvonix.v2.component.meet.scene.list.MeetListModel
import com.velvonix.v2.component.meet.scene.update.MeetPublishModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import retrofit2.Retrofit

private val MeetModule = module {
    // Needs a Retrofit instance that is registered elsewhere, because this module does not declare
    // one.
    single { get<Retrofit>().create(MeetApi::class.java) }
    single { SolneBexEntry() }
    viewModel { MeetListModel() }
    viewModel { MeetPublishModel() }
    viewModel { MeetDetailViewModel() }
    viewModel { CommentViewModel() }
    viewModel { ApplyViewModel() }
}

val modules = listOf(MeetModule)
