/* Stand-in for the Google Mobile Ads settings store: each H7 flag's value. */
package mobileads;

import com.google.android.gms.internal.ads.H7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Map<H7, Object> settings = new ConcurrentHashMap<>();
}
