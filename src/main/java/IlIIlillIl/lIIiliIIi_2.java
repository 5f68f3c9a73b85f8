package IlIIlillIl;

/** kotlin.NoWhenBranchMatchedException under another name (see errors.NoMatchingBranchException). */
public class lIIiliIIi_2 extends errors.NoMatchingBranchException {
    public lIIiliIIi_2() {
    }
}
