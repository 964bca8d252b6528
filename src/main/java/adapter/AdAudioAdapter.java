/*
 * Shows a list of audio tracks in a RecyclerView with one native ad row placed above them. It
 * reads its data by casting itself to AudioAdapter, so only that subclass can use it: the subclass
 * supplies audioList, selectedPosition and context. onBindViewHolder gives each row's play button
 * an AudioItemClickListener that points back to that adapter. Row 0 is view type 1 and gets a
 * FrameAdHolder, whose container AdService fills when the holder is created. Every later row shows
 * the item one place earlier in audioList.
 */
package adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.AudioAdapter;
import app.ui.adapter.AudioItemClickListener;
import plugin.adsdk.service.AdService;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.fragment.SoundFragment;
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.model.AudioItem;

public abstract class AdAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AdService adService;
    public final int adLayoutId;
    public final int adType;

    public AdAudioAdapter(AdService adService) {
        this.adService = adService;
        // With adType fixed to 1, onCreateViewHolder always asks for a small native ad, and the
        // medium and default branches are not reached with this constructor.
        this.adLayoutId = R.layout.ad_item_small_native_container;
        this.adType = 1;
    }

    @Override
    public final int getItemCount() {
        List<AudioItem> audioItems = ((AudioAdapter) this).audioList;
        // The ad row is counted only when there is at least one track, so an empty list shows no
        // rows at all: 3 tracks give 4 rows and 0 tracks give 0.
        return audioItems.size() + (audioItems.size() > 0 ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Row 0 holds the ad, which needs no binding because its ad was already requested in
        // onCreateViewHolder.
        if (holder.getAdapterPosition() != 0) {
            // The first row is the ad, so item indexes are shifted by one
            int itemPosition = holder.getAdapterPosition() - 1;
            AudioAdapter audioAdapter = (AudioAdapter) this;
            AudioAdapter.AudioHolder audioHolder = (AudioAdapter.AudioHolder) holder;
            AudioItem item = audioAdapter.audioList.get(itemPosition);
            String title = item.getTitle();
            audioHolder.title.setText(title);
            String titleDesc = item.getTitleDesc();
            audioHolder.description.setText(titleDesc);
            String titleCate = item.getTitleCate();
            audioHolder.category.setText(titleCate);
            String titleDuration = item.getTitleDuration();
            audioHolder.duration.setText(titleDuration);
            Integer playingPosition = audioAdapter.selectedPosition;
            int icon;
            // The stop icon shows only for the selected row while the shared
            // SoundFragment.mediaPlayer is playing. A selected row whose player is paused or null
            // shows the play icon, like every other row.
            if (playingPosition != null && playingPosition.intValue() == itemPosition) {
                MediaPlayer player = SoundFragment.mediaPlayer;
                if (player != null && player.isPlaying()) {
                    icon = R.drawable.ic_audiostop;
                } else {
                    icon = R.drawable.ic_audioplay;
                }
            } else {
                icon = R.drawable.ic_audioplay;
            }
            Drawable drawable = AppCompatResources.getDrawable(audioAdapter.context, icon);
            AppCompatImageView playButton = audioHolder.playButton;
            playButton.setImageDrawable(drawable);
            // The listener gets the list index, not the adapter position; for example, adapter row
            // 2 passes index 1.
            playButton.setOnClickListener(new AudioItemClickListener(audioAdapter, itemPosition));
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 0 is always the ad type, which has no effect on an empty list because
        // getItemCount then returns 0.
        return position == 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(adLayoutId, parent, false);
            FrameAdHolder viewHolder = new FrameAdHolder(adView);
            if (adType == 1) {
                // The ad is requested once, when the holder is created, and not on each bind.
                adService.nativeAdSmall(viewHolder.adContainer);
            } else if (adType == 2) {
                adService.nativeAdMedium(viewHolder.adContainer);
            } else {
                adService.nativeAd(viewHolder.adContainer);
            }
            return viewHolder;
        } else {
            View audioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_audiotraker, parent, false);
            return new AudioAdapter.AudioHolder(audioView);
        }

    }

    public static final class FrameAdHolder extends RecyclerView.ViewHolder {
        public final FrameLayout adContainer;

        public FrameAdHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }
    }
}
