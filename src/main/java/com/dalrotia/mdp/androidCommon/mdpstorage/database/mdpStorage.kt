package com.dalrotia.mdp.androidCommon.mdpstorage.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One stored value of the app's key → JSON store (AppDatabase). */
@Entity(tableName = "storage")
data class mdpStorage(
    @PrimaryKey val storageKey: String,
    val storageValue: String?
)
