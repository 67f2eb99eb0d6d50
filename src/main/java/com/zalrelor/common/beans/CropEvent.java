/*
 * Carries a cropped file's path as an event; the setter only assigns it, with no check for null.
 */
package com.zalrelor.common.beans;

/**
 * Posted by PubActivity after a crop; PubMomentFrg reads filePath directly.
 */
public class CropEvent {

    public String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
