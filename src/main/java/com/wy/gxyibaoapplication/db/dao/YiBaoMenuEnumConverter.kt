/*
 * Lets Room store an ArrayList<String> as one JSON text column, e.g. [a, b] as ["a","b"], and
 * parse it back.
 */
package com.wy.gxyibaoapplication.db.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class YiBaoMenuEnumConverter {

    @TypeConverter
    fun enumListToString(ybmenuEnumList:ArrayList<String>):String{
        return Gson().toJson(ybmenuEnumList)
    }
    @TypeConverter
    fun stringToEnumList(ybMenuStr:String):ArrayList<String>{
        // The TypeToken keeps the erased element type for Gson.
        val ybMenuListType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(ybMenuStr, ybMenuListType)
    }
}
