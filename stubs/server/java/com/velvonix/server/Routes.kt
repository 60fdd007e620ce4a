// Stand-in backend handlers (part of the backend stand-in, see BackendServer): a few handlers keyed by path
// patterns, working on the tables of State for every data type alike.
package com.velvonix.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class Routes(private val server: BackendServer) {
    private val state = server.state
    private val routes = mutableListOf<Pair<Regex, (Call, List<String>) -> Any?>>()

    private fun on(pattern: String, handler: (Call, List<String>) -> Any?) {
        routes += Regex(pattern) to handler
    }

    fun dispatch(call: Call): Any? {
        for ((regex, handler) in routes) {
            val m = regex.matchEntire(call.path) ?: continue
            return handler(call, m.groupValues.drop(1))
        }
        throw Fail(404, "接口未提供：/${call.path}")
    }

    // ---- shared helpers

    private fun me(c: Call): JsonObject = optMe(c) ?: throw Fail(BackendServer.SESSION_EXPIRED, "登录已失效，请重新登录")
    private fun optMe(c: Call): JsonObject? = state.session(c.header("token"), c.header("Authorization"))
    private fun JsonObject.s(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    private fun JsonObject.isMine(u: JsonObject?) = u != null && s("userid") == u.s("id")
    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, state.tree(v)) } }

    private fun kind(name: String): Kind = state.kind(name) ?: state.kinds.values.firstOrNull { name in it.aliases }
        ?: throw Fail(404, "不支持的信息类型：$name")

    /** A DataType index or a type name from type/faType/reportType/module. */
    private fun kindParam(c: Call, fallback: String? = null): Kind {
        val t = c.str("type", "faType", "reportType", "module", "ident") ?: fallback ?: throw Fail(400, "缺少信息类型")
        return t.toIntOrNull()?.let { state.kindOf(it) } ?: kind(t)
    }

    private fun idOf(c: Call, k: Kind?) = c.str(*(listOfNotNull(k?.idKey) + listOf("id", "pk", "infoId", "info_id", "ser_id", "mid", "sid", "cid", "primaryKey")).toTypedArray())

    private fun record(k: Kind, c: Call): JsonObject = state.find(k.name, idOf(c, k))?.takeIf { it.s("is_delete") != "1" }
        ?: throw Fail(404, "信息不存在或已删除")

    private fun mine(k: Kind, c: Call): JsonObject = record(k, c).also { if (!it.isMine(me(c))) throw Fail(403, "只能操作自己发布的信息") }

    private fun publicUser(u: JsonObject?) = JsonObject().also { o ->
        u ?: return@also
        listOf("id", "username", "nickname", "phone", "head_img", "sex", "occupation", "company", "province_id", "city_id",
            "homeprovince_id", "homecity_id", "birthdate").forEach { k -> u[k]?.let { o.add(k, it) } }
    }

    private fun accountInfo(u: JsonObject): JsonObject {
        val user = u.deepCopy().apply { remove("password"); remove("Authorization") }
        val fac = state.table("facilitator").firstOrNull { it.isMine(u) }
        val store = state.table("store").firstOrNull { it.isMine(u) }
        return obj("user" to user, "inv_code" to u.s("inv_code"), "Authorization" to u.s("Authorization"),
            "status" to obj("fac_status" to if (fac != null) 1 else 0, "store_status" to storeStatus(store), "fac_type" to fac?.s("ser_type")),
            "balance" to obj("userid" to u.s("id"), "balance" to balance(u), "deduct" to "0.00"),
            "store_id" to store?.s("sid"), "store_end_days" to store?.s("end_days"),
            "im" to obj("accid" to u.s("id"), "token" to u.s("access_token")))
    }

    /** 0 no store, 1 waiting for payment and review, 2 open, 5 expired (as the app reads account.status.store_status). */
    private fun storeStatus(store: JsonObject?) = when {
        store == null -> 0
        store.s("pay_status") != "1" -> 1
        (store.s("end_days")?.toIntOrNull() ?: 1) <= 0 -> 5
        else -> 2
    }

    /** How many listings of a type the user may show, as the app's own publish list tells them (store, provider or registered user). */
    private fun quota(u: JsonObject): Int {
        val store = storeStatus(state.table("store").firstOrNull { it.isMine(u) })
        val fac = state.table("facilitator").firstOrNull { it.isMine(u) }
        return when {
            store == 2 -> 50
            store == 5 -> 10
            fac != null -> if (fac.s("ser_type") == "10") 2 else 10
            else -> 2
        }
    }

    private fun balance(u: JsonObject) = state.table("wallet").filter { it.isMine(u) }.sumOf { it.s("money")?.toDoubleOrNull() ?: 0.0 }.let { "%.2f".format(it) }

    /** A page of [rows] as the app reads it: page/pageNow, pageSize, count, pageCount and the items in result and list. */
    private fun paged(c: Call, rows: List<JsonElement>): JsonObject {
        val page = c.page.coerceAtLeast(1)
        val size = c.pageSize
        val pageCount = (rows.size + size - 1) / size
        val items = State.array(rows.drop((page - 1) * size).take(size))
        return obj("page" to page, "pageNow" to page, "pageSize" to size, "count" to rows.size, "pageCount" to pageCount,
            "first" to (page == 1), "last" to (page >= pageCount)).apply { add("result", items); add("list", items) }
    }

    private val reserved = setOf("page", "pageSize", "pagesize", "pageSize  ", "city", "cityId", "city_id", "keyword", "type", "userId", "user_id",
        "userid", "id", "faType", "version", "sort", "tag")

    /** The rows of [k] that the list parameters pick: city, keyword, owner and the filter keys of v2/query/index. */
    private fun select(k: Kind, c: Call, rows: List<JsonObject> = state.table(k.name), public: Boolean = true): List<JsonObject> {
        val city = c.city
        val keyword = c.str("keyword", "title")
        val owner = c.str("userId", "user_id", "userid")
        val filters = c.params.entrySet().filter { (key, v) -> key !in reserved && v.isJsonPrimitive && v.asString.isNotBlank() && v.asString != "all" }
            .filter { (key, v) -> if (key in anyAtZero) (v.asString.toDoubleOrNull() ?: 0.0) > 0 else rows.any { it.has(key) } }
        return rows.asSequence()
            .filter { it.s("is_delete") != "1" && (!public || it.s("status") != "2") }
            .filter { r -> city == null || !public || r.s("city_id").isNullOrBlank() || r.s("city_id") == city || r.s("city") == city }
            .filter { r -> keyword == null || listOf("title", "gbTitle", "abiTitle", "subject", "companyname", "task_title", "store_name").any { r.s(it)?.contains(keyword) == true } }
            .filter { r -> owner == null || r.s("userid") == owner }
            // store=1 (店铺专栏): only what the owners of stores published
            .filter { r -> c.str("store") != "1" || state.table("store").any { it.s("userid") == r.s("userid") } }
            .filter { r -> filters.all { (key, v) -> matches(r[key], v.asString) } }
            // newest first; of equal times (stamped to the second) the later id, as a backend orders by time, then id
            .sortedWith(compareByDescending<JsonObject> { it.s("push_time") }.thenByDescending { it.s("id")?.toLongOrNull() })
            .toList()
    }

    /** Provider list filters whose 0 (or less) asks for any: the service type, the product type and the transaction step. */
    private val anyAtZero = setOf("ser_type", "production_type", "process")

    /** Equal, one of "a,b", inside "lo-hi", or contained in an array field. */
    private fun matches(field: JsonElement?, want: String): Boolean {
        if (field == null || field.isJsonNull) return false
        if (field.isJsonArray) return field.asJsonArray.any { matches(it, want) }
        val have = if (field.isJsonPrimitive) field.asString else field.toString()
        if (want.contains(',')) return want.split(',').any { matches(field, it.trim()) }
        val range = Regex("(\\d*\\.?\\d*)-(\\d*\\.?\\d*)").matchEntire(want)
        val n = have.toDoubleOrNull()
        if (range != null && n != null) {
            val (lo, hi) = range.destructured
            return (lo.isEmpty() || n >= lo.toDouble()) && (hi.isEmpty() || n < hi.toDouble())
        }
        return have == want
    }

    /** A provider as lists and details show it: its certification's kind (kept as the number the form posts in service_type)
     *  and its fields of expertise (kept as the ids the form posts) by name. */
    private fun named(r: JsonObject): JsonObject {
        val shown = r.deepCopy().apply { r.s("service_type")?.toIntOrNull()?.let { state.dicts["auth_kinds"].asJsonArray.elementAtOrNull(it) }?.let { add("service_type", it) } }
        val ids = r["professor"]?.let { p -> if (p.isJsonArray) p.asJsonArray.map { it.asString } else p.asString.split(",") }?.map { it.trim() } ?: return shown
        val key = if (r.s("ser_type") == "9") ((r.s("production_type")?.toIntOrNull() ?: 0) + 10).toString() else r.s("ser_type")
        val names = state.dicts["config"].asJsonObject["fac"].asJsonObject["ser_type_detail"].asJsonObject[key]?.asJsonArray?.map { it.asJsonObject } ?: return shown
        return shown.apply { addProperty("professor", ids.mapNotNull { id -> names.firstOrNull { it.s("index") == id }?.s("name") }.joinToString(",")) }
    }

    /** A detail answer: the record's fields, and the same record under main/detail/<type> with its publisher and the caller's state. */
    private fun detail(k: Kind, rec: JsonObject, c: Call): JsonObject {
        rec.addProperty("browse", (rec.s("browse")?.toIntOrNull() ?: 0) + 1)
        rec.addProperty("onclick", rec.s("browse"))
        rec.addProperty("visitCount", rec.s("browse"))
        // the player's status of the listing's video: Normal once the video was uploaded; its cover (coverurl) is the upload's
        rec.s("videoid")?.takeIf { it.isNotEmpty() }?.let { v -> val video = state.table("video").firstOrNull { it.s("videoId") == v }
            rec.addProperty("video_status", if (video != null) "Normal" else "UploadFail")
            video?.s("cover")?.takeIf { rec.s("coverurl").isNullOrEmpty() }?.let { rec.addProperty("coverurl", "{base}/files/$it") } }
        val u = optMe(c)
        val owner = state.userById(rec.s("userid"))
        val fav = u != null && state.table("favorite").any { it.isMine(u) && it.s("kind") == k.name && it.s("info_id") == rec.s("id") }
        val shown = named(rec)
        return shown.deepCopy().apply {
            // main also carries how many plant listings its publisher has out ("此用户共发布N条信息")
            add("main", shown.deepCopy().apply { addProperty("count", plants.sumOf { n -> state.table(n).count { it.s("userid") == rec.s("userid") && it.s("is_delete") != "1" } }) })
            add("detail", shown); add(k.name, shown)
            // a park's detail shows its photos from main's imgSrc, comma-separated
            if (k.name == "government") shown["thumbArr"]?.takeIf { it.isJsonArray }?.let { t -> this["main"].asJsonObject.addProperty("imgSrc", t.asJsonArray.joinToString(",") { it.asString }) }
            add("user", publicUser(owner))
            addProperty("fac", state.table("facilitator").any { it.s("userid") == rec.s("userid") })
            listOf("favorite", "isCollect", "collected").forEach { addProperty(it, fav) }
            addProperty("isLogin", u != null)
            addProperty("canReport", u != null && !rec.isMine(u))
            addProperty("store", state.table("store").any { it.s("userid") == rec.s("userid") })
            addProperty("comment_count", state.table("comment").count { it.s("target") == rec.s("id") })
            // a provider's likes as its detail reads them: the count, and laud_type 0 while the caller may still like it today;
            // its type by name, as the detail shows it (lists and stores keep the number)
            if (k.name == "facilitator") add("main", shown.deepCopy().apply {
                addProperty("ser_type", serviceName(rec))
                addProperty("laud_count", rec.s("laud") ?: "0")
                addProperty("store", state.table("store").any { it.s("userid") == rec.s("userid") })
                addProperty("laud_type", if (u != null && state.table("laud").any { it.isMine(u) && it.s("target") == rec.s("id") && it.s("create_time")?.startsWith(state.now().take(10)) == true }) 1 else 0)
            })
            // a provider's latest comments, as its detail lists them
            if (k.name == "facilitator") add("comment", State.array(state.table("comment").filter { it.s("target") == rec.s("id") }.reversed().take(10)))
        }
    }

    /** Copies the posted fields over [rec]; ids (also under its type's own id field, e.g. a store's sid), owner and times stay. */
    private fun merge(rec: JsonObject, c: Call): JsonObject {
        c.params.entrySet().filter { it.key !in setOf("id", "userid", "user_id", "create_time") && rec[it.key] != rec["id"] }.forEach { (key, v) -> rec.add(key, v) }
        rec.addProperty("update_time", state.now())
        return shape(rec)
    }

    /** The posted list of cooperation modes kept as the text "1,2" that an asset is read with; a plant listing saved as a
     *  draft is not shown (is_license 0), one published is (1, as seeded), and carries its region's names as seeded, as does
     *  a park (the one kind with a gbTitle); a provider's ser_type is the number that the app reads, as seeded. */
    private fun shape(rec: JsonObject): JsonObject {
        rec.s("ser_type")?.toIntOrNull()?.let { rec.addProperty("ser_type", it) }
        rec["cooperateMode"]?.takeIf { it.isJsonArray }?.let { m -> rec.addProperty("cooperateMode", m.asJsonArray.joinToString(",") { it.asString }) }
        if (rec.has("draft") && rec.has("cfid")) rec.addProperty("is_license", if (rec.s("draft") == "true") "0" else "1")
        if (rec.has("cfid") || rec.has("gbTitle")) regionNames(rec)
        return rec
    }

    /** The names of the posted region ids (provinceid, city_id, area_id) from the city data: province, city and area,
     *  which a plant's detail shows as 所在区域 and a park's under its views. */
    private fun regionNames(rec: JsonObject) {
        fun JsonElement?.named(code: String?) = this?.asJsonArray?.map { it.asJsonObject }?.firstOrNull { code != null && it.s("code") == code }
        val province = state.cities["data"].named(rec.s("provinceid")) ?: return
        val city = province["cityArr"].named(rec.s("city_id"))
        val area = city?.get("areaArr").named(rec.s("area_id"))
        rec.addProperty("province", province.s("name")); rec.addProperty("city", city?.s("name")); rec.addProperty("area", area?.s("name"))
    }

    /** A row as the list beans read it: `thumb` is one picture, the first of the posted thumb (an asset's) or thumbArr (a park's) list;
     *  a park's gardenLevel, kept as the index the form posts, by its name. */
    private fun cover(r: JsonObject) = r.deepCopy().apply { listOf("thumb", "thumbArr").firstNotNullOfOrNull { r[it]?.takeIf { t -> t.isJsonArray } }?.let { t -> add("thumb", t.asJsonArray.firstOrNull()) }
        r.s("gardenLevel")?.let { l -> state.dicts["config"].asJsonObject["gov"].asJsonObject["gardenLevel"].asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("index") == l }?.let { addProperty("gardenLevel", it.s("name")) } } }

    /** The posted form, with a nested object of the type's name (e.g. "task", or "Sell" and "SellDetail") flattened into it. */
    private fun form(c: Call, k: Kind): JsonObject = JsonObject().apply {
        c.params.entrySet().forEach { (key, v) -> if (v.isJsonObject && (key.equals(k.name, true) || key.equals(k.name + "Detail", true) || key == "form" || key == "data")) v.asJsonObject.entrySet().forEach { add(it.key, it.value) } else add(key, v) }
        if (!has("city_id")) c.city?.let { addProperty("city_id", it) }
    }

    private fun create(k: Kind, c: Call): JsonObject {
        val u = me(c)
        val rec = shape(state.insert(k.name, form(c, k).apply { remove("id") }, u))
        c.message = "发布成功"
        return rec
    }

    /** An order that is created and stays unpaid: there is no payment provider here. */
    private fun order(c: Call, kind: String, money: Double): JsonObject {
        val u = me(c)
        val o = state.insert("order", obj("kind" to kind, "money" to "%.2f".format(money), "pay_status" to "0", "params" to c.params), u)
        BackendServer.log("  order ${o.s("id")} for ${o.s("money")}: unpaid")
        return o
    }

    private fun price(key: String) = state.dicts["prices"].asJsonObject[key]?.asDouble ?: 0.0

    /** A wallet record's way of paying as its list prints it, from a payout account's pay_type (1, 2, 3). */
    private fun payType(code: String?) = listOf("支付宝", "微信", "余额").getOrNull((code?.toIntOrNull() ?: 0) - 1)

    private fun onceToday(table: String, u: JsonObject, target: String?, msg: String) {
        val today = state.now().take(10)
        if (state.table(table).any { it.isMine(u) && it.s("target") == target && it.s("create_time")?.startsWith(today) == true }) throw Fail(400, msg)
        state.insert(table, obj("target" to target), u)
    }

    init {
        accounts(); dictionaries(); home(); social(); meet(); store(); tasks(); money(); files(); generic()
    }

    // ---- accounts

    private fun accounts() {
        on("account/sms") { c, _ ->
            val phone = c.str("phone")?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw Fail(400, "请输入正确的手机号码")
            val type = c.str("type")
            if (type == "1" && state.userByPhone(phone) != null) throw Fail(400, "该手机号已注册，请直接登录")
            state.sendSms(phone, type)
            c.message = "验证码已发送"; null
        }
        on("v2/account/register") { c, _ ->
            val phone = c.str("phone") ?: throw Fail(400, "请输入手机号码")
            val pwd = c.str("password")?.let { State.decryptAes(it) ?: it }
            if (pwd == null || pwd.length < 6) throw Fail(400, "密码不能少于6位")
            if (state.userByPhone(phone) != null) throw Fail(400, "该手机号已注册，请直接登录")
            state.checkSms(phone, c.str("code"))
            val u = state.addUser(obj("phone" to phone, "password" to pwd, "city_id" to c.city))
            c.str("inv_code")?.let { inv -> state.users.firstOrNull { it.s("inv_code") == inv }?.let { u.addProperty("father", it.s("id")) } }
            state.login(u)
            c.message = "注册成功"; accountInfo(u)
        }
        on("account/login") { c, _ ->
            val u = state.userByPhone(c.str("phone")) ?: throw Fail(400, "账号不存在，请先注册")
            if (State.decryptAes(c.str("password")) != u.s("password")) throw Fail(400, "账号或密码错误")
            state.login(u); c.message = "登录成功"; accountInfo(u)
        }
        on("v2/account/newlogin") { c, _ ->
            // The SMS code was checked on the phone (Umeng SMS); a one-key token needs the carrier gateway, which is not here.
            val phone = State.decryptAes(c.str("phoneNumber"))?.takeIf { it.matches(Regex("1\\d{10}")) }
                ?: throw Fail(400, if (c.str("token") != null) "本机号码一键登录不可用，请使用验证码登录" else "手机号码不正确")
            val u = state.userByPhone(phone) ?: state.addUser(obj("phone" to phone, "password" to "", "city_id" to c.city))
            state.login(u); c.message = "登录成功"; accountInfo(u)
        }
        on("(user/)?account/reset") { c, _ ->
            val newPwd = State.decryptAes(c.str("newPassword"))?.takeIf { it.length >= 6 } ?: throw Fail(400, "密码不能少于6位")
            val u = if (c.str("oldPassword") != null) me(c).also {
                if (State.decryptAes(c.str("oldPassword")) != it.s("password")) throw Fail(400, "原密码错误")
            } else (state.userByPhone(c.str("phone")) ?: throw Fail(400, "该手机号未注册")).also { state.checkSms(it.s("phone"), c.str("code")) }
            u.addProperty("password", newPwd)
            state.logoutAll(u)
            c.message = "密码修改成功,请重新登录"; null
        }
        on("(v2|user)/account/update") { c, _ ->
            val u = me(c)
            c.str("phone")?.let { p -> if (p != u.s("phone") && state.userByPhone(p) != null) throw Fail(400, "该手机号已被绑定") }
            c.params.entrySet().filter { it.key !in setOf("id", "phone", "password", "access_token", "Authorization", "inv_code", "father") }
                .forEach { (k, v) -> u.add(k, v) }
            c.message = "修改成功"; null
        }
        on("user/account/updatephone") { c, _ ->
            val u = me(c)
            val phone = c.str("phone") ?: throw Fail(400, "请输入手机号码")
            if (state.userByPhone(phone) != null) throw Fail(400, "该手机号已被绑定")
            state.checkSms(phone, c.str("code"))
            u.addProperty("phone", phone)
            c.message = "手机号修改成功"; null
        }
        on("v2/user/info") { c, _ ->
            val u = me(c)
            accountInfo(c.str("userId")?.let { state.userById(it) } ?: u)
        }
        on("v2/user/inv") { c, _ ->
            val u = me(c)
            if (u.s("father") != null) throw Fail(400, "您已经绑定过了，不能重复绑定")
            val inviter = state.users.firstOrNull { it.s("inv_code") == c.str("inv_code")?.uppercase() } ?: throw Fail(400, "邀请码不存在")
            if (inviter == u) throw Fail(400, "不能绑定自己的邀请码")
            u.addProperty("father", inviter.s("id"))
            c.message = "邀请码验证成功"; null
        }
        on("v2/user/yx") { c, _ ->
            val u = me(c)
            Raw(obj("code" to 200, "status" to "success", "message" to "", "info" to obj("accid" to u.s("id"), "token" to u.s("access_token"))))
        }
    }

    // ---- dictionaries, all from dicts.json / cities.json

    private fun dictionaries() {
        on("v2/query/index") { c, _ -> state.dicts["filters"].asJsonObject[c.str("type") ?: "1"] ?: JsonArray() }
        on("query/condition") { c, _ -> state.dicts["condition"].asJsonObject[c.str("type") ?: "9"] ?: JsonArray() }
        on("v2/query/industry") { _, _ -> state.dicts["industry"] }
        on("v2/osmap/map_screen") { c, _ -> state.dicts["map_screen"].asJsonObject[c.str("type") ?: "1"] }
        on("config/index") { _, _ -> state.dicts["config"] }
        // the identity types; genre_id is the caller's state in each: 0 none, 1 certified, 2 in review, 3 refused
        on("v2/facilitator/facilitator") { c, _ ->
            val fac = optMe(c)?.let { u -> state.table("facilitator").firstOrNull { it.isMine(u) } }
            state.dicts["genres"].deepCopy().asJsonObject.apply {
                listOf("first", "second").forEach { g -> getAsJsonArray(g).map { it.asJsonObject }.forEach { t ->
                    // the second group are products: ser_type 9 with the type as production_type
                    val own = fac?.takeIf { if (g == "first") it.s("ser_type") == t.s("index") else it.s("ser_type") == "9" && it.s("production_type") == t.s("index") }
                    t.addProperty("genre_id", own?.let { it.s("genre_id")?.takeIf { v -> v == "1" || v == "3" }?.toInt() ?: 2 } ?: 0)
                    own?.s("id")?.let { t.addProperty("ser_id", it.toIntOrNull() ?: 0) }
                } }
            }
        }
        on("v2/update/check") { c, _ ->
            val latest = state.dicts["update"].asJsonObject
            fun parts(v: String) = v.split('.').map { it.toIntOrNull() ?: 0 }
            val mine = parts(c.str("version") ?: c.header("version") ?: "0")
            val newest = parts(latest.s("version")!!)
            val newer = (0 until maxOf(mine.size, newest.size)).map { (newest.getOrNull(it) ?: 0) - (mine.getOrNull(it) ?: 0) }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
            latest.deepCopy().apply { addProperty("update", newer) }
        }
        on("v2/city/list") { c, _ ->
            val version = state.cities["version"].asInt
            Raw(obj("code" to 200, "status" to "success", "message" to "", "version" to version,
                "data" to if (c.int("version", -1) == version) JsonArray() else state.cities["data"]))
        }
        on("v2/event/all") { c, _ ->
            val city = c.city
            State.array(state.dicts["events"].asJsonArray.filter { e -> e.asJsonObject.s("city").let { it == null || it == city } }
                .map { base(it) })
        }
        on("v2/foo/index") { _, _ -> state.token().also { state.forms += it } }
    }

    /** Replaces {base} in dictionary text with this server's URL. */
    private fun base(e: JsonElement): JsonElement = JsonParser.parseString(e.toString().replace("{base}", server.baseUrl))

    // ---- home, search, map

    private val plants = listOf("sell", "rent", "buy", "borrow")

    private fun home() {
        on("v2/home/(enterprise|facilitator)") { c, _ ->
            if (c.method == "POST" && c.params.size() == 0) return@on state.table("meet").maxOfOrNull { it.s("mid")!!.toInt() }?.toString() ?: "0"
            val feed = base(state.dicts["home"]).asJsonObject
            val city = c.city
            val today = state.now().take(10)
            fun rows(vararg names: String) = names.flatMap { n -> select(kind(n), Call("GET", "", JsonObject(), null, ByteArray(0)), state.table(n)) }
                .filter { city == null || it.s("city_id") == city || it.s("city_id").isNullOrBlank() }
            feed.addProperty("supply", rows("sell", "rent").size.toString())
            feed.addProperty("demand", rows("buy", "borrow").size.toString())
            feed.addProperty("supply_increment", rows("sell", "rent").count { it.s("create_time")!!.startsWith(today) }.toString())
            feed.addProperty("demand_increment", rows("buy", "borrow").count { it.s("create_time")!!.startsWith(today) }.toString())
            feed.add("newhot", State.array(plants.flatMap { n -> rows(n).map { n to it } }.sortedByDescending { it.second.s("push_time") }.take(10)
                .map { (n, r) -> obj("mes" to r.s("title"), "phone" to r.s("phone"), "type" to (kind(n).title ?: n)) }))
            optMe(c)?.let { feed.add("user", publicUser(it)) }
            // the city's bank-loan code (银行直贷), where cities.json gives one
            state.cities["data"].asJsonArray.flatMap { it.asJsonObject["cityArr"].asJsonArray }.map { it.asJsonObject }
                .firstOrNull { it.s("code") == city }?.s("lc_code")?.let { feed.addProperty("lc_code", it) }
            feed
        }
        on("v2/home/refer") { c, _ ->
            val k = kind(c.str("type")?.let { state.kindOf(it.toIntOrNull())?.name ?: it } ?: "rent")
            paged(c, select(k, c))
        }
        on("v2/home/active") { c, _ -> state.dicts["active"].deepCopy().asJsonObject.apply { addProperty("needLogin", if (optMe(c) == null) 1 else 0) } }
        on("v2/home/search") { c, _ ->
            val word = c.str("keyword") ?: throw Fail(400, "请输入搜索关键词")
            optMe(c)?.let { state.insert("search", obj("content" to word), it) }
            val total = JsonObject()
            mapOf("sell" to "sell", "rent" to "rent", "buy" to "buy", "borrow" to "borrow", "task" to "task", "assets" to "assets",
                "government" to "gov", "facilitator" to "fac").forEach { (n, key) -> total.addProperty(key, select(kind(n), c).size) }
            val hot = state.table("search").groupBy { it.s("content") }.entries.sortedByDescending { it.value.size }.take(10)
                .map { (w, l) -> obj("_id" to obj("content" to w, "type" to 0), "count" to l.size) }
            val mineHistory = optMe(c)?.let { u -> state.table("search").filter { it.isMine(u) }.map { obj("_id" to obj("content" to it.s("content"), "type" to 0)) } }
            obj("total" to total, "hot" to hot, "user" to mineHistory.orEmpty())
        }
        on("v2/home/remove") { c, _ -> val u = me(c); state.table("search").removeIf { it.isMine(u) }; c.message = "清除成功"; null }
        on("v2/osmap/map_(plant|fac)|osmap/osmap") { c, g ->
            // The map's point is where it looks, not a field to match; a filter of 0 is its first tile, "any".
            c.params.entrySet().removeIf { (key, v) -> key == "point_x" || key == "point_y" || (v.isJsonPrimitive && v.asString == "0") }
            val names = if (g[0] == "fac") listOf("facilitator") else c.str("type")?.let { listOfNotNull(state.kindOf(it.toIntOrNull())?.name) } ?: listOf("sell", "rent")
            val rows = names.flatMap { n -> select(kind(n), c).map { n to it } }.filter { (_, r) -> r.s("longitude") != null || r.s("point_x") != null }
            // cf_type: a plant marker's kind (1 sale, 2 rent), which the marker's listing opens as
            val items = State.array(rows.map { (n, r) -> r.deepCopy().apply { add("dataVo", obj("id" to r.s("id"))); if (g[0] != "fac") addProperty("cf_type", kind(n).indexes.first())
                if (!has("longitude")) { addProperty("longitude", r.s("point_x")); addProperty("latitude", r.s("point_y")) } } })
            if (g[0].isEmpty()) items else obj("list" to items)
        }
    }

    // ---- every data type alike: list, detail, own, create, update, remove, open/close, refresh, favourites

    private fun generic() {
        on("v2/(\\w+)/list|v153/(\\w+)/all") { c, g ->
            val name = g[0].ifEmpty { g[1] }
            when (name) {
                "whiletask" -> { val u = me(c); paged(c, select(kind("task"), c, public = false).filter { t -> applied(t, u) }) }
                "record" -> paged(c, state.table("record").filter { it.isMine(me(c)) })
                "fellow" -> fellows(c)
                "facilitator", "fac", "service" -> paged(c, select(kind(name), c).map { named(it) })
                "assets", "government", "gov" -> paged(c, select(kind(name), c).map { cover(it) })
                else -> paged(c, select(kind(name), c))
            }
        }
        on("v2/(\\w+)/detail|v153/(\\w+)/one") { c, g -> val k = kind(g[0].ifEmpty { g[1] }); detail(k, record(k, c), c) }
        on("(\\w+)/one") { c, g -> val k = kind(g[0]); mine(k, c).let { it.deepCopy().apply { add("update", it)
            // a park's and an asset's editor read the record nested, as their beans hold it (main and detail's imgSrc; assets)
            if (k.name == "government") { add("main", it); add("detail", obj("imgSrc" to it["thumbArr"]?.takeIf { t -> t.isJsonArray })) } else if (k.name == "assets") add("assets", it)
            // a task's and a share's editor read it under main (V2TaskDetailBean, V2ShareDetailBean)
            else if (k.name == "task" || k.name == "share") add("main", it) } } }
        on("v2/(\\w+)/own") { c, g ->
            val k = kind(g[0])
            val owner = c.str("userId", "user_id") ?: me(c).s("id")
            paged(c, select(k, c, state.table(k.name).filter { it.s("userid") == owner }, public = owner != optMe(c)?.s("id")).map { cover(it) })
        }
        on("v2/(\\w+)/create") { c, g -> create(kind(g[0]), c).s("id") }
        on("v170u/(\\w+)/add") { c, g ->
            val token = c.header("form") ?: c.str("form")
            if (token == null || !state.forms.remove(token)) throw Fail(400, "请勿重复提交")
            create(kind(g[0]), c).let { c.message = "发布成功"; it.s("id") }
        }
        on("(v2|user)/(\\w+)/(update|edit)") { c, g ->
            val k = kind(g[1])
            // the editor posts the form in its own shape ("Sell", "SellDetail", …): read flat, as a new one is
            if (c.params[k.name.replaceFirstChar { it.uppercase() }]?.isJsonObject == true)
                form(c, k).let { flat -> c.params.keySet().toList().forEach { c.params.remove(it) }; flat.entrySet().forEach { (key, v) -> c.params.add(key, v) } }
            val rec = mine(k, c)
            if (c.params.size() <= 2 && g[0] == "v2") {  // {id} alone: the record to edit, in the editor's shape ("Sell", "SellDetail", …)
                val n = k.name.replaceFirstChar { it.uppercase() }
                return@on obj(n to rec, n + "Detail" to rec, "InfoPrivate" to rec, "isDraft" to false)
            }
            merge(rec, c); c.message = "修改成功"; rec.s("id")
        }
        on("user/(?!favorite/)(\\w+)/remove") { c, g ->  // favourites have their own route below
            val k = kind(g[0]); val rec = mine(k, c)
            state.table(k.name).remove(rec)
            state.table("favorite").removeIf { it.s("kind") == k.name && it.s("info_id") == rec.s("id") }
            c.message = "删除成功"; null
        }
        on("user/(\\w+)/close") { c, g -> mine(kind(g[0]), c).addProperty("status", "2"); c.message = "已下架"; null }
        on("v2/sell/open_close") { c, _ ->
            val k = kindParam(c, "sell"); val rec = mine(k, c); val u = me(c)
            val open = c.str("open") ?: "1"
            fun shown(r: JsonObject) = r.s("status") == "1" && r.s("is_license") != "0"
            if (shown(rec) == (open == "1")) throw Fail(400, if (open == "1") "该信息已上架" else "该信息已下架")
            // 8004: the user already shows as many as they may (the app then offers to close one or upgrade)
            if (open == "1" && state.table(k.name).count { it.isMine(u) && it.s("is_delete") != "1" && shown(it) } >= quota(u))
                throw Fail(8004, "您的发布数量已达上限")
            rec.addProperty("status", open)
            if (open == "1") rec.addProperty("is_license", "1")
            c.message = if (open == "1") "上架成功" else "下架成功"; null
        }
        on("v2/refresh/info") { c, _ ->
            val k = kindParam(c); val rec = mine(k, c)
            rec.addProperty("push_time", state.now())
            c.message = "刷新成功"; null
        }
        // a limited-time service's deal feedback on one's own listing: status 1 closed, 0 not closed
        on("v2/sd/deal") { c, _ ->
            val status = c.int("status", 0)
            mine(kindParam(c), c).addProperty("isDeal", status)
            c.message = if (status == 1) "已成交" else "已反馈"; null
        }
        on("user/favorite/(add|remove)") { c, g ->
            val u = me(c); val k = kindParam(c); val rec = record(k, c)
            val existing = state.table("favorite").firstOrNull { it.isMine(u) && it.s("kind") == k.name && it.s("info_id") == rec.s("id") }
            val count = rec.s("collection")?.toIntOrNull() ?: 0
            if (g[0] == "add") {
                if (existing != null) throw Fail(400, "您已经收藏过了")
                state.insert("favorite", obj("kind" to k.name, "info_id" to rec.s("id")), u)
                rec.addProperty("collection", count + 1); c.message = "收藏成功"
            } else {
                if (existing == null) throw Fail(400, "您还没有收藏")
                state.table("favorite").remove(existing)
                rec.addProperty("collection", (count - 1).coerceAtLeast(0)); c.message = "已取消收藏"
            }
            rec.addProperty("collectCount", rec.s("collection"))
            null
        }
        on("v2/(\\w+)/favorite|user/favorite/all") { c, g ->
            val u = me(c); val k = if (g[0].isEmpty()) kindParam(c) else kind(g[0])
            val ids = state.table("favorite").filter { it.isMine(u) && it.s("kind") == k.name }.map { it.s("info_id") }
            paged(c, state.table(k.name).filter { it.s("id") in ids }.map { cover(it) })
        }
        on("v2/subscribe/deploy") { c, _ ->
            val u = me(c); val k = kindParam(c)
            state.table("subscribe").removeIf { it.isMine(u) && it.s("kind") == k.name }
            state.insert("subscribe", obj("kind" to k.name, "config" to c.params), u)
            c.message = "配置成功"; null
        }
        on("v2/subscribe/draw") { c, _ -> val u = me(c); val k = kindParam(c); obj("result" to (state.table("subscribe").firstOrNull { it.isMine(u) && it.s("kind") == k.name }?.get("config") ?: JsonObject())) }
        on("v2/subscribe/(\\w+)") { c, g ->
            val u = me(c); val k = kind(g[0])
            val config = state.table("subscribe").firstOrNull { it.isMine(u) && it.s("kind") == k.name }?.getAsJsonObject("config")
                ?: return@on paged(c, emptyList())  // nothing configured: an empty page, the app then offers the configuration
            val params = config.deepCopy().apply { listOf("page", "pageSize").forEach { add(it, c.params[it]) }; remove("type") }
            paged(c, select(k, Call("GET", c.path, params, null, ByteArray(0))).filter { inBounds(k, config, it) })
        }
    }

    /** The bounds a subscription's form sends (<p>min, <p>max, blank for none) and the field each bounds. */
    private val bounds = mapOf("sell" to mapOf("total" to "totalprice", "area" to "constructionarea"),
        "rent" to mapOf("total" to "rentprice", "area" to "constructionarea"), "task" to mapOf("entrust" to "task_price"), "assets" to mapOf("project" to "projectPrice"))

    /** Whether [r] lies inside [config]'s bounds; an asset's 项目本金 is asked in 元 and kept in 万元. */
    private fun inBounds(k: Kind, config: JsonObject, r: JsonObject) = bounds[k.name].orEmpty().all { (p, field) ->
        val n = (r.s(field)?.toDoubleOrNull() ?: return@all true) * (if (k.name == "assets") 10000 else 1)
        config.s(p + "min")?.toDoubleOrNull()?.let { n >= it } != false && config.s(p + "max")?.toDoubleOrNull()?.let { n <= it } != false
    }

    /** A provider's service type as the config names it; a product (9) by its production type. */
    private fun serviceName(f: JsonObject): String? {
        val (list, index) = if (f.s("ser_type") == "9") "production_type" to f.s("production_type") else "ser_type" to f.s("ser_type")
        return state.dicts["config"].asJsonObject["fac"].asJsonObject[list].asJsonArray.map { it.asJsonObject }.firstOrNull { it.s("index") == index }?.s("name")
    }

    private fun runFlow(step: String): JsonObject = state.dicts["run_flow"].asJsonObject[step].asJsonObject.let { f -> f.s("as")?.let { runFlow(it) } ?: f }

    private fun applied(task: JsonObject, u: JsonObject) = state.table("apply").any { it.isMine(u) && it.s("taid") == task.s("id") }

    private fun fellows(c: Call): JsonObject {
        val u = me(c)
        val keys = mapOf("homeprovince_id" to "homeprovince_id", "home_provinceid" to "homeprovince_id", "homecity_id" to "homecity_id", "occupation" to "occupation")
            .filterKeys { c.str(it) != null }
        return paged(c, state.users.filter { o -> o != u && keys.all { (p, f) -> o.s(f) == c.str(p) } }
            .map { publicUser(it).apply { addProperty("userid", it.s("id")); addProperty("user_id", it.s("id"))
                // the home's names, which the circle shows ("来自…")
                val province = state.cities["data"].asJsonArray.map { p -> p.asJsonObject }.firstOrNull { p -> p.s("code") == it.s("homeprovince_id") }
                addProperty("homeprovince", province?.s("name"))
                addProperty("homecity", province?.get("cityArr")?.asJsonArray?.map { t -> t.asJsonObject }?.firstOrNull { t -> t.s("code") == it.s("homecity_id") }?.s("name")) } })
    }

    // ---- comments, reports, feedback, likes

    private fun social() {
        fun target(c: Call) = c.str("primaryKey", "pk_id", "ser_id", "store_id", "sid", "id")?.takeIf { it.isNotBlank() } ?: throw Fail(400, "缺少评论对象")
        on("(user|v2)/comment/add") { c, _ ->
            val u = me(c)
            val content = c.str("commentContent", "comment_content", "content")?.takeIf { it.length <= 200 } ?: throw Fail(400, "评论内容不能为空且不超过200字")
            // pick comes as the tags' places (from 1); the comments carry the tags' names, comma-separated
            val names = state.dicts["comment_picks"].asJsonArray.map { it.asString }
            val pick = c.params["pick"]?.let { p -> if (p.isJsonArray) p.asJsonArray.mapNotNull { names.getOrNull(it.asInt - 1) }.joinToString(",") else p.asString }
            state.insert("comment", obj("target" to target(c), "commentType" to c.str("commentType"), "comment_content" to content, "pick" to pick), u)
            c.message = "评论已提交成功！"; null
        }
        on("comment/all|v2/comment/list") { c, _ ->
            val t = target(c); val type = c.str("commentType")
            paged(c, state.table("comment").filter { it.s("target") == t && (type == null || it.s("commentType") == null || it.s("commentType") == type) }.reversed())
        }
        on("user/report/add") { c, _ -> state.insert("report", JsonObject().apply { c.params.entrySet().forEach { add(it.key, it.value) } }, me(c)); c.message = "举报成功，我们会尽快处理"; null }
        on("feedback/add|v2/talk/create") { c, _ ->
            val u = me(c)
            if (c.method == "GET") return@on state.table("feedback").count { it.isMine(u) }.toString()
            if (c.str("content") == null) throw Fail(400, "请输入反馈内容")
            state.insert("feedback", JsonObject().apply { c.params.entrySet().forEach { add(it.key, it.value) } }, u)
            c.message = "感谢您的反馈"; null
        }
        on("user/facilitator/laud_user") { c, _ ->
            val u = me(c); val rec = record(kind("facilitator"), c)
            onceToday("laud", u, rec.s("id"), "您今天已经点过赞了，明天再来吧")
            rec.addProperty("laud", (rec.s("laud")?.toIntOrNull() ?: 0) + 1)
            c.message = "点赞成功"; null
        }
        on("v153u/facilitator/(add|update|search)") { c, g ->
            val u = me(c); val k = kind("facilitator")
            val own = state.table(k.name).firstOrNull { it.isMine(u) }
            when (g[0]) {
                // the form reads the fields of expertise (kept as comma-separated ids) as a list of ids
                "search" -> obj("result" to own?.deepCopy()?.apply { s("professor")?.let { p -> add("professor",
                    JsonArray().apply { p.trim('[', ']').split(",").mapNotNull { it.trim().toIntOrNull() }.forEach { add(it) } }) } })
                "add" -> { if (own != null) throw Fail(400, "您已经提交过认证"); create(k, c); c.message = "提交成功，请等待审核"; null }
                else -> { merge(own ?: throw Fail(404, "您还没有认证"), c); c.message = "修改成功"; null }
            }
        }
    }

    // ---- meet

    private fun meet() {
        val k = { kind("meet") }
        fun joins(m: JsonObject) = state.table("join").filter { it.s("mid") == m.s("id") }
        fun editable(m: JsonObject) {
            if ((m.s("end_time") ?: "9") < state.now()) throw Fail(9001, "活动已结束，不能修改")
            if (joins(m).isNotEmpty()) throw Fail(9002, "已有人报名，不能修改活动")
        }
        // the form sends its times as epoch seconds; a meet keeps them as the text its list and detail show
        fun times(c: Call) = listOf("start_time", "end_time").forEach { key ->
            c.str(key)?.takeIf { it.all(Char::isDigit) }?.let { c.params.addProperty(key, SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(it.toLong() * 1000))) }
        }
        on("v2/meet/list") { c, _ -> paged(c, select(k(), c)) }
        on("v2/meet/create") { c, _ -> times(c); create(k(), c).s("id") }
        on("v2/meet/detail") { c, _ ->
            val m = record(k(), c); val u = optMe(c); val j = joins(m)
            // "joined": the meet still takes sign-ups (the detail shows "已过期" when it doesn't); who joined is in partner
            obj("detail" to detail(k(), m, c), "partner" to obj("count" to j.size.toString(), "data" to j),
                "joined" to ((m.s("end_time") ?: "9") >= state.now()), "expire" to ((m.s("end_time") ?: "9") < state.now()),
                "like" to state.table("like").count { it.s("target") == m.s("id") },
                "laud" to (u != null && state.table("like").any { it.isMine(u) && it.s("target") == m.s("id") }))
        }
        on("v2/meet/update") { c, _ ->
            val m = mine(k(), c); editable(m)
            if (c.method == "GET") m else { times(c); merge(m, c); c.message = "更新成功"; m.s("mid") }
        }
        on("v2/meet/delete") { c, _ -> val m = mine(k(), c); editable(m); state.table("meet").remove(m); c.message = "删除成功"; null }
        on("v2/meet/join") { c, _ ->
            val u = me(c); val m = record(k(), c); val j = joins(m)
            if (m.isMine(u)) throw Fail(400, "不能报名自己发起的活动")
            if (j.any { it.isMine(u) }) throw Fail(400, "您已报名该活动")
            val limit = m.s("hope_partner")?.toIntOrNull() ?: 0
            if (limit in 1..j.size) throw Fail(9004, "报名人数已满")
            state.insert("join", JsonObject().apply { c.params.entrySet().forEach { add(it.key, it.value) }; addProperty("mid", m.s("id")); addProperty("uid", u.s("id")) }, u).let { it.addProperty("pid", it.s("id")) }
            c.message = "报名成功"; null
        }
        on("v2/meet/like") { c, _ -> val u = me(c); val m = record(k(), c); onceToday("like", u, m.s("id"), "今天已经赞过了"); c.message = "点赞成功"; null }
    }

    // ---- stores: the store, its cases, cooperation requests, follows

    private fun store() {
        val k = { kind("store") }
        on("v2/store/(create|update)") { c, g ->
            val u = me(c); val own = state.table("store").firstOrNull { it.isMine(u) }
            val fac = state.table("facilitator").firstOrNull { it.isMine(u) }
            if (c.params.size() == 0) return@on if (g[0] == "create") {
                if (fac == null) throw Fail(400, "您还没有已认证的服务商，请先认证服务商！")
                obj("price" to price("store"), "fac" to fac)
            } else own ?: throw Fail(404, "您还没有开店")
            if (g[0] == "create") {
                if (own != null) throw Fail(400, "您已经开过店了")
                if (fac == null) throw Fail(400, "您还没有已认证的服务商，请先认证服务商！")
                val s = create(k(), c).apply { addProperty("pay_status", "0"); addProperty("store_name", c.str("store_name") ?: fac.s("companyname")) }
                order(c, "store", price("store"))
                c.message = "店铺创建成功，客服会在24小时内审核"; s.s("sid")
            } else { merge(own ?: throw Fail(404, "您还没有开店"), c); c.message = "修改成功"; own.s("sid") }
        }
        on("v2/store/detail") { c, _ ->
            val owner = c.str("id", "userid") ?: me(c).s("id")
            val s = state.table("store").firstOrNull { it.s("userid") == owner || it.s("sid") == owner } ?: throw Fail(404, "店铺不存在")
            val u = optMe(c)
            detail(k(), s, c).apply {
                add("fac", state.table("facilitator").firstOrNull { it.s("userid") == s.s("userid") })
                addProperty("follow", u != null && state.table("follow").any { it.isMine(u) && it.s("sid") == s.s("sid") })
                addProperty("case_count", state.table("case").count { it.s("store_id") == s.s("sid") })
                // the same in the shape the store page reads (StoreData): the store under data, the follow and the totals
                add("data", s); addProperty("phone", s.s("phone"))
                addProperty("isFollow", get("follow").asBoolean)
                addProperty("case_total", state.table("case").count { it.s("userid") == s.s("userid") })
                // comments on a store go to its provider (pk_id = fac.id)
                addProperty("comment_total", state.table("comment").count { t -> t.s("target") == get("fac")?.takeIf { it.isJsonObject }?.asJsonObject?.s("id") })
            }
        }
        on("v2/store/follow-(create|cancel)") { c, g ->
            val u = me(c); val sid = c.str("sid") ?: throw Fail(400, "缺少店铺")
            val s = state.find("store", sid) ?: throw Fail(404, "店铺不存在")
            val f = state.table("follow").firstOrNull { it.isMine(u) && it.s("sid") == sid }
            if (g[0] == "create") { if (f != null) throw Fail(400, "您已经关注了"); state.insert("follow", obj("sid" to sid), u); c.message = "关注成功" }
            else { state.table("follow").remove(f ?: throw Fail(400, "您还没有关注")); c.message = "取消关注！" }
            s.addProperty("laud", state.table("follow").count { it.s("sid") == sid }.toString()); null
        }
        on("v2/store/own-follow-list") { c, _ ->
            val u = me(c)
            paged(c, state.table("follow").filter { it.isMine(u) }.mapNotNull { f -> state.find("store", f.s("sid")) }
                .map { s -> s.deepCopy().apply { add("fac", state.table("facilitator").firstOrNull { it.s("userid") == s.s("userid") })
                    addProperty("license", storeStatus(s).toString()) } })
        }
        on("v2/store/case-(create|update|detail|list|delete|refresh)|v2/store/own-case-list") { c, g ->
            val ck = kind("case")
            fun ids() = c.params["id"]?.let { if (it.isJsonArray) it.asJsonArray.map { e -> e.asString } else listOf(it.asString) }.orEmpty()
            when (g[0]) {
                "create" -> { val s = state.table("store").firstOrNull { it.isMine(me(c)) } ?: throw Fail(400, "请先开通店铺")
                    create(ck, c).apply { addProperty("store_id", s.s("sid")) }; null }
                "update" -> { merge(mine(ck, c), c); c.message = "修改成功"; null }
                "detail" -> detail(ck, record(ck, c), c)
                // a store's cases are its owner's (one store a user); type 0 services, 1 cases
                "list" -> paged(c, select(ck, c).filter { r -> c.str("store_id").let { it == null || r.s("userid") == state.find("store", it)?.s("userid") } }
                    .filter { r -> c.str("type").let { it == null || r.s("type") == null || r.s("type") == it } })
                "delete", "refresh" -> { val u = me(c)
                    val rows = ids().mapNotNull { state.find(ck.name, it) }.filter { it.isMine(u) }
                    if (g[0] == "delete") state.table(ck.name).removeAll(rows.toSet()) else rows.forEach { it.addProperty("push_time", state.now()) }
                    c.message = if (g[0] == "delete") "删除成功" else "刷新成功"; null }
                else -> { val u = me(c); paged(c, select(ck, c, state.table(ck.name).filter { it.isMine(u) }, public = false)) }
            }
        }
        on("v2/store/coop-(create|list)") { c, g ->
            val u = me(c)
            // the uploaded pictures kept as the text "a,b" that a request (DorneLio) is read with
            if (g[0] == "create") { create(kind("coop"), c).apply { get("img_arr")?.takeIf { it.isJsonArray }?.let { a -> addProperty("img_arr", a.asJsonArray.joinToString(",") { it.asString }) } }
                c.message = "提交成功"; null }
            else { val sid = state.table("store").firstOrNull { it.isMine(u) }?.s("sid")
                paged(c, state.table("coop").filter { it.isMine(u) || (sid != null && it.s("store_id") == sid) }.reversed()) }
        }
    }

    // ---- tasks (entrust / reward) and their runs, share bids, sublease

    private fun tasks() {
        val k = { kind("task") }
        on("user/task/opentask") { c, _ ->
            val f = form(c, k())
            val t = state.find("task", f.s("taid"))?.takeIf { it.isMine(me(c)) } ?: return@on create(k(), c).s("taid")
            f.entrySet().filter { it.key !in setOf("id", "taid", "userid", "user_id") }.forEach { (key, v) -> t.add(key, v) }
            t.addProperty("status", "1"); c.message = "任务已经打开"; t.s("taid")
        }
        on("user/task/onearr") { c, _ -> obj("result" to record(k(), c.also { it.params.add("taid", it.params["taid"] ?: it.params["task_id"]) })) }
        on("v2/task/(newt|new|edit|price|status|map)") { c, g ->
            when (g[0]) {
                "price" -> "%.2f".format(price("plan"))
                "map" -> obj("real" to state.table("task").count { it.s("offer_open") == "1" }, "task" to state.table("task").size, "spread" to state.table("order").count { it.s("kind") == "spread" })
                "status" -> (state.find("task", c.str("task_id", "taid"))?.let { if (it.s("status") == "1" && it.s("task_status") == "0") 0 else 1 } ?: 0)
                "new" -> if (c.method == "GET") state.table("task").firstOrNull { it.s("cfid") == c.str("cfid") }
                    else create(k(), c).s("taid")
                "edit" -> { merge(mine(k(), c.also { it.params.add("taid", it.params["task_id"]) }), c); c.message = "修改成功"; null }
                else -> { val t = create(k(), c); order(c, "plan", price("plan")); t.s("taid") }
            }
        }
        // the detail as the task flow reads it: its applications (the owner sees all, others their own) and, once a servant is
        // confirmed, the run with the status buttons of each side (run_flow in dicts.json)
        on("v2/task/detail") { c, _ ->
            val t = record(k(), c); val u = optMe(c)
            detail(k(), t, c).apply {
                add("application", State.array(state.table("apply").filter { it.s("taid") == t.s("id") && (t.isMine(u) || it.isMine(u)) }.map { a ->
                    val who = state.userById(a.s("userid"))
                    a.deepCopy().apply { addProperty("user_id", a.s("userid")); addProperty("user_name", who?.s("nickname")); addProperty("taaid", a.s("id"))
                        addProperty("status", if (t.s("servant") == a.s("userid")) "1" else "0") }
                }))
                if (t.s("servant") != null) add("run", runFlow(t.s("run_state") ?: "start").let { f ->
                    obj("run_id" to t.s("id"), "run_type_task_arr" to f["task"], "run_type_service_arr" to f["service"]) })
            }
        }
        on("v2/task/own_ofr") { c, _ -> val u = me(c); paged(c, select(k(), c, state.table("task").filter { applied(it, u) }, public = false)) }
        on("user/dutytask/(accept|fall|ensure)") { c, g ->
            val u = me(c)
            when (g[0]) {
                "fall" -> { val who = state.userById(c.str("user_id")) ?: u
                    State.array(state.table("facilitator").filter { it.isMine(who) && it.s("genre_id") == "1" }.map { f ->
                        obj("ser_id" to f.s("id")?.toInt(), "ser_type" to f.s("ser_type")?.toIntOrNull(), "ser_str" to serviceName(f)) }) }
                "accept" -> { val t = record(k(), c)
                    if (t.isMine(u)) throw Fail(400, "不能申请自己发布的信息")
                    if (applied(t, u)) throw Fail(400, "您已经申请过了")
                    if (!t.s("servant").isNullOrEmpty()) throw Fail(400, "该任务处于锁定状态，暂不能申请")
                    state.insert("apply", obj("taid" to t.s("id"), "remark" to c.str("remark"), "application" to c.str("application"), "phone" to (c.str("phone") ?: u.s("phone"))), u)
                    c.message = "申请成功"; null }
                // the owner confirms an application (id_app, its taaid) of their task
                else -> { val a = state.find("apply", c.str("id_app")) ?: throw Fail(404, "申请不存在")
                    val t = state.find("task", a.s("taid"))?.takeIf { it.isMine(u) } ?: throw Fail(403, "只能操作自己发布的信息")
                    val servant = state.userById(a.s("userid"))!!
                    t.addProperty("servant", servant.s("id")); t.addProperty("task_status", "1")
                    obj("name" to servant.s("nickname")) }
            }
        }
        on("user/whiletask/(comment|direct|extend|mark|onli|runlist|ser_direct|ser_extend|ser_onli)") { c, g ->
            val u = me(c)
            val runId = c.str("run_id", "taid", "task_id", "id") ?: throw Fail(400, "缺少任务")
            if (g[0] == "runlist") return@on paged(c, state.table("run").filter { it.s("run_id") == runId })
            val t = state.find("task", runId) ?: throw Fail(404, "任务不存在")
            if (!t.isMine(u) && t.s("servant") != u.s("id")) throw Fail(403, "只能操作自己参与的任务")
            // the step moves the run on (a comment by its name, the others by their status code) and is kept as a line of the record
            val step = if (g[0] == "comment") "comment" else c.str("status")
            val texts = (runFlow(t.s("run_state") ?: "start").let { it["task"].asJsonArray + it["service"].asJsonArray }).map { it.asJsonObject }
            state.insert("run", JsonObject().apply { c.params.entrySet().forEach { add(it.key, it.value) }; addProperty("run_id", runId); addProperty("action", g[0])
                addProperty("launch_id", u.s("id")); addProperty("username", u.s("nickname"))
                addProperty("remark", c.str("remark", "comment_content") ?: texts.firstOrNull { it.s("type_id") == step }?.s("type_content")) }, u)
            if (step != null && state.dicts["run_flow"].asJsonObject.has(step)) {
                t.addProperty("run_state", step)
                runFlow(step).s("task_status")?.let { t.addProperty("task_status", it) }
            }
            c.message = "操作成功"; null
        }
        on("user/pushfive/(push_\\w+|closeup|mypush_\\w+)") { c, g ->
            val u = me(c)
            when {
                g[0].startsWith("mypush_") -> paged(c, state.table("push").filter { it.isMine(u) && it.s("key") == g[0].removePrefix("mypush_") })
                g[0] == "closeup" -> { state.table("push").filter { it.isMine(u) }.forEach { it.addProperty("status", "2") }; c.message = "推送成功"; null }
                else -> { val key = g[0].removePrefix("push_")
                    val kindName = mapOf("xqsell" to "buy", "xqrent" to "borrow")[key] ?: key
                    val receivers = state.table("subscribe").count { it.s("kind") == kindName && !it.isMine(u) }
                    if (receivers == 0) throw Fail(400, "暂无符合条件的推送用户")
                    state.insert("push", obj("key" to key, "push_id" to c.str("push_id"), "count_u" to receivers), u)
                    c.message = "推送成功"; null }
            }
        }
        on("user/share/(bid|one_price)|v2/share/(pay|contact)") { c, g ->
            val u = me(c); val s = record(kind("share"), c)
            if (s.isMine(u)) throw Fail(400, "不能操作自己发布的信息")
            when (g[0].ifEmpty { g[1] }) {
                "bid" -> { val p = c.str("price", "money")?.toDoubleOrNull() ?: throw Fail(400, "请输入出价")
                    val current = s.s("current_price")?.toDoubleOrNull() ?: s.s("low_price")?.toDoubleOrNull() ?: 0.0
                    if (p <= current) throw Fail(400, "出价需高于当前价格")
                    s.addProperty("current_price", "%.2f".format(p)); s.addProperty("auction_user_id", u.s("id"))
                    state.insert("record", s.deepCopy().apply { addProperty("price", "%.2f".format(p)); addProperty("share_detail_id", s.s("id")) }, u)
                    c.message = "投标成功"; s.s("id") }
                "contact" -> { s.addProperty("auction_status", "2"); c.message = "确认成功"; null }
                else -> { val o = order(c, "share", s.s("price")?.toDoubleOrNull() ?: 0.0); c.message = "订单已创建，请完成支付"; o.s("id") }
            }
        }
        on("user/share/(pub|record|data|get)|v2/share/receipt") { c, g ->
            val u = me(c)
            paged(c, when (g[0]) {
                "pub" -> state.table("share").filter { it.isMine(u) }
                "record" -> state.table("record").filter { it.isMine(u) }
                else -> state.table("share").filter { it.s("auction_user_id") == u.s("id") }
            })
        }
        on("user/sublease/(list|detail)|v153u/sublease/(rentlist|yrefund)") { c, g ->
            val u = me(c); val ok = kind("obravio")
            when (g[0].ifEmpty { g[1] }) {
                "detail" -> record(ok, c)
                "yrefund" -> { val r = mine(ok, c); r.addProperty("refund_time", state.now()); r.addProperty("money_status", "2"); c.message = "退款申请已提交"; null }
                else -> paged(c, select(ok, c, state.table(ok.name).filter { it.isMine(u) }, public = false))
            }
        }
        on("v2/banner/(add|del|detail|own|inquiry)") { c, g ->
            val bk = kind("banner")
            when (g[0]) {
                "inquiry" -> if (c.params.size() == 0) state.dicts["banner_prices"] else {
                    val days = c.int("days", 1); val cities = c.params["cities"]?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 1
                    "%.2f".format(price("advert") * days * cities) }
                "add" -> create(bk, c).apply { addProperty("status", "0") }.s("bid")
                "del" -> { state.table(bk.name).remove(mine(bk, c)); c.message = "删除成功"; "" }
                "detail" -> detail(bk, record(bk, c), c)
                else -> { val u = me(c); paged(c, state.table(bk.name).filter { it.isMine(u) }.reversed()) }
            }
        }
    }

    // ---- wallet, sign-in wheel, orders (always unpaid), video status

    private fun money() {
        on("user/useraccount/(all|add|update|delete)") { c, g ->
            val u = me(c); val t = state.table("payee")
            when (g[0]) {
                "all" -> obj("balance" to balance(u), "deduct" to "0.00", "account" to t.filter { it.isMine(u) })
                "add" -> { if (c.str("email") == null || c.str("payee_name") == null) throw Fail(400, "请填写完整的账号信息")
                    state.insert("payee", obj("pay_type" to c.str("pay_type"), "email" to c.str("email"), "payee_name" to c.str("payee_name")), u).s("id") }
                "update" -> { merge(t.firstOrNull { it.isMine(u) && it.s("id") == c.str("id") } ?: throw Fail(404, "账号不存在"), c); c.message = "修改成功"; null }
                else -> { t.remove(t.firstOrNull { it.isMine(u) && it.s("id") == c.str("id") } ?: throw Fail(404, "账号不存在")); c.message = "删除成功"; null }
            }
        }
        on("user/accountrecord/all") { c, _ ->
            val u = me(c)
            // each record with the balance after it (realbalance), newest first
            var sum = 0.0
            val rows = state.table("wallet").filter { it.isMine(u) }.map { r ->
                sum += r.s("money")?.toDoubleOrNull() ?: 0.0
                r.deepCopy().apply { addProperty("realbalance", "%.2f".format(sum)) }
            }
            paged(c, rows.reversed()).apply { add("account", get("result")) }
        }
        on("user/drawal/add") { c, _ ->
            val u = me(c)
            val money = c.str("money")?.toDoubleOrNull()?.takeIf { it > 0 } ?: throw Fail(400, "请输入提现金额")
            val payee = state.table("payee").firstOrNull { it.isMine(u) && it.s("id") == c.str("accountid") } ?: throw Fail(400, "请选择提现账号")
            if (balance(u).toDouble() < 10) throw Fail(400, "对不起，账户余额少于10元无法提现")
            if (money > balance(u).toDouble()) throw Fail(400, "提现金额不能大于账户余额")
            state.insert("wallet", obj("money" to "%.2f".format(-money), "title" to "提现", "ispay" to "0", "flag" to "2", "pay_type" to payType(payee.s("pay_type"))), u)
            c.message = "提现申请已提交"; null
        }
        on("account/wallet/get") { c, _ -> obj("balance" to balance(me(c)), "balanceSp" to "0.00", "deduct" to "0.00") }
        on("v153u/sign/(signindex|issign)|user/sign/(signindex|signadd)") { c, g ->
            val u = me(c)
            val max = state.dicts["wheel_max"].asInt
            val today = state.now().take(10)
            val done = state.table("sign").count { it.isMine(u) && it.s("create_time")!!.startsWith(today) }
            if (g[0].ifEmpty { g[1] } == "signindex") return@on obj("type" to 0, "rand" to 0, "max" to max, "remain" to max - done, "count" to done)
            if (done >= max) throw Fail(400, "今日抽奖已达上限！")
            val prizes = state.dicts["wheel"].asJsonArray
            val rand = state.code(3).toInt() % prizes.size()
            val prize = prizes[rand].asJsonObject
            state.insert("sign", obj("rand" to rand), u)
            prize.s("money")?.toDoubleOrNull()?.takeIf { it > 0 }?.let { state.insert("wallet", obj("money" to "%.2f".format(it), "title" to "抽奖：" + prize.s("name"), "ispay" to "1", "flag" to "1", "pay_type" to payType("3")), u) }
            c.message = "恭喜您抽中 " + prize.s("name")
            obj("type" to prize["type"].asInt, "rand" to rand, "max" to max, "remain" to max - done - 1, "balance" to balance(u), "extend" to prize.s("name"), "suffer" to "0")
        }
        on("payment/inquiry|payment/order") { c, _ ->
            val s = c.str("s")?.let { JsonParser.parseString(it).asJsonObject } ?: c.params
            // task_offer (the plan's commission) is paid after the deal, so neither the inquiry nor the order prices it
            val items = listOf("advert_arg" to "advert", "real_arg" to "real", "spread_arg" to "spread", "video_arg" to "read", "os_arg" to "os", "liquid_arg" to "liquid")
                .mapNotNull { (arg, type) -> s[arg]?.takeIf { it.isJsonObject }?.asJsonObject?.let { a ->
                    // an argument's unset fields come as null
                    // an advert is priced alone (its relate names it, and it has none before it is published); the others by each listing
                    val n = a["relates"]?.takeIf { it.isJsonArray && type != "advert" }?.asJsonArray?.size() ?: 1
                    val days = a["days"]?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() ?: 1
                    val cities = a["cities"]?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 1
                    // a share bought (its liquid_id) costs its own price, as its detail and v2/share/pay's order give it
                    val unit = a.s("liquid_id")?.let { state.find("share", it) }?.s("price")?.toDoubleOrNull() ?: price(type)
                    type to unit * n * (if (type == "advert" || type == "spread") days else 1) * (if (type == "advert") cities else 1)
                } }
            val total = items.sumOf { it.second }
            if (c.path == "payment/inquiry") {
                fun item(type: String, v: Double) = obj("originMoney" to "%.2f".format(v), "presentMoney" to "%.2f".format(v), "type" to type)
                return@on obj("valuations" to items.map { item(it.first, it.second) }, "totalValuation" to item("total", total))
            }
            val o = order(c, items.joinToString(",") { it.first }, total)
            c.message = "订单已创建，尚未支付"
            // status: the order is placed with what its payer needs (Alipay 2, WeChat 3); a balance payment (1) is not made here
            val channel = s["channel"]?.takeIf { it.isJsonPrimitive }?.asString ?: "2"
            obj("status" to (channel != "1"), "order_id" to o.s("id"), "source" to payParams(o, channel))
        }
        on("user/pay/(pay|wxpay|getsign)|user/sublease/(payentrust|wxpayentrust|setsign)") { c, g ->
            val which = g[0].ifEmpty { g[1] }
            if (which == "getsign" || which == "setsign") return@on payParams(state.find("order", c.str("prepayid")) ?: throw Fail(1008, "订单数据错误"), "3")
            // a task's deposit (诚意金): percent of its price, as its pay sheet asks it
            val deposit = c.str("percent")?.toDoubleOrNull()?.let { p -> state.find("task", c.str("payid"))?.s("task_price")?.toDoubleOrNull()?.times(p)?.div(100) }
            // a sheet from a task's applicants (applyid): the unpaid rest (type 4, a release type 2 task's) or the deposit (5, a type 3's) of the application's task
            val sheet = state.find("apply", c.str("applyid"))?.let { state.find("task", it.s("taid")) }?.let { t -> val p = t.s("task_price")?.toDoubleOrNull() ?: 0.0
                if (c.str("type") == "4") p - (t.s("paid")?.toDoubleOrNull() ?: 0.0) else p * (t.s("payment")?.toDoubleOrNull() ?: 0.0) / 100 }
            val o = order(c, c.str("kind") ?: which, c.str("money")?.toDoubleOrNull() ?: deposit ?: sheet ?: price("plan"))
            c.message = "订单已创建，尚未支付"
            payParams(o, if (which.startsWith("wx")) "3" else "2")
        }
        on("v2/sell/video_status") { c, _ ->
            val u = optMe(c)
            val paid = u != null && state.table("order").any { it.isMine(u) && it.s("kind") == "read" && it.s("pay_status") == "1" && it.toString().contains(c.str("id") ?: "-") }
            Raw(obj("code" to 200, "msg" to "", "data" to obj("pay" to paid, "price" to price("read"))))
        }
        on("v2/video/purchased") { c, _ ->
            val u = me(c)
            paged(c, state.table("order").filter { it.isMine(u) && it.s("pay_status") == "1" && it.s("kind")?.split(',')?.contains("read") == true }
                .reversed().flatMap { o ->
                    val p = o["params"]?.takeIf { it.isJsonObject }?.asJsonObject
                    val args = p?.s("s")?.takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject } ?: p
                    args?.get("video_arg")?.takeIf { it.isJsonObject }?.asJsonObject?.get("relates")?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
                        .mapNotNull { r ->
                            val rel = r.asJsonObject
                            val k = state.kindOf(rel.s("ident")?.toIntOrNull()) ?: return@mapNotNull null
                            val rec = state.find(k.name, rel.s("info_id")) ?: return@mapNotNull null
                            obj("id" to o.s("id"), "cfid" to rec.s("id"), "cf_type" to rel.s("ident"), "title" to rec.s("title"), "address" to rec.s("address"),
                                "buildingType" to rec.s("buildingType"), "constructionarea" to rec.s("constructionarea"), "totalprice" to rec.s("totalprice"),
                                "rentprice" to rec.s("rentprice"), "videoid" to rec.s("videoid"), "cf_thumb" to (rec.s("thumb") ?: rec["imglist"]?.takeIf { it.isJsonArray }
                                    ?.asJsonArray?.firstOrNull()?.asString ?: rec.s("img")), "is_pay" to "1", "pay_userid" to u.s("id"),
                                "createtime" to o.s("create_time"), "update_time" to o.s("update_time"))
                        }
                })
        }
        // bank loans: the partner's code of a user; GET ?code=<user id> reads it (data null while none), POST registers one
        on("v2/changfangdai/userinfo") { c, _ ->
            val t = state.table("changfangdai")
            if (c.method == "GET") return@on t.firstOrNull { it.s("uid") == c.str("code") || it.s("code") == c.str("code") }
            val uid = c.str("userId") ?: throw Fail(400, "缺少用户")
            t.firstOrNull { it.s("uid") == uid }
                ?: state.insert("changfangdai", obj("uid" to uid, "phone" to c.str("phone"), "cityCode" to c.str("cityCode"), "code" to "CFD" + state.token().take(12).uppercase()), optMe(c))
                    .also { c.message = "登记成功" }
        }
        on("v2/video/assumerole") { c, _ ->
            me(c)
            // The credentials are the fixed text "local" and two random tokens, so no cloud
            // service will accept them; Alibaba Cloud STS AssumeRole instead returns an
            // AccessKeyId, AccessKeySecret and SecurityToken that it has issued.
            Raw(obj("code" to 200, "msg" to "", "data" to obj("accessKeyId" to "local", "accessKeySecret" to state.token(), "securityToken" to state.token(),
                "expiration" to java.time.Instant.now().plusSeconds(3600).toString())))
        }
    }

    /** Channel 3 (WeChat) gets PayParams2, anything else an order string for Alipay; both name the unpaid order. */
    private fun payParams(o: JsonObject, channel: String): JsonElement = if (channel == "3")
        /**
         * appid and partnerid are the fixed text "local", prepayid is this server's own order id,
         * and sign is a random token rather than a signature over the fields. A WeChat Pay prepay
         * answer instead carries the merchant's ids, a prepay id from WeChat's unified order and a
         * signature made with the merchant key, so these parameters cannot start a real WeChat
         * payment.
         */
        obj("appid" to "local", "partnerid" to "local", "prepayid" to o.s("id"), "package" to "Sign=WXPay", "noncestr" to state.token(),
            "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to state.token(), "return_code" to "SUCCESS", "trade_type" to "APP")
    else JsonPrimitive("out_trade_no=${o.s("id")}&total_amount=${o.s("money")}&trade_status=WAIT_BUYER_PAY")

    // ---- uploads: POST /upload?prefix=re&name=a.jpg with the file as the body; GET /files/<object name>

    private fun files() {
        on("upload") { c, _ ->
            if (c.body.isEmpty()) throw Fail(400, "文件为空")
            val ext = c.str("name")?.substringAfterLast('.', "")?.takeIf { it.length in 1..5 } ?: "jpg"
            val name = "${c.str("prefix") ?: "re"}/${state.now().take(10).replace("-", "")}/${state.token()}.$ext"
            state.files[name] = c.body
            c.message = "上传成功"; name
        }
        on("files/(.+)") { _, g -> state.files[g[0]]?.let { FileBody(it) } ?: throw Fail(404, "文件不存在") }
        // OSSClient2: PUT /oss/<dir>/<uuid>.<ext> with the file as the body; the object name is the path after oss/
        on("oss/(.+)") { c, g ->
            if (c.method != "PUT") return@on state.files[g[0]]?.let { FileBody(it) } ?: throw Fail(404, "文件不存在")
            if (c.body.isEmpty()) throw Fail(400, "文件为空")
            state.files[g[0]] = c.body
            c.message = "上传成功"; obj("name" to g[0])
        }
        // the VOD upload stand-in: multipart "video" and "image"; both kept under files/, the video as a "video" record
        on("v2/video/upload") { c, _ ->
            val parts = c.parts()
            val video = parts["video"]?.takeIf { it.second.isNotEmpty() } ?: throw Fail(400, "视频为空")
            val id = state.token()
            fun keep(dir: String, part: Pair<String, ByteArray>, ext: String) =
                "$dir/$id.${part.first.substringAfterLast('.', "").takeIf { it.length in 1..5 } ?: ext}".also { state.files[it] = part.second }
            val rec = state.insert("video", obj("videoId" to id, "name" to keep("video", video, "mp4"), "title" to video.first,
                "cover" to parts["image"]?.takeIf { it.second.isNotEmpty() }?.let { keep("cover", it, "jpg") }), optMe(c))
            c.message = "上传成功"; obj("videoId" to id, "name" to rec.s("name"), "cover" to rec.s("cover"))
        }
    }
}

/** A stored file, sent as it is. */
internal class FileBody(val bytes: ByteArray)
