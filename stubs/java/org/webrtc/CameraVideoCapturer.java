/* Stand-in for WebRTC (not the real library): the camera device: it captures from the front or the back camera and switches between them. */
package org.webrtc;

public class CameraVideoCapturer {
    private boolean front = true;
    private boolean capturing;

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    public void stopCapture() {
        capturing = false;
    }

    public boolean isFrontCamera() {
        return front;
    }

    /** Switches to the other camera; the handler, if any, hears which one is on. */
    public void switchCamera(CameraSwitchHandler handler) {
        if (!capturing) {
            if (handler != null) handler.onCameraSwitchError("Camera is not capturing");
            return;
        }
        front = !front;
        // Answers synchronously; WebRTC answers later from its camera thread.
        if (handler != null) handler.onCameraSwitchDone(front);
    }
}
