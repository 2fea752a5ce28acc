/*
 * Single-method interface for an action that takes no arguments and returns no result.
 */
package unnamed;

public interface Callback
{
	void execute();
}
