/*
 * Robolectric tests that open INFO and PHOTO as activities and check both the screens and the
 * shared form procedures. Most tests open a form fully, so $define has run. Tests that must queue
 * work first build the activity, apply a queuing procedure, and only then call setup. Procedures
 * are applied through their ModuleMethod fields, so each call passes through the form's frame, and
 * frame match methods are called directly. Alerts and logs are read back through Robolectric
 * shadows.
 */
package valvadex.ai_maiknas.TEXNIKO_GRAFEIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FormsTest {
  /**
   * Empty event arguments; also used as a wrong-typed last argument.
   */
  private static final Object[] NONE = {};

  private static <T extends ScreenForm> T open(Class<T> screen) {
    // setup takes the activity through creation, so $define has finished when the form is
    // returned.
    return Robolectric.buildActivity(screen).setup().get();
  }

  private static void assertOpened(ScreenForm form, String name, Button button1) {
    assertEquals(name, form.getTitle());
    assertSame(form, form.lookupInFormEnvironment(Symbol.valueOf(name)));
    assertSame(button1, form.lookupInFormEnvironment(Symbol.valueOf("Button1")));
    ViewGroup layout = (ViewGroup) button1.getView().getParent();
    // Exactly one child shows that $define created Button1 once and added nothing else.
    assertEquals(1, layout.getChildCount());
    // The text comes from the component's init thunk, which $define runs after all components
    // exist.
    assertEquals("Text for Button1", ((TextView) button1.getView()).getText().toString());
  }

  private static String alertMessage() {
    return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
  }

  // Opening a screen, and a tap on its Button1.

  @Test
  public void infoOpensWithButton1() {
    INFO form = open(INFO.class);
    assertOpened(form, "INFO", form.Button1);
  }

  @Test
  public void tapOnInfoButton1ClosesTheScreen() {
    INFO form = open(INFO.class);
    // The click goes through Button's listener, EventDispatcher, the form's dispatchEvent and the
    // Button1$Click handler, which finishes the form.
    form.Button1.getView().performClick();
    assertTrue(form.isFinishing());
  }

  @Test
  public void photoOpensWithButton1() {
    PHOTO form = open(PHOTO.class);
    assertOpened(form, "PHOTO", form.Button1);
  }

  @Test
  public void tapOnPhotoButton1ClosesTheScreen() {
    PHOTO form = open(PHOTO.class);
    form.Button1.getView().performClick();
    assertTrue(form.isFinishing());
  }

  // The form procedures, applied through the form's procedures.

  @Test
  public void environmentProcedures() throws Throwable {
    INFO form = open(INFO.class);
    Symbol name = Symbol.valueOf("counter");
    // An unbound name answers Boolean.FALSE with one argument and the given default with two.
    assertEquals(Boolean.FALSE, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    assertEquals("none", form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name, "none"}));
    assertEquals(Boolean.FALSE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    form.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {name, 7});
    // A fresh Symbol.valueOf finds the binding because symbols are interned.
    assertEquals(7, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("counter")}));
    assertEquals(7, form.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name, "none"}));
    assertEquals(Boolean.TRUE, form.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(new Object[] {name}));
    form.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(new Object[] {name, 8});
    assertEquals(8, form.globalVarEnvironment.get(name));
    // Plain strings work here because lookupHandler joins them into the symbol Button1$Click.
    assertSame(form.Button1$Click, form.lookup$Mnhandler.applyN(new Object[] {"Button1", "Click"}));
  }

  @Test
  public void queuedGlobalVarsAndThunksRunWhenTheFormIsDefined() throws Throwable {
    ActivityController<PHOTO> controller = Robolectric.buildActivity(PHOTO.class);
    PHOTO form = controller.get();
    Symbol var = Symbol.valueOf("photos");
    // This is queued before setup, so $define evaluates it; the assertion after setup shows it
    // answers Values.empty.
    form.add$Mnto$Mnglobal$Mnvars.applyN(new Object[] {var, new ModuleMethod(new PHOTO$frame(), 18)});
    // Queuing the tap handler as an after-creation thunk makes the form finish during creation.
    form.add$Mnto$Mnform$Mndo$Mnafter$Mncreation.applyN(new Object[] {form.Button1$Click});
    assertFalse(form.globalVarEnvironment.containsKey(var));
    controller.setup();
    assertSame(Values.empty, form.globalVarEnvironment.get(var));
    assertTrue(form.isFinishing());
  }

  // The frames' checks.

  @Test
  public void wrongTypedArgumentNamesTheProcedureAndPosition() {
    INFO info = open(INFO.class);
    WrongType lookup = assertThrows(WrongType.class,
        () -> info.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[] {"Button1"}));
    // A String where a symbol is expected is refused as argument 1.
    assertTrue(lookup.getMessage().startsWith("argument 1 to lookup-in-form-environment"));
    PHOTO photo = open(PHOTO.class);
    WrongType dispatch = assertThrows(WrongType.class,
        () -> photo.dispatchEvent.applyN(new Object[] {photo.Button1, "Button1", Symbol.valueOf("Click"), NONE}));
    // A Symbol given as the event name is refused as argument 3.
    assertTrue(dispatch.getMessage().startsWith("argument 3 to dispatchEvent"));
  }

  @Test
  public void matchFillsTheCallContextOrAnswersTheFailingArgument() {
    INFO form = open(INFO.class);
    INFO$frame frame = new INFO$frame();
    Symbol name = Symbol.valueOf("Button1");
    CallContext context = new CallContext();
    // A match answers 0 and fills the context with the argument, the procedure and the argument
    // count in pc.
    assertEquals(0, frame.match1(form.lookup$Mnin$Mnform$Mnenvironment, name, context));
    assertSame(name, context.value1);
    assertSame(form.lookup$Mnin$Mnform$Mnenvironment, context.proc);
    assertEquals(1, context.pc);
    assertEquals(-786431, frame.match1(form.lookup$Mnin$Mnform$Mnenvironment, "Button1", new CallContext()));
    assertEquals(-786431, frame.match1(form.process$Mnexception, new RuntimeException(), new CallContext()));
    // The same context is reused; each match overwrites its values and pc.
    assertEquals(0, frame.match4(form.dispatchEvent, form, form.Button1, "Button1", "Click", context));
    assertSame("Click", context.value4);
    assertEquals(4, context.pc);
    assertEquals(-786431, frame.match4(form.dispatchEvent, form.Button1, form.Button1, "Button1", "Click", new CallContext()));
    // Failing at the fourth argument gives a different negative value than failing at the first,
    // so the answer tells which argument was wrong.
    assertEquals(-786428, frame.match4(form.dispatchEvent, form, form.Button1, "Button1", NONE, new CallContext()));
    PHOTO$frame photoFrame = new PHOTO$frame();
    // The shared procedures have the same selectors in both forms, so a PHOTO frame matches one
    // made on the INFO frame.
    assertEquals(0, photoFrame.match2(form.add$Mnto$Mnevents, name, "Click", context));
    assertEquals(2, context.pc);
    assertEquals(-786431, photoFrame.match2(form.add$Mnto$Mnform$Mnenvironment, "Button1", 1, new CallContext()));
  }

  @Test
  public void selectorsAFrameDoesNotListGoToModuleBody() {
    PHOTO$frame frame = new PHOTO$frame();
    // 52 is INFO's tap selector; PHOTO's frame does not serve it, so the match fails and applying
    // falls to ModuleBody's refusal.
    ModuleMethod infoClick = new ModuleMethod(frame, 52);
    assertTrue(frame.match0(infoClick, new CallContext()) < 0);
    assertThrows(UnsupportedOperationException.class, infoClick::apply0);
    ModuleMethod selector4 = new ModuleMethod(new INFO$frame(), 4);
    // A selector that the INFO frame does not serve with one argument is refused the same way.
    assertThrows(UnsupportedOperationException.class, () -> selector4.applyN(new Object[] {Symbol.valueOf("Button1")}));
  }

  // Errors and stale events.

  @Test
  public void androidLogFormWritesUnderTheFormsName() throws Throwable {
    INFO form = open(INFO.class);
    form.android$Mnlog$Mnform.applyN(new Object[] {"logged"});
    // The log tag is the form's simple class name.
    assertTrue(ShadowLog.getLogsForTag("INFO").stream().anyMatch(log -> log.msg.equals("logged")));
  }

  @Test
  public void sendErrorShowsAnAlert() throws Throwable {
    PHOTO form = open(PHOTO.class);
    form.send$Mnerror.applyN(new Object[] {"no photo"});
    assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    assertEquals("no photo", alertMessage());
  }

  @Test
  public void processExceptionLogsAndShowsTheMessage() throws Throwable {
    INFO form = open(INFO.class);
    form.process$Mnexception.applyN(new Object[] {new IllegalStateException("failed")});
    assertTrue(ShadowLog.getLogsForTag("INFO").stream().anyMatch(log -> log.msg.equals("failed")));
    assertEquals("failed", alertMessage());
  }

  @Test
  public void throwingHandlerIsReportedAndDispatchAnswersFalse() throws Throwable {
    INFO form = open(INFO.class);
    // Rebinding the tap handler to send-error makes dispatch fail: applied with the empty event
    // arguments, the frame refuses that selector with no arguments.
    form.add$Mnto$Mnform$Mnenvironment.applyN(new Object[] {Symbol.valueOf("Button1$Click"), form.send$Mnerror});
    assertEquals(Boolean.FALSE, form.dispatchEvent.applyN(new Object[] {form.Button1, "Button1", "Click", NONE}));
    // The refusal's message names the selector and reaches the alert through processException.
    assertTrue(alertMessage().contains("selector 11"));
    assertFalse(form.isFinishing());
  }

  @Test
  public void exceptionInDefineIsReported() throws Throwable {
    ActivityController<PHOTO> controller = Robolectric.buildActivity(PHOTO.class);
    // A plain string queued as a global var thunk fails the ModuleMethod cast inside $define.
    controller.get().add$Mnto$Mnglobal$Mnvars.applyN(new Object[] {Symbol.valueOf("photos"), "not a thunk"});
    controller.setup();
    assertTrue(alertMessage().contains("ModuleMethod"));
  }

  @Test
  public void staleComponentNameUnregistersTheEvent() throws Throwable {
    ActivityController<INFO> controller = Robolectric.buildActivity(INFO.class);
    INFO form = controller.get();
    // Button2 gets a Click registration but is never bound, so the registration is stale.
    form.add$Mnto$Mnevents.applyN(new Object[] {Symbol.valueOf("Button2"), Symbol.valueOf("Click")});
    controller.setup();
    Button button2 = new Button(form);
    // button2 is not the object bound as Button1, so the form declines without running the
    // handler.
    assertEquals(Boolean.FALSE, form.dispatchEvent.applyN(new Object[] {button2, "Button1", "Click", NONE}));
    // This tap reaches the stale Button2 registration, and dispatchEvent removes it.
    button2.getView().performClick();
    form.addToFormEnvironment(Symbol.valueOf("Button2"), button2);
    form.addToFormEnvironment(Symbol.valueOf("Button2$Click"), form.Button1$Click);
    // Binding Button2 and its handler now does nothing: its registration is gone, and the Button1
    // registration rejects button2.
    assertFalse(EventDispatcher.dispatchEvent(button2, "Click"));
    assertFalse(form.isFinishing());
  }
}
