// Stand-in for com.bytedance.sdk.openadsdk.TTAdConstant (Pangle/CSJ ad SDK, not served by the registry; no ad service here): the scene a reward video is shown in.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        /**
         * This stub has only this value; the SDK's RitScenes lists many more scenes.
         */
        CUSTOMIZE_SCENES
    }
}
