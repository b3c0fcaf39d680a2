// A small stand-in for Kawa's gnu.expr.ModuleMethod: the served Kawa versions lack the members
// that the frames and forms use.
package gnu.expr;

/**
 * A procedure served by a frame under a selector number. Applying it runs the frame's applyN.
 */
public class ModuleMethod {
  public final int selector;
  private final ModuleBody module;

  public ModuleMethod(ModuleBody module, int selector) {
    this.module = module;
    this.selector = selector;
  }

  public Object apply0() throws Throwable {
    return module.apply0(this);
  }

  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return module.apply0(this);
      case 1:
        return module.apply1(this, args[0]);
      case 2:
        return module.apply2(this, args[0], args[1]);
      case 4:
        return module.apply4(this, args[0], args[1], args[2], args[3]);
    }
    // Three arguments, or more than four, are refused here; Kawa's applyN passes any count to the
    // module's applyN.
    throw refused(args.length);
  }

  RuntimeException refused(int argCount) {
    return new UnsupportedOperationException(
        module.getClass().getName() + " serves no selector " + selector + " with " + argCount + " arguments");
  }
}
