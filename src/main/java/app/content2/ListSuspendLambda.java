/*
 * Suspend lambda taking one int that it passes on to a NativeCallCoroutine. The invoke method
 * unboxes the number, and create builds a fresh instance bound to the same source with that
 * argument. That instance then runs invokeSuspend as a two-state machine driven by label.
 */
package app.content2;

import CoroutineCallbacks.CacheContinuation;

import app.results.ResultChecks;

import app.dispatch.ContinuationContext;

import app.coroutines.BaseCoroutine;

import coroutine.CoroutineSingletons;

import app.runtime.Unit;

import app.strings.StringDecoder;

public final class ListSuspendLambda extends BaseCoroutine implements CacheContinuation {
   public int argument;
   public int label;
   public final NativeCallCoroutine source;

   public ListSuspendLambda(NativeCallCoroutine source, ContinuationContext completion) {
      // The 2 is the arity given to the base coroutine: one int argument plus the completion.
      super(2, completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int argument = this.argument;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Label 0 is the first run and label 1 is the resume after the source call; any other label
      // is an invalid resume and throws.
      switch(this.label) {
      case 0:
         ResultChecks.throwOnFailure(result);
         Integer boxed = new Integer(argument);
         this.argument = argument;
         // Label is set to 1 before calling the source, so a later resume lands in the second
         // case.
         this.label = 1;
         this.source.invoke(boxed, this);
         if (Unit.INSTANCE == suspended) {
            return suspended;
         }
         break;
      case 1:
         ResultChecks.throwOnFailure(result);
         break;
      default:
         throw new IllegalStateException(StringDecoder.decode(-200656093039786L, StringDecoder.table));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final ContinuationContext create(ContinuationContext completion, Object value) {
      ListSuspendLambda lambda = new ListSuspendLambda(this.source, completion);
      lambda.argument = ((Number) value).intValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      int intValue = ((Number) value).intValue();
      // Each invoke call works on a new instance from create, so label and argument never carry
      // over between calls.
      return ((ListSuspendLambda) this.create(ContinuationContext.of(completion), intValue)).invokeSuspend(Unit.INSTANCE);
   }
}
