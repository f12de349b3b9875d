/*
 * Runs HTTP requests off the caller's thread and passes the whole response body, or the
 * IOException, to a caller-supplied Callback. fetchFromBase prefixes a relative path with BASE_URL
 * and delegates to fetch.
 */
package network

import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class NetworkManager {

    /**
     * One worker thread, so queued fetches run one at a time in submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()

    fun shutdown() {
        executor.shutdownNow()
    }

    /**
     * Asynchronous fetch
     */
    fun fetch(url: String, callback: Callback) {
        executor.execute {
            var connection: HttpURLConnection? = null
            try {
                // A malformed URL throws MalformedURLException, an IOException, so it reaches
                // onError with connection still null.
                val fullUrl = URL(url)
                connection = fullUrl.openConnection() as HttpURLConnection
                val response = StringBuilder()
                var line: String?
                val reader = BufferedReader(
                    InputStreamReader(connection.inputStream)
                )
                // readLine drops line terminators, so the body "a\nb" arrives as "ab".
                while (reader.readLine().also { line = it } != null) {
                    response.append(line)
                }
                reader.close()
                val data = response.toString()
                // Both callback methods run on the executor thread, not the caller's.
                callback.onSuccess(data)
                shutdown()
            } catch (e: IOException) {
                shutdown()
                Log.e("NetworkManager", "Error fetching data", e)
                callback.onError(e)
            } finally {
                // Runs after both success and failure.
                connection?.disconnect()
            }
        }
    }

    companion object {
        /** The storage base URL; the system property storage.base.url points it at another server. */
        @JvmField
        val BASE_URL: String = System.getProperty("storage.base.url", "https://firebasestorage.googleapis.com/")
    }

    interface Callback {
        fun onSuccess(result: String)
        fun onError(e: Exception)
    }

    fun fetchFromBase(url: String, callback: Callback) {
        // The default base ends in a slash, so pass url without a leading one.
        fetch(BASE_URL + url, callback)
    }
}
