package tasks;

import loading.LoadingRequest;

/** The LoadingRequest under the name PairingStepHandler uses. */
public class ProgressItem extends LoadingRequest {

    public ProgressItem(String text, int total, Object callback) {
        super(text, total, callback);
    }
}
