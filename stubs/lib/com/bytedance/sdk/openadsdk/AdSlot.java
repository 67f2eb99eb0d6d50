// Stand-in for com.bytedance.sdk.openadsdk.AdSlot (Pangle/CSJ ad SDK, not served by the registry; no ad service here): the ad request built by AdSlot.Builder.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    private final String codeId;
    private final String userId;
    private final int orientation;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        userId = builder.userId;
        orientation = builder.orientation;
    }

    public static class Builder {
        private String codeId;
        private String userId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
