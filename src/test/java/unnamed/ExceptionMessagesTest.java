/*
 * Pins the exact messages built by HttpException and MalformedContentException.malformedContent:
 * with second argument 2, HttpException names the status code, and with 1 it has no message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExceptionMessagesTest {
    @Test
    public void messagesReadAsBuilt() {
        assertEquals("Http request failed with status code: 404", new HttpException(404, 2).getMessage());
        assertNull(new HttpException(404, 1).getMessage());
        assertEquals("bad{contentIsMalformed=true, dataType=1}",
                MalformedContentException.malformedContent("bad", new Exception()).getMessage());
    }
}
