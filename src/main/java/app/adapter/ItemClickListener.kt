/*
 * Dispatches a recycler item click by actionType: 0 sets a color on MainActivity's preview text,
 * and any other value loads an asset bitmap for DpsActivity. Each branch casts holder to the
 * adapter type it expects, so actionType must match the adapter that created the listener.
 */
package app.adapter

import android.view.View
import app.main.BitmapCallback
import app.remoteconfig.RemoteConfigPrefs
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DpsActivity
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity
import app.recycler.AdapterData

/**
 * Handles click events for:
 * - Color selection for text
 * - Image selection for DP
 */
class ItemClickListener(
    val holder: AdapterData,
    val index: Int,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (actionType) {
        0 -> handleColorSelection()
        else -> handleImageSelection()
    }

    private fun handleColorSelection() {
        val adapter = holder as FontOrColorAdapter
        val context = adapter.context
        val colors = adapter.data as IntArray

        (context as MainActivity).views!!.previewText.setTextColor(colors[index])
    }

    private fun handleImageSelection() {
        val adapter = holder as AssetImageAdapter
        val loader = adapter.loader
        val bitmap = adapter.loadBitmap(index)
        val activity = loader as DpsActivity

        // The bitmap is loaded before the ad request and is passed along in BitmapCallback. The ad
        // unit id is read from the "IN_DPS_AD" remote config key.
        activity.adContextProvider.get()
            .load(RemoteConfigPrefs.readString(activity, "IN_DPS_AD"), BitmapCallback(bitmap, activity))
    }
}
