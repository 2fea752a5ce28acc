/*
 * Holds the hub layout's root and its three buttons for the live, voice and text chats, each found
 * once by id after inflate builds the layout without a parent.
 */
package com.quamelio.livetalk.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.quamelio.livetalk.R;

/** View binding of lt_select_activity.xml. */
public final class LtSelectActivityBinding {
    private final LinearLayout root;
    public final MaterialButton liveButton;
    public final MaterialButton voiceButton;
    public final MaterialButton textButton;

    private LtSelectActivityBinding(LinearLayout root) {
        this.root = root;
        this.liveButton = root.findViewById(R.id.live_button);
        this.voiceButton = root.findViewById(R.id.voice_button);
        this.textButton = root.findViewById(R.id.text_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attachToRoot false returns the layout's own root, which must be a
     * LinearLayout for this cast.
     */
    public static LtSelectActivityBinding inflate(LayoutInflater inflater) {
        return new LtSelectActivityBinding((LinearLayout) inflater.inflate(R.layout.lt_select_activity, null, false));
    }
}
