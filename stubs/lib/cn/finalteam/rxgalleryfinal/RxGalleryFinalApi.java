// Stand-in for cn.finalteam.rxgalleryfinal.RxGalleryFinalApi (RxGalleryFinal, not served by the registry): opens PickImageActivity,
// a grid of the device's images from MediaStore, and hands the picked one to the registered disposable and listener.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener;

public class RxGalleryFinalApi {
    static RxBusResultDisposable<ImageRadioResultEvent> pickDisposable;
    static IRadioImageCheckedListener checkedListener;
    private final Activity activity;

    private RxGalleryFinalApi(Activity activity) {
        this.activity = activity;
    }

    public static RxGalleryFinalApi getInstance(Activity activity) {
        return new RxGalleryFinalApi(activity);
    }

    public RxGalleryFinalApi openGalleryRadioImgDefault(RxBusResultDisposable<ImageRadioResultEvent> disposable) {
        pickDisposable = disposable;
        checkedListener = null;
        activity.startActivity(new Intent(activity, PickImageActivity.class));
        return this;
    }

    public void onCropImageResult(IRadioImageCheckedListener listener) {
        checkedListener = listener;
    }
}
