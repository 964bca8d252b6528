/*
 * Shows tips in a RecyclerView and can place native ad cards among them. It casts itself to
 * TipsAdapter to read the tips list and to build TipHolder rows. getItemViewType, getItemCount and
 * onBindViewHolder each work out the ad layout from adInterval with their own counting loop, and
 * the three must agree. With interval N, an ad card follows every N tips, plus one more after the
 * last group if that group is full. The constructor sets adInterval to 0, which makes every row a
 * tip whose position equals its index.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.TipsAdapter;
import plugin.adsdk.service.AdService;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.Tips;

public abstract class AdTipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_AD_CARD = 1;
    public final AdService adService;
    public final int adInterval;

    public AdTipsAdapter(AdService adService) {
        this.adService = adService;
        this.adInterval = 0;
    }

    @Override
    public final int getItemViewType(int position) {
        if (adInterval == 0) {
            return 0;
        }
        // The ad positions are rebuilt on each call. Adding adPositions.size() counts the ads
        // already placed as rows, so with interval 2 and 5 tips the list becomes [2, 5].
        List<Integer> adPositions = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < ((TipsAdapter) this).tips.size(); i++) {
            if (count == adInterval) {
                adPositions.add(adPositions.size() + i);
                count = 0;
            }
            count++;
        }
        // A trailing ad is added when the final group holds exactly adInterval tips; for example,
        // 4 tips with interval 2 give ads at 2 and 5.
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
        // This matches getItemViewType: 5 tips with interval 2 give 2 ads, for 7 rows in all.
        return tipCount + (count == adInterval ? adCount + 1 : adCount);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(holder.getAdapterPosition()) != VIEW_TYPE_AD_CARD) {
            int adjustedPos = holder.getAdapterPosition();
            if (adInterval != 0) {
                int adPos = 0;
                int count = 0;
                // Counts the ad rows that come before this position to map it back to a tip index.
                // With interval 2, position 6 has ads at 2 and 5 before it, so it binds tip 4.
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
            // Glide caches both the source and the transformed image on disk, and center-crops the
            // result into the view.
            Glide.with(imageView.getContext()).load(tips.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD_CARD) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item_native_container, parent, false);
            CardAdHolder viewHolder = new CardAdHolder(adView);
            // The ad card is filled once, when its holder is created; onBindViewHolder skips ad
            // rows.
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
