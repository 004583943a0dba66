/*
 * A NullPointerException subtype adding no state or constructors.
 */
package funcs;

public class NullValueException extends NullPointerException {

}
