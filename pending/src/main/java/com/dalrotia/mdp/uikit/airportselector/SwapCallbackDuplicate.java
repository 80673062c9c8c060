/*
 * Wraps an AirportSelector as a no-argument Kotlin function; invoking it calls
 * AirportSelector.onSwapFinished on that receiver and returns Unit, the same path the slide-swap
 * completion callback takes.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SwapCallbackDuplicate extends FunctionReferenceImpl implements Function0 {
   SwapCallbackDuplicate(Object receiver) {
      super(0, receiver, AirportSelector.class, "onSwap", "onSwap()V", 0);
   }

   @Override
   public Object invoke() {
      this.callTarget();
      return Unit.INSTANCE;
   }

   public final void callTarget() {
      AirportSelector.onSwapFinished((AirportSelector)this.receiver);
   }
}
