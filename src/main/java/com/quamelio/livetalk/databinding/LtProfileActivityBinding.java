/*
 * Holds the profile layout's root plus its details text and back button, each found once by id
 * after inflate builds the layout without a parent.
 */
package com.quamelio.livetalk.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.quamelio.livetalk.R;

/** View binding of lt_profile_activity.xml. */
public final class LtProfileActivityBinding {
    private final LinearLayout root;
    public final MaterialTextView details;
    public final MaterialButton backButton;

    private LtProfileActivityBinding(LinearLayout root) {
        this.root = root;
        this.details = root.findViewById(R.id.details);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static LtProfileActivityBinding inflate(LayoutInflater inflater) {
        // A root other than a LinearLayout fails this cast with ClassCastException, and a missing
        // child id leaves its field null.
        return new LtProfileActivityBinding((LinearLayout) inflater.inflate(R.layout.lt_profile_activity, null, false));
    }
}
