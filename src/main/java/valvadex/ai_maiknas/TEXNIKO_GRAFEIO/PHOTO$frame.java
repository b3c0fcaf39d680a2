/*
 * Routes procedure calls on the PHOTO form to the matching Java methods, picking the target by the
 * selector number carried in each ModuleMethod. Each arity has a pair of methods: the match method
 * checks and stages arguments in a CallContext, and the apply method casts them and makes the
 * call. Instance calls go through the shared $main form reference, while most zero-argument
 * selectors call static lambda methods on PHOTO. Selectors not listed in a switch fall through to
 * ModuleBody's own handling.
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
 * Dispatches calls to the PHOTO form's procedures by their selector number.
 */
public class PHOTO$frame extends ModuleBody
{
  /**
   * The form instance that every instance-method selector is forwarded to; it must be set before
   * any such selector is applied, or the call throws NullPointerException.
   */
  PHOTO $main;

  /**
   * Handles one-argument selectors; procedures with no useful result return Values.empty, and
   * boolean results are boxed as Boolean.TRUE or Boolean.FALSE.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    // A non-Symbol argument turns the ClassCastException into a WrongType naming the procedure and
    // argument position 1, so the caller sees a typed error instead of a raw cast failure.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The primitive boolean from the form is boxed to the shared Boolean constants so the
      // runtime receives an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 12:
      this.$main.processException(arg);
      return Values.empty;
    }
    // Selectors with no case here, including those of other arities, are handed to ModuleBody.
    return super.apply1(method, arg);
  }

  /**
   * Each accepted case stores the argument in value1, records the method as proc, sets pc to the
   * argument count of 1 and returns 0; a rejected case returns a nonzero code without writing to
   * the context.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // This instanceof check matches the Symbol cast that apply1 performs for the same selector, so
    // a call accepted here does not fail that cast.
    case 3:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Only a PHOTO instance is accepted for this selector; any other value is rejected before it
    // is stored.
    case 12:
      if (arg instanceof PHOTO)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
    return super.match1(method, arg, context);
  }

  /**
   * Handles two-argument selectors; selector 3 appears here as well as in apply1, so the same
   * lookup procedure accepts either one or two arguments.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The two-argument lookup passes arg2 through unchanged alongside the Symbol.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // The handler found by the form is returned as it is, not wrapped.
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * In cases 2, 3 and 6 only the first argument must be a Symbol; the second is stored with no
   * check. Every accepted case sets pc to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    case 2:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 3:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (!(arg1 instanceof Symbol))
        return -786431;
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return super.match2(method, arg1, arg2, context);
  }

  /**
   * Selector 8 forwards all four arguments uncast. Selector 13 casts them in order, so the first
   * bad one raises WrongType with its position; for example, a non-String arg2 reports position 2,
   * and arg3 and arg4 are never cast.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The event result is boxed to a shared Boolean constant, as in apply1.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Four-argument staging sets pc to 4 for each accepted selector.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Each argument is checked in turn and stored only after it passes, and the first one that
    // fails returns its own code. If arg3 fails, for instance, value1 and value2 have already been
    // written but value3 and value4 have not.
    case 13:
      if (!(arg1 instanceof PHOTO))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof Component))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof String))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, arg1, arg2, arg3, arg4, context);
  }

  /**
   * Selectors 15 and 17 through 43 call static PHOTO methods and do not touch $main; only 16 and
   * 44 need the form instance.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return PHOTO.lambda2();
    // $define yields nothing, so Values.empty is returned in its place.
    case 16:
      this.$main.$define();
      return Values.empty;
    case 17:
      return PHOTO.lambda3();
    case 18:
      return PHOTO.lambda4();
    case 19:
      return PHOTO.lambda5();
    case 20:
      return PHOTO.lambda6();
    case 21:
      return PHOTO.lambda7();
    case 22:
      return PHOTO.lambda8();
    case 23:
      return PHOTO.lambda9();
    case 24:
      return PHOTO.lambda10();
    case 25:
      return PHOTO.lambda11();
    case 26:
      return PHOTO.lambda12();
    case 27:
      return PHOTO.lambda13();
    case 28:
      return PHOTO.lambda14();
    case 29:
      return PHOTO.lambda15();
    case 30:
      return PHOTO.lambda16();
    case 31:
      return PHOTO.lambda17();
    case 32:
      return PHOTO.lambda18();
    case 33:
      return PHOTO.lambda19();
    case 34:
      return PHOTO.lambda20();
    case 35:
      return PHOTO.lambda21();
    case 36:
      return PHOTO.lambda22();
    case 37:
      return PHOTO.lambda23();
    case 38:
      return PHOTO.lambda24();
    case 39:
      return PHOTO.lambda25();
    case 40:
      return PHOTO.lambda26();
    case 41:
      return PHOTO.lambda27();
    case 42:
      return PHOTO.lambda28();
    case 43:
      return PHOTO.lambda29();
    case 44:
      // The click handler's return value goes back to the caller unchanged.
      return this.$main.Button1$Click();
    }
    return super.apply0(method);
  }

  /**
   * With no arguments to check, every listed selector is accepted outright; only proc and pc, set
   * to 0, are written.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 15:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Selectors outside 15 to 44 are left to ModuleBody to match.
    return super.match0(method, context);
  }
}
