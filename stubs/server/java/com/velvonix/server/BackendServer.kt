// Stand-in for the app's own HTTP backend (the host behind SharedPreferences "test.config"/"config.url" and the pay
// client): one in-memory server on 127.0.0.1, seeded from the data files in stubs/server/resources.
package com.velvonix.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Answers every path at the root, GET or POST alike, with the envelope {code, status, message, data}.
 * Business errors carry status "error", their code and a message to show; [SESSION_EXPIRED] means the token is
 * unknown or expired (the client's ResponseConverterFactory turns it into StatusException).
 */
class BackendServer {
    internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    internal val state = State(gson)
    private val routes = Routes(this)
    private var http: HttpServer? = null

    /** Starts on 127.0.0.1 at [port] (0 = a free one) and returns the base URL, e.g. http://127.0.0.1:40123 */
    @Synchronized
    fun start(port: Int = 0): String {
        http?.let { return baseUrl }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            executor = Executors.newFixedThreadPool(4)
            start()
        }
        return baseUrl
    }

    val port: Int get() = http?.address?.port ?: -1
    val baseUrl: String get() = "http://127.0.0.1:$port"

    @Synchronized
    fun stop() {
        http?.let { it.stop(0); (it.executor as? java.util.concurrent.ExecutorService)?.shutdownNow() }
        http = null
    }

    /** The SMS code last sent to [phone] by account/sms (it is also written to the log). */
    fun smsCode(phone: String): String? = synchronized(state) { state.sms[phone]?.first }

    private fun handle(ex: HttpExchange) {
        val answer: JsonElement = try {
            val call = Call.read(ex)
            log("${call.method} /${call.path} ${call.params}")
            try {
                val data = synchronized(state) { routes.dispatch(call) }
                if (data is FileBody) return sendFile(ex, data.bytes)
                if (data is Raw) data.json else envelope(200, "success", call.message, gson.toJsonTree(data))
            } catch (e: Fail) {
                log("  -> ${e.code} ${e.message}")
                envelope(e.code, "error", e.message ?: "", JsonNull.INSTANCE)
            }
        } catch (e: Exception) {
            log("  -> 500 $e")
            envelope(500, "error", "服务器异常", JsonNull.INSTANCE)
        }
        // {base} in the data files and what they seed stands for this server's URL
        val bytes = gson.toJson(answer).replace("{base}", baseUrl).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendFile(ex: HttpExchange, bytes: ByteArray) {
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun envelope(code: Int, status: String, message: String, data: JsonElement) = JsonObject().apply {
        addProperty("code", code)
        addProperty("status", status)
        addProperty("message", message)
        add("data", data)
    }

    companion object {
        /** The code of an expired or unknown session. */
        const val SESSION_EXPIRED = 401

        internal fun log(line: String) = println("[server] $line")

        /** `main [port]`: runs until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val url = BackendServer().start(args.firstOrNull()?.toIntOrNull() ?: 8080)
            log("listening on $url")
        }
    }
}

/** A business error: status "error", [code] and a message the app shows. */
internal class Fail(val code: Int, message: String) : RuntimeException(message)

/** An answer sent as it is, without the envelope. */
internal class Raw(val json: JsonObject)

/** One request: its parameters from the query, a JSON body or a form body, merged. */
internal class Call(val method: String, val path: String, val params: JsonObject, private val ex: HttpExchange?, val body: ByteArray) {
    var message = ""

    fun header(name: String): String? = ex?.requestHeaders?.getFirst(name)?.takeIf { it.isNotBlank() }

    fun str(vararg keys: String): String? = keys.firstNotNullOfOrNull { key ->
        params[key]?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }?.trim()?.takeIf { it.isNotEmpty() }
    }

    fun int(key: String, def: Int) = str(key)?.toDoubleOrNull()?.toInt() ?: def

    /** The parts of a multipart/form-data body: field name -> file name ("" for a plain field) and bytes. */
    fun parts(): Map<String, Pair<String, ByteArray>> {
        val boundary = header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        return String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "").takeIf { it.isNotEmpty() } ?: return@mapNotNull null
            val name = Regex("[; ]name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            name to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }.toMap()
    }

    val page: Int get() = str("page")?.toIntOrNull() ?: params["page"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("goToPage")?.asInt ?: 1
    val pageSize: Int get() = (str("pageSize", "pagesize", "pageSize  ")?.toIntOrNull()
        ?: params["page"]?.takeIf { it.isJsonObject }?.asJsonObject?.get("rowDisplay")?.asInt ?: 10).coerceIn(1, 100)

    /** The city code: a city/cityId parameter (a code or a Region object) or the city header. */
    val city: String?
        get() = listOf("cityId", "city_id", "city").firstNotNullOfOrNull { key ->
            val e = params[key] ?: return@firstNotNullOfOrNull null
            if (e.isJsonObject) e.asJsonObject.let { it["cityCode"] ?: it["code"] }?.asString else str(key)
        } ?: header("city")

    companion object {
        fun read(ex: HttpExchange): Call {
            val params = JsonObject()
            ex.requestURI.rawQuery?.let { form(it, params) }
            val body = ex.requestBody.use { it.readBytes() }
            val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
            val text = if (type.startsWith("image") || type.contains("octet")) "" else body.toString(Charsets.UTF_8).trim()
            when {
                text.startsWith("{") -> JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) -> params.add(k, v) }
                type.contains("x-www-form-urlencoded") -> form(text, params)
            }
            val path = ex.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")
            return Call(ex.requestMethod, path, params, ex, body)
        }

        private fun form(text: String, into: JsonObject) = text.split('&').filter { it.isNotEmpty() }.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").let { p -> p[0] to p[1] }
            into.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"))
        }
    }
}
