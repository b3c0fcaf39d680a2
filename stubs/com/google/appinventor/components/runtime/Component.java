// A small stand-in for the App Inventor component runtime, which no registry here serves.
package com.google.appinventor.components.runtime;

/**
 * A component of a form.
 */
public interface Component {
}
