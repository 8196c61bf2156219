/*
 * Shows character items, each with a label and an image, as cells of an AdapterView. The mode
 * field picks one of two behaviours. In mode 0 every item is drawn and only unlocked ones are
 * clickable. In any other mode, locked items keep their slot but are drawn invisible. Each cell's
 * image gets the same shared layoutParams instance.
 */
package app.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crosswords.educational.R;

import app.model.CharacterItem;

import java.util.ArrayList;
import java.util.List;

public final class CharacterAdapter extends BaseAdapter {

    /**
     * Holds CharacterItem objects that getView casts one by one. The list given to the constructor
     * is kept as is, so later changes to it show up here.
     */
    public final List items;
    public final Context context;
    /**
     * One instance is set on the image of every cell, so all images share the same size rules.
     */
    public final RelativeLayout.LayoutParams layoutParams;
    // 0: clickable item grid, otherwise: locked characters are hidden
    public final int mode;

    public CharacterAdapter(final Context context,
                            final ArrayList items,
                            final RelativeLayout.LayoutParams layoutParams,
                            final int mode)
    {
        this.mode = mode;
        this.context = context;
        this.items = items;
        this.layoutParams = layoutParams;
    }

    @Override
    public int getCount() {

        // Both branches return the full size, so locked items still get a cell in the hiding mode.
        switch (this.mode) {
            case 0: return items.size();

            default: return items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        switch (this.mode) {
            case 0: {
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View cell = convertView;
                // A view is inflated only when none is passed in; a passed convertView may show
                // another position, so both are bound to this item.
                if (convertView == null) {
                    // Inflating with a null parent means the root's layout_ attributes in
                    // char_item are not applied.
                    cell = inflater.inflate(R.layout.char_item, null);
                }
                final TextView letterText = (TextView) cell.findViewById(R.id.txtcaracter);
                final ImageView cellImage = (ImageView) cell.findViewById(R.id.imgcaracter);
                cellImage.setLayoutParams(layoutParams);

                final CharacterItem element = (CharacterItem) items.get(position);
                // Text and image are set whether or not the item is unlocked, so a recycled cell
                // never keeps an earlier item's content.
                cell.setClickable(element.unlocked);
                letterText.setText(element.label);
                cellImage.setImageResource(element.imageRes);

                return cell;
            }

            default: {
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View cell = convertView;
                if (convertView == null) {
                    // Inflating against the parent without attaching it lets the layout keep its
                    // own layout_ attributes; the AdapterView attaches the returned view itself.
                    cell = inflater.inflate(R.layout.caracter, parent, false);
                }
                final TextView letterText = (TextView) cell.findViewById(R.id.txtcaracter);
                final ImageView cellImage = (ImageView) cell.findViewById(R.id.imgcaracter);
                cellImage.setLayoutParams(layoutParams);

                final CharacterItem element = (CharacterItem) items.get(position);

                // VISIBLE must be set again here because a recycled cell may have been hidden for
                // a locked item. INVISIBLE rather than GONE keeps the slot, so the positions of
                // unlocked items do not shift.
                if (element.unlocked) {
                    letterText.setText(element.label);
                    cellImage.setImageResource(element.imageRes);
                    cell.setVisibility(View.VISIBLE);
                }
                else cell.setVisibility(View.INVISIBLE);

                return cell;
            }
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Both modes defer to BaseAdapter, which treats every position as enabled.
        switch (this.mode) {
            case 0: return super.isEnabled(position);

            default: return super.isEnabled(position);
        }
    }
}
