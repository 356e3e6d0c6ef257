/*
 * Serializable data of one catalog pack, carried whole from the catalog to the detail screen as
 * the "imageList" extra; both adapters read its public fields directly.
 */
package app.models;

import java.io.Serializable;
import java.util.List;

/**
 * One shader pack of the catalog. folder is the pack's id; type 0 means absolute image and
 * download URLs, type 1 URLs relative to the base URL plus folder.
 */
public class ShaderItem implements Serializable {
    public String title;
    public String folder;
    public String description;
    public List<DownloadItem> downloads;
    public List<ImageItem> images;
    /**
     * Chooses the rule in ShaderImagesAdapter.imageUrl; values other than 0 and 1 leave the pack's
     * images unloaded.
     */
    public int type;
    public int flag;

    public ShaderItem(String title, String folder, String description, List<DownloadItem> downloads,
                      List<ImageItem> images, int type, int flag) {
        this.title = title;
        this.folder = folder;
        this.description = description;
        this.downloads = downloads;
        this.images = images;
        this.type = type;
        this.flag = flag;
    }

    /**
     * Serializable as well, because it sits in the images list of a ShaderItem that is serialized
     * into an Intent.
     */
    public static class ImageItem implements Serializable {
        public String url;

        public ImageItem(String url) {
            this.url = url;
        }
    }
}
