package app.functions;

/** Stands for kotlin.jvm.functions.Function1 (see functions.Callback and IillIlIlI.iiIIllI_2). */
public interface Callback extends IillIlIlI.iiIIllI_2 {
}
