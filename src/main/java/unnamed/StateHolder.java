package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/** Base Activity of the app's screens: AndroidX's AppCompatActivity. */
public abstract class StateHolder extends AppCompatActivity {
    /** The Activity that hosts this state holder's saved state. */
    public Object getHost() {
        // Always this activity itself unless a subclass overrides it.
        return this;
    }
}
