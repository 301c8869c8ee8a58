/*
 * Stores a scan request in static fields, opens HmsScanActivity, and later sends results to one
 * stored consumer. scan must run before moduleCallBack, because callBack stays null until then.
 * Each new scan replaces the previous options and consumer. getScanType and getScanTypeForm turn
 * numeric result codes into names.
 */
package com.belrivia.zyhmsscan;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Consumer;

public class T {
    private static final String[] SCAN_TYPES = {"QR_CODE", "AZTEC", "DATA_MATRIX", "PDF417", "CODE39",
            "CODE93", "CODE128", "EAN13", "EAN8", "ITF14", "UPC_A", "UPC_E", "CODABAR"};
    private static final String[] SCAN_TYPE_FORMS = {"ARTICLE", "EMAIL", "TEL", "TEXT", "SMS", "URL",
            "WIFI", "EVENT", "CONTACT", "DRIVER", "LOCATION", "ISBN"};

    public static int[] scanTypesInts;
    public static boolean photoMode;
    public static JSONObject defaultContext;
    public static boolean isScan;
    private static Consumer<JSONObject> callBack;

    public static void scan(Activity activity, JSONObject options, Consumer<JSONObject> callBack) {
        JSONArray types = options.optJSONArray("scanTypes");
        // If "scanTypes" is missing, the array is empty. optInt gives 0 for entries that are not
        // numbers.
        scanTypesInts = new int[types == null ? 0 : types.length()];
        for (int i = 0; i < scanTypesInts.length; i++) {
            scanTypesInts[i] = types.optInt(i);
        }
        photoMode = options.optBoolean("photoMode");
        defaultContext = options;
        T.callBack = callBack;
        isScan = true;
        activity.startActivity(new Intent(activity, HmsScanActivity.class));
    }

    public static String getScanType(int scanType) {
        int bit = Integer.numberOfTrailingZeros(scanType);
        // The value must have exactly one bit set, and that bit's position is the index. For
        // example, 4 is bit 2, which gives "DATA_MATRIX". 6 has two bits and 0 has none, so both
        // give "OTHER".
        return Integer.bitCount(scanType) == 1 && bit < SCAN_TYPES.length ? SCAN_TYPES[bit] : "OTHER";
    }

    public static String getScanTypeForm(int scanTypeForm) {
        // Only codes 1001 to 1012 map to a name: 1001 gives "ARTICLE" and 1012 gives "ISBN".
        return scanTypeForm > 1000 && scanTypeForm < 1013 ? SCAN_TYPE_FORMS[scanTypeForm - 1001] : "OTHER";
    }

    public static void moduleCallBack(JSONObject context, boolean status, String msg) {
        moduleCallBack(context, status, msg, new JSONObject(), true);
    }

    public static void moduleCallBack(JSONObject context, boolean status, String msg, JSONObject addRet,
            boolean delete) {
        try {
            // This changes the caller's addRet in place and overwrites any "status" or "msg" keys
            // it already holds.
            addRet.put("status", status).put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callBack.accept(addRet);
    }
}
