// Stand-in for AppLovin MAX's loaded ad (an ad service, not rebuilt): its unit id and size in dp.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;
    private final Size size;

    public MaxAd(String adUnitId, int widthDp, int heightDp) {
        this.adUnitId = adUnitId;
        this.size = new Size(widthDp, heightDp);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public Size getSize() {
        return size;
    }

    public static class Size {
        private final int width;
        private final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
