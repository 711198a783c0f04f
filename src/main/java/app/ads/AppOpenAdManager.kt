/*
 * Tracks the foreground activity through activity lifecycle callbacks. When the whole process
 * comes to the foreground, it shows a loading dialog and requests an app open ad. The init block
 * registers both observers, so constructing the manager is all the wiring needed. currentActivity
 * is set on start and on resume, and is cleared only when that same activity is destroyed. onStart
 * needs currentActivity to be non-null. loadingDialog also serves as a guard against overlapping
 * loads.
 */
package app.ads

import adrequest.AdRequest
import mobileads.AdConfig
import adbuilder.AdRequestBuilder
import tasks.AdLoadTask
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.remoteconfig.RemoteConfigPrefs
import ads.LoadingDialog
import com.google.android.gms.internal.ads.AdSetting
import com.google.android.gms.internal.ads.AdSwitch
import com.google.android.gms.internal.ads.AppOpenAd
import com.google.android.gms.internal.ads.AppOpenAdLoader
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.MyApplication
import adutil.BackgroundExecutor
import adchecks.AdLog

class AppOpenAdManager(val app: MyApplication) : LifecycleObserver, Application.ActivityLifecycleCallbacks {

    @JvmField var appAd: AppOpenAd? = null
    @JvmField var currentActivity: Activity? = null
    @JvmField var loadingDialog: Dialog? = null

    init {
        app.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Comparing by identity means destroying an older activity does not clear a newer one that
        // has already resumed.
        if (currentActivity === activity) {
            currentActivity = null
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}

    /**
     * ON_START from ProcessLifecycleOwner fires when the app as a whole returns to the foreground,
     * not on each switch between activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (MyApplication.appOpenManager == null) {
            return
        }

        val adId = RemoteConfigPrefs.readString(app, "OPEN_AD")
        val cm = currentActivity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val an = cm.activeNetwork
        val nc = an?.let { cm.getNetworkCapabilities(it) }
        // The load is skipped in any of these cases: no network with internet capability, an empty
        // or "//" ad id, a splash or ad activity in front, or a loading dialog that already
        // exists.
        if (nc == null || !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || adId.isEmpty() 
            || adId == "//" || currentActivity!!.localClassName.contains("SplashActivity")
            || currentActivity!!.localClassName.contains("AdActivity")
            || loadingDialog != null) {
            return
        }

        LoadingDialog.create(currentActivity!!, OpenAdDialogCallback(0, this))

        // loadingDialog must be non-null after the create call above, or this !! throws.
        loadingDialog!!.show()
        val adRequest = AdRequest(AdRequestBuilder(26))
        val appOpenLoadCallback = AdLoadCallback(this)
        AdLog.checkMainThread("#008 Must be called on the main UI thread.")
        AdSetting.applyDefaults(app)
        // Load the app open ad, on a background thread when the flags allow it
        if (AdSwitch.backgroundAppOpenLoad.get() as Boolean && (AdConfig.instance.settings.get(AdSetting.backgroundAppOpenLoad) as Boolean)) {
            BackgroundExecutor.background.execute(AdLoadTask(app, adId, adRequest, appOpenLoadCallback, 9))
        } else {
            AppOpenAdLoader(
                app,
                adId,
                adRequest.builder,
                3,
                appOpenLoadCallback
            ).load()
        }
    }
}
