package koin;

/** Koin's GlobalContext under another name; see di.KoinGlobal. */
public class ClickListener extends di.KoinGlobal {
}
