/*
 * Writes true under AppConfig's click-private key in PrefsStore; nothing here clears it again.
 */
package app.privacy

import app.config.AppConfig
import prefs.PrefsStore

/**
 * Records that the user opened the privacy policy from the agreement dialog, under the app's
 * click-private key.
 */
object PrivacyClickState {
    fun markPrivacyClicked() {
        PrefsStore.putBoolean(AppConfig.instance.clickPrivateKey, true)
    }
}
