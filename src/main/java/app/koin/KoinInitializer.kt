package app.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

/**
 * Koin 初始化器
 */
object KoinInitializer {

    /**
     * 创建并配置 Koin 容器（带日志等级）
     *
     * @param context 应用上下文
     * @param androidLoggerLevel Android Logger 日志等级，默认为 INFO
     * @return KoinApplication 实例
     */
    @JvmStatic
    @JvmOverloads
    fun createKoinWithLogger(
        context: Context,
        androidLoggerLevel: Level = Level.INFO,
    ): KoinApplication = KoinApplication.init()
            .androidContext(context)
            .androidLogger(androidLoggerLevel)
}
