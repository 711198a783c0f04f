/*
 * Holds a fixed set of config keys and reads and writes their values as strings in the private
 * "AppPrefs" preferences file. It also stores a boolean flag that ApplyConfigLambda sets after
 * writing the full key set.
 */
package app.remoteconfig;

import app.runtime.Checks;
import app.collections.MapHelpers;
import app.core.KeyValuePair;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class RemoteConfigPrefs {
    /**
     * Sixteen keys kept in declaration order. ApplyConfigLambda reads only the keys of this map,
     * not its values.
     */
    public static final Map adUnitIds;

    static {
        KeyValuePair[] pairs = new KeyValuePair[]{new KeyValuePair("OPEN_AD", "ca-app-pub-0000000000000000/0000000001"), new KeyValuePair("IN_SPLASH_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_LANGUAGE_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_MAIN_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_DPS_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_TXT_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_DP_VIEW_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_DP_RESULT_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("IN_TXT_VIEW_AD", "ca-app-pub-0000000000000000/0000000002"), new KeyValuePair("NT_LANGUAGE_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("NT_DPS_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("NT_TXT_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("NT_DP_VIEW_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("NT_DP_RESULT_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("NT_TXT_VIEW_AD", "ca-app-pub-0000000000000000/0000000003"), new KeyValuePair("BN_MAIN_AD", "ca-app-pub-0000000000000000/0000000004")};
        // The capacity is derived from the count of sixteen pairs that are added next.
        LinkedHashMap map = new LinkedHashMap<>(MapHelpers.capacityFor(16));
        MapHelpers.putPairs(map, pairs);
        adUnitIds = map;
    }

    public static String readString(Context context, String key) {
        Checks.checkParameter(context, "context");
        // Mode 0 is private access. Every method here opens the same file name, so readString sees
        // what writeString stored.
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefs", 0);
        String res = null;
        if (sharedPreferences != null) {
            // A key that was never written yields "//" instead of null.
            res = sharedPreferences.getString(key, "//");
        }
        // A stored null also becomes "//", so this method never returns null and callers must
        // treat "//" as meaning no value.
        if (res==null){
            res = "//";
        }
        return res;
    }

    public static void writeString(Context context, String key, String value) {
        Checks.checkParameter(context, "context");
        Checks.checkParameter(key, "key");
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefs", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // In SharedPreferences a null value removes the key, after which readString
                // returns "//".
                SharedPreferences.Editor edited = editor.putString(key, value);
                if (edited != null) {
                    // apply updates memory at once and writes to disk in the background, so a
                    // failed disk write is not reported to the caller.
                    edited.apply();
                }
            }
        }
    }

    public static void writeConfigFlag(Context context, boolean value) {
        Checks.checkParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppPrefs", 0);
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                // Stored under "RemoteConfigList"; ApplyConfigLambda writes true here after its
                // loop over the keys.
                SharedPreferences.Editor edited = editor.putBoolean("RemoteConfigList", value);
                if (edited != null) {
                    edited.apply();
                }
            }
        }
    }
}
