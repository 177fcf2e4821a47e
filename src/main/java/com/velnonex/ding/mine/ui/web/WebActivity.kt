/*
 * Shows either a remote page or one of two HTML pages kept as string resources, chosen by the
 * extras that the companion's start overloads put in. onCreate checks KEY_URL first: a non-empty
 * address wins and takes its title from KEY_TITLE. Otherwise KEY_PRIVACY picks the policy or the
 * agreement, both its text and its title. The aliases at the bottom all forward to the two start
 * overloads.
 */
package com.velnonex.ding.mine.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravetix.paint.R

/**
 * Shows a web page: the app's own user agreement or privacy policy, or a page by its address.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_page)
        val titleView = findViewById<TextView>(R.id.web_title)!!
        val webView = findViewById<WebView>(R.id.web_view)!!
        findViewById<ImageView>(R.id.web_back)!!.setOnClickListener { finish() }
        // A plain WebViewClient keeps taps on links inside this WebView instead of handing them to
        // an outside browser.
        webView.webViewClient = WebViewClient()

        val url = intent.getStringExtra(KEY_URL)
        // isEmpty treats null and "" alike, so an intent from start(context, privacy), which sets
        // no address, falls through to the stored pages.
        if (!TextUtils.isEmpty(url)) {
            titleView.text = intent.getStringExtra(KEY_TITLE)
            // The !! cannot throw here, because isEmpty has already ruled out null.
            webView.loadUrl(url!!)
        } else {
            // false: the user agreement, true: the privacy policy.
            val privacy = intent.getBooleanExtra(KEY_PRIVACY, false)
            titleView.setText(if (privacy) R.string.web_privacy_policy_title else R.string.web_user_agreement_title)
            val page = getString(if (privacy) R.string.web_privacy_policy else R.string.web_user_agreement)
            // With a null base URL the page loads as about:blank, so relative links in the
            // resource text have nothing to resolve against.
            webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
        }
    }

    companion object {
        const val KEY_PRIVACY = "key_privacy"
        const val KEY_URL = "key_url"
        const val KEY_TITLE = "key_title"

        /**
         * Lets Java callers reach the functions through the static field WebActivity.companion.
         */
        @JvmField
        val companion: Companion = this

        /**
         * Opens the user agreement (privacy false) or the privacy policy (privacy true). A null
         * context does nothing.
         */
        fun start(context: Context?, privacy: Boolean) {
            context ?: return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_PRIVACY, privacy)
            context.startActivity(intent)
        }

        /**
         * Opens the page at url under the given title.
         */
        fun start(context: Context?, url: String?, title: String?) {
            context ?: return
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_TITLE, title)
            context.startActivity(intent)
        }

        /**
         * This alias and the three below add no behaviour; each forwards its arguments unchanged
         * to one of the start overloads.
         */
        fun startAgreement(context: Context?, privacy: Boolean) = start(context, privacy)

        fun openPage(context: Context?, privacy: Boolean) = start(context, privacy)

        fun open(context: Context?, privacy: Boolean) = start(context, privacy)

        fun openUrl(context: Context?, url: String?, title: String?) = start(context, url, title)
    }
}
