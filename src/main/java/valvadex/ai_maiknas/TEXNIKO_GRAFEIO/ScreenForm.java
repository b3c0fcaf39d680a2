/*
 * Keeps a symbol table and a set of queues for each form and turns them into a live screen when
 * the activity is created. Subclass constructors fill the queues and the form environment; $define
 * drains the queues in a fixed order. Afterwards dispatchEvent routes each registered event to the
 * handler bound as component$event. Each public method is also a ModuleMethod field applied
 * through the subclass's frame. Failures end in processException, which logs and shows an alert.
 */
package valvadex.ai_maiknas.TEXNIKO_GRAFEIO;

import android.app.AlertDialog;
import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form procedures that INFO and PHOTO share, each also served as a procedure of the form's
 * frame.
 */
public abstract class ScreenForm extends Form {
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;

  /**
   * Lookups by a fresh Symbol.valueOf of the same name reach the same entry because valueOf
   * interns; this holds the form, its components and their handlers.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * The queues are read only by $define, in insertion order, and never cleared; entries added
   * after it runs take effect only if $define runs again.
   */
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> events = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  ScreenForm(ModuleBody frame) {
    android$Mnlog$Mnform = new ModuleMethod(frame, 1);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10);
    send$Mnerror = new ModuleMethod(frame, 11);
    process$Mnexception = new ModuleMethod(frame, 12);
    dispatchEvent = new ModuleMethod(frame, 13);
    lookup$Mnhandler = new ModuleMethod(frame, 14);
    $define = new ModuleMethod(frame, 16);
  }

  public void androidLogForm(Object message) {
    Log.i(getClass().getSimpleName(), String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name gives Boolean.FALSE, not null; isBoundInFormEnvironment tells that apart
    // from a name bound to FALSE.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object componentName, Object eventName) {
    events.add(new Object[] {componentName, eventName});
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object varName, Object valueThunk) {
    globalVars.add(new Object[] {varName, valueThunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  public void sendError(Object error) {
    // The OK button has no listener, so it only dismisses the dialog.
    new AlertDialog.Builder(this).setMessage(String.valueOf(error)).setPositiveButton("OK", null).show();
  }

  public void processException(Object ex) {
    // Fails with ClassCastException unless given a Throwable; a null message is logged and shown
    // as the text "null".
    String message = ((Throwable) ex).getMessage();
    androidLogForm(message);
    sendError(message);
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    Symbol name = Symbol.valueOf(componentName);
    // A registered name with no binding is stale, so its registration is dropped and later events
    // of that kind skip this form.
    if (!isBoundInFormEnvironment(name)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // A different object under the name means the event came from another component, so it is
    // declined but stays registered.
    if (lookupInFormEnvironment(name) != component) {
      return false;
    }
    // An unbound handler gives Boolean.FALSE and fails the cast; that, and anything the handler
    // throws, is reported and answered false.
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    } catch (Throwable exception) {
      processException(exception);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Example: "Button1" and "Click" give the symbol Button1$Click.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * Defines the form: binds its name, its global vars and its components, then registers its
   * events and runs what waits for its creation.
   */
  @Override
  public void $define() {
    try {
      // This comes first, because components name the form by this symbol as their container.
      addToFormEnvironment(Symbol.valueOf(getClass().getSimpleName()), this);
      for (Object[] var : globalVars) {
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
      }
      for (Object[] component : components) {
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        // The class needs a public constructor taking a Form; an unbound container gives
        // Boolean.FALSE, which newInstance rejects.
        Object created = Class.forName(component[1].toString()).getConstructor(Form.class).newInstance(container);
        addToFormEnvironment((Symbol) component[2], created);
        // The subclass needs a public field named after the component, or getField throws and the
        // rest of $define is skipped.
        getClass().getField(component[2].toString()).set(this, created);
      }
      // Init thunks run in a second pass so that each can reach every component, including those
      // queued after it.
      for (Object[] component : components) {
        ((ModuleMethod) component[3]).apply0();
      }
      for (Object[] event : events) {
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).apply0();
      }
    } catch (Throwable exception) {
      // Any failure skips the remaining steps; the activity stays open with whatever was already
      // done.
      processException(exception);
    }
  }
}
