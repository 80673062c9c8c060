@file:JvmName("AssetJson")

package c3

import android.content.Context
import org.json.JSONObject

/** The text of an asset (www/...json), or null when it can't be read. */
@JvmName("readAssetOf")
fun Context.readAsset(path: String): String? = JsonUtils.readAsset(this, path)

fun readAsset(context: Context, path: String): String? = JsonUtils.readAsset(context, path)

fun String.toJSON(): JSONObject = JSONObject(this)
