/*
 * Extends KoinApplication with two loaders that fill its property registry from environment
 * properties or from a properties file; both return the same application so calls can be chained.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.koin.support

import org.koin.core.KoinApplication
import org.koin.core.registry.loadEnvironmentProperties
import org.koin.core.registry.loadPropertiesFromFile

fun KoinApplication.loadDefaultProperties(): KoinApplication = apply { koin.propertyRegistry.loadEnvironmentProperties() }

/**
 * 加载koin 自定义properties 配置文件
 */
fun KoinApplication.loadProperties(fileName: String = "/koin.properties"): KoinApplication = apply { koin.propertyRegistry.loadPropertiesFromFile( fileName) }
