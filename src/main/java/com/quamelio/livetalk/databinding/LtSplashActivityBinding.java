/*
 * Holds only the splash layout's root: no child is looked up, and the root is kept as a plain
 * View, so inflate needs no cast.
 */
package com.quamelio.livetalk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.quamelio.livetalk.R;

/** View binding of lt_splash_activity.xml. */
public final class LtSplashActivityBinding {
    private final View root;

    private LtSplashActivityBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static LtSplashActivityBinding inflate(LayoutInflater inflater) {
        return new LtSplashActivityBinding(inflater.inflate(R.layout.lt_splash_activity, null, false));
    }
}
