package com.zalrelor.motorclub.utils.map;

/**
 * What a speech output reports back to its user (TTS.setCallback).
 */
public interface ICallBack {
}
