/*
 * Stand-in for the Umeng share SDK's UMMin (not served here): a WeChat mini-program card: the
 * fallback web page url, title, description, thumbnail, page path and mini-program user name.
 * Only the members the app calls, plus the getters ShareAction reads.
 */
package com.umeng.socialize.media;

public class UMMin {

    private final String mUrl;
    private UMImage mThumb;
    private String mTitle;
    private String mDescription;
    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        mUrl = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String toUrl() {
        return mUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }
}
