/*
 * Opens the image preview screen through MyPreviewBuilder, always with dragging off, single fling
 * on and a dot indicator. One method shows a single image at index 0; the others show a list
 * starting at a given index, or at the first image.
 */
package com.zalrelor.motorclub.utils;

import android.app.Activity;

import com.zalrelor.motorclub.beans.ImageInfo;
import com.zalrelor.motorclub.ui.imagepreview.MyPreviewBuilder;

import java.util.ArrayList;

public class ImagePreviewUtil {

    public static void showPicture(Activity activity, ImageInfo path) {
        // Only the single-image path sets setIsShow(false); the list paths leave it at the
        // builder's default.
        MyPreviewBuilder.from(activity)
                .setIsShow(false)
                .setSingleData(path)
                .setDrag(false)
                .setSingleFling(true)
                .setCurrentIndex(0)
                .setType(MyPreviewBuilder.IndicatorType.Dot)
                .start();
    }

    public static void showPictures(Activity activity, ArrayList<ImageInfo> pictures) {
        showPictures(activity, pictures, 0);
    }

    /**
     * The start index is passed straight through, so it should be a valid index into pictures.
     */
    public static void showPictures(Activity activity, ArrayList<ImageInfo> pictures, int postion) {
        MyPreviewBuilder.from(activity)
                .setData(pictures)
                .setDrag(false)
                .setSingleFling(true)
                .setCurrentIndex(postion)
                .setType(MyPreviewBuilder.IndicatorType.Dot)
                .start();
    }
}
