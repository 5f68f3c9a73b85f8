package app.errors;

/** kotlin.NoWhenBranchMatchedException under another name (see errors.NoMatchingBranchException). */
public class UnmatchedBranchException extends errors.NoMatchingBranchException {
    public UnmatchedBranchException() {
    }
}
