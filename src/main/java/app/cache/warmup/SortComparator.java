/*
 * Compares MessageRecord objects in one of three ways chosen by kind: 0 by task time, 1 by span
 * end, and any other value by title. All three delegate to TextCompatUtils.compareNullable, which
 * receives null when a record lacks the task, time or span. Kinds 0 and 1 pass the second record's
 * value first, so they order in reverse of the title case's argument order.
 */
package app.cache.warmup;

import app.data.WrappedTask;
import app.model2.MessageRecord;
import app.model2.TimeSpan;
import app.text.compat.TextCompatUtils;
import java.time.LocalDateTime;
import java.util.Comparator;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.kind) {
         case 0: {
            WrappedTask secondTask = ((MessageRecord)second).task;
            LocalDateTime secondTime;
            // The time falls back from task.secondary to task.primary. A task with a null
            // secondary and a primary of 10:00 compares as 10:00, and a record with no task
            // compares as null.
            if (secondTask == null || (secondTime = (LocalDateTime)secondTask.secondary) == null) {
               if (secondTask != null) {
                  secondTime = (LocalDateTime)secondTask.primary;
               } else {
                  secondTime = null;
               }
            }

            WrappedTask firstTask = ((MessageRecord)first).task;
            LocalDateTime firstTime;
            if (firstTask == null || (firstTime = (LocalDateTime)firstTask.secondary) == null) {
               if (firstTask != null) {
                  firstTime = (LocalDateTime)firstTask.primary;
               } else {
                  firstTime = null;
               }
            }

            return TextCompatUtils.compareNullable(secondTime, firstTime);
         }
         case 1: {
            TimeSpan secondSpan = ((MessageRecord)second).span;
            Long secondEnd = secondSpan != null ? Long.valueOf(secondSpan.end) : null;
            TimeSpan firstSpan = ((MessageRecord)first).span;
            return TextCompatUtils.compareNullable(secondEnd, firstSpan != null ? Long.valueOf(firstSpan.end) : null);
         }
         default:
            return TextCompatUtils.compareNullable(((MessageRecord)first).title, ((MessageRecord)second).title);
      }
   }
}
