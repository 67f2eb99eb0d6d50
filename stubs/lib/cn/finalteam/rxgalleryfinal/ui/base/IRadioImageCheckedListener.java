// Stand-in for cn.finalteam.rxgalleryfinal.ui.base.IRadioImageCheckedListener (RxGalleryFinal, not served by the registry):
// cropAfter gets the picked image (a File, whose toString() is its path); isActivityFinish says whether the picker closes.
package cn.finalteam.rxgalleryfinal.ui.base;

public interface IRadioImageCheckedListener {
    void cropAfter(Object t);

    boolean isActivityFinish();
}
