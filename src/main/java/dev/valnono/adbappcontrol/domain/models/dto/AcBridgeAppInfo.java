/*
 * Holds one app entry of the bridge's app list. p and l are fixed at construction, and l is passed
 * through Checks.checkParameter. s can still be replaced later through setS.
 */
package dev.valnono.adbappcontrol.domain.models.dto;

import app.strings.StringDecoder;

import app.runtime.Checks;

public final class AcBridgeAppInfo {
   private final long p;
   private final String l;
   /**
    * The only mutable field; the constructor stores it unchecked, so it may be null.
    */
   private String s;

   public AcBridgeAppInfo(long p, String l, String s) {
      Checks.checkParameter(l, StringDecoder.decode(-12746978872490L, StringDecoder.modelStrings));
      this.p = p;
      this.l = l;
      this.s = s;
   }

   public final long getP() {
      return this.p;
   }

   public final String getL() {
      return this.l;
   }

   public final String getS() {
      return this.s;
   }

   public final void setS(String s) {
      this.s = s;
   }
}
