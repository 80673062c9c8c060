/*
 * Wraps an AirportSelector as a no-argument Kotlin function passed to AnimationUtils.rotate;
 * invoking it calls onRotateFinished on that receiver, which clears the rotation guard, and
 * returns Unit.
 */
package com.dalrotia.mdp.uikit.airportselector;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RotateCallback extends FunctionReferenceImpl implements Function0 {
   RotateCallback(Object receiver) {
      super(0, receiver, AirportSelector.class, "onRotate", "onRotate()V", 0);
   }

   @Override
   public Object invoke() {
      this.callTarget();
      return Unit.INSTANCE;
   }

   public final void callTarget() {
      AirportSelector.onRotateFinished((AirportSelector)this.receiver);
   }
}
