/*
 * Keeps a style preview in step with an edit field, for three activities that share this one
 * watcher class. After each edit, afterTextChanged stores the text in the owning activity's style
 * field, using "Style" when the field has been emptied. It then fetches the activity's adapter
 * from adapterProvider, sets that adapter's input and calls its notifyDataSetChanged. The
 * kind given at construction decides which activity type owner is cast to, so a kind that does not
 * match the owner fails with ClassCastException on the first edit.
 */
package app.main;

import app.runtime.Checks;
import app.adapter.CharacterHighlightAdapter;
import app.adapter.FontStyleAdapter;
import app.adapter.SplitStringAdapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.BigTextActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.DecorationActivity;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities.FontActivity;

// kind: 0 = BigTextActivity, 1 = DecorationActivity, anything else = FontActivity
public final class StyleTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseStyleActivity owner;

    private void ignoreBeforeBigText(int start, int removed, int added, CharSequence text) {}
    private void ignoreBeforeDecoration(int start, int removed, int added, CharSequence text) {}
    private void ignoreBeforeFont(int start, int removed, int added, CharSequence text) {}
    private void ignoreOnBigText(int start, int removed, int added, CharSequence text) {}
    private void ignoreOnDecoration(int start, int removed, int added, CharSequence text) {}
    private void ignoreOnFont(int start, int removed, int added, CharSequence text) {}

    public StyleTextWatcher(BaseStyleActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String style = "Style";
        BaseStyleActivity owner = this.owner;
        switch (kind) {
            case 0: {
                BigTextActivity activity = (BigTextActivity) owner;

                // A null editable skips the update of style, but the adapter is still refreshed
                // with the last stored text.
                if (editable != null) {
                    // The toast shows only once per activity, because ready is set before it and
                    // nothing here clears it; 0 is Toast.LENGTH_SHORT. For example, typing the
                    // 149th character shows it, and so does pasting 200 characters at once, since
                    // the check is >= rather than an exact length; later edits skip it.
                    if (editable.length() >= 149 && !activity.ready) {
                        activity.ready = true;
                        Toast.makeText(activity, "length less than 150", Toast.LENGTH_SHORT).show();
                    }
                    // An emptied field stores "Style" rather than an empty string, so this line
                    // never hands the adapter empty input.
                    activity.style = editable.length() != 0 ? editable.toString() : style;
                }
                CharacterHighlightAdapter adapter = (CharacterHighlightAdapter) activity.adapterProvider.getValue();
                String text = activity.style;

                Checks.checkParameter(text, "text");

                adapter.input = text;
                // Input is assigned before the notification, so anything notified here already
                // sees the new text.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                DecorationActivity activity = (DecorationActivity) owner;
                if (editable != null) {
                    // Gives the same once-only notice as kind 0, tracked by this activity's own
                    // ready flag; the FontActivity branch below repeats the pattern.
                    if (editable.length() >= 149 && !activity.ready) {
                        activity.ready = true;
                        Toast.makeText(activity, "length less than 150", Toast.LENGTH_SHORT).show();
                    }
                    activity.style = editable.length() != 0 ? editable.toString() : style;
                }
                SplitStringAdapter adapter = (SplitStringAdapter) activity.adapterProvider.getValue();
                String text_ = activity.style;

                Checks.checkParameter(text_, "text");

                adapter.input = text_;
                adapter.notifyDataSetChanged();
                return;
            }
            // Any kind other than 0 or 1 lands here and casts owner to FontActivity.
            default: {
                FontActivity activity = (FontActivity) owner;
                if (editable != null) {
                    if (editable.length() >= 149 && !activity.ready) {
                        activity.ready = true;
                        Toast.makeText(activity, "length less than 150", Toast.LENGTH_SHORT).show();
                    }
                    activity.style = editable.length() != 0 ? editable.toString() : style;
                }
                FontStyleAdapter adapter = (FontStyleAdapter) activity.adapterProvider.getValue();
                String str = activity.style;

                Checks.checkParameter(str, "text");

                adapter.input = str;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Nothing is done before or during the change; all updates happen in afterTextChanged.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int kind = this.kind;
    }

}
