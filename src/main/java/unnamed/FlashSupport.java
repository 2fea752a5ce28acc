/*
 * Decides whether flash-related capture handling applies, and inspects or rewrites capture
 * requests to match. The constructor used fixes flashAvailable, and both contains methods return
 * false at once while it is false. withFlashDisabled and isMainThread are static helpers that
 * don't read it.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FlashSupport {
   public static FlashSupport instance;
   public boolean flashAvailable;

   public FlashSupport() {
      this.flashAvailable = false;
   }

   // Copies the capture settings and forces the flash mode off.
   public static CaptureSettings withFlashDisabled(CaptureSettings settings) {
      CaptureSettingsBuilder builder = new CaptureSettingsBuilder();
      builder.templateType = settings.templateType;
      for (CaptureSurface surface : (List<CaptureSurface>) settings.getSurfaces()) {
         ((Set) builder.surfaces).add(surface);
      }

      // The original options go in first, and the flash-off option is added after them.
      builder.addOptions(settings.options);
      OptionBundleBuilder optionsBuilder = new OptionBundleBuilder(0);
      optionsBuilder.setOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
      builder.addOptions(optionsBuilder.build());
      return builder.build();
   }

   /**
    * Returns true on the first request whose auto-exposure mode is auto-flash or always-flash; an
    * empty list, enabled false or no flash availability gives false.
    */
   public final boolean containsAutoFlashRequest(ArrayList requests, boolean enabled) {
      if (this.flashAvailable && enabled) {
         Iterator iterator = requests.iterator();

         while(iterator.hasNext()) {
            int aeMode = (Integer)((CaptureRequest)iterator.next()).get(CaptureRequest.CONTROL_AE_MODE);
            if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
               return true;
            }
         }
      }

      return false;
   }

   public final boolean containsTorchRequest(ArrayList requests, boolean enabled) {
      if (this.flashAvailable && enabled) {
         Iterator iterator = requests.iterator();

         while(iterator.hasNext()) {
            // The mode is read as a boxed Integer, and a request without a flash mode is skipped
            // rather than unboxed.
            Integer flashMode = (Integer)((CaptureRequest)iterator.next()).get(CaptureRequest.FLASH_MODE);
            if (flashMode != null && flashMode == CaptureRequest.FLASH_MODE_TORCH) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * A thread without a Looper gets null here, which never equals the main looper, so it counts as
    * not main.
    */
   public static boolean isMainThread() {
      return Looper.myLooper() == Looper.getMainLooper();
   }

   /**
    * Variant picks the quirk looked up: 1 the device torch quirk, 3 the camera torch quirk, 4 the
    * camera flash quirk, and any other value the device flash quirk; flash counts as available
    * when that quirk is present.
    */
   public FlashSupport(int variant) {
      if (variant == 1) {
         this.flashAvailable = DeviceQuirkList.get(DeviceTorchQuirk.class) != null;
      } else if (variant == 3) {
         this.flashAvailable = CameraQuirkList.get(CameraTorchQuirk.class) != null;
      } else if (variant == 4) {
         this.flashAvailable = CameraQuirkList.get(CameraFlashQuirk.class) != null;
      } else {
         this.flashAvailable = DeviceQuirkList.get(DeviceFlashQuirk.class) != null;
      }
   }

   public FlashSupport(QuirkSet quirks) {
      this.flashAvailable = quirks.contains(CaptureFlashQuirk.class);
   }

   public FlashSupport(Object ignored) {
      this.flashAvailable = false;
   }
}
