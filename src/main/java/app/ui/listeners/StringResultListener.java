/*
 * Accepts a Kotlin function that takes a String; the implementation decides when to call it.
 */
package app.ui.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StringResultListener {
     void setStringCallback(Function1<? super String, Unit> callback);
 }
