/*
 * Builds the URL from url, the optional redirect and params, sets each header, and runs the call
 * synchronously on the calling thread.
 */
package http

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * GET with query parameters and headers; the caller reads and closes the response. The app calls the
 * URL's own host unless the system property "ticket.server" (e.g. http://localhost:8089) names a
 * ticket server to send every request to instead.
 */
class HttpService(private val client: OkHttpClient = OkHttpClient()) {

    fun request(url: String, params: Map<String, String>, headers: Map<String, String>): Response {
        val urlBuilder = HttpUrl.get(url).newBuilder()
        // Only scheme, host and port are replaced; the path and any query in url stay, and a
        // malformed property makes HttpUrl.get throw.
        System.getProperty("ticket.server")?.let { HttpUrl.get(it) }?.let {
            urlBuilder.scheme(it.scheme()).host(it.host()).port(it.port())
        }
        params.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }
        val request = Request.Builder().url(urlBuilder.build())
        headers.forEach { (name, value) -> request.header(name, value) }
        return client.newCall(request.build()).execute()
    }
}
