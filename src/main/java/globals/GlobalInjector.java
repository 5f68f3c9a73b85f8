package globals;

/** Koin's GlobalContext under another name; see di.KoinGlobal. */
public class GlobalInjector extends di.KoinGlobal {
}
