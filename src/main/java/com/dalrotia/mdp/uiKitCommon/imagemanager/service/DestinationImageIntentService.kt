package com.dalrotia.mdp.uiKitCommon.imagemanager.service

import android.content.Intent
import androidx.core.app.JobIntentService
import app.events.EventBus
import config.RemoteConfig
import java.io.File
import java.net.URL

/**
 * Downloads the destination images a screen asks for (extra "imagesRequested": position → image
 * key) from the `destinationImagesUrl` setting into files/destination_images/<key>.png, then posts
 * the keys it stored on the EventBus ("imagesLoaded", with "isForRecent" passed through).
 */
class DestinationImageIntentService : JobIntentService() {
    override fun onHandleWork(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val requested = intent.getSerializableExtra("imagesRequested") as? Map<Int, String> ?: return
        val dir = File(filesDir, "destination_images").apply { mkdirs() }
        val loaded = HashMap<Int, String>()
        for ((position, key) in requested) {
            try {
                URL(RemoteConfig.getValue("destinationImagesUrl") + key.lowercase() + ".png").openStream().use { input ->
                    File(dir, "$key.png").outputStream().use { input.copyTo(it) }
                }
                loaded[position] = key
            } catch (e: Exception) {
                logging.Logger.error("destination image $key: $e")
            }
        }
        if (loaded.isNotEmpty()) {
            EventBus.post(mapOf("imagesLoaded" to loaded, "isForRecent" to intent.getBooleanExtra("isForRecent", false)))
        }
    }
}
