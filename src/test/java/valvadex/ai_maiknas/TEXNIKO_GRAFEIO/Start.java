/*
 * Runs as a launcher through the test runner: it opens the form class named by the screen property
 * and prints its title and each child of its layout. When tap names a public Button field, it
 * clicks that button and prints whether the screen is finishing. An unknown screen or field name
 * fails with a reflection exception.
 */
package valvadex.ai_maiknas.TEXNIKO_GRAFEIO;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the screen named by -Dscreen (INFO or PHOTO) as the Android host does, prints it, and
 * with -Dtap=Button1 taps that button.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    String screen = System.getProperty("screen", "INFO");
    Class<? extends Activity> form = Class.forName(Start.class.getPackageName() + "." + screen).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(form).setup().get();
    System.out.println("title: " + activity.getTitle());
    // The content frame's first child is the LinearLayout that Form.onCreate sets as the content
    // view.
    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View view = layout.getChildAt(i);
      System.out.println(view.getClass().getSimpleName() + (view instanceof TextView ? ": " + ((TextView) view).getText() : ""));
    }
    String tap = System.getProperty("tap");
    if (tap != null) {
      ((Button) form.getField(tap).get(activity)).getView().performClick();
      System.out.println("tapped " + tap + "; screen closed: " + activity.isFinishing());
    }
  }
}
