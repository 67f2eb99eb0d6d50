// Stand-in for com.previewlibrary.GPreviewBuilder (ZoomPreviewPicture, not served by the registry): start() opens GPreviewActivity on the chosen image of the list.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    static final String DATA = "previewlibrary.data", INDEX = "previewlibrary.index",
            DRAG = "previewlibrary.drag", SENSITIVITY = "previewlibrary.sensitivity", SINGLE_FLING = "previewlibrary.singleFling";
    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        intent.putParcelableArrayListExtra(DATA, new ArrayList<>(data));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(INDEX, index);
        return this;
    }

    /** isDrag: the image can be dragged down to close; sensitivity (0..1) how much it shrinks while dragged. */
    public GPreviewBuilder setDrag(boolean isDrag, float sensitivity) {
        intent.putExtra(DRAG, isDrag);
        intent.putExtra(SENSITIVITY, sensitivity);
        return this;
    }

    /** A single tap closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(SINGLE_FLING, singleFling);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
