/*
 * Fetches app content from Firebase Storage and caches it: JSON item lists, HTML download URLs and
 * a database file, and it also uploads a feedback image. Results arrive asynchronously through
 * callbacks run from Storage success listeners, and most failures end without any callback. The
 * more-apps list is cached in memory and in AppPrefs with a version number, while products are
 * cached only in memory. A single shared instance lives in the companion object, so
 * initializeInstance must run before getInstance, and every construction clears three pref
 * entries.
 */
package app.storage

import adapter.MoreAppAdapter
import util.AppLauncher
import app.analytics.Analytics
import util.JsonUtil
import network.DataLoader
import network.NetworkManager
import prefs.AppPrefs
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.Firebase
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.storage
import com.brarano.laban.dao.model.DataAllModel
import com.brarano.laban.dao.model.FeedBackModel
import com.brarano.laban.dao.model.ProductModel
import java.io.File

class StorageManager(context: Context) {
    private val context: Context = context
    private val dataLoader = DataLoader()
    /**
     * Both references start null and are created on first use by getJsonRef and getHtmlRef, so
     * later calls reuse the same reference.
     */
    private var jsonRef: StorageReference? = null
    private var htmlRef: StorageReference? = null
    /**
     * When non-empty, this list is served before any download is attempted, even if the cached
     * prefs are outdated.
     */
    private var moreApps: java.util.ArrayList<DataAllModel.Item>? = null
    private var products :ArrayList<ProductModel.Item>? = null
    /**
     * Counts calls to incrementAndGetVisibility and is reset to 0 on every third call.
     */
    private var clickCount = 0


    init {
        // Runs on every construction, so each initializeInstance call wipes these cached pref
        // payloads.
        resetVersions()
    }

    fun fetchPhongThuy(category: String, arrayPhongThuy: (java.util.ArrayList<DataAllModel.Item>) -> Unit){
        // The download URL is resolved first, and a new NetworkManager then fetches the file;
        // PrefsCallback filters the items by category. If the URL lookup fails, arrayPhongThuy is
        // never called.
        getJsonRef()?.child("content.json")?.downloadUrl?.addOnSuccessListener { uri ->
            val client = NetworkManager()
            client.fetch(uri.toString(), PrefsCallback(arrayPhongThuy, client, category))
        }
    }

    fun downloadHtml(fileName:String,htmlUrl: (String) -> Unit) {
        getHtmlRef()?.child(fileName)?.downloadUrl
            ?.addOnSuccessListener { uri: Uri? ->
                htmlUrl("$uri")
            }
            ?.addOnFailureListener {
                // On failure the callback gets an empty string, so callers must treat "" as no
                // URL.
                htmlUrl("")
            }
    }

    /**
     * Takes the prefs payload when it exists and its stored version is at least
     * DataVersion.current(). Otherwise it uses the in-memory list or downloads more_app.json. A
     * download overwrites both the memory cache and the prefs, so the next call takes the prefs
     * path.
     */
    fun loadMoreApps(onResult: ((java.util.ArrayList<DataAllModel.Item>) -> Unit)?) {
        try {
            val pref = AppPrefs.getInstance()
            val payload = pref.getString(AppPrefs.Key.MORE_APP_JSON, "")
            val version = pref.getInt(AppPrefs.Key.VERSION_MORE_APP_JSON2, 0)
            // Reload when nothing is cached or the cached version is outdated
            if (payload.isEmpty() || version < DataVersion.current()) {
                getJsonRef()?.let { jsonRef ->
                    if (moreApps?.isNotEmpty() == true) {
                        onResult?.invoke(moreApps!!)
                    } else {
                        jsonRef.child("more_app.json").downloadUrl
                            .addOnSuccessListener { uri ->
                                dataLoader.loadList(uri.toString(), DataAllModel.Item::class.java) { moreAppsResult ->
                                    moreApps = moreAppsResult
                                    // The version is stored before the payload; the cache counts
                                    // as fresh only when both are set.
                                    AppPrefs.getInstance().putInt(AppPrefs.Key.VERSION_MORE_APP_JSON2, DataVersion.current())
                                    AppPrefs.getInstance().putString(AppPrefs.Key.MORE_APP_JSON, JsonUtil.toJson(moreApps!!))
                                    onResult?.invoke(moreAppsResult)
                                }
                            }
                    }
                } ?: run {
                    jsonRef = storageRef("json")
                }
            } else {
                if (moreApps == null) {
                    moreApps = java.util.ArrayList<DataAllModel.Item>()
                }
                // The parsed prefs payload replaces whatever list was assigned just above.
                moreApps = JsonUtil.fromJsonList(payload, DataAllModel.Item::class.java)
                onResult?.invoke(moreApps!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only a non-empty cached list short-circuits, so an empty result downloads product.json again
     * on the next call. A failed URL lookup never calls onResult.
     */
    fun loadProducts(onResult: ((java.util.ArrayList<ProductModel.Item>) -> Unit)){
        try {
            if (products?.isNotEmpty() == true) {
                onResult.invoke(products?:ArrayList<ProductModel.Item>())
                return
            }
            getJsonRef()?.let { jsonRef ->
                jsonRef.child("product.json").downloadUrl
                    .addOnSuccessListener { uri ->
                        dataLoader.loadList(uri.toString(), ProductModel.Item::class.java) { productsResult ->
                            products = productsResult
                            onResult.invoke(productsResult)
                        }
                    }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    private var isLoading: Boolean = false

    fun setIsLoading(b: Boolean) {
        isLoading =b
    }
    @JvmOverloads
    fun  showMoreApps(recyclerView: RecyclerView, context: Context,isCase: Boolean = false) {
        loadMoreApps { data ->
            bindMoreApps(recyclerView, context,isCase, data)
        }
    }
    /**
     * Example: the first and second calls return GONE, and the third resets the count to 0, binds
     * the more-apps list and returns VISIBLE. The fourth call starts the cycle again.
     */
    fun incrementAndGetVisibility(recyclerView: RecyclerView, context: Context): Int {
        clickCount++
        return if (clickCount > 2) {
            clickCount = 0
            showMoreApps(recyclerView, context,false)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun getHtmlRef(): StorageReference? {
        if (htmlRef == null) {
            htmlRef = storageRef("html")
        }
        return htmlRef

    }

    private fun getJsonRef(): StorageReference? {
        if (jsonRef == null) {
            jsonRef = storageRef("json")
        }
        return jsonRef
    }

    private fun clearPref(key: AppPrefs.Key) {
        val pref = AppPrefs.getInstance()
        val payload = pref.getString(key, "")
        // A write happens only when there is something to clear, so keys that are already empty
        // are left untouched.
        if (payload.isNotEmpty()) {
            pref.putString(key, "")
        }
    }

    /**
     * Each call installs a new adapter and layout manager and replaces whatever the RecyclerView
     * held. The click handler later casts context to Activity.
     */
    private fun bindMoreApps(view: RecyclerView, context: Context, isCase:Boolean,items: java.util.ArrayList<DataAllModel.Item>) {
        val moreAppAdapter = MoreAppAdapter()
        view.layoutManager = LinearLayoutManager(context)
        view.adapter = moreAppAdapter
        moreAppAdapter.setItems(items,isCase)
        moreAppAdapter.setOnItemClickListener(ItemClickHandler(context))
        view.visibility = View.VISIBLE
    }

    private fun storageRef(s: String): StorageReference {
        // Every call builds a fresh reference into the same bucket, with s as the path from its
        // root.
        return Firebase.storage("gs://storage-bucket.example")
            .getReference(s)
    }


    /**
     * Handles the response to fetchPhongThuy, keeps only items whose html field matches the
     * category and shuts the client down after delivering them.
     */
    private class PrefsCallback(
        private val onResult: (java.util.ArrayList<DataAllModel.Item>) -> Unit,
        private val client: NetworkManager,
        private val category: String
    ) : NetworkManager.Callback {
        override fun onSuccess(data: String) {
            try {
                // Empty data invokes neither onResult nor client.shutdown().
                if (data.isNotEmpty()) {
                    var listTmp  = ArrayList<DataAllModel.Item>()
                    val listItem = JsonUtil.fromJson(data, DataAllModel::class.java).items
                    for (item in listItem) {
                        // The match is case-sensitive and can be anywhere in the string. For
                        // example, category "nha" keeps an item whose html is "nha_1.html" but
                        // drops "Nha_1.html".
                        if(item.html.contains(category,false)){
                            listTmp.add(item)
                        }
                    }
                    onResult.invoke(listTmp)
                    // Shutdown happens only after onResult returns normally. If parsing or
                    // onResult throws, the catch skips it.
                    client.shutdown()

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onError(e: Exception) {
            // Errors are only logged; onResult is never called and the client is not shut down
            // here.
            Log.e("NetworkManager", "onError ${e.message}")
        }
    }

    private class ItemClickHandler(private val context: Context) :
        MoreAppAdapter.OnItemClickListener {
        override fun onItemClick(item: DataAllModel.Item) {
            Analytics.logEvent(context, "clickMoreApp")
            // The context given to bindMoreApps must be an Activity, or this cast throws when an
            // item is clicked.
            AppLauncher.openStore(context as Activity, item.packageName)
        }
    }


    /**
     * Uploads the image from AppLauncher.getFeedbackImage under "feedback/" followed by the string
     * form of feedbackCategory. The local file is deleted whether the upload succeeds or fails,
     * and nothing happens when there is no image.
     */
    fun uploadFeedback(context: Context,feedbackCategory : FeedBackModel){
        try{
            var imgFile = AppLauncher.getFeedbackImage(context)
            imgFile?.let {
                var uri = Uri.fromFile(imgFile)
                storageRef("feedback/$feedbackCategory").putFile(uri)
                    .addOnSuccessListener {
                        deleteFile(imgFile)
                    }
                    .addOnFailureListener {
                        deleteFile(imgFile)
                    }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun deleteFile(fileToDelete: File) {
        if (fileToDelete.exists()) {
            val deleted = fileToDelete.delete()
            if (deleted) {
                println("File deleted successfully")
            } else {
                println("Failed to delete file")
            }
        } else {
            println("File does not exist")
        }
    }

    fun downloadDatabase(context: Context, onSuccess: (File) -> Unit, onFailure: () -> Unit) {
        Log.e("DataBaseDownload","Start")
        val storageRef = storageRef("databases")
        // The download always targets the same file in filesDir, so it overwrites any earlier copy
        // before onSuccess receives it.
        val localFile= File(context.filesDir, "phongthuy.db")
        storageRef.child("phongthuy.db").getFile(localFile)
            .addOnSuccessListener {
                Log.e("DataBaseDownload","Success")
                onSuccess(localFile)
            }
            .addOnFailureListener {
                Log.e("DataBaseDownload","Failure")
                onFailure()
            }
    }

    private fun resetVersions() {
        try {
            clearPref(AppPrefs.Key.VERSION_MENH_JSON)
            clearPref(AppPrefs.Key.PHONG_THUY_JSON)
            clearPref(AppPrefs.Key.CATEGORY_JSON)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Java callers get the possibly null field through getInstanceOrNull, while getInstance
         * below throws when the field is unset.
         */
        @get:JvmName("getInstanceOrNull")
        var instance: StorageManager? = null

        @Synchronized
        fun getInstance(): StorageManager {
            // Throws until initializeInstance has run at least once.
            return instance ?: throw IllegalStateException(
                StorageManager::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        }

        @Synchronized
        fun initializeInstance(context: Context) {
            // Each call replaces the shared instance, and through init it clears the cached prefs
            // again.
            instance = StorageManager(context)
        }
    }
}
