package com.dalrotia.mdp.uikit.airportselector;

import lk.x_2;

import xk.a_2;

import yk.j_2;

/**
 * Has the same target as SwapCallback; performSwap passes this one when swapStatus is false.
 */
final class SwapCallbackDuplicate extends j_2 implements a_2 {
   SwapCallbackDuplicate(Object receiver) {
      super(0, receiver, AirportSelector.class, "onSwap", "onSwap()V", 0);
   }

   @Override
   public Object e() {
      this.callTarget();
      return x_2.a;
   }

   public final void callTarget() {
      AirportSelector.onSwapFinished((AirportSelector)this.f);
   }
}
