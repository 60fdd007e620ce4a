// Stand-in backend state (part of the backend stand-in, see BackendServer): accounts, sessions, SMS codes, one
// table of JSON records per data type, uploaded files; seeded from the data files on the class path.
package com.velvonix.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.netease.nimlib.LocalIm
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/** A data type the app posts and reads: its table name, its id field, the DataType indexes that name it and its label. */
internal class Kind(val name: String, val idKey: String, val indexes: List<Int>, val defaults: JsonObject, val aliases: List<String>, val title: String?)

internal class State(private val gson: Gson) {
    private val random = SecureRandom()
    private var seq = 1000

    val dicts: JsonObject = resource("dicts.json").asJsonObject
    val cities: JsonObject = resource("cities.json").asJsonObject
    val kinds: Map<String, Kind> = resource("kinds.json").asJsonObject.entrySet().associate { (name, v) ->
        val o = v.asJsonObject
        name to Kind(name, o["id"].asString, o["index"]?.asJsonArray?.map { it.asInt }.orEmpty(), o["defaults"]?.asJsonObject ?: JsonObject(),
            o["alias"]?.asJsonArray?.map { it.asString }.orEmpty(), o["title"]?.asString)
    }

    val users = mutableListOf<JsonObject>()
    private val tables = HashMap<String, MutableList<JsonObject>>()
    /** token or Authorization -> user id and expiry (ms) */
    private val sessions = HashMap<String, Pair<String, Long>>()
    /** phone -> code and expiry (ms) */
    val sms = HashMap<String, Pair<String, Long>>()
    val forms = HashSet<String>()
    val files = HashMap<String, ByteArray>()

    init {
        val seed = resource("seed.json").asJsonObject
        seed["users"].asJsonArray.forEach { addUser(it.asJsonObject) }
        dicts["files"].asJsonArray.forEach { files[it.asString] = stream("files/${it.asString}").use { s -> s.readBytes() } }
        // the seed's rows are stamped a second apart, each older than the one before, so that lists show them in the file's order
        var age = 0
        seed.entrySet().filter { it.key != "users" }.forEach { (name, rows) ->
            rows.asJsonArray.forEach { r -> r.asJsonObject.deepCopy().let { insert(name, it, userByPhone(it.remove("owner")?.asString) ?: users.first(), ++age) } }
        }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { mutableListOf() }

    fun kind(name: String?): Kind? = kinds[name]
    fun kindOf(index: Int?): Kind? = kinds.values.firstOrNull { index != null && index in it.indexes }

    fun nextId(): String = (++seq).toString()
    fun now(secondsAgo: Int = 0): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(System.currentTimeMillis() - secondsAgo * 1000L))
    fun token(): String = UUID.randomUUID().toString().replace("-", "")
    fun code(digits: Int): String = (1..digits).joinToString("") { random.nextInt(10).toString() }

    /** Adds [row] to [table] with a new id (also under the kind's id field), owner and times ([secondsAgo] before now). */
    fun insert(table: String, row: JsonObject, owner: JsonObject?, secondsAgo: Int = 0): JsonObject {
        val kind = kinds[table]
        val id = nextId()
        val rec = (kind?.defaults?.deepCopy() ?: JsonObject())
        // a posted null leaves the kind's default (a new sale's "sell_tag":null keeps [], which tells a sale from a rental)
        row.entrySet().forEach { (k, v) -> if (!(v.isJsonNull && rec.has(k))) rec.add(k, v) }
        rec.addProperty("id", id)
        kind?.let { rec.addProperty(it.idKey, id) }
        owner?.let { u -> listOf("userid", "user_id").forEach { rec.addProperty(it, u["id"].asString) }
            listOf("username", "nickname", "phone", "head_img").forEach { if (!rec.has(it)) rec.add(it, u[it]) } }
        val now = now(secondsAgo)
        listOf("create_time", "creat_time", "update_time", "push_time", "createdate").forEach { rec.addProperty(it, now) }
        listOf("browse", "collection").forEach { if (!rec.has(it)) rec.addProperty(it, 0) }
        // the park beans read the same counts as visitCount and collectCount
        rec.add("visitCount", rec["browse"]); rec.add("collectCount", rec["collection"])
        if (!rec.has("status")) rec.addProperty("status", "1")
        table(table).add(rec)
        return rec
    }

    fun find(table: String, id: String?): JsonObject? =
        id?.let { table(table).firstOrNull { r -> r["id"]?.asString == id } }

    // ---- accounts

    fun addUser(fields: JsonObject): JsonObject {
        val u = fields.deepCopy()
        u.addProperty("id", nextId())
        if (!u.has("username")) u.addProperty("username", u["phone"].asString)
        if (!u.has("nickname")) u.addProperty("nickname", "用户" + u["phone"].asString.takeLast(4))
        if (!u.has("head_img")) u.addProperty("head_img", "")
        u.addProperty("inv_code", (1..6).joinToString("") { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)].toString() })
        u.addProperty("createdate", now())
        u.addProperty("login_num", 0)
        users.add(u)
        // as the app's backend creates each user's IM account (accid = user id), named as the app's profile names it
        LocalIm.register(u["id"].asString, u["nickname"].asString)
        return u
    }

    fun userById(id: String?) = users.firstOrNull { it["id"].asString == id }
    fun userByPhone(phone: String?) = users.firstOrNull { it["phone"].asString == phone }

    /** Opens a session: the user's access_token and Authorization both name it for 30 days. */
    fun login(u: JsonObject): Pair<String, String> {
        val until = System.currentTimeMillis() + SESSION_MS
        val access = token()
        val auth = token()
        sessions[access] = u["id"].asString to until
        sessions[auth] = u["id"].asString to until
        u.addProperty("access_token", access)
        u.addProperty("Authorization", auth)
        u.addProperty("login_num", (u["login_num"]?.asInt ?: 0) + 1)
        u.addProperty("login_time", now())
        return access to auth
    }

    fun session(vararg tokens: String?): JsonObject? = tokens.filterNotNull().firstNotNullOfOrNull { t ->
        sessions[t]?.takeIf { it.second > System.currentTimeMillis() }?.let { userById(it.first) }
    }

    fun logoutAll(u: JsonObject) = sessions.values.removeIf { it.first == u["id"].asString }

    /** Sends (logs) a new code for [phone]; valid five minutes. */
    fun sendSms(phone: String, type: String?): String {
        // 4 digits: the app's phone-change form takes a code of exactly 4 characters
        val c = code(4)
        sms[phone] = c to System.currentTimeMillis() + 5 * 60_000
        BackendServer.log("SMS code for $phone (type $type): $c")
        return c
    }

    fun checkSms(phone: String?, code: String?) {
        val sent = sms[phone] ?: throw Fail(400, "请先获取验证码")
        if (sent.second < System.currentTimeMillis()) throw Fail(400, "验证码已过期，请重新获取")
        if (sent.first != code) throw Fail(400, "验证码错误")
        sms.remove(phone)
    }

    // ---- helpers

    private fun stream(name: String) = javaClass.classLoader.getResourceAsStream("backend/$name") ?: error("data file backend/$name not on the class path")
    fun resource(name: String): JsonElement = stream(name).reader(Charsets.UTF_8).use { JsonParser.parseReader(it) }

    fun tree(any: Any?): JsonElement = gson.toJsonTree(any)

    companion object {
        const val SESSION_MS = 30L * 24 * 3600 * 1000

        /** The key the app's encryptAes() uses (AES/ECB/PKCS5Padding, Base64). */
        private const val AES_KEY = "KEY_PLACEHOLDER_"

        fun decryptAes(text: String?): String? = text?.let {
            runCatching {
                Cipher.getInstance("AES/ECB/PKCS5Padding").run {
                    init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"))
                    String(doFinal(Base64.getMimeDecoder().decode(it.trim())), Charsets.UTF_8)
                }
            }.getOrNull()
        }

        fun array(items: Iterable<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }
    }
}
