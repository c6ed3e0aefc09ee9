/*
 * Defines the Room row for the person table, Parcelable so it can be passed between Android
 * components; Moshi skips icon and itemType when reading or writing JSON.
 */
package com.ralteza.traveltrackrecord.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Room assigns id on insert while it is null, and icon is also marked transient.
 */
@Parcelize
@Entity(tableName = "person")
data class AddPersonItemBean(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    //创建时间
    @ColumnInfo var createTime: String? = null,
    @ColumnInfo var iphone: String? = null,
    @ColumnInfo var nickName: String? = null,
    //更新时间
    @ColumnInfo var updateTime: String? = null,
    //已被接收
    @ColumnInfo var acceptIphone: String? = null,
    //已接收
    @ColumnInfo var applyIphone: String? = null,

    @ColumnInfo var userID: Long? = null,

    @Json(ignore = true)
    @Transient
    var icon: String? = null,

    @Json(ignore = true)
    var itemType: Int? = null
) : Parcelable
