// A small stand-in for the App Inventor component runtime, which no registry here serves.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * A button on a form; a tap on it is its Click event.
 */
public class Button implements Component {
  private final android.widget.Button view;

  public Button(Form container) {
    view = new android.widget.Button(container);
    view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(this, "Click"));
    container.layout.addView(view);
  }

  public View getView() {
    return view;
  }

  public void Text(String text) {
    view.setText(text);
  }
}
