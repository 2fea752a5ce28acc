/*
 * A parcelable session made of an id without hyphens, a sampled flag and a SessionTimer.
 * forSession creates a session and decides sampling by comparing a random roll with a rate drawn
 * from the configuration. toProto turns one session into a SessionProto, and toProtoSessions
 * converts a list, putting a sampled session first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class PerfSession implements Parcelable, SessionDetails {
   public static final Creator<PerfSession> CREATOR = new ParcelCreator(19);
   public final SessionTimer details;
   public final String sessionId;
   public boolean sampled;

   /**
    * Reads the id, the sampled byte and the timer in exactly the order writeToParcel writes them;
    * changing only one side misaligns the parcel.
    */
   public PerfSession(Parcel parcel) {
      this.sampled = false;
      this.sessionId = parcel.readString();
      this.sampled = parcel.readByte() != 0;
      this.details = (SessionTimer)parcel.readParcelable(SessionTimer.class.getClassLoader());
   }

   // Converts the sessions to protos; the first sampled session is moved to the front.
   public static SessionProto[] toProtoSessions(List<PerfSession> sessions) {
      // An empty list yields null, not an empty array.
      if (sessions.isEmpty()) {
         return null;
      } else {
         SessionProto[] protos = new SessionProto[sessions.size()];
         PerfSession first = sessions.get(0);
         SessionProto firstProto = first.toProto();
         boolean sampledFound = false;

         // For [A, B, C sampled, D sampled] the loop starts at index 1: B stays at 1, C goes to 0
         // and A to 2, and D stays at 3, giving [C, B, A, D]; only the first sampled session found
         // is swapped.
         for(int index = 1; index < sessions.size(); ++index) {
            SessionProto proto = sessions.get(index).toProto();
            if (!sampledFound && sessions.get(index).sampled) {
               protos[0] = proto;
               sampledFound = true;
               protos[index] = firstProto;
            } else {
               protos[index] = proto;
            }
         }

         // With no sampled session after index 0, the order stays unchanged.
         if (!sampledFound) {
            protos[0] = firstProto;
         }

         return protos;
      }
   }

   public static PerfSession forSession(String id) {
      // An id of "a-b-c" becomes "abc".
      String compactId = id.replace("-", "");
      PerfSession session = new PerfSession(compactId, new SessionClock(24));
      PerfConfig config = PerfConfig.getInstance();
      boolean sampled;
      if (config.isEnabled()) {
         double roll = Math.random();
         SessionSamplingRateFlag flag;
         // The rate flag singleton is created lazily under the class lock, so concurrent callers
         // share one instance.
         synchronized (SessionSamplingRateFlag.class) {
            if (SessionSamplingRateFlag.instance == null) {
               SessionSamplingRateFlag.instance = new SessionSamplingRateFlag();
            }
            flag = SessionSamplingRateFlag.instance;
         }
         // Sampling rate: metadata, then remote config, then the cached value, then the default.
         OptionalValue value = config.getMetadataValue(flag);
         double rate;
         // Metadata holds a percentage: 5 becomes 0.05, and it is used only if that is a valid
         // rate.
         if (value.isAvailable() && PerfConfig.isSamplingRateValid((Double)value.get() / 100.0)) {
            rate = (Double)value.get() / 100.0;
         } else {
            value = config.remoteConfig.getDouble("fpr_vc_session_sampling_rate");
            if (value.isAvailable() && PerfConfig.isSamplingRateValid((Double)value.get())) {
               // A valid remote value is written to the device cache, so later lookups can fall
               // back to it.
               config.deviceCache.setValue("com.google.firebase.perf.SessionSamplingRate", (Double)value.get());
               rate = (Double)value.get();
            } else {
               value = config.getCachedValue(flag);
               if (value.isAvailable() && PerfConfig.isSamplingRateValid((Double)value.get())) {
                  rate = (Double)value.get();
               } else {
                  // The default rate is 0.01, cut to 0.00001 when the last remote fetch failed.
                  rate = 0.01;
                  if (config.remoteConfig.isLastFetchFailed()) {
                     rate = 0.01 / 1000.0;
                  }
               }
            }
         }

         // Math.random() lies in [0, 1), so a rate of 0.01 samples about one session in a hundred,
         // and a rate of 0 samples none.
         if (roll < rate) {
            sampled = true;
         } else {
            sampled = false;
         }
      } else {
         // When config.isEnabled() is false, the session is never sampled.
         sampled = false;
      }

      session.sampled = sampled;
      return session;
   }

   public final SessionProto toProto() {
      SessionProtoBuilder builder = SessionProto.newBuilder();
      // copyOnWrite precedes each change to builder.instance, as generated lite protobuf builders
      // require.
      builder.copyOnWrite();
      SessionProto.setSessionId(builder.instance, this.sessionId);
      if (this.sampled) {
         builder.copyOnWrite();
         // Only sampled sessions carry gauge verbosity.
         SessionProto.addGaugeVerbosity(builder.instance);
      }

      return builder.build();
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.sessionId);
      byte sampledByte;
      if (this.sampled) {
         sampledByte = 1;
      } else {
         sampledByte = 0;
      }

      parcel.writeByte(sampledByte);
      parcel.writeParcelable(this.details, 0);
   }

   public PerfSession(String sessionId, SessionClock clock) {
      this.sessionId = sessionId;
      this.details = new SessionTimer();
   }
}
