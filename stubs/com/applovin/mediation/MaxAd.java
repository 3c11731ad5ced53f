// Stand-in for AppLovin MAX's loaded ad (an ad service, not rebuilt): its size in dp.
package com.applovin.mediation;

public class MaxAd {
    private final Size size;

    public MaxAd(int heightDp) {
        this.size = new Size(heightDp);
    }

    public Size getSize() {
        return size;
    }

    public static class Size {
        private final int height;

        Size(int height) {
            this.height = height;
        }

        public int getHeight() {
            return height;
        }
    }
}
