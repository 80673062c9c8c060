package com.dalrotia.mdp.androidCommon.mdpstorage.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored global list (GlobalListDatabase); same table shape as mdpStorage, since both share StorageDao. */
@Entity(tableName = "storage")
data class mdpGlobalList(
    @PrimaryKey val storageKey: String,
    val storageValue: String?
)
