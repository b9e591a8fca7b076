/*
 * Stand-in for the app's backend (api.service.example and emails.service.example), which can't be reached from
 * here. A small HTTP server on this machine's loopback address, built on the JDK's HttpServer; Backend.kt does the
 * work behind each path. Start it in-process with BackendServer.start(port) (port 0 = a free port), or from the
 * command line with main (port in args[0], 8080 by default).
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class BackendServer private constructor(private val server: HttpServer, val backend: Backend) {
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://${server.address.address.hostAddress}:$port/"

    companion object {
        private val gson = GsonBuilder().disableHtmlEscaping().create()

        /** Starts a fresh backend (state from the data file only) on 127.0.0.1:port. */
        fun start(port: Int, log: Boolean = false): BackendServer {
            val data = InputStreamReader(BackendServer::class.java.getResourceAsStream("/backend-data.json")!!, Charsets.UTF_8)
                .use { gson.fromJson(it, JsonObject::class.java) }
            val backend = Backend(data)
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.createContext("/") { exchange -> try { serve(backend, exchange, log) } finally { exchange.close() } }
            server.start()
            return BackendServer(server, backend)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 8080, log = true)
            println("Backend stand-in listening on ${server.baseUrl}")
            Thread.currentThread().join()
        }

        private fun serve(backend: Backend, exchange: HttpExchange, log: Boolean) {
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val isJson = exchange.requestHeaders.getFirst("Content-Type")?.contains("json") == true
            val fields = parseForm(exchange.requestURI.rawQuery) + (if (isJson) emptyMap() else parseForm(body))
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")?.trim()
            val (status, answer) = backend.handle(exchange.requestMethod, exchange.requestURI.path, fields,
                body.takeIf { isJson && it.isNotBlank() }, token)
            val bytes = gson.toJson(answer).toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
            if (log) println("${exchange.requestMethod} ${exchange.requestURI} -> $status")
        }

        private fun parseForm(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
            }
    }
}
