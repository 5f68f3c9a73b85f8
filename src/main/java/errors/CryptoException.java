package errors;

/**
 * Stands for the exception Kotlin code throws where control can't go on: kotlin.NoWhenBranchMatchedException
 * after an exhaustive when (most callers), and at the callers that throw it after a collect that never
 * returns, kotlin.KotlinNothingValueException. Java lets it extend one of them: the first.
 */
public class CryptoException extends NoMatchingBranchException {
    public CryptoException() {
    }
}
