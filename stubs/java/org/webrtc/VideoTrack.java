/* Stand-in for WebRTC (not the real library): a video track and the sinks it feeds. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class VideoTrack extends MediaStreamTrack {
    public final List<VideoSink> sinks = new ArrayList<>();

    VideoTrack(String id) {
        super(id, VIDEO_TRACK_KIND);
    }

    public void addSink(VideoSink sink) {
        // Takes null and duplicates, unlike WebRTC.
        sinks.add(sink);
    }
}
