/*
 * Adapts a list for a RecyclerView on two screens picked by mode: 0 shows collections, any other
 * value shows the levels of one collection. onCreateViewHolder inflates the layout for the mode
 * and reads the sound setting into soundOn. onBindViewHolder fills the holder and attaches a
 * ClickHandler with mode 0 or 1, carrying this adapter and the item; the handler later reads
 * context and soundOn. setItems replaces the list contents in place and redraws every row. Item
 * and holder types must match the mode, because both are cast without checks.
 */
package app.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.crosswords.educational.App;
import com.crosswords.educational.R;

import app.model.CollectionItem;
import app.model.LevelItem;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class SelectionAdapter extends RecyclerView.Adapter {

    /**
     * This is the caller's own ArrayList, so the clear and addAll in setItems also change that
     * list.
     */
    public final List items;
    public final Context context;
    // 0: collections, otherwise: levels of a collection
    public final int mode;

    /**
     * Stays null until the first holder is created. It is read again on each creation, so it holds
     * the setting as of the last inflation, not a live value.
     */
    public Boolean soundOn;

    public SelectionAdapter(final Context context, final ArrayList items, final int mode) {
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {

        switch (this.mode) {
            case 0: return items.size();

            default: return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        switch (this.mode) {
            case 0: {
                final CollectionViewHolder holder = (CollectionViewHolder) viewHolder;

                final CollectionItem item = (CollectionItem) items.get(position);
                // For example, collection id 3 gives the collection string followed by " 3".
                final String collectionLabel = this.context.getResources().getString(R.string.collection) + " " + String.valueOf(item.id);
                holder.levelText.setText(collectionLabel);

                boolean locked = item.isLocked();

                if (!locked){
                    // Both visibilities are set explicitly because a recycled holder may still
                    // show the icon from another row.
                    holder.lockIcon.setVisibility(View.INVISIBLE);
                }
                else holder.lockIcon.setVisibility(View.VISIBLE);

                // The same text shows the stars needed when locked and the stars earned when open;
                // the icon and background tell the two apart.
                String scoreLabel = String.valueOf(locked ? item.requiredStars : item.stars);
                holder.scoreText.setText(scoreLabel);

                int background = (locked) ? R.drawable.collection_locked : R.drawable.collection_opened;

                holder.collectionLayout.setBackgroundResource(background);
                // A new listener on each bind replaces the one on a recycled layout, so a click
                // always refers to the item now shown.
                holder.collectionLayout.setOnClickListener(new ClickHandler(0, this, item));
                break;
            }

            default: {
                final SceneViewHolder holder = (SceneViewHolder) viewHolder;
                LevelItem item = (LevelItem) items.get(position);
                String infoLabel = String.valueOf(item.levelId);
                holder.titleText.setText(infoLabel);

                int background;

                if (item.unlockState != 0) {
                    // Star counts 0 to 3 each pick their own background drawable.
                    switch (item.stars) {
                        case 0: background = R.drawable.level_0_star; break;
                        case 1: background = R.drawable.level_1_star; break;
                        case 2: background = R.drawable.level_2_star; break;
                        case 3: background = R.drawable.level_3_star; break;
                        default: background = 3; break;
                    }
                }
                else background = R.drawable.level_locked;

                holder.sceneLayout.setBackgroundResource(background);
                holder.sceneLayout.setOnClickListener(new ClickHandler(1, this, item));
                break;
            }
        }
    }

    public final void setItems(List data) {

        switch (this.mode) {
            case 0: {
                // clear runs before addAll, so passing the adapter's own list leaves it empty.
                items.clear();
                items.addAll(data);
                // Rebinds every visible row, since no finer change notice is given.
                notifyDataSetChanged();
                break;
            }

            default: {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View view = inflater.inflate(R.layout.collection, parent, false);
                // Refreshed each time a holder is inflated, so the click handlers see the setting
                // as it was when rows were last created.
                this.soundOn = App.getSettings().isSoundOn();
                return new CollectionViewHolder(view);
            }
            default: {
                final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                final View view = inflater.inflate(R.layout.level, parent, false);
                this.soundOn = App.getSettings().isSoundOn();
                return new SceneViewHolder(view);
            }
        }
    }
}
