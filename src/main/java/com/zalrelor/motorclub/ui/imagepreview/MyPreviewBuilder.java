/*
 * Wraps GPreviewBuilder so callers can chain setters and end with start. from creates the wrapped
 * library builder for the activity. The data, drag, fling and index setters pass straight through
 * to it, while setIsShow and setType only keep their value in this object.
 */
package com.zalrelor.motorclub.ui.imagepreview;

import android.app.Activity;

import com.previewlibrary.GPreviewBuilder;
import com.zalrelor.motorclub.beans.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's picture preview: a fluent builder over the preview library's GPreviewBuilder, which
 * opens the library's preview screen on the chosen picture of the list.
 */
public class MyPreviewBuilder {
    /** how the preview marks the current picture among several */
    public enum IndicatorType {
        Dot
    }

    /**
     * Created once per MyPreviewBuilder; every pass-through setter acts on it.
     */
    private final GPreviewBuilder builder;
    private boolean isShow = true;
    private IndicatorType type = IndicatorType.Dot;

    private MyPreviewBuilder(Activity activity) {
        builder = GPreviewBuilder.from(activity);
    }

    public static MyPreviewBuilder from(Activity activity) {
        return new MyPreviewBuilder(activity);
    }

    /** whether the preview shows its extra controls besides the picture */
    public MyPreviewBuilder setIsShow(boolean isShow) {
        this.isShow = isShow;
        return this;
    }

    public MyPreviewBuilder setData(List<ImageInfo> data) {
        builder.setData(data);
        return this;
    }

    public MyPreviewBuilder setSingleData(ImageInfo data) {
        // A one-item list, so a single picture goes through the same data path as several.
        List<ImageInfo> list = new ArrayList<>();
        list.add(data);
        builder.setData(list);
        return this;
    }

    /** drag down to close, shrinking with the library's usual sensitivity of 0.5 */
    public MyPreviewBuilder setDrag(boolean isDrag) {
        return setDrag(isDrag, 0.5f);
    }

    public MyPreviewBuilder setDrag(boolean isDrag, float sensitivity) {
        builder.setDrag(isDrag, sensitivity);
        return this;
    }

    public MyPreviewBuilder setSingleFling(boolean singleFling) {
        builder.setSingleFling(singleFling);
        return this;
    }

    public MyPreviewBuilder setCurrentIndex(int index) {
        builder.setCurrentIndex(index);
        return this;
    }

    public MyPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    /**
     * Nothing is shown until this is called; it hands over to the library's preview screen.
     */
    public void start() {
        builder.start();
    }
}
