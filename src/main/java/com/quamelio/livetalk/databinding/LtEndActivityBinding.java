/*
 * Holds the views of the End screen's layout so the activity reads fields instead of searching.
 * inflate builds the layout detached, and the constructor looks up each child once by id.
 */
package com.quamelio.livetalk.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_end_activity.xml. */
public final class LtEndActivityBinding {
    private final LinearLayout root;
    public final MaterialTextView typeText;
    public final MaterialTextView timeText;
    public final MaterialButton againButton;
    public final FrameLayout adFrame;

    private LtEndActivityBinding(LinearLayout root) {
        this.root = root;
        this.typeText = root.findViewById(R.id.type_text);
        this.timeText = root.findViewById(R.id.time_text);
        this.againButton = root.findViewById(R.id.again_button);
        this.adFrame = root.findViewById(R.id.ad_frame);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LtEndActivityBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout root; with no parent the root comes back unattached, for
        // setContentView to place.
        return new LtEndActivityBinding((LinearLayout) inflater.inflate(R.layout.lt_end_activity, null, false));
    }
}
