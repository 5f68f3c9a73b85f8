package util.linkedmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkedMapTest {

   /** Robolectric creates App, which starts Koin, for each test. */
   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
   }

   private static IndexedLinkedMap mapOf(String... keys) {
      IndexedLinkedMap map = new IndexedLinkedMap();
      for (String key : keys) {
         LinkedEntry entry = new LinkedEntry(key, key.toUpperCase());
         entry.previous = map.tail;
         if (map.tail == null) map.head = entry; else map.tail.next = entry;
         map.tail = entry;
         map.index.put(key, entry);
         map.size++;
      }
      return map;
   }

   @Test
   public void removalDuringIterationSkipsTheRemovedEntry() {
      IndexedLinkedMap map = mapOf("a", "b", "c");
      Iterator iterator = map.iterator();
      List<Object> seen = new ArrayList<>();
      seen.add(((LinkedEntry) iterator.next()).getKey());
      assertEquals("B", map.remove("b"));
      while (iterator.hasNext()) seen.add(((LinkedEntry) iterator.next()).getKey());
      assertEquals(List.of("a", "c"), seen);
      assertEquals("[a=A, c=C]", map.toString());
   }

   @Test
   public void missingKeyRemovesNothing() {
      IndexedLinkedMap map = mapOf("a");
      assertNull(map.remove("x"));
      assertEquals(1, map.size);
      assertEquals(mapOf("a"), map);
   }
}
