/*
 * Reports a video decoder implementation id, which is 0 for every decoder.
 */
package unnamed;

import org.webrtc.VideoDecoder;

public abstract class DecoderInfo {

    public static long getImplementationId(VideoDecoder videoDecoder) {
        return 0L;
    }

}
