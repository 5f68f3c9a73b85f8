package navigation;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import activityresult.ResultData;

/**
 * The activity-result contracts the app registers, chosen by kind. Kind 5, the one MainActivity
 * uses, starts the given intent and hands back its result as a ResultData (as
 * ActivityResultContracts.StartActivityForResult does).
 */
public final class ResultContract extends ActivityResultContract<Intent, Object> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ResultData(resultCode, intent);
    }
}
