/*
 * Callback contract that passes one boolean value to its implementer.
 */
package listener;

public interface ChangeListener{
	void onToggled(boolean value);
}
