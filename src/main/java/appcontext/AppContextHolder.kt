/*
 * All the getters return the one stored Application. Calling any of them before init throws
 * UninitializedPropertyAccessException, and a second init replaces the stored value.
 */
package appcontext

import android.app.Application
import android.content.Context

/**
 * Holds the application for code that has no context of its own. MyApplication.onCreate sets it
 * before anything else runs.
 */
object AppContextHolder {
    private lateinit var app: Application

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application = app

    @JvmStatic
    val context: Context
        get() = app

    @JvmStatic
    fun context(): Context = app

    @JvmStatic
    fun getAppContext(): Context = app
}
