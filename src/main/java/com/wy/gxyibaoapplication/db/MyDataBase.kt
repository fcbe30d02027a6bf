/*
 * Defines the app's Room database, which stores fingerprint-login records and edited menu
 * positions, converts the menu enum through a type converter, and hands out one shared instance
 * through a double-checked singleton.
 */
package com.wy.gxyibaoapplication.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.wy.gxyibaoapplication.bean.EditMenuPosition
import com.wy.gxyibaoapplication.bean.LoginUserFingerprint
import com.wy.gxyibaoapplication.db.dao.MoreServeDao
import com.wy.gxyibaoapplication.db.dao.UserFingerprintLoginDao
import com.wy.gxyibaoapplication.db.dao.YiBaoMenuEnumConverter

/**
 * Version is 1 and no schema is exported; changing an entity requires a version bump, and because
 * of the destructive fallback below, that bump drops the existing tables' data.
 */
@Database(entities = [LoginUserFingerprint::class, EditMenuPosition::class], version = 1, exportSchema = false)
@TypeConverters(YiBaoMenuEnumConverter::class)
abstract class MyDataBase : RoomDatabase() {
    abstract fun userFingerPrintDao(): UserFingerprintLoginDao
    abstract fun moreServeDao(): MoreServeDao

    companion object Builder {
        @Volatile
        var INSTANCE: MyDataBase? = null

        fun getInstance(app: Context): MyDataBase {
            // The first null check skips locking once an instance exists; the second, inside the
            // lock, stops two threads that both saw null from building two databases, and
            // @Volatile makes the assignment visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(app).also { INSTANCE = it }
            }
        }

        fun buildDatabase(app: Context): MyDataBase {
            // Main-thread queries are allowed, so DAO calls made from UI code run there without
            // throwing.
            return Room.databaseBuilder(app, MyDataBase::class.java, "gxyb-database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
