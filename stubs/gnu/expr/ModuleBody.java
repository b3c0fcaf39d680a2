// A small stand-in for Kawa's gnu.expr.ModuleBody: the served Kawa versions lack the members
// that the frames override and call.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module's frame. Its subclasses serve procedures by selector; these defaults refuse the call.
 */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    throw method.refused(0);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw method.refused(1);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw method.refused(2);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw method.refused(4);
  }

  // A negative answer means that the call does not match.
  public int match0(ModuleMethod method, CallContext context) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext context) {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return -1;
  }
}
