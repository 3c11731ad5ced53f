// Stand-in for Remote Config's FirebaseRemoteConfigSettings (shrunk name p) and its Builder (p.b):
// only the minimum fetch interval is kept.
package com.google.firebase.remoteconfig;

public class p {
    final long minimumFetchIntervalSeconds;

    private p(long minimumFetchIntervalSeconds) {
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    public static class b {
        private long mMinimumFetchIntervalSeconds = 43200L;

        public b() {
        }

        public b d(long minimumFetchIntervalSeconds) {
            mMinimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
            return this;
        }

        public p c() {
            return new p(mMinimumFetchIntervalSeconds);
        }
    }
}
