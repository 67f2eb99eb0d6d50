// Stand-in for com.previewlibrary.enitity.IThumbViewInfo (ZoomPreviewPicture, not served by the registry; the package name's spelling
// is the library's): one image of the list to preview, Parcelable so the list travels to GPreviewActivity in the Intent.
// getBounds/getVideoUrl are here because the project's ImageInfo overrides them; the preview screen reads getUrl only.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
