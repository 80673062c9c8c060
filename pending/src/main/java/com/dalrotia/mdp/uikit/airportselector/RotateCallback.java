package com.dalrotia.mdp.uikit.airportselector;

import lk.x_2;

import xk.a_2;

import yk.j_2;

/**
 * Callback with no arguments that reports the end of the swap icon rotation to its
 * AirportSelector.
 */
final class RotateCallback extends j_2 implements a_2 {
   RotateCallback(Object receiver) {
      super(0, receiver, AirportSelector.class, "onRotate", "onRotate()V", 0);
   }

   @Override
   public Object e() {
      this.callTarget();
      return x_2.a;
   }

   public final void callTarget() {
      AirportSelector.onRotateFinished((AirportSelector)this.f);
   }
}
