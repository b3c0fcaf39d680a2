/*
 * Routes calls on the form's Scheme procedures to Java methods of an INFO instance, or to static
 * INFO lambda methods, chosen by each ModuleMethod's selector number and the number of arguments.
 * The matchN methods check argument types for CallContext-based calls, store the arguments and the
 * method in the context and return 0 on success. The applyN methods cast the arguments and invoke
 * the target. Both kinds of method share the $main reference. Any selector not listed for an arity
 * falls through to ModuleBody's version of the same method.
 */
package valvadex.ai_maiknas.TEXNIKO_GRAFEIO;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatches the form's module procedures by their selector number.
 */
public class INFO$frame extends ModuleBody {
  /**
   * The form object that every selector except 15 and 17 through 51 calls into; those selectors
   * call static INFO methods instead. It must be assigned before any other selector is applied,
   * because each such case dereferences it directly and throws NullPointerException while it is
   * null.
   */
  INFO $main;

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    // Four-argument calls: selector 8 forwards its arguments unchecked to addToComponents, while
    // selector 13 casts each argument to its declared type before calling dispatchEvent.
    switch(moduleMethod.selector) {
      case 8: {
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        // Values.empty is Kawa's zero-value result, returned because the target produces nothing
        // for the Scheme caller.
        return Values.empty;
      }
      case 13: {
        Component component;
        // Each cast has its own try block, so a failure becomes a WrongType that names
        // dispatchEvent and the 1-based position of the bad argument; for example, a non-String
        // third argument reports position 3.
        try {
          component = (Component)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, arg4);
        }
        // The primitive boolean is turned into one of the shared Boolean constants so the Scheme
        // side receives an object.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    } 
    // Selectors other than 8 and 13 are left to ModuleBody's four-argument handling.
    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
  }
  
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    // Two-argument calls: selectors 9, 7 and 14 pass both arguments through as they are, while 2,
    // 3 and 6 first require a Symbol as the first argument.
    switch(moduleMethod.selector) {
      case 9: {
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      }
      case 7: {
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      }
      case 2: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          // The WrongType carries the Scheme procedure name and argument position 1, so the error
          // points at the symbol argument rather than at a Java cast.
          throw new WrongType(classCastException, "add-to-form-environment", 1, arg1);
        } 
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        // Selector 3 also exists in apply1; with two arguments, this overload of
        // lookupInFormEnvironment is called and arg2 is passed on unchanged.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 6: {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, arg1);
        } 
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 14: {
        // lookupHandler's result is returned as is, with no cast on either argument.
        return this.$main.lookupHandler(arg1, arg2);
      }
    } 
    // Selectors not handled above go to ModuleBody's two-argument handling.
    return super.apply2(moduleMethod, arg1, arg2);
  }
  
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    // Declared once, outside the switch, so both of the Symbol-taking cases, 3 and 5, can assign
    // it.
    Symbol symbol;
    // One-argument calls: only selectors 3 and 5 cast their argument; 1, 10, 11 and 12 hand it
    // over untyped.
    switch (moduleMethod.selector) {
      case 1:
        this.$main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, arg1);
        } 
        // The one-argument overload of lookupInFormEnvironment, reached by the same selector 3
        // that apply2 uses for the two-argument form.
        return this.$main.lookupInFormEnvironment(symbol);
      case 5:
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, arg1);
        } 
        // The boolean is converted to a shared Boolean constant so the caller gets an object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.$main.sendError(arg1);
        return Values.empty;
      case 12:
        this.$main.processException(arg1);
        return Values.empty;
    } 
    // Selectors not listed fall back to ModuleBody's one-argument handling.
    return super.apply1(moduleMethod, arg1);
  }
  
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    // Selector 15 gives lambda2. From 17 through 51, the lambda number is the selector minus 14,
    // so 17 gives lambda3 and 51 gives lambda37. Each lambda result is returned unchanged.
    switch (moduleMethod.selector) {
      case 15:
        return INFO.lambda2();
      case 16:
        // Selector 16 is the only zero-argument case, apart from 52, that needs $main; it returns
        // no value.
        this.$main.$define();
        return Values.empty;
      case 17:
        return INFO.lambda3();
      case 18:
        return INFO.lambda4();
      case 19:
        return INFO.lambda5();
      case 20:
        return INFO.lambda6();
      case 21:
        return INFO.lambda7();
      case 22:
        return INFO.lambda8();
      case 23:
        return INFO.lambda9();
      case 24:
        return INFO.lambda10();
      case 25:
        return INFO.lambda11();
      case 26:
        return INFO.lambda12();
      case 27:
        return INFO.lambda13();
      case 28:
        return INFO.lambda14();
      case 29:
        return INFO.lambda15();
      case 30:
        return INFO.lambda16();
      case 31:
        return INFO.lambda17();
      case 32:
        return INFO.lambda18();
      case 33:
        return INFO.lambda19();
      case 34:
        return INFO.lambda20();
      case 35:
        return INFO.lambda21();
      case 36:
        return INFO.lambda22();
      case 37:
        return INFO.lambda23();
      case 38:
        return INFO.lambda24();
      case 39:
        return INFO.lambda25();
      case 40:
        return INFO.lambda26();
      case 41:
        return INFO.lambda27();
      case 42:
        return INFO.lambda28();
      case 43:
        return INFO.lambda29();
      case 44:
        return INFO.lambda30();
      case 45:
        return INFO.lambda31();
      case 46:
        return INFO.lambda32();
      case 47:
        return INFO.lambda33();
      case 48:
        return INFO.lambda34();
      case 49:
        return INFO.lambda35();
      case 50:
        return INFO.lambda36();
      case 51:
        return INFO.lambda37();
      case 52:
        // Selector 52 returns whatever Button1$Click returns, instead of Values.empty.
        return this.$main.Button1$Click();
    } 
    // Zero-argument selectors outside 15 through 52 go to ModuleBody's handling.
    return super.apply0(moduleMethod);
  }
  
  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    // Matching never invokes a target. It only validates the arguments and records them in
    // callContext. Returning 0 means the call may go ahead, and the nonzero codes below differ for
    // each failing argument position.
    switch (moduleMethod.selector) {
      case 8:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        // pc records how many values were stored in the context, four here.
        callContext.pc = 4;
        return 0;
      case 13:
        // The checks run in argument order and return at the first failure, so the value slots
        // after the failing argument are not written.
        if (!(arg1 instanceof INFO))
          return -786431;
        callContext.value1 = arg1;
        if (!(arg2 instanceof Component))
          return -786430;
        callContext.value2 = arg2;
        if (!(arg3 instanceof String))
          return -786429;
        callContext.value3 = arg3;
        if (!(arg4 instanceof String))
          return -786428;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
    } 
    return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
  }
  
  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    // Selectors 9, 7 and 14 accept any two objects. Selectors 2, 3 and 6 accept only a Symbol
    // first and return a nonzero code otherwise.
    switch (moduleMethod.selector) {
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        // pc is set to 2 to match the two value slots filled.
        callContext.pc = 2;
        return 0;
      case 7:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 2:
        if (!(arg1 instanceof Symbol))
          return -786431; 
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol))
          return -786431; 
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol))
          return -786431; 
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 14:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    } 
    // Unlisted selectors are matched by ModuleBody's two-argument logic.
    return super.match2(moduleMethod, arg1, arg2, callContext);
  }
  
  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    // Selectors 1, 10 and 11 accept any object; selectors 3 and 5 require a Symbol.
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        // pc is 1 because only value1 is filled.
        callContext.pc = 1;
        return 0;
      case 3:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        return -786431;
      case 5:
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        return -786431;
      case 10:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        // Selector 12 matches only when its argument is an INFO instance.
        if (arg1 instanceof INFO) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        } 
        return -786431;
    } 
    // Unlisted selectors are matched by ModuleBody's one-argument logic.
    return super.match1(moduleMethod, arg1, callContext);
  }
  
  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    // Every selector from 15 through 52 takes no arguments, so matching always succeeds. It stores
    // only the method and sets pc to 0, leaving the value slots untouched.
    switch (moduleMethod.selector) {
      case 15:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 16:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 45:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 51:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    } 
    // Zero-argument selectors outside 15 through 52 are matched by ModuleBody.
    return super.match0(moduleMethod, callContext);
  }
}
