/*
 * Builds a data: URL from the string resource that holds the VIP agreement page.
 */
package protocol;

import android.net.Uri;

import com.dravetix.paint.R;

import appcontext.AppContextHolder;

/**
 * The VIP service agreement: the app's own page, as an address WebActivity can open.
 */
public final class PaintProtocol {
    public static final PaintProtocol INSTANCE = new PaintProtocol();

    public final String getProtocolUrl() {
        String page = AppContextHolder.getContext().getString(R.string.vippay_protocol_page);
        // Uri.encode percent-escapes the HTML, so characters such as # or % in the page don't cut
        // the address short or break it.
        return "data:text/html;charset=utf-8," + Uri.encode(page);
    }
}
