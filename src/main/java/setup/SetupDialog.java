package setup;

/** The device setup check that reports its steps to a SetupStepListener. */
public interface SetupDialog {
}
