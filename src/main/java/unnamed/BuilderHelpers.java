/*
 * Static one-line helpers that call newer Android platform APIs. They look up rounded corners on
 * WindowInsets, set fields on media-metrics TrackChangeEvent builders, create PlaybackErrorEvent
 * and ContentInfo builders, and set fields on ContentInfo builders. Each helper passes its
 * arguments through unchanged and returns whatever the platform call returns.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class BuilderHelpers {
  public static RoundedCorner getTopRightCorner(WindowInsets insets) {
    // Returns null when the display has no rounded corner at that position.
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
  }

  public static void setLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
    builder.setLanguageRegion(languageRegion);
  }

  public static PlaybackErrorEvent.Builder newPlaybackErrorBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
    // source is passed straight to the platform constructor, which defines the values it accepts.
    return new ContentInfo.Builder(clip, source);
  }

  public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
    return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
  }

  public static void setTrackStateZero(TrackChangeEvent.Builder builder) {
    // The state is fixed at 0 here; any other state needs a direct call on the builder.
    builder.setTrackState(0);
  }

  public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float videoFrameRate) {
    builder.setVideoFrameRate(videoFrameRate);
  }

  public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int sampleRateHz) {
    builder.setAudioSampleRate(sampleRateHz);
  }

  public static void setLanguage(TrackChangeEvent.Builder builder, String language) {
    builder.setLanguage(language);
  }

  public static void setFlags(ContentInfo.Builder builder, int flags) {
    builder.setFlags(flags);
  }

  public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
    builder.setLinkUri(linkUri);
  }

  public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }
}
