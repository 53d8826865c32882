/*
 * Rewrites the code's server URLs at call time from a system property.
 */
package com.android.elab.or.domain

/**
 * The one setting for the backend's address: the JVM system property "etouch.server" (for
 * example http://127.0.0.1:8080) replaces the host of the code's own server URLs; without it
 * they stay as written.
 */
object Server {
    private const val HOST = "api.example"

    @JvmStatic
    fun url(url: String): String {
        val server = System.getProperty("etouch.server") ?: return url
        // replaceFirst turns the property's http into ws and its https into wss, so socket URLs
        // keep a socket scheme; other URLs take the property as it stands.
        return if (url.startsWith("wss://$HOST")) url.replace("wss://$HOST", server.replaceFirst("http", "ws"))
        else url.replace("https://$HOST", server)
    }
}
