/*
 * Holds the one database session the app reads, created by init from App.onCreate. init opens
 * best.db through a helper that builds the tables and, only when the file is first created, fills
 * the NewData, ZiXunData, PlantData and JiQiData tables from assets/data.json. RecordData starts
 * empty. Reading the session before init throws, because the field is lateinit.
 */
package com.ixvovex.model.manager

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.crush.greendao.DaoMaster
import com.crush.greendao.DaoSession
import com.ixvovex.model.data.JiQiData
import com.ixvovex.model.data.NewData
import com.ixvovex.model.data.PlantData
import com.ixvovex.model.data.ZiXunData
import org.greenrobot.greendao.database.Database
import org.json.JSONObject

/**
 * Sets up the third-party libraries: ARouter and the greenDAO database.
 */
object ThirdLibManager {

    /**
     * The app's database session, also read as getGreenDaoSession().
     */
    @get:JvmName("greenDaoSession")
    lateinit var greenDaoSession: DaoSession
        /**
         * Only init assigns the session.
         */
        private set

    /**
     * The JvmName on the property's getter keeps it from clashing on the JVM with this explicit
     * getter. Both return the same field.
     */
    fun getGreenDaoSession(): DaoSession = greenDaoSession

    fun init(application: Application) {
        ARouter.init(application)
        // writableDb opens the file at once, and creates it on first run, so the seeding in
        // onCreate runs here on the calling thread before any screen starts.
        greenDaoSession = DaoMaster(SeedOpenHelper(application).writableDb).newSession()
    }

    /**
     * Creates the tables and, when the database is first created, inserts the starting data of
     * assets/data.json.
     */
    private class SeedOpenHelper(private val context: Context) : DaoMaster.DevOpenHelper(context, "best.db") {

        override fun onCreate(db: Database) {
            // super.onCreate creates all tables, which the inserts below need.
            super.onCreate(db)
            // Uses a session on the db passed in, because the app's field is not assigned until
            // writableDb returns.
            val session = DaoMaster(db).newSession()
            val json = JSONObject(context.assets.open("data.json").bufferedReader().use { it.readText() })
            // The id is null so the database assigns it, e.g. the first NewData row gets id 1,
            // which NewAdapter's rank mapping reads.
            for (row in json.rows("NewData")) {
                session.newDataDao.insert(NewData(null, row.getString("title"), row.getString("cover"),
                    row.getString("cover1"), row.getString("subTitle"), row.getString("company"),
                    row.getString("desc"), row.getString("phone")))
            }
            for (row in json.rows("ZiXunData")) {
                session.ziXunDataDao.insert(ZiXunData(null, row.getString("title"), row.getString("cover"),
                    row.getString("subTitle"), row.getString("time"), row.getString("desc")))
            }
            for (row in json.rows("PlantData")) {
                session.plantDataDao.insert(PlantData(null, row.getString("title"), row.getString("desc"),
                    row.getString("cover")))
            }
            for (row in json.rows("JiQiData")) {
                session.jiQiDataDao.insert(JiQiData(null, row.getString("title"), row.getString("cover"),
                    row.getString("desc"), row.getString("covers")))
            }
        }

        /**
         * getJSONArray throws when the key is absent, so data.json needs all four arrays. An empty
         * array gives an empty list.
         */
        private fun JSONObject.rows(name: String): List<JSONObject> {
            val array = getJSONArray(name)
            return List(array.length()) { array.getJSONObject(it) }
        }
    }
}
