package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of fragment_loading_screen: the children LoadingFragment looks up and fills.
 */
public final class HelloParams {
   public Button button;
   public ImageView icon;
   public LinearProgressIndicator progress;
   public TextView caption;
   public TextView title;
}
