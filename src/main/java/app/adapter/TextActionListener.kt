/*
 * Handles three copy actions and one font action, picked by actionType. Values 0, 1 and 2 each
 * cast holder and data to their own adapter and holder pair, read that holder's textView, put the
 * text on the clipboard as plain text and show a toast. Any other value sets a Typeface as the
 * font of MainActivity's preview text. data is typed Any, so its real type must agree with
 * actionType or the cast throws ClassCastException.
 */
package app.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.MainActivity
import app.recycler.AdapterData

/**
 * Handles click actions for:
 * - Copying text to clipboard
 * - Applying a selected font to the preview text
 */
class TextActionListener(
    val holder: AdapterData,
    val data: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * For example, a listener built with actionType 1 must receive a SplitStringAdapter as holder
     * and a StringSplitHolder as data. Every value above 2 falls through to font selection.
     */
    override fun onClick(view: View) = when (actionType) {
        0 -> handleCopyHolder()
        1 -> handleCopyString()
        2 -> handleCopyItem()
        else -> handleFontSelection()
    }

    private fun handleCopyHolder() {
        val holderAdapter = holder as CharacterHighlightAdapter
        val context = holderAdapter.context
        val dataHolder = data as TextAdapterHolder

        val text = dataHolder.textView.text.toString()

        // The text is read at click time, so it copies whatever the row's TextView shows now.
        // "Copied Text" is only the clip label, not the copied content.
        context.getSystemService(Context.CLIPBOARD_SERVICE).let { clipboard ->
            (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copied Text", text))
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleCopyString() {
        val holderAdapter = holder as SplitStringAdapter
        val context = holderAdapter.context
        val dataHolder = data as StringSplitHolder

        val text = dataHolder.textView.text.toString()

        context.getSystemService(Context.CLIPBOARD_SERVICE).let { clipboard ->
            (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copied Text", text))
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleCopyItem() {
        val holderAdapter = holder as FontStyleAdapter
        val context = holderAdapter.context
        val dataHolder = data as ItemHolder

        val text = dataHolder.textView.text.toString()

        context.getSystemService(Context.CLIPBOARD_SERVICE).let { clipboard ->
            (clipboard as ClipboardManager).setPrimaryClip(ClipData.newPlainText("Copied Text", text))
            Toast.makeText(context, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleFontSelection() {
        val holderAdapter = holder as FontOrColorAdapter
        val context = holderAdapter.context
        // In this branch data is the Typeface itself rather than a view holder. views must already
        // be set on the activity, or the !! throws.
        val dataTypeface = data as Typeface

        (context as MainActivity).views!!.previewText.typeface = dataTypeface
    }
}
