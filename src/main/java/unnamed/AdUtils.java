package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The ad SDK's utilities. */
public final class AdUtils {
    /** Posts to the main thread. */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Reads what the uri points to, as UTF-8 text. */
    public static String readUri(Uri uri) throws IOException {
        // The stream is closed even when a read throws.
        try (InputStream in = new URL(uri.toString()).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Bytes are decoded only once all are read, so a character split across two reads
            // stays whole.
            return out.toString("UTF-8");
        }
    }
}
