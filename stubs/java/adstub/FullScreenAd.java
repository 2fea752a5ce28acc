/*
 * Shared by the ad stand-ins, not a real SDK: a loaded full-screen ad. show() opens a full-screen
 * dialog naming the unit, reports shown and an impression, and reports dismissed when its Close
 * button closes it.
 */
package adstub;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FullScreenAd {
    public final String unitId;

    protected FullScreenAd(String unitId) {
        this.unitId = unitId;
    }

    protected abstract void onShown();

    protected abstract void onDismissed();

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(33, 33, 33));
        TextView text = new TextView(activity);
        text.setText("Ad " + unitId);
        text.setTextColor(Color.WHITE);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(view -> dialog.dismiss());
        layout.addView(text);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(d -> onDismissed());
        dialog.show();
        onShown();
    }
}
