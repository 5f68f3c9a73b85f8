package di;

/** Koin's GlobalContext under another name; see di.KoinGlobal. */
public class ContainerHolder extends di.KoinGlobal {
}
