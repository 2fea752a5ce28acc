/*
 * Holds the views shared by every setup screen (the title, the choices group, the Next button and
 * the ad frame), each found once by id after inflate builds the layout detached.
 */
package com.quamelio.livetalk.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_setup_activity.xml. */
public final class LtSetupActivityBinding {
    private final LinearLayout root;
    public final MaterialTextView title;
    /**
     * The setup activity adds one RadioButton here for each entry of its choices array and later
     * reads which one is checked.
     */
    public final RadioGroup choices;
    public final MaterialButton next;
    public final FrameLayout adFrame;

    private LtSetupActivityBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.choices = root.findViewById(R.id.choices);
        this.next = root.findViewById(R.id.next);
        this.adFrame = root.findViewById(R.id.ad_frame);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LtSetupActivityBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout for this cast.
        return new LtSetupActivityBinding((LinearLayout) inflater.inflate(R.layout.lt_setup_activity, null, false));
    }
}
