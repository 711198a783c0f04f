/*
 * Sets up a screen with a text input, a list and a banner ad. onCreate sets the content view from
 * the binding, hides the toolbar when the base activity supplies one, loads an ad, attaches a
 * CharacterHighlightAdapter to the list and registers a StyleTextWatcher with index 0 on the
 * input. Every view access goes through bindingProvider.getValue(), so it must return the same
 * binding each time for the ad, adapter and watcher to land on the displayed views.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import app.main.BaseStyleActivity;
import app.main.BigTextSupplier;
import app.main.StyleTextWatcher;
import app.adapter.CharacterHighlightAdapter;

import common.LazyValue;

import adrequest.AdRequest;

import stylebinding.ViewFactory;

import android.os.Bundle;

import appbar.ToolbarDelegate;

import adbuilder.AdRequestBuilder;

public final class BigTextActivity extends BaseStyleActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Both providers wrap a BigTextSupplier for this activity and differ only in the selector: 0
     * yields the view binding and 1 yields the list adapter.
     */
    public final LazyValue bindingProvider = new LazyValue(new BigTextSupplier(this, 0));

    public final LazyValue adapterProvider = new LazyValue(new BigTextSupplier(this, 1));

    public String style = "style";
    public boolean ready;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ViewFactory) bindingProvider.getValue()).root);

        ToolbarDelegate toolbarDelegate = this.getToolbarDelegate();
        if (toolbarDelegate != null) {
            toolbarDelegate.hide();
        }

        AdRequestBuilder builder = new AdRequestBuilder(26);
        AdRequest adRequest = new AdRequest(builder);
        ((ViewFactory) bindingProvider.getValue()).adView.loadAd(adRequest);

        ((ViewFactory) bindingProvider.getValue()).list.setAdapter((CharacterHighlightAdapter) this.adapterProvider.getValue());
        ((ViewFactory) bindingProvider.getValue()).input.addTextChangedListener(new StyleTextWatcher(this, 0));
    }
}
