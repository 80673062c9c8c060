/*
 * Wraps an AirportSelector as a no-argument Kotlin function passed to AnimationUtils.slideSwap;
 * invoking it calls onSwapFinished, which clears the slide guard and exchanges the departure and
 * arrival references.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class SwapCallback extends FunctionReferenceImpl implements Function0 {
   SwapCallback(Object receiver) {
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
