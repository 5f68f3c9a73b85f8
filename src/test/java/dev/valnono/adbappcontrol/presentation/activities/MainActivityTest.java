package dev.valnono.adbappcontrol.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.icons.PurchaseRepository;
import app.ui3.FeedbackFragment;

import dev.valnono.adbappcontrol.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Under App, MainActivity starts with its drawer, and a drawer button opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

   @After
   public void stopKoin() {
      // Robolectric creates App again for each test, and Koin starts only once per process.
      GlobalContext.INSTANCE.stopKoin();
   }

   @Test
   public void drawerShowsItsButtonsAndReportOpensItsScreen() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // The README's start command runs this test: the screen's view tree is printed here.
      print(activity.getWindow().getDecorView(), "");
      for (int id : new int[] {R.id.btn_connect, R.id.btn_menu_library, R.id.btn_menu_report,
            R.id.btn_menu_settings, R.id.btn_upgrade}) {
         assertNotNull(activity.findViewById(id));
      }
      activity.findViewById(R.id.btn_menu_report).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().getFragments().stream()
            .anyMatch(fragment -> fragment instanceof FeedbackFragment));
   }

   @Test
   public void theHeaderShowsTheFreeBannerOnAFreeStartAndTheProLabelOncePaid() {
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.GONE, controller.get().findViewById(R.id.tv_label_pro).getVisibility());
      assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ll_free_version_banner).getVisibility());
      // Test code alone sets billing paid; the header follows on the next start.
      ((PurchaseRepository) KoinJavaComponent.get(PurchaseRepository.class)).purchased = true;
      controller.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, controller.get().findViewById(R.id.tv_label_pro).getVisibility());
      assertEquals(View.GONE, controller.get().findViewById(R.id.ll_free_version_banner).getVisibility());
   }

   private static void print(View view, String indent) {
      String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
      System.out.println(indent + view.getClass().getSimpleName() + id);
      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
      }
   }
}
