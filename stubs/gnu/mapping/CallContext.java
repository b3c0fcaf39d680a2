// A small stand-in for Kawa's gnu.mapping.CallContext: the served Kawa versions lack the members
// that the frames' match methods fill.
package gnu.mapping;

/**
 * The arguments of a matched call, the procedure and the argument count.
 */
public class CallContext {
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  public Object proc;
  public int pc;
}
