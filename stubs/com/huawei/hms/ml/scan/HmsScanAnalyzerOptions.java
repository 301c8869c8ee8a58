// Stand-in for HMS Scan Kit.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public static class Creator {
        /**
         * These setters drop their arguments, so create() returns options with no types or photo
         * mode. Scan Kit keeps those settings.
         */
        public Creator setHmsScanTypes(int type, int... types) {
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
