package activityresult;

import android.content.Intent;

/**
 * What a started activity handed back: its result code and data. Stands for
 * androidx.activity.result.ActivityResult, which navigation.ResultContract builds as this class.
 */
public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
