package scope;

/** Stands for kotlinx.coroutines.BuildersKt (see coroutines.BuildersKt). */
public class ScopeBuilders extends coroutines.BuildersKt {
    protected ScopeBuilders() {
    }
}
