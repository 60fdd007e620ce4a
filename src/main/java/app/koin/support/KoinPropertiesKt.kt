package app.koin.support

import org.koin.core.b_2
import org.koin.core.registry.c_2

/**
 * apply returns the same receiver, so property loading can be chained.
 */
fun b_2.loadDefaultProperties(): b_2 = apply { c_2.a(d().H()) }

/**
 * 加载koin 自定义properties 配置文件
 */
fun b_2.loadProperties(fileName: String = "/koin.properties"): b_2 = apply { c_2.b(d().H(), fileName) }
