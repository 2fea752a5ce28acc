/*
 * Reads lines ended by a line feed from a stream and turns them into strings, using an 8192-byte
 * buffer tracked by pos and bufferLimit. readLine first scans the buffered bytes; a line that runs
 * past the end of the buffer is gathered in a LineBuffer across refills. Both readLine and close
 * lock on the input stream, and once close has nulled the buffer, readLine throws.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public byte[] buf;
   public final Charset charset;
   public final InputStream input;
   public int pos;
   public int bufferLimit;

   /**
    * Only a charset equal to TextCharsets.lineCharset is accepted; any other throws
    * IllegalArgumentException.
    */
   public LineReader(FileInputStream input, Charset charset) {
      if (charset == null) {
         throw null;
      } else if (!charset.equals(TextCharsets.lineCharset)) {
         throw new IllegalArgumentException("Unsupported encoding");
      } else {
         this.input = input;
         this.charset = charset;
         this.buf = new byte[8192];
      }
   }

   public final String readLine() throws IOException {
      synchronized(this.input) {
         if (this.buf == null) {
            throw new IOException("LineReader is closed");
         } else {
            if (this.pos >= this.bufferLimit) {
               byte[] bytes = this.buf;
               int count = this.input.read(bytes, 0, bytes.length);
               // At end of stream with nothing buffered this throws EOFException, so readLine
               // never returns null.
               if (count == -1) {
                  throw new EOFException();
               }

               this.pos = 0;
               this.bufferLimit = count;
            }

            int start;
            int index = start = this.pos;

            do {
               int end;
               // No line break in the buffered bytes: keep them and refill until one appears.
               if (index == this.bufferLimit) {
                  // Capacity covers the pending bytes plus 80 more; with 10 bytes left it starts
                  // at 90.
                  LineBuffer lineBuffer = new LineBuffer(this, this.bufferLimit - start + 80);

                  while(true) {
                     lineBuffer.write(this.buf, this.pos, this.bufferLimit - this.pos);
                     // Marks the buffer empty because its bytes now live in lineBuffer; if the
                     // read below throws, the next call sees pos >= -1 and refills instead of
                     // returning those bytes again.
                     this.bufferLimit = -1;
                     byte[] refill = this.buf;
                     end = this.input.read(refill, 0, refill.length);
                     if (end == -1) {
                        // Bytes already gathered for a last line that has no line feed are dropped
                        // with this exception.
                        throw new EOFException();
                     }

                     this.pos = 0;
                     this.bufferLimit = end;

                     for(end = this.pos; end != this.bufferLimit; ++end) {
                        if (this.buf[end] == 10) {
                           start = this.pos;
                           if (end != start) {
                              lineBuffer.write(this.buf, start, end - start);
                           }

                           this.pos = end + 1;
                           return lineBuffer.toString();
                        }
                     }
                  }
               }

               byte[] bytes = this.buf;
               // For "ab\r\ncd\n" the first call finds byte 10 at index 3, drops the carriage
               // return at index 2 and returns "ab" with pos 4; the next call returns "cd" with
               // pos 7.
               if (bytes[index] == 10) {
                  end = index;
                  if (index != start) {
                     if (bytes[index - 1] == 13) {
                        end = index - 1;
                     }
                  }

                  String line = new String(this.buf, start, end - start, this.charset.name());
                  this.pos = index + 1;
                  return line;
               }

               ++index;
            } while(true);
         }
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized(this.input) {
         if (this.buf != null) {
            this.buf = null;
            this.input.close();
         }

      }
   }
}
