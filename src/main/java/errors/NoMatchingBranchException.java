package errors;

/** Stands for kotlin.NoWhenBranchMatchedException under the names its callers use. */
public class NoMatchingBranchException extends kotlin.NoWhenBranchMatchedException {
    public NoMatchingBranchException() {
    }
}
