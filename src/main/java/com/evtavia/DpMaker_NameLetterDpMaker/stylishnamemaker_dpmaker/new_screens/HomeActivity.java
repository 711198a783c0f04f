/*
 * Shows the home screen with the same structure as the categories screen, but with a three-column
 * grid. onCreate sets the binding root as content, hides the toolbar when present, then runs
 * setToolBar and setData. Both steps read views from that binding, and each catches and logs its
 * own exceptions so the screen still opens. The binding comes from a LazyValue built with
 * HomeClickAction mode 0, and the back button uses mode 1 of the same class.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.new_screens;

import app.main.BaseStyleActivity;

import databinding.HomeBinding;

import home.HomeClickAction;

import home.DpsAdapter;

import home.HomeSpanSizeLookup;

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

public final class HomeActivity extends BaseStyleActivity {
    public static final int ZERO = 0;
    public final LazyValue lazyBindingHolder;

    public HomeActivity() {
        lazyBindingHolder = new LazyValue(new HomeClickAction(this, 0));
    }

    /**
     * The toolbar Holder's first slot is read as the back button and its second as the title text
     * view.
     */
    private void setToolBar() {
        Holder viewBinding = ((HomeBinding) this.lazyBindingHolder.getValue()).toolbar;
        try {
            AppCompatImageView btBack = (AppCompatImageView) viewBinding.first;
            AppCompatTextView marqueTextView = (AppCompatTextView) viewBinding.second;
            // Clicks on the back button are throttled to one per 2000 ms.
            btBack.setOnClickListener(new ThrottledClickListener(btBack, new HomeClickAction(this, 1), 2000L));
            marqueTextView.setText(getString(R.string.all_patterns));
            // A marquee scrolls only while the view is selected and single-line; a repeat limit of
            // -1 keeps it scrolling indefinitely.
            marqueTextView.setSelected(true);
            marqueTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            marqueTextView.setMarqueeRepeatLimit(-1);
            marqueTextView.setSingleLine(true);
            marqueTextView.setHorizontallyScrolling(true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "Home setToolBar: " + e.getMessage());
        }
    }

    private void setData() {
        HomeBinding binding = (HomeBinding) this.lazyBindingHolder.getValue();
        try {
            // The adapter receives positions 0 to 7; DpsAdapter runs in mode 1 here, whereas the
            // categories screen uses mode 0.
            ArrayList arrayList = new ArrayList(8);
            for (int i = 0; i < 8; i++) {
                arrayList.add(Integer.valueOf(i));
            }
            binding.recyclerView.setAdapter(new DpsAdapter(1, arrayList));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            // Each item's width in the three-column grid comes from HomeSpanSizeLookup in mode 0,
            // so the row count depends on that lookup.
            gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(0));
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "Home setData: " + e.getMessage());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((HomeBinding) this.lazyBindingHolder.getValue()).root);
        ToolbarDelegate toolbar = getToolbarDelegate();
        if (toolbar != null){
            toolbar.hide();
        }
        setToolBar();
        setData();
    }
}
