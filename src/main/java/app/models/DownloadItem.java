/*
 * Serializable record of one download entry, so it can travel inside a ShaderItem sent through an
 * Intent; the constructor sets every field and callers read them directly.
 */
package app.models;

import java.io.Serializable;

/**
 * One downloadable file of a shader pack.
 */
public class DownloadItem implements Serializable {
    public String title;
    public String md5;
    public String url;
    public int state;

    public DownloadItem(String title, String md5, String url, int state) {
        this.title = title;
        this.md5 = md5;
        this.url = url;
        this.state = state;
    }
}
