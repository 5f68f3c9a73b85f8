package illiIiliI;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class lIlIlIlI_2 extends coroutines.BuildersKt {
    protected lIlIlIlI_2() {
    }
}
