package ilIlilii;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stands for androidx.activity.result.ActivityResultCallback, whose onActivityResult its
 * implementer names iIlIiilli.
 */
public interface iIlIiilli_2 extends ActivityResultCallback<Object> {

    void iIlIiilli(Object result);

    @Override
    default void onActivityResult(Object result) {
        iIlIiilli(result);
    }
}
