/*
 * Holds the views of one level row: its title text and the background layout. They are looked up
 * once when the holder is created, and SelectionAdapter binds them in its non-zero mode, setting
 * the background and click listener on the layout.
 */
package app.selection;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crosswords.educational.R;

import androidx.recyclerview.widget.RecyclerView;

public final class SceneViewHolder extends RecyclerView.ViewHolder {

    public final TextView titleText;
    public final RelativeLayout sceneLayout;

    public SceneViewHolder(View view){
        super(view);
        this.titleText = view.findViewById(R.id.txtscn);
        this.sceneLayout = view.findViewById(R.id.scene);
    }
}
