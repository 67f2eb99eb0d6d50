// Stand-in for cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent (RxGalleryFinal, not served by the registry): the
// "one image was picked" event; the app reads nothing from it (the picked file goes to IRadioImageCheckedListener.cropAfter).
package cn.finalteam.rxgalleryfinal.rxbus.event;

/**
 * Carries no data in this stub. In RxGalleryFinal, the event holds the picked image, which
 * getResult() returns.
 */
public class ImageRadioResultEvent {
}
