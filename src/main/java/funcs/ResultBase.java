/*
 * Marker interface with a type parameter R and no members.
 */
package funcs;

public interface ResultBase<R> {

}
