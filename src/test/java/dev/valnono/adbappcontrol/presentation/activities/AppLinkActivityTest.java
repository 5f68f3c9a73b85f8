package dev.valnono.adbappcontrol.presentation.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;

import dev.valnono.adbappcontrol.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A VIEW link starts AppLinkActivity, which shows its layout in day mode and keeps the link. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkActivityTest {

   @After
   public void stopKoin() {
      GlobalContext.INSTANCE.stopKoin();
      // The activity sets the process-wide night mode; later tests start from the default again.
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
   }

   @Test
   public void viewIntentShowsTheLayoutAndIsKept() {
      Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/link"));
      AppLinkActivity activity = Robolectric.buildActivity(AppLinkActivity.class, link).setup().get();
      assertNotNull(activity.findViewById(R.id.fc_loading));
      assertNotNull(activity.findViewById(R.id.fc_primary));
      assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
      assertEquals(link.getData(), activity.launchIntent.getData());
   }
}
