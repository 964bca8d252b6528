package adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.adapter.TipsAdapter;
import bitmap.CenterCrop;
import bitmap.CenterInside;
import bitmap.DownsampleStrategy;
import bitmap.FitCenter;
import engine.DiskCacheStrategy;
import key.Key;
import manager.RequestBuilder;
import manager.RequestManager;
import plugin.adsdk.service.AdService;
import request.BaseRequestOptions;
import signature.AppVersionSignature;
import signature.ConfigurationSignature;
import signature.PackageSignatureCache;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Tips;
import target.BitmapImageViewTarget;
import target.DrawableImageViewTarget;
import target.Target;
import util.Util;

/**
 * Ad-supported list of tips. Every adInterval tips are followed by one ad row. An interval of 0
 * turns the ads off, and positions map one to one onto tips.
 */
public abstract class AdTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_AD_CARD = 1;
    public final AdService adService;
    public final int adInterval;

    public AdTipsAdapter(AdService adService) {
        this.adService = adService;
        this.adInterval = 0;
    }

    /**
     * Rebuilds the list of ad positions on every call, so the cost grows with the number of tips.
     */
    @Override
    public final int getItemViewType(int position) {
        if (adInterval == 0) {
            return 0;
        }
        List<Integer> adPositions = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < ((TipsAdapter) this).tips.size(); i++) {
            if (count == adInterval) {
                // An ad's adapter position is the tip index plus the ads placed before it. With an
                // interval of 2 and 5 tips, ads land at 2 and 5, and tips fill 0, 1, 3, 4 and 6.
                adPositions.add(adPositions.size() + i);
                count = 0;
            }
            count++;
        }
        // A list whose length is an exact multiple of the interval also gets a trailing ad. With
        // an interval of 2 and 4 tips, ads land at 2 and 5.
        if (count == adInterval) {
            adPositions.add(adPositions.size() + ((TipsAdapter) this).tips.size());
        }
        return adPositions.contains(position) ? VIEW_TYPE_AD_CARD : 0;
    }

    @Override
    public final int getItemCount() {
        int tipCount = ((TipsAdapter) this).tips.size();
        if (adInterval == 0) {
            return tipCount;
        }
        int adCount = 0;
        int count = 0;
        for (int i = 0; i < tipCount; i++) {
            if (count == adInterval) {
                adCount++;
                count = 0;
            }
            count++;
        }
        // Must agree with getItemViewType, including the trailing ad. With an interval of 2, 5
        // tips give 7 rows and 4 tips give 6.
        return tipCount + (count == adInterval ? adCount + 1 : adCount);
    }

    /**
     * Ad rows bind nothing here. Their content is requested once, in onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(holder.getAdapterPosition()) != VIEW_TYPE_AD_CARD) {
            int adjustedPos = holder.getAdapterPosition();
            if (adInterval != 0) {
                int adPos = 0;
                int count = 0;
                // Each cycle spans interval + 1 positions, so every ad passed is subtracted. With
                // an interval of 2, position 3 maps to tip 2 and position 6 to tip 4.
                for (int i = 0; i < adjustedPos; i++) {
                    if (count == adInterval) {
                        adPos++;
                        count = 0;
                    } else {
                        count++;
                    }
                }
                adjustedPos -= adPos;
            }
            TipsAdapter tipsAdapter = (TipsAdapter) this;
            TipsAdapter.TipHolder tipHolder = (TipsAdapter.TipHolder) holder;
            Tips tips = tipsAdapter.tips.get(adjustedPos);
            String title = tips.getTitle();
            tipHolder.title.setText(title);
            String titleDesc = tips.getTitleDesc();
            tipHolder.description.setText(titleDesc);
            AppCompatImageView imageView = tipHolder.image;
            RequestManager requestManager = Glide.with(imageView.getContext());
            Integer image = tips.getImage();
            RequestBuilder drawableRequest = new RequestBuilder<>(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            BaseRequestOptions modelRequest = drawableRequest.C(image);
            Context context = drawableRequest.context;
            // The context's theme is applied so that a themed drawable resource resolves the same
            // way it would in the view.
            BaseRequestOptions themedRequest = modelRequest.theme(context.getTheme());
            // One version key per package, created once and shared
            String packageName = context.getPackageName();
            ConcurrentHashMap keysByPackage = PackageSignatureCache.keysByPackage;
            Key versionKey = (Key) keysByPackage.get(packageName);
            // If two threads miss at once, putIfAbsent keeps the first key stored, and both
            // threads use that one.
            if (versionKey == null) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    context.getPackageName();
                    packageInfo = null;
                }
                // Without package info, a random key is used. It is cached for the process, but it
                // will not match entries written under another key.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new AppVersionSignature(version);
                Key existingKey = (Key) keysByPackage.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // Night mode bits of the current configuration
            int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
            // The night-mode bits and the version key go into the signature, so light and dark
            // renderings, and renderings from different app versions, are cached apart.
            BaseRequestOptions cachedRequest = themedRequest.signature(new ConfigurationSignature(nightMode, versionKey)).diskCacheStrategy(DiskCacheStrategy.a);
            DownsampleStrategy centerOutside = DownsampleStrategy.CENTER_OUTSIDE;
            RequestBuilder request = (RequestBuilder) cachedRequest.v(centerOutside, new CenterCrop());
            Util.a();
            BaseRequestOptions viewOptions;
            // A scale-type-specific transform is applied to a clone, so the center-crop options in
            // request stay unchanged.
            if (!BaseRequestOptions.i(request.s, 2048) && request.F && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        viewOptions = request.clone().j(centerOutside, new CenterCrop());
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        viewOptions = request.clone().j(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                        viewOptions.Q = true;
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        viewOptions = request.clone().j(DownsampleStrategy.FIT_CENTER, new FitCenter());
                        viewOptions.Q = true;
                        break;
                    default:
                        viewOptions = request;
                        break;
                }
            } else {
                viewOptions = request;
            }
            Class<Bitmap> bitmapClass = Bitmap.class;
            Class resultClass = request.U;
            Target target;
            // The target follows the result class. Bitmap gets a bitmap target, and any Drawable
            // subtype gets a drawable target. Every other class is rejected.
            if (bitmapClass.equals(resultClass)) {
                target = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(resultClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + resultClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new DrawableImageViewTarget(imageView);
            }
            request.B(target, viewOptions);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD_CARD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_native_container, parent, false);
            CardAdHolder viewHolder = new CardAdHolder(adView);
            // The ad is requested only when the holder is created. A recycled ad row keeps
            // whatever ad it already shows.
            adService.nativeAd(viewHolder.adContainer);
            return viewHolder;
        }
        View tipView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_tips, parent, false);
        return new TipsAdapter.TipHolder(tipView);
    }

    public static final class CardAdHolder extends RecyclerView.ViewHolder {
        public final CardView adContainer;

        public CardAdHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }
}
