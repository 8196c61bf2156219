package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the start screen; r is its root.
 */
public final class qq {
    public final ConstraintLayout r;

    public qq(ConstraintLayout root, Button start, ImageView image, LinearLayout layout, Button rate, Button settings,
              Button share, Button sound, ConstraintLayout container, View character) {
        this.r = root;
    }
}
