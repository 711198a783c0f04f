/*
 * Shows the DP categories screen as a two-column grid. onCreate sets the binding root as the
 * content view first, then configures the toolbar and fills the list; both steps read views from
 * that same binding. Each step catches and logs its own exceptions, so a failure in one leaves the
 * screen open and still lets the other run.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens;

import app.main.BaseStyleActivity;

import databinding.DpsCategoriesBinding;

import home.DpsCategoriesFactory;

import home.DpsAdapter;

import common.LazyValue;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.ads.Holder;
import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import appbar.ToolbarDelegate;

import ads.ThrottledClickListener;

import java.util.ArrayList;

public final class DpsCategoriesActivity extends BaseStyleActivity {

    public static final int ZERO = 0;
    public final LazyValue lazyBindingHolder;

    public DpsCategoriesActivity() {
        lazyBindingHolder = new LazyValue(new DpsCategoriesFactory(this, 0));
    }

    /**
     * The toolbar Holder's first slot is read as the back button and its second as the title text
     * view.
     */
    private void setToolBar() {
        Holder viewBinding = ((DpsCategoriesBinding) this.lazyBindingHolder.getValue()).toolbar;
        try {
            AppCompatImageView btBack = (AppCompatImageView) viewBinding.first;
            AppCompatTextView marqueTextView = (AppCompatTextView) viewBinding.second;
            // Clicks on the back button are throttled to one per 2000 ms and are handled by
            // DpsCategoriesFactory in mode 1.
            btBack.setOnClickListener(new ThrottledClickListener(btBack, new DpsCategoriesFactory(this, 1), 2000L));
            marqueTextView.setText(getString(R.string.dps_categories));
            // A marquee scrolls only while the view is selected and single-line; a repeat limit of
            // -1 keeps it scrolling indefinitely.
            marqueTextView.setSelected(true);
            marqueTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            marqueTextView.setMarqueeRepeatLimit(-1);
            marqueTextView.setSingleLine(true);
            marqueTextView.setHorizontallyScrolling(true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "All Dps setToolBar: " + e.getMessage());
        }
    }

    private void setData() {
        DpsCategoriesBinding binding = (DpsCategoriesBinding) this.lazyBindingHolder.getValue();
        try {
            // The adapter receives positions 0 to 7, one entry per category cell.
            ArrayList arrayList = new ArrayList(8);
            for (int i = 0; i < 8; i++) {
                arrayList.add(Integer.valueOf(i));
            }
            binding.recyclerView.setAdapter(new DpsAdapter(0, arrayList));
            // With 2 columns, the 8 entries fill 4 rows.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "All Dps setData: " + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((DpsCategoriesBinding) this.lazyBindingHolder.getValue()).root);
        ToolbarDelegate toolbar = getToolbarDelegate();
        if (toolbar != null){
            toolbar.hide();
        }
        setToolBar();
        setData();
    }
}
