// Stand-in for Umeng share's UMWeb (com.umeng.socialize.media, not served here): a web page link to
// share, with its title, description and thumbnail.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
