/*
 * Compares the package's first-install and last-update times, which stay equal until the app is
 * updated over itself.
 */
package app.privacy

import appcontext.AppContextHolder

/**
 * A new user runs the app as first installed: it has never been updated over an earlier install.
 */
object NewUserChecker {
    fun isNewUser(): Boolean {
        val context = AppContextHolder.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return info.firstInstallTime == info.lastUpdateTime
    }
}
