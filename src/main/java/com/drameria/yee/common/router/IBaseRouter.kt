/*
 * The contract every module router implements: init() registers the router, and startApp() opens
 * one of its screens by tag.
 */
package com.drameria.yee.common.router

import android.content.Context

/**
 * A module's router. ManifestParser creates each one named in the manifest and calls init(), which
 * registers it with Router.
 */
interface IBaseRouter {
    fun init()

    /**
     * Opens the module's screen for tag; param is optional.
     */
    fun startApp(context: Context?, tag: String, param: String? = null)
}
