/*
 * An IOException that records whether the content itself was malformed, plus an integer data type;
 * both appear in the getMessage output. malformedContent sets the flag true and keeps the cause,
 * while malformedData sets it false with no cause; both use data type 1.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {
   public final boolean contentIsMalformed;
   public final int dataType;

   public MalformedContentException(String message, Exception cause, boolean contentIsMalformed, int dataType) {
      super(message, cause);
      this.contentIsMalformed = contentIsMalformed;
      this.dataType = dataType;
   }

   public static MalformedContentException malformedContent(String message, Exception cause) {
      return new MalformedContentException(message, cause, true, 1);
   }

   public static MalformedContentException malformedData(String message) {
      return new MalformedContentException(message, null, false, 1);
   }

   @Override
   public final String getMessage() {
      StringBuilder builder = new StringBuilder();
      // A null base message appears as "null" in front of the fields.
      builder.append(super.getMessage());
      builder.append("{contentIsMalformed=");
      builder.append(this.contentIsMalformed);
      builder.append(", dataType=");
      return StringUtil.appendAndFinish(builder, this.dataType, "}");
   }
}
