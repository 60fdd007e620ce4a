package app.koin.support

import org.koin.core.KoinApplication
import org.koin.core.registry.c_2

/**
 * apply returns the same receiver, so property loading can be chained.
 */
fun KoinApplication.loadDefaultProperties(): KoinApplication = apply { c_2.a(d().H()) }

/**
 * 加载koin 自定义properties 配置文件
 */
fun KoinApplication.loadProperties(fileName: String = "/koin.properties"): KoinApplication = apply { c_2.b(d().H(), fileName) }
