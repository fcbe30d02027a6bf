/*
 * Room access to the more_serve_position table: rows are found or changed by service name and city
 * ID together, or inserted and updated whole as entities.
 */
package com.wy.gxyibaoapplication.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.wy.gxyibaoapplication.bean.EditMenuPosition

@Dao
interface MoreServeDao {

    /**
     * Returns the new row ID; with the default conflict strategy a duplicate key throws.
     */
    @Insert
    fun insertData(data: EditMenuPosition):Long
    @Update
    fun updateData(data: EditMenuPosition)

    /**
     * Returns an empty list when no row matches.
     */
    @Query("select * from more_serve_position where serveName = :serveName and cityID = :cityID")
    fun queryMenuByName(serveName:String,cityID:String): MutableList<EditMenuPosition>

    @Query("select * from more_serve_position")
    fun queryAll(): MutableList<EditMenuPosition>

    /**
     * Writes enumList into the row of this serveName and city. Rows must match both filters.
     */
    @Query("UPDATE more_serve_position SET enumList = :enumList WHERE serveName = :sName AND cityID = :cityID")
    fun updateByServeName(sName:String,cityID:String,enumList: String)

}
