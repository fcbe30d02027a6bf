/*
 * Room entity for table more_serve_position, holding a serve name, city ID and an optional string
 * list.
 */
package com.wy.gxyibaoapplication.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity(tableName = "more_serve_position")
class EditMenuPosition(var serveName: String, var cityID: String, var enumList: ArrayList<String>? = null){
    /**
     * Left at 0, Room treats the key as unset and generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var sysID: Long = 0
}
