// A small stand-in for Kawa's gnu.mapping.Values: the served Kawa versions lack the members
// that the frames use.
package gnu.mapping;

/**
 * No values: the result of a procedure called for its effect.
 */
public class Values {
  public static final Values empty = new Values();
}
