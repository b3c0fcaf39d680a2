// A small stand-in for the App Inventor component runtime, which no registry here serves.
package com.google.appinventor.components.runtime;

/**
 * Runs the handler for a component's event.
 */
public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
