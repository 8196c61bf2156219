/*
 * Holds the views of one collection row, looked up once by id when the holder is created. These
 * are the level label, the score text, the lock icon and the background layout. SelectionAdapter's
 * mode 0 binds them and attaches the click listener to the layout.
 */
package app.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.crosswords.educational.R;

import androidx.recyclerview.widget.RecyclerView;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {

    public final ImageView lockIcon;
    public final TextView levelText;
    public final TextView scoreText;
    public final ConstraintLayout collectionLayout;

    public CollectionViewHolder(View view){
        super(view);
        this.levelText = view.findViewById(R.id.txtlvl);
        this.scoreText = view.findViewById(R.id.txtscore);
        this.collectionLayout = view.findViewById(R.id.collection);
        this.lockIcon = view.findViewById(R.id.locked);
    }
}
