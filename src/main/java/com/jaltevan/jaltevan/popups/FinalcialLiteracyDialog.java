/*
 * Declares a public class with no fields or methods.
 */
package com.jaltevan.jaltevan.popups;

public class FinalcialLiteracyDialog {
}
