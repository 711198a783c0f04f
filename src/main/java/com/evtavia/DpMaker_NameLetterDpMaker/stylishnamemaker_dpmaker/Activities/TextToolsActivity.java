/*
 * Shows the text tools screen. Its binding comes from a LazyValue built with ValueProvider mode 2,
 * and the binding's root becomes the content view. The toolbar is hidden when present, a banner ad
 * request is loaded into adView, and the first, third and second options get TextClickListener
 * modes 0, 1 and 2.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import factories.ValueProvider;

import app.main.BaseStyleActivity;
import base.TextClickListener;

import databinding.TextToolsBinding;

import common.LazyValue;

import android.os.Bundle;

import appbar.ToolbarDelegate;

import adbuilder.AdRequestBuilder;

import adrequest.AdRequest;

public final class TextToolsActivity extends BaseStyleActivity {
    public static final int ZERO = 0;
    public final LazyValue lazyBindingHolder;

    public TextToolsActivity() {
        lazyBindingHolder = new LazyValue(new ValueProvider(2, this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((TextToolsBinding) this.lazyBindingHolder.getValue()).root);
        ToolbarDelegate toolbar = getToolbarDelegate();
        // The toolbar delegate may be null, in which case there is nothing to hide.
        if (toolbar != null){
            toolbar.hide();
        }

        // The request is built by AdRequestBuilder in mode 26 and loaded into the binding's
        // adView.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(26));
        ((TextToolsBinding) this.lazyBindingHolder.getValue()).adView.loadAd(adRequest);
        ((TextToolsBinding) this.lazyBindingHolder.getValue()).firstOption.setOnClickListener(new TextClickListener(this, 0));
        ((TextToolsBinding) this.lazyBindingHolder.getValue()).thirdOption.setOnClickListener(new TextClickListener(this, 1));
        ((TextToolsBinding) this.lazyBindingHolder.getValue()).secondOption.setOnClickListener(new TextClickListener(this, 2));
    }

}
