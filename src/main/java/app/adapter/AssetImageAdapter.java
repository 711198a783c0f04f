/*
 * Shows a grid of images read from the app's assets, one for each entry in fileNames under folder.
 * Each bind decodes the asset into a Bitmap with loadBitmap. It then hands that Bitmap to Glide,
 * which applies the disk cache strategy and the crop and fit options and puts the image into the
 * holder's ImageView. There is no constructor, so context, fileNames and folder must be assigned
 * before the RecyclerView first asks for a count or binds a row.
 */
package app.adapter;

import com.evtavia.DpMaker_NameLetterDpMaker.stylishnamemaker_dpmaker.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.recycler.AdapterData;
import app.recycler.RecyclerHolder;
import app.runtime.Checks;

public final class AssetImageAdapter extends AdapterData {
    public Context context;

    public PictureScreen loader;
    /**
     * Asset file names. Their count is the item count, and each one is joined to folder to form an
     * asset path.
     */
    public String[] fileNames;
    public String folder;

    @Override
    public int getItemCount() {
        return fileNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        ImageViewHolder holderCustom = (ImageViewHolder) holder;
        Context context = this.context;
        RequestManager mo = Glide.with(context);
        mo.getClass();
        // loadBitmap runs on the binding thread, so the asset is opened and decoded before Glide
        // is called; Glide then loads from that in-memory Bitmap, not from the asset path.
        RequestBuilder<Bitmap> bitLoadLog = mo.asBitmap().load(loadBitmap(position));
        DiskCacheStrategy dCheck = DiskCacheStrategy.AUTOMATIC;
        BaseRequestOptions options = bitLoadLog.apply(new RequestOptions().diskCacheStrategy(dCheck));
        options.getClass();
        BaseRequestOptions saveIntentFlag = ((RequestBuilder) options.centerCrop()).fitCenter();
        ImageView v = holderCustom.imageView;
        ((RequestBuilder) saveIntentFlag).into(v);
        // A new listener is made on every bind, so it carries the position of the row currently
        // shown.
        ItemClickListener itemClickListener = new ItemClickListener(this, position, 1);
        holderCustom.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkParameter(parent, "viewGroup");
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View dataBridgeSupport = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_font, parent, false);
        Checks.checkNotNull(dataBridgeSupport);
        ImageViewHolder viewHolder = new ImageViewHolder(dataBridgeSupport);
        View findViewById = dataBridgeSupport.findViewById(2131296351);
        Checks.checkExpressionNotNull(findViewById, "findViewById(...)");
        viewHolder.imageView = (ImageView) findViewById;
        return viewHolder;
    }

    /**
     * The path is built as folder + "/" + name; for example, folder "bg" and name "a.png" give
     * "bg/a.png". An IOException on open is only printed, which leaves the stream null. A failure
     * while closing is also only printed.
     */
    public Bitmap loadBitmap(int position) {
        InputStream openRawResource;
        try {
            AssetManager assets = this.context.getAssets();
            StringBuilder adbException = new StringBuilder();
            adbException.append(this.folder);
            adbException.append("/");
            adbException.append(this.fileNames[position]);
            openRawResource = assets.open(adbException.toString());
        } catch (IOException adbException2) {
            adbException2.printStackTrace();
            openRawResource = null;
        }
        BitmapDrawable bitmapDrawable = (BitmapDrawable) Drawable.createFromStream(openRawResource, null);
        try {
            if (openRawResource != null) {
                openRawResource.close();
            }
        } catch (IOException closeException) {
            closeException.printStackTrace();
        }
        Checks.checkNotNull(bitmapDrawable);
        Bitmap bitmap = bitmapDrawable.getBitmap();
        Checks.checkNotNull(bitmap);
        return bitmap;
    }
}
