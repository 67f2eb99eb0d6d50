// Stand-in for com.previewlibrary.loader.IZoomMediaLoader (ZoomPreviewPicture, not served by the registry): how the preview screen loads one image.
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The library's loader also has displayGifImage, onStop and clearMemory; this stub has only
 * displayImage.
 */
public interface IZoomMediaLoader {
    /** Loads the image at path (URL or file) into imageView; context is the preview Activity. */
    void displayImage(Context context, String path, ImageView imageView);
}
