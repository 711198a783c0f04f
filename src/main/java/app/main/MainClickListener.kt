/*
 * Serves four MainActivity controls, selected by actionType: 0 moves the typed name into the
 * preview, 1 and 2 fill the shared recycler with fonts or colors, and any other value saves the
 * image. Every branch reaches views through !!, so the activity's views must be set first.
 */
package app.main

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FontOrColorAdapter
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R
import java.io.IOException

/**
 * Handles click actions for main UI controls including:
 * - Text addition to DP
 * - Font and color selection
 * - DP saving
 */
class MainClickListener(
    val activity: MainActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(view: View) = when (actionType) {
        0 -> handleTextSubmit(view)
        1 -> handleFontSelection()
        2 -> handleColorSelection()
        else -> handleSaveRequest()
    }

    private fun handleTextSubmit(view: View) {
        val text = activity.views!!.editText.text.toString()

        when {
            text.isEmpty() -> {
                Toast.makeText(activity, "Enter Name First", Toast.LENGTH_SHORT).show()
            }
            else -> {
                with(activity.views!!) {
                    previewText.text = text
                    // The field is cleared after its text is copied, so the next entry starts
                    // empty. The keyboard is then hidden using the clicked view's window token.
                    editText.setText("")
                }

                // Hide keyboard
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }

    private fun handleFontSelection() {
        with(activity.views!!) {
            // The font and color branches each replace both the layout manager and the adapter, so
            // the recycler shows only the last list chosen.
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        var items: Array<String> = emptyArray()
        try {
            // Font names are the file names in the assets "fonts" folder. If listing fails or
            // returns null, the adapter gets an empty array and shows nothing.
            items = activity.assets.list("fonts") ?: emptyArray()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Argument 1 goes with this String array of font names. Argument 0 in the color branch
        // goes with the IntArray from resources.
        activity.views!!.recyclerView.adapter = FontOrColorAdapter(1).apply {
            this.context = activity
            this.data = items
        }
    }

    private fun handleColorSelection() {
        with(activity.views!!) {
            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        val items = activity.resources.getIntArray(R.array.color_array)

        activity.views!!.recyclerView.adapter = FontOrColorAdapter(0).apply {
            this.context = activity
            this.data = items
        }
    }

    private fun handleSaveRequest() {
        // Request storage permission for older Android versions
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.requestStoragePermissions()
            return
        }

        activity.saveCapturedImage()
    }
}
