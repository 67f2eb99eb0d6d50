/*
 * Upload result event built from either a url list or a string map. Each constructor sets only one
 * field, so receivers must null-check both getters.
 */
package com.zalrelor.motorclub.events;

import java.util.List;
import java.util.Map;

/**
 * Result of an image upload: either the list of uploaded urls or a map of them; the other one is
 * null.
 */
public class UploadImageEvent {

    private List<String> imageUrls;
    private Map<String, String> map;

    public UploadImageEvent(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public UploadImageEvent(Map<String, String> map) {
        this.map = map;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
