// Stand-in for HMS Scan Kit.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // This stub ignores the options and only fires this action. Scan Kit instead opens its own
        // scanner, set up from those options.
        activity.startActivityForResult(new Intent("com.huawei.hms.scan.SCAN"), requestCode);
    }
}
