/*
 * Loads today's draw counts once at creation into signResult, which screens read through
 * signResultFlow once a value exists. startLottery asks the server for one draw and emits a
 * SignState holding either the prize or the error. Both requests go through request, which unwraps
 * a status/data envelope or returns the object as it came.
 */
package com.velvonix.component.user.sign

import com.app.component.user.drawLotteryWheel.LotteryResponse
import com.app.library.arch.BaseViewModel
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.velvonix.library.Logger
import com.velvonix.library.legacy.HttpService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import org.koin.core.component.inject

/**
 * 每日抽奖：读取今日抽奖次数，转动轮盘时向服务器抽奖
 */
class SignViewModel : BaseViewModel() {

    /** 今日抽奖状态：max 每日次数，remain 剩余次数 */
    class SignResult(val type: Int, val rand: Int, val max: Int, var remain: Int) {
        val isLimitReached: Boolean get() = remain <= 0

        override fun toString(): String = "SignResult(type=$type, rand=$rand, max=$max, remain=$remain)"
    }

    /** 一次抽奖的结果，成功时 [prize] 为抽中的奖品 */
    class LotteryResult(val prize: LotteryResponse.LotteryData?, val message: String?)

    class SignState(val isSuccess: Boolean, val data: LotteryResult, val error: Throwable? = null)

    private val httpService: HttpService by inject()

    private val signResult = MutableStateFlow<SignResult?>(null)

    /**
     * There is no replay, so a collector that subscribes late misses earlier draws; the one extra
     * buffer slot lets emit return without waiting for the collector.
     */
    private val signState = MutableSharedFlow<SignState>(extraBufferCapacity = 1)

    /**
     * Set before launching and cleared before emitting, so taps during a draw are ignored and the
     * screen can draw again as soon as it gets the result.
     */
    private var drawing = false

    init {
        launch {
            // A failed load only logs, so signResultFlow never emits.
            runCatching { request(SIGN_INDEX) }
                .onSuccess { json ->
                    signResult.value = SignResult(
                        json.int("type"), json.int("rand"), json.int("max"), json.int("remain")
                    )
                }
                .onFailure { Logger.log("sign index error : $it") }
        }
    }

    fun signResultFlow(): Flow<SignResult> = signResult.filterNotNull()

    fun signStateFlow(): Flow<SignState> = signState

    /** 点击轮盘指针：抽奖一次 */
    fun startLottery() {
        if (drawing) return
        drawing = true
        launch {
            // Missing or non-number fields become 0 or null through int and str rather than
            // causing a failure.
            val state = runCatching { request(DRAW) }
                .map { json ->
                    val prize = LotteryResponse.LotteryData().apply {
                        type = json.int("type")
                        rand = json.str("rand")
                        balance = json.str("balance")
                        extend = json.str("extend")
                        suffer = json.str("suffer")
                    }
                    SignState(true, LotteryResult(prize, null))
                }
                .getOrElse { SignState(false, LotteryResult(null, it.message), it) }
            drawing = false
            signState.emit(state)
        }
    }

    /** 读取接口结构 {code, status, message, data} 中的 data，失败时抛出 message */
    private suspend fun request(path: String): JsonObject {
        // asJsonObject throws for a non-object answer, and the callers' runCatching turns that
        // into a failure.
        val element: JsonElement = httpService.get(path, emptyMap()).awaitFirst()
        val obj = element.asJsonObject
        if (obj.has("status") && obj.has("data")) {
            if (obj.str("status") != "success") throw IllegalStateException(obj.str("message") ?: "抽奖失败")
            return obj.getAsJsonObject("data")
        }
        return obj
    }

    private fun JsonObject.str(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    /**
     * For example, "3" gives 3, while "3.5", "abc" or a missing key give 0.
     */
    private fun JsonObject.int(key: String): Int = str(key)?.toIntOrNull() ?: 0

    companion object {
        private const val SIGN_INDEX = "v153u/sign/signindex"
        private const val DRAW = "v153u/sign/issign"
    }
}
