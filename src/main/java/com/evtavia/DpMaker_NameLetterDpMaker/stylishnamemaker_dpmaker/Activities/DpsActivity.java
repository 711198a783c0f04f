/*
 * Lists the picture files of one asset folder, sorted by name, in a two-column grid. The grid is
 * backed by an AssetImageAdapter that gets this activity as both context and loader, and a native
 * ad is then loaded into the layout.
 */
package com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.Activities;

import ads.AdContext;

import app.adapter.AssetImageAdapter;
import app.adapter.PictureScreen;
import app.main.BaseStyleActivity;
import app.remoteconfig.RemoteConfigPrefs;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.Supplier;

/**
 * Pictures of one DP category, read from the assets folder "dp_<index>", in a two-column grid
 * under a native ad. A tapped picture goes to the editor after the interstitial.
 */
public final class DpsActivity extends BaseStyleActivity implements PictureScreen {
    /** The intent extra naming the category index. */
    public static final String EXTRA_INDEX = "index";
    public final Supplier<AdContext> adContextProvider;

    public DpsActivity() {
        AdContext adContext = new AdContext(this);
        // One AdContext is made per activity instance in the constructor and captured, so every
        // get() returns that same object.
        adContextProvider = () -> adContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dps);

        AssetImageAdapter adapter = new AssetImageAdapter();
        adapter.context = this;
        adapter.loader = this;
        // A missing extra reads as 0, giving "dp_0"; index 3 gives "dp_3".
        adapter.folder = "dp_" + getIntent().getIntExtra(EXTRA_INDEX, 0);
        try {
            adapter.fileNames = getAssets().list(adapter.folder);
        } catch (IOException e) {
            Log.e("TAG", "Dps list pictures: " + e.getMessage());
            // An empty array keeps the sort and the adapter working, and the grid then shows no
            // pictures.
            adapter.fileNames = new String[0];
        }
        // Sorting compares strings, so "10.png" comes before "2.png".
        Arrays.sort(adapter.fileNames);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(adapter);

        // The ad unit id is read from preferences under "NT_DPS_AD" and passed along with the
        // shimmer view and the ad container.
        adContextProvider.get().loadNative(RemoteConfigPrefs.readString(this, "NT_DPS_AD"),
                findViewById(R.id.shimmer), findViewById(R.id.nativeAdContainer));
    }
}
