// A small stand-in for Kawa's gnu.mapping.WrongType: the served Kawa versions lack the
// constructor that the frames call.
package gnu.mapping;

/**
 * An argument of the wrong type, named by procedure and 1-based position.
 */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int position, Object value) {
    super("argument " + position + " to " + procedure + " has the wrong type: " + value, cause);
  }
}
