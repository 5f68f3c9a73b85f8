package activityresult;

import androidx.activity.result.ActivityResultCallback;

/** Stands for androidx.activity.result.ActivityResultCallback under the name its callers use. */
public interface ResultCallback<O> extends ActivityResultCallback<O> {

    void onResult(O result);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
