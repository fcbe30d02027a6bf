package com.wy.gxyibaoapplication.db

import androidx.room.Room
import androidx.room.RoomDatabase
import app.App2
import app.db.AccountDao
import app.db.MoreServePositionDao

abstract class MyDataBase : RoomDatabase() {
    abstract fun getRecordDao(): AccountDao
    abstract fun getPageDao(): MoreServePositionDao

    companion object Builder {
        @Volatile
        var INSTANCE: MyDataBase? = null

        fun getInstance(app: App2): MyDataBase {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that threads racing past the first check build
                // only one database.
                INSTANCE ?: buildDatabase(app).also { INSTANCE = it }
            }
        }

        fun buildDatabase(app: App2): MyDataBase {
            // Any change to the schema version drops and recreates the tables, so stored rows are
            // lost.
            return Room.databaseBuilder(app, MyDataBase::class.java, "gxyb-database")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

}
