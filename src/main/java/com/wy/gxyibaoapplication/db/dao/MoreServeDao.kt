package com.wy.gxyibaoapplication.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.wy.gxyibaoapplication.bean.EditMenuPosition

@Dao
interface MoreServeDao {

    @Insert
    fun insertData(data: EditMenuPosition):Long
    @Update
    fun updateData(data: EditMenuPosition)

    /**
     * Returns an empty list when no row matches both the city and the name.
     */
    @Query("select * from EditMenuPosition where serverCityId = :cityID and menuInfos = :serveName ")
    fun queryMenuByName(serveName:String,cityID:String): MutableList<EditMenuPosition>

    @Query("select * from EditMenuPosition")
    fun queryAll(): MutableList<EditMenuPosition>

    /**
     * sName is matched against localId and enumList is written into changeDate. Rows must match
     * both filters.
     */
    @Query("UPDATE EditMenuPosition SET changeDate = :enumList WHERE localId = :sName AND serverCityId = :cityID")
    fun updateByServeName(sName:String,cityID:String,enumList: String)

}
