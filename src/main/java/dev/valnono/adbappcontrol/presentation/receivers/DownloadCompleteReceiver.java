/*
 * Logs the long extra of a received broadcast, prefixed by a fixed string, and does nothing else.
 */
package dev.valnono.adbappcontrol.presentation.receivers;

import decoding.StringDecoder;

import logging.ErrorLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import checks.Checks;

public final class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Checks.checkNotNullParameter(context, StringDecoder.decode(-131477054803114L, StringDecoder.TABLE));
        Checks.checkNotNullParameter(intent, StringDecoder.decode(-131528594410666L, StringDecoder.TABLE));
        // A missing extra yields -1, so the log line then ends in "-1".
        long id = intent.getLongExtra(StringDecoder.decode(-131498529639594L, StringDecoder.TABLE), -1L);
        ErrorLog.log(StringDecoder.decode(-131627378658474L, StringDecoder.TABLE) + id);
    }
}
