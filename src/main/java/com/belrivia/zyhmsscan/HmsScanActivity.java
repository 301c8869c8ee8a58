/*
 * Starts the HMS Scan Kit scanner when the activity is created and closes once a result comes
 * back. onCreate starts the scan with types and photo mode read from T; onActivityResult turns the
 * scan into the decoded text plus a JSON object and passes both to T.moduleCallBack. onDestroy
 * then sets T.isScan to false.
 */
package com.belrivia.zyhmsscan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import org.json.JSONException;
import org.json.JSONObject;

public class HmsScanActivity extends Activity {

    /**
     * Ties onActivityResult back to the scan started in onCreate.
     */
    private static final int REQUEST_CODE_SCAN_ONE = 0X01;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Element 0 is passed both as the first type and inside the array, so an empty or null
            // array throws here and reaches the catch.
            ScanUtil.startScan(this, REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(T.scanTypesInts[0], T.scanTypesInts)
                    .setPhotoMode(T.photoMode)
                    .create());
        } catch (Exception e) {
            T.moduleCallBack(T.defaultContext, false, "异常参数");
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN_ONE) {
            if (resultCode == RESULT_OK && data != null) {
                HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
                JSONObject addRet = new JSONObject();
                try {
                    addRet.put("formatValue", T.getScanType(scan.getScanType()));
                    addRet.put("sceneType", T.getScanTypeForm(scan.getScanTypeForm()));
                    // optBoolean gives false when the key is absent, so the Gson dump of the scan
                    // is added only on request.
                    if (T.defaultContext.optBoolean("returnAll", false)) {
                        addRet.put("original", new Gson().toJson(scan));
                    }
                } catch (JSONException e) {
                    // A JSON failure leaves addRet partly filled, but the callback below still
                    // runs.
                    e.printStackTrace();
                }
                T.moduleCallBack(T.defaultContext, true, scan.getOriginalValue(), addRet, true);
            } else {
                // Covers both a cancelled scan and a missing result Intent.
                T.moduleCallBack(T.defaultContext, false, "取消");
            }
        }
        // Runs for any request code, so the activity ends after one scan attempt.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T.isScan = false;
    }
}
