/*
 * Declares a Koin module that supplies the settings and easter-egg view models through Koin's
 * viewModel factories.
 */
package com.velvonix.component.di

import com.app.component.about.EasterEggViewModel
import com.velvonix.component.settings.SettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val settingModule = module {
    viewModel { SettingViewModel() }
    viewModel { EasterEggViewModel() }
}
