/*
 * Builds the PHOTO screen the same way as INFO: one Button whose tap closes the screen, with the
 * creation work queued in the constructor and run later by ScreenForm.$define. Its static thunks
 * cast the active form to PHOTO, so they hold only while this form is the active one.
 */
package valvadex.ai_maiknas.TEXNIKO_GRAFEIO;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The PHOTO screen: Button1, which closes it.
 */
public class PHOTO extends ScreenForm {
  public final ModuleMethod Button1$Click;
  public Button Button1;

  public PHOTO() {
    this(new PHOTO$frame());
  }

  private PHOTO(PHOTO$frame frame) {
    super(frame);
    frame.$main = this;
    // PHOTO's tap procedure has its own selector, not INFO's; the tests show a PHOTO frame
    // answering no match for INFO's.
    Button1$Click = new ModuleMethod(frame, 44);
    addToFormDoAfterCreation(new ModuleMethod(frame, 15));
    // The container symbol is the simple class name, which $define binds to this form first, so
    // Button1 is created inside it.
    addToComponents(Symbol.valueOf("PHOTO"), Button.class.getName(), Symbol.valueOf("Button1"), new ModuleMethod(frame, 17));
    addToEvents(Symbol.valueOf("Button1"), Symbol.valueOf("Click"));
    // Without this binding, the Click event that $define registers finds Boolean.FALSE,
    // dispatchEvent's cast to ModuleMethod fails, and an alert shows instead.
    addToFormEnvironment(Symbol.valueOf("Button1$Click"), Button1$Click);
  }

  static Object lambda2() {
    Form.getActiveForm().Title("PHOTO");
    return Values.empty;
  }

  static Object lambda3() {
    ((Button) ((PHOTO) Form.getActiveForm()).lookupInFormEnvironment(Symbol.valueOf("Button1"))).Text("Text for Button1");
    return Values.empty;
  }

  // The other thunks carry no designer content and do nothing.
  static Object lambda4() { return Values.empty; }
  static Object lambda5() { return Values.empty; }
  static Object lambda6() { return Values.empty; }
  static Object lambda7() { return Values.empty; }
  static Object lambda8() { return Values.empty; }
  static Object lambda9() { return Values.empty; }
  static Object lambda10() { return Values.empty; }
  static Object lambda11() { return Values.empty; }
  static Object lambda12() { return Values.empty; }
  static Object lambda13() { return Values.empty; }
  static Object lambda14() { return Values.empty; }
  static Object lambda15() { return Values.empty; }
  static Object lambda16() { return Values.empty; }
  static Object lambda17() { return Values.empty; }
  static Object lambda18() { return Values.empty; }
  static Object lambda19() { return Values.empty; }
  static Object lambda20() { return Values.empty; }
  static Object lambda21() { return Values.empty; }
  static Object lambda22() { return Values.empty; }
  static Object lambda23() { return Values.empty; }
  static Object lambda24() { return Values.empty; }
  static Object lambda25() { return Values.empty; }
  static Object lambda26() { return Values.empty; }
  static Object lambda27() { return Values.empty; }
  static Object lambda28() { return Values.empty; }
  static Object lambda29() { return Values.empty; }

  public Object Button1$Click() {
    // finish ends the activity; the tests check isFinishing after a tap.
    finish();
    return Values.empty;
  }
}
