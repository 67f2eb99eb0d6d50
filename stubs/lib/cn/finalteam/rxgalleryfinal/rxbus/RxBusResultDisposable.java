// Stand-in for cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable (RxGalleryFinal, not served by the registry): receives the picker's result event.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultDisposable<T> {
    protected abstract void onEvent(T t) throws Exception;

    /** Delivers an event to onEvent; an exception it throws is logged. */
    public final void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "onEvent failed", e);
        }
    }
}
