// Replacement for the app's backend server (not available): an in-memory HTTP server on
// 127.0.0.1 answering each endpoint that app.api.MainApi calls, in the {code, msg, data} envelope.
// A phone is known once it has used the API.
package backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date

class BackendServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val mapJson = Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
    private val knownPhones = mutableSetOf<String>()
    private val persons = mutableListOf<MutableMap<String, Any?>>()
    private val applies = mutableListOf<Map<String, Any?>>()
    private val locations = mutableMapOf<String, MutableMap<Int, MutableList<Map<String, Any?>>>>()
    private var nextId = 1L

    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route("/person/list") { q, _ ->
            val owner = known(q["username"])
            ok(persons.filter { it["owner"] == owner }.map { it - "owner" })
        }
        route("/person/delete") { q, _ ->
            if (persons.removeIf { it["id"] == q["id"]?.toLongOrNull() }) ok(null) else fail(404, "no such person")
        }
        route("/person/rename") { q, _ ->
            val person = persons.find { it["id"] == q["id"]?.toLongOrNull() } ?: return@route fail(404, "no such person")
            person["nickName"] = q["nickName"]
            person["updateTime"] = now()
            ok(null)
        }
        route("/person/add") { _, body ->
            val request = mapJson.fromJson(body) ?: return@route fail(400, "no request")
            known(request["userMoNumber"] as String?)
            val target = request["userReMoNumber"] as String?
            if (target !in knownPhones) return@route ok(0)
            applies.add(mapOf("id" to nextId++, "applyIphone" to request["userMoNumber"], "acceptIphone" to target,
                "nickName" to request["remark"], "createTime" to now()))
            ok(1)
        }
        route("/apply/list") { q, _ ->
            val phone = known(q["phone"])
            ok(applies.filter { it[if (q["type"] == "1") "acceptIphone" else "applyIphone"] == phone })
        }
        route("/location/line") { q, _ ->
            val days = locations[known(q["phone"])] ?: return@route fail(500, "no location data")
            ok(mapOf("locationList" to days[q["day"]?.toIntOrNull() ?: 0].orEmpty()))
        }
        route("/secure/start") { q, _ ->
            val phone = q["token"]?.removePrefix("token-")
            if (phone != null && phone in knownPhones) ok(null) else fail(401, "not signed in")
        }
    }

    /** A person in owner's list, as an accepted application leaves it. */
    fun addPerson(owner: String, phone: String, nickName: String?): Long {
        val id = nextId++
        knownPhones.addAll(listOf(owner, phone))
        persons.add(mutableMapOf("id" to id, "owner" to owner, "iphone" to phone, "nickName" to nickName,
            "applyIphone" to owner, "acceptIphone" to phone, "createTime" to now()))
        return id
    }

    /** A location that phone reported daysAgo days ago. */
    fun addLocation(phone: String, daysAgo: Int, latitude: Double, longitude: Double) {
        knownPhones.add(phone)
        locations.getOrPut(phone) { mutableMapOf() }.getOrPut(daysAgo) { mutableListOf() }
            .add(mapOf("latitude" to latitude, "longitude" to longitude))
    }

    fun personsOf(owner: String) = persons.filter { it["owner"] == owner }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun known(phone: String?) = phone?.also { knownPhones.add(it) }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun ok(data: Any?) = mapOf("code" to 200, "msg" to "success", "data" to data)

    private fun fail(code: Int, msg: String) = mapOf("code" to code, "msg" to msg)

    private fun route(path: String, handler: (Map<String, String>, String) -> Map<String, Any?>) {
        server.createContext(path) { exchange: HttpExchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
                val (k, v) = it.split("=", limit = 2)
                k to URLDecoder.decode(v, "UTF-8")
            }
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val answer = synchronized(this) { json.toJson(handler(query, body)) }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
    }
}

fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("backend on ${server.baseUrl}")
}
