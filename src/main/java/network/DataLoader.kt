package network

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Loads a JSON list of the form {"items": [...]} through NetworkManager and hands the parsed
 * items to the callback on the main thread.
 */
class DataLoader {
    private val gson = Gson()

    fun <T> loadList(url: String, type: Class<T>, callback: (ArrayList<T>) -> Unit) {
        val client = NetworkManager()
        client.fetch(url, object : NetworkManager.Callback {
            override fun onSuccess(result: String) {
                val list = ArrayList<T>()
                try {
                    val items = JsonParser.parseString(result).asJsonObject.getAsJsonArray("items")
                    items?.forEach { list.add(gson.fromJson(it, type)) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                Handler(Looper.getMainLooper()).post { callback(list) }
            }

            override fun onError(e: Exception) {
                e.printStackTrace()
            }
        })
    }
}
