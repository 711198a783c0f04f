/* Stand-in for the Google Mobile Ads settings store: each AdSetting flag's value. */
package mobileads;

import com.google.android.gms.internal.ads.AdSetting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Map<AdSetting, Object> settings = new ConcurrentHashMap<>();
}
