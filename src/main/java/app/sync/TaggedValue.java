/*
 * Pairs an integer kind with optional text, taken from a label, a purchases query builder or a raw
 * payload.
 */
package app.sync;

import errors.ValueException;
import functions.Lazy;
import query.QueryPurchasesParamsBuilder;
import text.Label;

public final class TaggedValue implements Lazy {
   /**
    * Fixed at construction: 0 by default or from a builder, 1 from a label, otherwise as passed.
    */
   public final int kind;
   public String text;
   /** As billing parameters: the purchase to acknowledge, or the product type whose purchases are asked for. */
   public String purchaseToken, productType;

   public TaggedValue() {
      this.kind = 0;
   }

   public TaggedValue(int kind) {
      this.kind = kind;
   }

   public TaggedValue(Label label) {
      this.kind = 1;
      this.text = label.text;
   }

   public TaggedValue(QueryPurchasesParamsBuilder builder) {
      this.kind = 0;
      this.productType = builder.productType;
   }

   public TaggedValue(String payload, int kind) {
      this.kind = kind;
      this.text = payload;
   }

   @Override
   public final Object get() {
      // Never yields a value; it always throws with the stored text as the message.
      throw new ValueException(this.text);
   }

   @Override
   public final String toString() {
      switch(this.kind) {
         case 5:
            // Payload "x" with kind 5 prints "<x>"; other kinds use Object's default form.
            return "<" + this.text + ">";
         default:
            return super.toString();
      }
   }
}
